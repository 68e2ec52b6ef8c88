/*
 * Covers both launch paths: a first run shows the background launch image and the agreement dialog
 * with no MiCommplatform call, and accepting it leads to cc.StartGame(); in JS. A later
 * application start reads the stored choice, shows no dialog and makes miLogin its first call.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltelix.mnxc.mi.R;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends GameCase {
    @Test
    public void firstRunShowsLaunchImageAndAgreementLaterRunsGoStraightToSignIn() throws Exception {
        AppActivity activity = launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The launch overlay must be the last child of the content view, with the image as its
        // first child, or this cast fails.
        ImageView launchImage = (ImageView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        assertEquals(R.drawable.background, shadowOf(launchImage.getDrawable()).getCreatedFromResId());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示", ((TextView) dialog.findViewById(R.id.tv_sprint_title)).getText().toString());
        assertTrue(MiCommplatform.getInstance().calls.isEmpty());

        dialog.findViewById(R.id.btn_privacy_dialog_ok).performClick();
        idleUntil(() -> jsReceived("cc.StartGame();"));
        controller.pause().stop().destroy();
        // The destroyed activity must have left EventBus before a second activity is launched.
        assertFalse(EventBus.getDefault().isRegistered(activity));

        // A new process: the application starts again and reads the stored choice.
        GameApplication.hasAgreeAgreement = false;
        RuntimeEnvironment.getApplication().onCreate();
        // Cleared so that index 0 below can only be the relaunch's first call.
        MiCommplatform.getInstance().calls.clear();
        launch();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(MiCommplatform.getInstance().calls.get(0).startsWith("miLogin:"));
    }
}
