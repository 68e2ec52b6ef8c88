/*
 * Base for the activity tests. Before each test it starts GameServer on the port of the configured
 * request base URL and fixes the device's ANDROID_ID. It also empties what the bridge, analytics,
 * UM and Mi platform objects recorded, and zeroes the login, ad and SDK flags held in static
 * fields, which would otherwise carry one test's values into the next. After each test it
 * unregisters AppActivity.app from EventBus.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.GameServer;

/** Launches AppActivity as Android does, with the game-server stand-in up; the shared state is reset between tests. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameCase {
    ActivityController<AppActivity> controller;

    @Before
    public void resetState() throws Exception {
        // Taking the port from the base URL makes the server listen where the game's requests are
        // sent.
        GameServer.start(URI.create(GameApplication.getRequestBaseUrl()).getPort());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Cocos2dxJavascriptJavaBridge.scripts.clear();
        MobclickAgent.events.clear();
        UMConfigure.calls.clear();
        MiCommplatform.getInstance().calls.clear();
        // Pay attempts fail unless a test sets another result.
        MiCommplatform.getInstance().setPayResult(MiCommplatform.PAY_FAILED);
        // Chained assignment: all three strings become "", not null, as the form posts need.
        GameApplication.token = GameApplication.DeviceId = GameApplication.AndroidID = "";
        GameApplication.VaildNum = GameApplication.adPrice = GameApplication.adProfit = 0;
        AppActivity.nativeSdkInited = AppActivity.initMiMoNewSdk = AppActivity.mRewardAdLoadSuccess = AppActivity.mAdRewardAdIsLoading = false;
        AppActivity.mRewardVideoAd = null;
    }

    @After
    public void unregister() {
        // Ensures the next test's launch finds no subscriber left on the bus from this one.
        EventBus.getDefault().unregister(AppActivity.app);
    }

    AppActivity launch() {
        // setup() drives the activity through create, start, resume and becoming visible.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        return controller.get();
    }

    /** A launch after the agreement: sign-in and the server login run until JS is told to start. */
    AppActivity signedIn() throws InterruptedException {
        // Set before launch so the activity starts as already agreed.
        GameApplication.hasAgreeAgreement = true;
        AppActivity activity = launch();
        idleUntil(() -> jsReceived("cc.StartGame();"));
        return activity;
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for at most 10 s. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Robolectric's main looper is paused, so idleFor advances its clock 100 ms and runs
            // due tasks; the sleep lets background network threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    static boolean jsReceived(String script) {
        return Cocos2dxJavascriptJavaBridge.scripts.contains(script);
    }
}
