/*
 * Sets up process-wide game state when the application starts and exposes it as static fields and
 * helpers for the activity and the JS bridge. onCreate stores the instance first, then fills
 * appVersion, processName, the vibrator, the saved agreement flag and the two page URLs. The URLs
 * and getCurrentNetworkState read resources or services through that instance, so they need
 * onCreate to have run. The static fields are plain unsynchronized globals that any thread may
 * read or overwrite.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Vibrator;
import android.util.Log;

import com.caltelix.mnxc.mi.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Holds the game's settings and state that the activity and the JS bridge share.
 */
public class GameApplication extends Application {

    /**
     * Set in onCreate; getRequestBaseUrl and getCurrentNetworkState dereference it and throw
     * NullPointerException if called before then.
     */
    private static GameApplication instance;

    public static String userAgreementUrl = "";
    public static String privacyPolicyUrl = "";
    public static String appVersion = "";
    // Sent in form POSTs, so they start as "" rather than null.
    public static String DeviceId = "";
    public static String AndroidID = "";
    public static String Oaid = "";
    public static String gameId = "mnxc";
    public static String UM_APPID = "YOUR_UM_APPID";
    public static String channel_id = "xiaomi";
    /**
     * Name of the private SharedPreferences file that onCreate reads the saved agreement flag
     * from.
     */
    public static String sharedPreferencesName = "mnxc_mi";
    public static String token = "";
    // A successful server login adds 2.
    public static int VaildNum = 0;
    public static boolean hasAgreeAgreement = false;
    public static boolean hasInitTTAdSdkSuccess = false;
    public static boolean isDebugMode = false;
    public static int rvAdReloadNumOnError60s = 0;
    public static int rvAdReloadNumOnError = 0;
    public static int adPrice = 0;
    public static int adProfit = 0;
    public static int tmpTokenLoginCoinNum = 0;
    public static int ugcAfterWithfrawalAmount = 0;
    public static String languageCode = "zh";
    public static String wdData = "";
    public static String wdCashData = "";
    public static String wdCoinData = "";
    public static boolean isHongbao = false;
    public static boolean checkoutWithdrawalInfo = false;
    public static boolean isInPurchase = false;
    public static int curGameLevel = 0;
    // In seconds.
    public static int serverTime = 0;
    public static Vibrator mVibrator;
    public static String sceneLayerName = "";
    public static String processName = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        try {
            // If the package lookup fails, appVersion stays "" and getBaseQuery then sends an
            // empty appVersion value.
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogE("GameApplication", "versionName: " + e.getMessage());
        }
        processName = getApplicationInfo().processName;
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // A fresh install has no saved key, so the agreement starts as not accepted.
        hasAgreeAgreement = getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE).getBoolean("hasAgreeAgreement", false);
        // Built only after instance is set, because getRequestBaseUrl reads the string resource
        // through it.
        userAgreementUrl = getRequestBaseUrl() + "/userAgreement.html";
        privacyPolicyUrl = getRequestBaseUrl() + "/privacyPolicy.html";
    }

    /**
     * Thin wrappers over android.util.Log at info, debug and error level, passing tag and message
     * unchanged.
     */
    public static void LogI(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void LogD(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void LogE(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * True once a server login has succeeded.
     */
    public static boolean CheckStartGame() {
        // VaildNum below 2 means no login yet; one successful login's +2 reaches exactly the
        // threshold.
        return VaildNum >= 2;
    }

    public static String getRequestBaseUrl() {
        return instance.getString(R.string.request_base_url);
    }

    /**
     * The common query fields that the request sign covers, URL-encoded, k=v joined by &.
     */
    public static String getBaseQuery(long t) {
        try {
            // Each string is URL-encoded in UTF-8 (a space becomes +) and t is appended as is;
            // e.g. appVersion 1.0.0, DeviceId d and t 1000 give
            // appVersion=1.0.0&did=d&gameId=mnxc&t=1000.
            return "appVersion=" + URLEncoder.encode(appVersion, "UTF-8") + "&did=" + URLEncoder.encode(DeviceId, "UTF-8")
                    + "&gameId=" + URLEncoder.encode(gameId, "UTF-8") + "&t=" + t;
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this only keeps the checked exception out
            // of the signature.
            throw new IllegalStateException(e);
        }
    }

    public static String getSdkLoginType() {
        return "xiaomi";
    }

    public static String getSdkPayType() {
        return "xiaomi";
    }

    /**
     * @return 0 with no network, 1 on wifi, 2 on a mobile network
     */
    public static int getCurrentNetworkState() {
        ConnectivityManager manager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as offline and returns 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected type other than wifi, such as mobile or ethernet, returns 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public static void setCurGameLevel(int level) {
        curGameLevel = level;
    }
}
