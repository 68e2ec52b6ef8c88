// Stand-in for Xiaomi's game center SDK (sign-in, billing, exit prompt). There is no game center
// here: sign-in answers with an account of this device, payment answers unpaid (only a test's own
// call to setPayResult changes that), the exit prompt answers "exit" (10001). Calls are recorded.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.provider.Settings;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    /** Any code other than 0, -18004 and -18006 is a failed payment. */
    public static final int PAY_FAILED = -18003;
    public static final int EXIT = 10001;
    private static final MiCommplatform instance = new MiCommplatform();

    /** Each call as "name" or "name:argument", in order. */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private int payResult = PAY_FAILED;

    public static MiCommplatform getInstance() {
        return instance;
    }

    /** For a test only: the answer of the following payments. */
    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String uid = String.valueOf(Math.abs((long) String.valueOf(androidId).hashCode()));
        String session = UUID.randomUUID().toString().replace("-", "");
        calls.add("miLogin:" + uid);
        Log.i(TAG, "miLogin uid=" + uid);
        listener.finishLoginProcess(0, new MiAccountInfo(uid, session, "玩家" + uid));
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        calls.add("miUniPay:" + buyInfo);
        Log.i(TAG, "miUniPay " + buyInfo + " -> " + payResult);
        listener.finishPayProcess(payResult);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        calls.add("miAppExit");
        Log.i(TAG, "miAppExit");
        listener.onExit(EXIT);
    }

    public void onUserAgreed(Activity activity) {
        calls.add("onUserAgreed");
        Log.i(TAG, "onUserAgreed");
    }
}
