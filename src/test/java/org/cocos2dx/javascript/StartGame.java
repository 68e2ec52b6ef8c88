/*
 * Runs the launch path end to end and prints what a player would see instead of asserting. It
 * starts GameServer on the port of the app's base URL, fixes ANDROID_ID and builds AppActivity. It
 * then prints the launch image, the dialog texts and the buttons, clicks OK, and prints each
 * script JS has received.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltelix.mnxc.mi.R;

import java.net.URI;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.GameServer;

/**
 * Starts the game under Robolectric as a phone would (mvn -q test -Dtest=StartGame): the game-server
 * stand-in listens where the app's setting points, the launcher activity starts, the screen is
 * printed, the agreement is accepted as a player would, and each script that JS receives is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
    @Test
    public void start() throws Exception {
        GameServer.start(URI.create(GameApplication.getRequestBaseUrl()).getPort());
        // MiCommplatform derives the uid from the hash of ANDROID_ID, so a fixed id gives the same
        // account on each run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a0c9e13b7d864");
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        ImageView launchImage = (ImageView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        System.out.println("screen: launch image " + activity.getResources().getResourceName(shadowOf(launchImage.getDrawable()).getCreatedFromResId())
                + " (" + launchImage.getDrawable().getIntrinsicWidth() + "x" + launchImage.getDrawable().getIntrinsicHeight() + ")");
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + ((TextView) dialog.findViewById(R.id.tv_sprint_title)).getText());
        System.out.println(((TextView) dialog.findViewById(R.id.tv_sprint_content)).getText());
        for (int id : new int[]{R.id.btn_privacy_dialog_ok, R.id.btn_privacy_dialog_no}) {
            Button button = dialog.findViewById(id);
            // Buttons that are not VISIBLE, whether INVISIBLE or GONE, are marked hidden.
            System.out.println("button: " + button.getText() + (button.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        }

        System.out.println("-- the player presses " + ((Button) dialog.findViewById(R.id.btn_privacy_dialog_ok)).getText());
        dialog.findViewById(R.id.btn_privacy_dialog_ok).performClick();
        // Waits for at least two scripts; scripts sent after this check are not printed.
        GameCase.idleUntil(() -> Cocos2dxJavascriptJavaBridge.scripts.size() >= 2);
        for (String script : Cocos2dxJavascriptJavaBridge.scripts) {
            System.out.println("JS: " + script);
        }
        GameServer.stop();
    }
}
