/*
 * Exercises the native calls that JS makes through NativeAndJsHelper, along with AppActivity's
 * dialogs, back key and event handling; each test launches AppActivity through GameCase. Results
 * are read from three places: the scripts the bridge recorded, Robolectric shadows of toasts,
 * clipboard, vibrator, intents, dialogs and permission requests, and the preferences file named by
 * GameApplication.sharedPreferencesName.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltelix.mnxc.mi.R;
import com.umeng.analytics.MobclickAgent;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.cocos2dx.javascript.eventbus.EventMessage;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

public class JsBridgeTest extends GameCase {
    private SharedPreferences prefs(AppActivity activity) {
        return activity.getSharedPreferences(GameApplication.sharedPreferencesName, Context.MODE_PRIVATE);
    }

    @Test
    public void disagreeFinishesAndEachSpanOpensItsPage() {
        // Without a stored agreement, launching shows the agreement dialog, which the test reads
        // as the latest dialog.
        AppActivity activity = launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_sprint_content);
        ClickableSpan[] spans = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Exactly two spans: the first opens the user agreement page and the second the privacy
        // policy page, each as an ACTION_VIEW intent.
        assertEquals(2, spans.length);
        for (int i = 0; i < spans.length; i++) {
            spans[i].onClick(content);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(i == 0 ? GameApplication.userAgreementUrl : GameApplication.privacyPolicyUrl, intent.getDataString());
        }
        // Disagreeing finishes the activity and leaves the agreement unsaved in preferences.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_privacy_dialog_no).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(prefs(activity).getBoolean("hasAgreeAgreement", false));
    }

    @Test
    public void permissionDialogAgreeRequestsAndSignsInAndStorageIsAskedAgain() throws Exception {
        AppActivity activity = launch();
        activity.ShowPermissionDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("权限申请说明", ((TextView) dialog.findViewById(R.id.tv_sprint_title)).getText().toString());
        // The permission dialog has only an agree button; its disagree button is GONE.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_privacy_dialog_no).getVisibility());
        dialog.findViewById(R.id.btn_privacy_dialog_ok).performClick();
        // Agreeing records one permission request in preferences and goes on to sign-in and the
        // server login, ending in cc.StartGame.
        assertEquals(1, prefs(activity).getInt("requestPermissionIfNecessaryInt", 0));
        idleUntil(() -> jsReceived("cc.StartGame();"));

        prefs(activity).edit().putBoolean("isShowPermissionDialog", true).commit();
        activity.ShowPermissionDialog();
        // Once isShowPermissionDialog is saved as true, ShowPermissionDialog opens nothing new, so
        // the latest dialog is still the first one.
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // A result for request code 1 is followed by a storage permission request with code 17 for
        // write and read external storage.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(17, request.requestCode);
        assertArrayEquals(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, request.requestedPermissions);
    }

    @Test
    public void toastClipboardBase64AndVibration() {
        AppActivity activity = launch();
        NativeAndJsHelper.showToast("你好");
        assertEquals("你好", ShadowToast.getTextOfLatestToast());

        NativeAndJsHelper.copyToClipboard("邀请码 42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying also sends JS a success tip.
        assertTrue(jsReceived("cc.ShowTip(\"复制成功\");"));

        assertEquals("5ri45oiPIQ==", NativeAndJsHelper.base64Encode("游戏!"));
        assertEquals("游戏!", NativeAndJsHelper.base64Decode("5ri45oiPIQ=="));
        // Invalid Base64 text to decode and a null input to encode both give "" instead of
        // throwing.
        assertEquals("", NativeAndJsHelper.base64Decode("not base64!"));
        assertEquals("", NativeAndJsHelper.base64Encode(null));

        NativeAndJsHelper.shortShake();
        // The short shake vibrates for 50 ms and the long one for 130 ms.
        assertEquals(50, shadowOf(GameApplication.mVibrator).getMilliseconds());
        NativeAndJsHelper.longShake();
        assertEquals(130, shadowOf(GameApplication.mVibrator).getMilliseconds());
    }

    @Test
    public void stateQueries() {
        launch();
        // Server time is kept in seconds; getServerTime multiplies by 1000, so 1700000000 comes
        // back as 1700000000000.
        GameApplication.serverTime = 1700000000;
        assertEquals("1.0.0", NativeAndJsHelper.getAppVersion());
        // DeviceId and token are "" after GameCase's reset.
        assertEquals("", NativeAndJsHelper.getDID());
        assertEquals("", NativeAndJsHelper.getToken());
        assertEquals("xiaomi", NativeAndJsHelper.getChannelId());
        assertEquals("com.caltelix.mnxc.mi", NativeAndJsHelper.getPackageName());
        assertEquals("http://localhost:18480", NativeAndJsHelper.getRequestBaseUrl());
        assertEquals("http://localhost:18480/userAgreement.html", NativeAndJsHelper.getUserAgreementUrl());
        assertEquals("http://localhost:18480/privacyPolicy.html", NativeAndJsHelper.getPrivacyPolicyUrl());
        // VaildNum is 0 after the reset, so HasCallStartGame is expected to be false.
        assertFalse(NativeAndJsHelper.HasCallStartGame());
        assertEquals(1700000000000L, NativeAndJsHelper.getServerTime());
    }

    @Test
    public void removeWelcomeHidesTheLaunchImageAfterItsAnimation() throws Exception {
        AppActivity activity = launch();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The launch image is the last child added to the content view.
        View welcome = content.getChildAt(content.getChildCount() - 1);
        NativeAndJsHelper.removeWelcome();
        // Removal waits for an animation: the image is still visible right after the call and
        // becomes GONE only once the looper has run it.
        assertEquals(View.VISIBLE, welcome.getVisibility());
        idleUntil(() -> welcome.getVisibility() == View.GONE);
    }

    @Test
    public void accountCancellationWithoutTokenMarksAndExitsAfterTwoSeconds() {
        AppActivity activity = launch();
        NativeAndJsHelper.AccountCancellation();
        // With no token, cancellation saves is_finish as "1" and shows a tip at once.
        assertEquals("1", prefs(activity).getString("is_finish", null));
        assertTrue(jsReceived("cc.ShowTip(\"注销成功\");"));
        // The activity finishes two seconds later: not yet at 1900 ms, done by 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void accountCancellationWithTokenDoesNothing() {
        AppActivity activity = launch();
        // With a token set, cancellation writes nothing, sends no script and does not finish, even
        // after 3 s.
        GameApplication.token = "token";
        NativeAndJsHelper.AccountCancellation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(prefs(activity).getString("is_finish", null));
        assertTrue(Cocos2dxJavascriptJavaBridge.scripts.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backKeyAsksTheExitPromptAndNativeExitFinishes() {
        AppActivity activity = launch();
        // Back goes to the Mi platform's exit prompt, recorded as miAppExit; ShadowProcess records
        // the process kill, while the activity itself is not finishing.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Arrays.asList("miAppExit"), MiCommplatform.getInstance().calls);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(activity.isFinishing());
        // nativeExit is what finishes the activity.
        NativeAndJsHelper.nativeExit();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void analyticsEventsFromJs() {
        launch();
        NativeAndJsHelper.levelStart(7);
        // levelStart also logs levelLogTotal, and the 2.9 passed to levelComplete appears in the
        // event name as 2, so the fraction is dropped rather than rounded.
        NativeAndJsHelper.levelComplete(7, 2.9f);
        NativeAndJsHelper.typeLevelStart("daily", 3);
        NativeAndJsHelper.typeLevelComplete("daily", 3);
        // umMobClick sends one key-value pair as the event's attributes.
        NativeAndJsHelper.umMobClick("share", "from", "menu");
        assertEquals(Arrays.asList("levelStart{level=7}", "levelLogTotal{level=7}", "levelComplete_2{level=7}",
                "typeLevelStart_daily{level=3}", "typeLevelComplete_daily{level=3}", "share{from=menu}"), MobclickAgent.events);
        // The level JS reported, 7, is stored as curGameLevel.
        assertEquals(7, GameApplication.curGameLevel);
    }

    @Test
    public void signingHelpers() throws Exception {
        launch();
        GameApplication.DeviceId = "d";
        Map<String, String> params = new LinkedHashMap<>();
        params.put("b", "2");
        params.put("a", "1");
        // getSign is private, so it is reached by reflection.
        Method getSign = AppActivity.class.getDeclaredMethod("getSign", Map.class, long.class);
        getSign.setAccessible(true);
        // Params inserted as b=2 then a=1 appear in the signed string as values 12 and keys ab,
        // after appVersion, DeviceId, gameId and t joined by commas and an &.
        assertEquals(AppActivity.getRequestSign("1.0.0,d,mnxc,1000&12==ab"), getSign.invoke(null, params, 1000L));
        // The two-argument helper must sign the same as the one-argument form of the single string
        // textabc.
        assertEquals(AppActivity.getRequestSign("textabc"), NativeAndJsHelper.getRequestSign("text", "cab"));
    }

    @Test
    public void eventsOtherThanAction100OrWithoutTypeAreIgnored() {
        AppActivity activity = launch();
        // Only action 100 events are handled; 99 is ignored, as are a null type and the literal
        // type "null", so no toast appears.
        activity.onMainEventThread(new EventMessage(99, "ToastShow", "x"));
        activity.onMainEventThread(new EventMessage(100, null, "x"));
        activity.onMainEventThread(new EventMessage(100, "null", "x"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void networkStateCodes() {
        AppActivity activity = launch();
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setActiveNetworkInfo(null);
        assertEquals(0, NativeAndJsHelper.getCurrentNetworkState());
        // A wifi network that is not connected still reports 0.
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED));
        assertEquals(0, NativeAndJsHelper.getCurrentNetworkState());
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED));
        assertEquals(1, NativeAndJsHelper.getCurrentNetworkState());
        connectivity.setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED));
        // Mobile data reports 2.
        assertEquals(2, NativeAndJsHelper.getCurrentNetworkState());
    }

    private static NetworkInfo network(int type, NetworkInfo.State state) {
        // The detailed state is matched to the state so isConnected reflects the requested one;
        // the network is marked available with subtype 0.
        NetworkInfo.DetailedState detail = state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        return ShadowNetworkInfo.newInstance(detail, type, 0, true, state);
    }
}
