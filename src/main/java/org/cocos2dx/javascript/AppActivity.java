/*
 * Runs the Cocos2d-x game activity and links its JavaScript side to the game-center login and
 * payment SDK (MiCommplatform), a mediation reward-video ad SDK, Umeng analytics and a backend
 * reached over HTTP. Most cross-thread work goes through the event bus: helpers call
 * EventHelper.postOK with a type and a payload, onMainEventThread receives it on the main thread,
 * and dispatchActionOk either acts natively or, for "JavaBridgeEvalString", evaluates the payload
 * as script on the GL thread. Start-up runs onCreate, then the agreement dialog when consent is
 * not yet stored, then signIn, then server login, which finally asks the script to start the game.
 * Static flags shared by the ad methods record whether an ad is loading or ready to show. Server
 * requests are signed by getSign and retried after growing delays.
 */
package org.cocos2dx.javascript;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.caltelix.mnxc.mi.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.commonsdk.statistics.common.HelperUtils;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.eventbus.EventHelper;
import org.cocos2dx.javascript.eventbus.EventMessage;
import org.cocos2dx.javascript.helper.DensitySizeUtil;
import org.cocos2dx.javascript.helper.EquipmentUtil;
import org.cocos2dx.javascript.helper.NetUtils;
import org.cocos2dx.javascript.helper.ScreenUtil;
import org.cocos2dx.javascript.helper.StringUtils;
import org.cocos2dx.javascript.helper.Utils;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import okhttp3.Call;
import okhttp3.Response;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AppActivity extends Cocos2dxActivity{

    private static String TAG = "AppActivity";

    /**
     * Set in onCreate by the task-root instance and read by static code such as pay and the
     * delayed finish after account cancellation, so those paths depend on onCreate having run
     * first.
     */
    public static AppActivity app;
    private static String cpOrderId = "";
    private static String productId = "";
    private static String productName = "";
    private static String openId = "";
    private static String dyLoginToken = "";

    /**
     * Holds the shop id of the most recent preOrder call; it is written before any request is
     * made, so it changes even when the order then fails.
     */
    public static String payProductId = "";
    public static String payCpOrderId = "";
    /**
     * Set when the ad reports a reward and read when the ad closes, so the close callback can tell
     * the script whether the video earned its reward; it is cleared when an ad is shown and again
     * after close.
     */
    private static boolean adReward = false;

    private static boolean VivoAdConfigLoadSuccess = false;
    public static boolean nativeSdkInited = false;
    private static int amount = 0;
    private MMAdRewardVideo mAdRewardVideo;
    /**
     * Static, unlike mAdRewardVideo; set by the load callback and nulled after the ad closes.
     */
    static MMRewardVideoAd mRewardVideoAd;
    /**
     * Set only by the mediation init success callback; loadRewardAd does nothing until it is true.
     */
    static boolean initMiMoNewSdk = false;
    /**
     * True from the start of a load until either load callback fires.
     */
    static boolean mAdRewardAdIsLoading = false;
    /**
     * True once a loaded ad is held, false again after a failed load or after the ad closes;
     * showRewardAd acts only while it is true.
     */
    static boolean mRewardAdLoadSuccess = false;
    private int mTTBigBannerContainerWidth = 640;
    boolean mttRewardAdIsLoading = false;
    /**
     * Placement name received with the "playVideo" event; echoed into the analytics maps and into
     * the script callbacks playVideoOK and playVideoError.
     */
    public static String RewardedVideoAdName = "";
    private FrameLayout mTTBannerContainer;
    private FrameLayout mTTBigBannerContainer;
    private boolean mBannerAdViewLoaded = false;
    private boolean mBigBannerAdViewLoaded = false;

    private String mBannerShowType = "";
    static boolean rewardVideoAdIsReady = false;
    int onErrorCount = 0;
    /**
     * Holds the screen height in dp, as converted in onCreate.
     */
    private int heightPixels = 0;
    /**
     * Launch overlay built by createLaunchImage and hidden by removeLaunchImage.
     */
    private RelativeLayout mWelcome;

    /**
     * Shared by all callers; showProgressDialog replaces the reference each time, so
     * hideProgressDialog reaches only the most recent dialog.
     */
    protected static ProgressDialog progressDialog;
    /**
     * Starts false and is assigned only in ShowPermissionDialog, from the stored preference of the
     * same name.
     */
    private boolean isShowPermissionDialog = false;
    private String oaid = "";
    private boolean isLoadingAd = false;

    /**
     * Builds clickable text for the consent dialogs: every occurrence of the agreement marker and
     * of the privacy marker becomes a span that opens the matching GameApplication URL in a
     * browser. Each search restarts at the end of the previous match, so repeated markers are all
     * covered and the loop ends once indexOf returns -1; text with neither marker comes back with
     * no spans.
     */
    private SpannableString generateSp(String content) {
        SpannableString sp = new SpannableString(content);
        String str_agreement = "《用户协议》";
        int pos_agreement = 0;
        while (true) {
            pos_agreement = content.indexOf(str_agreement, pos_agreement);
            if (pos_agreement > -1) {
                int end = pos_agreement + str_agreement.length();
                // Both spans pass the red resource in the first two color slots; the agreement
                // span passes the transparent resource in the last two while the privacy span
                // passes white.
                QMUITouchableSpan touchableSpan = new QMUITouchableSpan(getResources().getColor(R.color.color_red),
                        getResources().getColor(R.color.color_red), getResources().getColor(R.color.transparent), getResources().getColor(R.color.transparent)) {
                    @Override
                    public void onSpanClick(View widget) {
                        GameApplication.LogI(TAG, "high_light_1---->" + str_agreement);
                        openInBrowser(GameApplication.userAgreementUrl);
                    }
                };
                // SPAN_INCLUSIVE_EXCLUSIVE covers exactly the marker's characters, from its start
                // up to but not including end.
                sp.setSpan(touchableSpan, pos_agreement, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // Advancing past the match guarantees progress; restarting at the same index would
                // find the same match forever.
                pos_agreement = end;
            } else {
                break;
            }
        }
        String str_privacy = "《隐私政策》";
        int pos_privacy = 0;
        while (true) {
            pos_privacy = content.indexOf(str_privacy, pos_privacy);
            if (pos_privacy > -1) {
                int end = pos_privacy + str_privacy.length();
                QMUITouchableSpan touchableSpan = new QMUITouchableSpan(getResources().getColor(R.color.color_red),
                        getResources().getColor(R.color.color_red), getResources().getColor(R.color.white), getResources().getColor(R.color.white)) {
                    @Override
                    public void onSpanClick(View widget) {
                        GameApplication.LogI(TAG, "high_light_2---->" + str_privacy);
                        openInBrowser(GameApplication.privacyPolicyUrl);
                    }
                };
                sp.setSpan(touchableSpan, pos_privacy, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                pos_privacy = end;
            } else {
                break;
            }
        }
        return sp;
    }

    /**
     * These three methods have native bodies; calling one throws UnsatisfiedLinkError unless a
     * loaded native library supplies it.
     */
    public native static String encrypt(String str);

    public native static String decrypt(String str);

    public static native String getRequestSign(String paramStr);

    /**
     * Produces the request signature from the parameter map and timestamp. The parameter string
     * from Utils.convertToUrlString is sorted character by character, not by key, so if it
     * returned "b=2&a=1" the sorted text would be "&12==ab". App version, device id, game id and
     * timestamp are joined by commas, the sorted text follows, and the native getRequestSign signs
     * the result. Any exception is logged and yields an empty signature, which the callers here
     * still send.
     */
    private static String getSign(Map<String, String> params, long timestamp) {
        String sign = "";
        try {
            char arr[] = Utils.convertToUrlString(params).toCharArray();
            Arrays.sort(arr);           // 排序
            String paramStr = new String(arr);
            // Four values are comma-separated and the fifth is glued to the fourth: version "1.0",
            // device "d", game "g", timestamp 123 and sorted "&12==ab" give "1.0,d,g,123&12==ab".
            String encryptBody = String.format("%s,%s,%s,%s%s", GameApplication.appVersion, GameApplication.DeviceId, GameApplication.gameId, timestamp, paramStr);
            sign = getRequestSign(encryptBody);    // 签名
        } catch (Exception e) {
            GameApplication.LogI(TAG, "Exception sign---->" + e.getMessage());
        }
        return sign;
    }

    /**
     * Returns the first signing certificate of this package as a character string, or null when
     * the package manager cannot find the package.
     */
    public static String getSignature(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 显示progressDialog
     */
    public static void showProgressDialog(Context context, String message) {
        // Each call builds a new non-cancelable dialog on the given context, so only
        // hideProgressDialog removes it, and overwrites the shared reference.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * 隐藏progressDialog
     */
    public static void hideProgressDialog() {
        // Skips a null or already dismissed dialog, so calling it with nothing shown does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    static boolean isRewAdLoading = false;
    static boolean adLoaded = false;
    static boolean adRewardAdShowing = false;
    private int klnRvNum = 0;
    private static int postDataNum = 0;

    /**
     * Starts loading one reward video through the mediation SDK once its init has succeeded. The
     * busy and loaded flags are consulted only while an ad object from an earlier load is held;
     * after onAdClosed nulls it, a new load goes ahead. The SDK wrapper is built once and reused,
     * while each load gets a fresh portrait config.
     */
    private void loadRewardAd() {
        if (mRewardVideoAd != null) {
            GameApplication.LogD(TAG, "loadRewardAd:::" + mRewardAdLoadSuccess);
            if (mAdRewardAdIsLoading || mRewardAdLoadSuccess) {
                return;
            }
        }

        // Before the mediation init succeeds the call is dropped, not queued; initAD's success
        // handler calls this method to make the first load.
        if (!initMiMoNewSdk) {
            return;
        }
        GameApplication.LogD(TAG, "loadRewardAd:::2");
        // Set before load is called so that, while an ad object is held, repeated calls return
        // early until a callback clears it.
        mAdRewardAdIsLoading = true;
        if (mAdRewardVideo == null) {
            mAdRewardVideo = new MMAdRewardVideo(getApplication(), "YOUR_REWARD_VIDEO_AD_ID");
        }

        // onCreate on the wrapper runs on every load, not only when the wrapper was just built.
        mAdRewardVideo.onCreate();

        MMAdConfig mAdConfig = new MMAdConfig();
        mAdConfig.supportDeeplink = true;
        // Image and view sizes both describe a 1080 by 1920 portrait area.
        mAdConfig.imageHeight = 1920;
        mAdConfig.imageWidth = 1080;
        mAdConfig.viewWidth = 1080;
        mAdConfig.viewHeight = 1920;
        mAdConfig.rewardCount = 5;
        mAdConfig.rewardName = "金币";
        mAdConfig.userId = "test1234";
        // This activity is handed to the SDK as the one hosting the video.
        mAdConfig.setRewardVideoActivity(this);
        mAdRewardVideo.load(mAdConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                GameApplication.LogD(TAG, "onRewardVideoAdLoadError:" + mmAdError.toString() + ", code:" + mmAdError.errorCode);
                // Both flags are cleared on failure so the next call can try again; nothing here
                // schedules that retry.
                mAdRewardAdIsLoading = false;
                mRewardAdLoadSuccess = false;
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                GameApplication.LogD(TAG, "onRewardVideoAdLoaded:" + mmRewardVideoAd.mAdId);
                // Storing the ad and setting the loaded flag is what lets showRewardAd act.
                mRewardVideoAd = mmRewardVideoAd;
                mAdRewardAdIsLoading = false;
                mRewardAdLoadSuccess = true;

            }
        });
    }

    /**
     * Returns at once when GameApplication already reports success; otherwise it runs
     * nativeSdkInit if needed and then initAD, which starts the mediation init again on every
     * call.
     */
    public void initTTAdSdk() {
        if (GameApplication.hasInitTTAdSdkSuccess) {
            return;
        }
        if (!nativeSdkInited) {
            nativeSdkInit();
        }
        initAD();
    }

    private void checkAgeTypeCallback() {
    }


    /**
     * Initialises the mediation ad SDK with debug output following GameApplication.isDebugMode. A
     * failed init keeps scheduling further attempts with no upper bound; success sets
     * initMiMoNewSdk, which unlocks loadRewardAd, and immediately asks for the first ad.
     */
    public void initAD() {
        MiMoNewSdk.init(getApplicationContext(), "YOUR_MIMO_APP_ID", "迷你消除", new MIMOAdSdkConfig.Builder()
                .setDebug(GameApplication.isDebugMode)
                .build(), new IMediationConfigInitListener() {
            // 初始化失败的回调，3秒后重试
            @Override
            public void onFailed(int i) {
                MLog.d(TAG, "mediation config init failed");
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Each retry goes through initAD again and so registers a fresh listener.
                        AppActivity.this.initAD();
                    }
                }, 3000);
            }

            // 初始化成功回调
            @Override
            public void onSuccess() {

                MLog.d(TAG, "mediation config init success");
                initMiMoNewSdk = true;

                loadRewardAd();
            }
        });

    }


    /**
     * Calls loadRewardAd after delayMillis on the main looper; the log reads two reload counters
     * from GameApplication but nothing here changes them.
     */
    private void rvAdReloadOnError(long delayMillis, String adName) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                loadRewardAd();
                GameApplication.LogD(TAG, "rvAdReloadNumOnError====" + adName + GameApplication.rvAdReloadNumOnError60s + "," + GameApplication.rvAdReloadNumOnError);
            }
        }, delayMillis);
    }


    /**
     * Shows the held reward video if one has loaded; otherwise it does nothing and the script
     * receives no callback. The listener installed here drives the rest: onAdShown clears the
     * reward flag, onAdReward sets it, and onAdClosed reports the outcome to the script, resets
     * state and starts the next load.
     */
    private void showRewardAd() {
        if (mRewardAdLoadSuccess && mRewardVideoAd != null) {
            mRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                @Override
                public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                    adReward = false;
                    // The script hears of the show through the event bus, which later evaluates
                    // the call on the GL thread.
                    EventHelper.postOK("JavaBridgeEvalString", "cc.onVideoShow();");
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", RewardedVideoAdName);
                    MobclickAgent.onEventObject(AppActivity.this, "onRvShowTotal", map);
                }

                @Override
                public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                }

                @Override
                public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {

                }

                @Override
                public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                    AppActivity.adReward = true;

                    Map<String, Object> map = new HashMap<>();
                    map.put("name", RewardedVideoAdName);
                    MobclickAgent.onEventObject(AppActivity.this, "onRvRewardTotal", map);


                    // Counts rewarded views in a persistent "rnv" integer; commit writes
                    // synchronously, so the re-read below sees the new value, e.g. a stored 4 logs
                    // as old 4 and new 5.
                    SharedPreferences sharedPreferences = AppActivity.this.getSharedPreferences(GameApplication.sharedPreferencesName, Context.MODE_PRIVATE);
                    int rnv = sharedPreferences.getInt("rnv", 0);
                    GameApplication.LogD(TAG, "old rnv:" + rnv);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("rnv", rnv + 1);
                    editor.commit();
                    rnv = sharedPreferences.getInt("rnv", 0);
                    GameApplication.LogD(TAG, "new rnv:" + rnv);
                }

                @Override
                public void onAdVideoSkipped(MMRewardVideoAd ad) {

                }

                @Override
                public void onAdVideoComplete(MMRewardVideoAd ad) {
                }

                @Override
                public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                    // adReward picks the callback: with name "revive" and adProfit 3 the script
                    // runs "cc.onVideoClose();cc.playVideoOK('revive', 1,3);", while a close
                    // without reward runs cc.playVideoError('revive') after cc.onVideoClose.
                    if (adReward) {
                        EventHelper.postOK("JavaBridgeEvalString", "cc.onVideoClose();" + "cc.playVideoOK('" + RewardedVideoAdName + "', 1," + GameApplication.adProfit + ");");
                    } else {
                        EventHelper.postOK("JavaBridgeEvalString", "cc.onVideoClose();" + "cc.playVideoError('" + RewardedVideoAdName + "');");
                    }
                    // The reset comes after reporting because the profit value has already been
                    // written into the script string.
                    adReward = false;
                    mRewardAdLoadSuccess = false;
                    GameApplication.adPrice = 0;
                    GameApplication.adProfit = 0;

                    // Nulling the ad before loadRewardAd makes that call skip its busy and loaded
                    // check and start preloading the next video at once.
                    mRewardVideoAd = null;
                    loadRewardAd();
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", RewardedVideoAdName);
                    MobclickAgent.onEventObject(AppActivity.this, "onRvAdCloseTotal", map);
                }
            });
            mRewardVideoAd.showAd(this);
        }
    }

    static int videoEcpm = 1;

    /**
     * Shows the message as a short toast unless it is empty.
     */
    private void playerAdError(String message) {
        if (!message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Detaches the view from its parent ViewGroup; a null view or one without a parent is left
     * alone.
     */
    private void removeSelfFromParent(View view) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
                GameApplication.LogD(TAG, "removeSelfFromParent:");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs even for a non-root instance, which then returns and leaves app, the
        // SDK wrapper and the event bus untouched.
        super.onCreate(savedInstanceState);
        if (!this.isTaskRoot()) {
            Log.d(TAG, "!isTaskRoot::::::");
            return;
        }

        // Must come before any event-driven flow, since static helpers such as pay use app as
        // their activity.
        app = this;

        SDKWrapper.getInstance().init(this);
        // Registering here is what lets postOK events reach onMainEventThread; onDestroy
        // unregisters.
        EventHelper.registerEventBus(this);
        GameApplication.LogI(TAG, "onCreate---->");
        // Converts the screen height from pixels to dp.
        heightPixels = DensitySizeUtil.px2dp(this, ScreenUtil.getScreenHeight(this));

        // Stored consent goes straight to login; otherwise login starts only from the agreement
        // dialog's agree button.
        if (GameApplication.hasAgreeAgreement) {
            GameApplication.LogD(TAG, "isMainThread2:" + isMainThread());
            initGBCommonSDK();
        } else {
            ShowAgreeAgreementDialog();
        }
        // The launch overlay is added in both branches, over the game view, and stays until the
        // script posts "removeWelcome".
        createLaunchImage();
    }

    private void initGBCommonSDK() {
        signIn();
    }

    /**
     * Starts game-center login; only result 0 continues, building an access token and handing it
     * to loginBySdkAccessToken with ageType -1 and retry count 0. Every other result code only
     * logs, so nothing further happens from this path.
     */
    private void signIn() {
        GameApplication.LogI(TAG, "signIn--->");
        MiCommplatform.getInstance().miLogin(this, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int code, MiAccountInfo miAccountInfo) {
                switch (code) {
                    case 0:
                        String uid = miAccountInfo.getUid();
                        String session = miAccountInfo.getSessionId();
                        GameApplication.LogD(TAG, "uid:" + uid + ", getNikename:" + miAccountInfo.getNikename());
                        // The token is three parts joined by "~!&~": session id, uid, and an MD5
                        // of a constant string followed by the MD5 of session plus uid; with
                        // session "s" and uid "u" the last part is MD5(constant + MD5("su")).
                        String accessToken = session + "~!&~" + uid + "~!&~" + HelperUtils.getMD5("YOUR_LOGIN_SALT" + HelperUtils.getMD5(session + uid));
                        loginBySdkAccessToken(accessToken, -1, 0);
                        break;
                    case -12:
                        GameApplication.LogI(TAG, "signIn--->取消登录");
                        break;
                    case -102:
                        GameApplication.LogI(TAG, "signIn--->登陆失败");
                        break;
                    case -18006:
                        GameApplication.LogI(TAG, "signIn--->登录操作正在进行中");
                        break;
                    default:
                        GameApplication.LogI(TAG, "signIn--->登陆失败2");
                        break;
                }
            }
        });
    }

    /**
     * Exchanges the game-center token for a server token. It posts a signed form with the token,
     * login type, age type, timestamp, device id and device description, using the same t value in
     * the form, the signature and the base query. A reply with a token stores it, persists the
     * verification flag and age type, and tells the script to start the game and load the returned
     * user info. Network failures retry with growing delays and call checkLogin once the retry
     * limit is passed.
     */
    final void loginBySdkAccessToken(final String accessToken, final int ageType, final int retryNum) {
        try {
            long t = System.currentTimeMillis();
            Map<String, String> map = new HashMap<>();
            map.put("accessToken", accessToken);
            map.put("loginType", GameApplication.getSdkLoginType());
            map.put("ageType", "" + ageType);
            map.put("t", "" + t);
            map.put("did", GameApplication.DeviceId);
            // Seven EquipmentUtil values joined by commas, in the order of the calls.
            map.put("dinfo", EquipmentUtil.getDeviceBrand() + "," + EquipmentUtil.getSystemModel() + "," + EquipmentUtil.getSystemLanguage() + "," + EquipmentUtil.getSystemVersion() + "," + EquipmentUtil.getSystemDevice() + "," + EquipmentUtil.getDeviceBoand() + "," + EquipmentUtil.getDeviceManufacturer());
            String sign = getSign(map, t);
            String url = GameApplication.getRequestBaseUrl() + "/api/mc/user/login?" + GameApplication.getBaseQuery(t) + "&sign=" + sign;
            GameApplication.LogD("NetUtils", url);
            Log.d(TAG, " NetUtils url == " + url + ", retryNum:" + retryNum);

            NetUtils.getInstance().postDataAsynToNet(url, map, new NetUtils.MyNetCall() {
                @Override
                public void success(Call call, Response response) throws IOException {
                    String msg = "登录失败";

                    String res = response.body().string();
                    try {
                        GameApplication.LogD("NetUtils", "result:login:" + res);
                        JSONObject jsonObj = new JSONObject(res);
                        int code = jsonObj.getInt("code");
                        // Only code 0 with a non-null "token" counts as success; code 0 without a
                        // token falls through to the default failure toast.
                        if (code == 0) {
                            JSONObject data = jsonObj.getJSONObject("data");
                            GameApplication.LogD("NetUtils", "result:login:userinfo:" + data);
                            if (!data.isNull("token")) {
                                GameApplication.token = data.getString("token");
                                // Adds 2 to GameApplication.VaildNum, which
                                // nativeSdkInitAfterVaild logs.
                                GameApplication.VaildNum += 2;
                                EventHelper.postOK("JavaBridgeEvalString", "cc.StartGame();");
                                GameApplication.LogD("NetUtils", "result:login:2");
                                SharedPreferences.Editor editor = getSharedPreferences(GameApplication.sharedPreferencesName, Context.MODE_PRIVATE).edit();
                                editor.putBoolean("isRealNameVerifyed", true);
                                if (!data.isNull("ageType")) {
                                    editor.putInt("ageType", data.getInt("ageType"));
                                }
                                editor.commit();
                                // data is inserted as a JSON literal, so the script receives an
                                // object argument, not a string.
                                EventHelper.postOK("JavaBridgeEvalString", "cc.ConvertUserinfoFromLogin(" + data + ");");
                                GameApplication.LogD("NetUtils", "result:login:3");
                                // Returning here skips the failure toast and the debug retry
                                // below.
                                return;
                            }
                        } else {
                            // A non-zero code swaps in the server's message when it is non-empty;
                            // a missing "message" key makes getString throw, which is caught and
                            // keeps the default.
                            if (!jsonObj.getString("message").isEmpty()) {
                                msg = jsonObj.getString("message");
                            }
                        }
                    } catch (Exception e) {
                        GameApplication.LogE("NetUtils", "err:" + e.getMessage());
                    }
                    GameApplication.LogE("NetUtils", "contentLength:" + response.body().contentLength());
                    EventHelper.postOK("ToastShow", msg);
                    // In debug mode every unsuccessful reply schedules another attempt after 25000
                    // ms, with no cap on the count.
                    if (GameApplication.isDebugMode) {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loginBySdkAccessToken(accessToken, ageType, retryNum + 1);
                            }
                        }, 25000);
                    }
                }

                @Override
                public void failed(Call call, IOException e) {
                    GameApplication.LogE("NetUtils", "failed:" + e.getMessage());
                    EventHelper.postOK("ToastShow", "登录失败，请检查网络");
                    // Retries while retryNum is 0 to 30 and gives up at 31, so there are up to 32
                    // attempts; the wait is retryNum*1000+1000 ms, 1000 ms after the first failure
                    // and 31000 ms before the last attempt.
                    if (retryNum > 30) {
                        checkLogin(Boolean.TRUE);
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loginBySdkAccessToken(accessToken, ageType, retryNum + 1);
                            }
                        }, retryNum * 1000 + 1000);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while building or sending the request gives a generic failure toast
            // and no retry.
            EventHelper.postOK("ToastShow", "登录失败。");
        }
    }

    /**
     * Asks the server for a prepay order for a shop item and, when the reply holds every required
     * field, hands it straight to pay. Failure paths report cc.buyCallback with code -1 and a
     * message. Network failures retry while retryNum is at most 3, waiting retryNum*1000+1000 ms;
     * starting from 0 that means waits of 1, 2, 3 and 4 seconds and a fifth attempt whose failure
     * is final.
     */
    public static void preOrder(String shopId, final int retryNum) {
        payProductId = shopId;
        try {

            long t = System.currentTimeMillis();
            Map<String, String> map = new HashMap<>();
            map.put("product_id", shopId);
            map.put("pay_type", GameApplication.getSdkPayType());
            map.put("t", "" + t);
            map.put("did", GameApplication.DeviceId);
            map.put("dinfo", EquipmentUtil.getDeviceBrand() + "," + EquipmentUtil.getSystemModel() + "," + EquipmentUtil.getSystemLanguage() + "," + EquipmentUtil.getSystemVersion() + "," + EquipmentUtil.getSystemDevice() + "," + EquipmentUtil.getDeviceBoand() + "," + EquipmentUtil.getDeviceManufacturer());
            String sign = getSign(map, t);
            String url = GameApplication.getRequestBaseUrl() + "/api/mc/order/preOrder?" + GameApplication.getBaseQuery(t) + "&sign=" + sign;
            GameApplication.LogD("NetUtils", map.toString() + ", " + url);
            Log.d(TAG, " NetUtils url == " + url + ", retryNum:" + retryNum);

            NetUtils.getInstance().postDataAsynToNet(url, map, new NetUtils.MyNetCall() {
                @Override
                public void success(Call call, Response response) throws IOException {
                    String msg = "创建预付单失败";

                    String res = response.body().string();
                    try {
                        GameApplication.LogD("NetUtils", "result:" + res);
                        JSONObject jsonObj = new JSONObject(res);
                        int code = jsonObj.getInt("code");
                        if (code == 0) {
                            JSONObject data = jsonObj.getJSONObject("data");
                            // All five keys must be present and non-null; one missing gives the
                            // malformed-order message.
                            if (!data.isNull("cpOrderId")
                                    && !data.isNull("amountInCent") &&
                                    !data.isNull("productId") && !data.isNull("productName") && !data.isNull("sdkParam")) {
                                String sdkParam = data.getString("sdkParam");

                                // Only the text before the first comma is kept, e.g. "abc,def"
                                // becomes "abc"; a value starting with a comma leaves an empty
                                // string and is rejected below.
                                sdkParam = sdkParam.split(",")[0];
                                if (sdkParam.length() > 0) {
                                    // amountInCent becomes pay's amount and sdkParam becomes the
                                    // buy info's user info.
                                    pay(data.getString("cpOrderId"), data.getInt("amountInCent"), data.getString("productId"), data.getString("productName"), sdkParam);
                                    return;
                                } else {
                                    msg = "返回预付单信息有误";
                                }

                            } else {
                                msg = "返回预付单信息有误";
                            }
                        } else {
                            if (!jsonObj.getString("message").isEmpty()) {
                                msg = jsonObj.getString("message");
                            }
                        }
                    } catch (Exception e) {
                        GameApplication.LogE("NetUtils", "err:" + e.getMessage());
                    }
                    GameApplication.LogE("NetUtils", "contentLength:" + response.body().contentLength());
                    // JSONObject.quote wraps the message in double quotes and escapes it, so
                    // server text cannot break the script string.
                    EventHelper.postOK("JavaBridgeEvalString", "cc.buyCallback(-1, '', " + JSONObject.quote(msg) + ", null);");
                }

                @Override
                public void failed(Call call, IOException e) {
                    GameApplication.LogE("NetUtils", "failed:" + e.getMessage());
                    if (retryNum > 3) {
                        String msg = "创建预付单失败，请检查网络";
                        EventHelper.postOK("JavaBridgeEvalString", "cc.buyCallback(-1, '', '" + msg + "', null);");
                    } else {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                preOrder(shopId, retryNum + 1);
                            }
                        }, retryNum * 1000 + 1000);
                    }
                }
            });
        } catch (Exception e) {
            String msg = "创建预付单失败。";
            EventHelper.postOK("JavaBridgeEvalString", "cc.buyCallback(-1, '', '" + msg + "', null);");
        }
    }

    /**
     * Launches game-center payment with the order id, amount and cpUserInfo, using the static app
     * activity. The result reaches the script through cc.buyCallback: 0 with the quoted product id
     * on success, otherwise -1 with an empty id and a message chosen by the result code.
     */
    public static void pay(String cpOrderId, int amount, String productId, String productName, String cpUserInfo) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setCpOrderId(cpOrderId);
        miBuyInfo.setCpUserInfo(cpUserInfo);
        miBuyInfo.setAmount(amount);
        MiCommplatform.getInstance().miUniPay(app, miBuyInfo, new OnPayProcessListener() {
            @Override
            public void finishPayProcess(int i) {
                String msg = "";
                switch (i) {
                    case 0:
                        msg = "购买成功";
                        break;
                    case -18004:
                        msg = "取消购买";
                        break;
                    case -18006:
                        msg = "操作正在进行中";
                        break;
                    default:
                        msg = "购买失败";
                        break;
                }
                // Success is decided by result code 0 alone; the message from the switch is only
                // text.
                if (i == 0) {
                    EventHelper.postOK("JavaBridgeEvalString", "cc.buyCallback(0, " + JSONObject.quote(productId) + ", " + JSONObject.quote(msg) + ", null);");
                } else {
                    EventHelper.postOK("JavaBridgeEvalString", "cc.buyCallback(-1, '', '" + msg + "', null);");
                }
            }
        });
    }

    private void ccLoginSucc(String loginToken) {
        // The token goes between single quotes inside a cc.loginSucc call that the event bus later
        // evaluates on the GL thread.
        EventHelper.postOK("JavaBridgeEvalString", "cc.loginSucc('" + loginToken + "');");
    }

    /**
     * Re-runs game-center login when consent is stored, and separately reports dyLoginToken to the
     * script when it is non-empty.
     */
    public void loginTemp() {
        GameApplication.LogI(TAG, "loginTemp---->123");
        if (GameApplication.hasAgreeAgreement) {
            initGBCommonSDK();
        }
        if (dyLoginToken.length() > 0) {
            ccLoginSucc(dyLoginToken);
        }
    }

    /**
     * Shows a login dialog whose ok button runs signIn again and whose other button closes the
     * activity.
     */
    private void loginConfirm() {
        new LoginDialog(Cocos2dxActivity.getContext(), "游戏登录")
                .setBtName("")
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.login_dialog_ok) {
                            signIn();
                        } else {
                            finish();
                        }
                    }
                })
                .show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // AppActivity.super.onPause calls Cocos2dxActivity's onPause directly, bypassing
                // this class's override, so SDKWrapper.onPause is not run by this step.
                AppActivity.super.onPause();
            }
        }, 1000);
    }

    /**
     * Records consent in three places: the stored preference (written only when not already true),
     * the GameApplication flag read by onCreate and loginTemp, and the game-center SDK via
     * onUserAgreed. Repeat calls rewrite nothing in storage but still notify the SDK.
     */
    public void SetHasAgreeAgreement() {
        SharedPreferences sharedPreferences = AppActivity.this.getSharedPreferences(GameApplication.sharedPreferencesName, Context.MODE_PRIVATE);
        boolean hasAgreeAgreement = sharedPreferences.getBoolean("hasAgreeAgreement", false);
        if (!hasAgreeAgreement) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("hasAgreeAgreement", true);
            editor.commit();
        }

        GameApplication.hasAgreeAgreement = true;
        MiCommplatform.getInstance().onUserAgreed(this);
        GameApplication.LogD(TAG, "isMainThread0:" + isMainThread());
    }


    /**
     * Shows the consent text with both document markers made clickable by generateSp; agreeing
     * stores consent and then either shows the permission dialog or starts login, and refusing
     * finishes the activity.
     */
    public void ShowAgreeAgreementDialog() {
        GameApplication.LogI(TAG, "ShowAgreeAgreementDialog---->");
        String msg = "感谢你信任并使用迷你消除游戏；如您同意本游戏《用户协议》和《隐私政策》以及以下条款，请点击下面的同意按钮以接受我们的服务，详细数据获取如下：\n在您使用游戏服务的过程中，我们可能会授权以下权限为您实现相关功能：\n-系统设备权限\n-可能涉及地理位置、读取通讯录、运动纪录等\n如您不希望开启相关功能，可停止使用对应服务，我们将不会开启与用户使用的服务无关的功能。";
        new AgreementDialog(Cocos2dxActivity.getContext(), generateSp(msg), null, "温馨提示")
                .setBtName("同意", "不同意")
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.btn_privacy_dialog_ok) {
                            SetHasAgreeAgreement();
                            // The field starts false and only ShowPermissionDialog assigns it, so
                            // unless that has already run this takes the login branch.
                            if (isShowPermissionDialog) {
                                ShowPermissionDialog();
                            } else {
                                initGBCommonSDK();
                            }

                        } else {
                            finish();
                        }
                    }
                })
                .show();
    }

    /**
     * Does nothing once the stored "isShowPermissionDialog" preference is true, after copying it
     * into the field. Otherwise it shows the permission explanation with a single labelled button;
     * ok calls requestPermissionIfNecessary and then starts login, and any other button id
     * finishes the activity.
     */
    public void ShowPermissionDialog() {
        SharedPreferences sharedPreferences = this.getSharedPreferences(GameApplication.sharedPreferencesName, Context.MODE_PRIVATE);
        isShowPermissionDialog = sharedPreferences.getBoolean("isShowPermissionDialog", false);
        if (isShowPermissionDialog) {
            return;
        }
        GameApplication.LogI(TAG, "ShowPermissionDialog---->");
        String msg = "1. 获取设备信息：包括IMEI、IMSI、android id、device id等设备ID，此权限主要用于游戏内广告追踪，向您推荐个性化广告；\n" +
                "2. 获取定位：此权限主要用于游戏内广告追踪、向您推荐个性化广告、用于广告投放。\n" +
                "3. 获取安装应用权限：点击广告可以直接安装您想要的应用。\n" +
                "4. 获取存储：为了实现广告缓存和使用、游戏数据的保存与读取。\n" +
                "5. 读取相册权限：分享游戏功能保存和读取图片。";
        new AgreementDialog(Cocos2dxActivity.getContext(), generateSp(msg), null, "权限申请说明")
                .setBtName("同意", "")
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.btn_privacy_dialog_ok) {
                            requestPermissionIfNecessary();
                            initGBCommonSDK();
                        } else {
                            finish();
                        }
                    }
                })
                .show();
    }


    @Override
    protected void onStart() {
        // The SDK wrapper hears onStart before the superclass, while onStop below forwards after
        // it.
        SDKWrapper.getInstance().onStart();
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // SDKWrapper works on the bundle before the superclass does.
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The config chooser below also requests 5-6-5 RGB bits, no alpha and a 16-bit depth
        // buffer.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // TestCpp should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);

        return glSurfaceView;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        GameApplication.LogD(TAG, "onKeyDown====");
        // Back goes to the game-center exit prompt and is consumed, so key-up does not open a
        // second one.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate: only the task-root instance initialised SDKWrapper and registered on the
        // event bus, so only it tears them down.
        if (!this.isTaskRoot()) {
            return;
        }

        EventBus.getDefault().unregister(this);
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // After any permission result, if write-storage access is still not granted, both storage
        // permissions are requested again with request code 17; a granted write permission ends
        // the chain.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 17);
        }
    }

    /**
     * EventBus delivers on the main thread; only ACTION_OK messages are routed, others are
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventThread(EventMessage eventMessage) {
        if (eventMessage.getEventAction() == EventHelper.ACTION_OK) {
            dispatchActionOk(eventMessage);
        }
    }

    /**
     * Routes an event by type; an empty type, null or the literal text "null" is ignored, as is
     * any unknown type, and several types only log. Depending on the type, getEventMessage
     * supplies the ad placement name, toast text, level value or script.
     */
    public void dispatchActionOk(EventMessage eventMessage) {
        String eventType = eventMessage.getEventType();
        String msg = "";
        if (!StringUtils.isEmpty(eventType) && !eventType.equals("null")) {
            switch (eventType) {

                //原生侧初始化sdk
                case "nativeSdkInit":
                    nativeSdkInit();
                    break;

                //原生侧初始化sdk，验证账号后
                case "nativeSdkInitAfterVaild":
                    nativeSdkInitAfterVaild();
                    break;

                case "playVideo":
                    // The name must be set before showRewardAd, because the ad callbacks read it.
                    RewardedVideoAdName = eventMessage.getEventMessage();
                    showRewardAd();
                    break;

                case "playIntVideo":
                    GameApplication.LogD(TAG, "playIntVideo====");
                    break;

                case "loadRewVideo":
                    GameApplication.LogD(TAG, "loadRewVideo====");
                    loadRewardAd();
                    break;

                case "wxLogin":
                    GameApplication.LogI(TAG, "wxLogin");
                    break;

                case "wxLoginCode":
                    msg = eventMessage.getEventMessage();
                    GameApplication.LogI(TAG, "code:" + msg);
                    break;

                case "realNameVerify":
                    GameApplication.LogI(TAG, "realNameVerify");
                    break;
                case "loginTemp":
                    GameApplication.LogI(TAG, "loginTemp");
                    loginTemp();
                    break;

                case "nativeExit":
                    finish();
                    break;

                case "removeWelcome":
                    GameApplication.LogD(TAG, "移除背景图片");
                    removeLaunchImage();
                    break;

                case "SetHasAgreeAgreement":
                    SetHasAgreeAgreement();
                    break;

                case "ToastShow":
                    Toast.makeText(this, eventMessage.getEventMessage(), Toast.LENGTH_SHORT).show();
                    break;

                case "AccountCancellation":
                    msg = "注销成功";
                    // Only with no server token does cancellation store is_finish as "1", show the
                    // tip through the script and finish after 2000 ms; with a token the event is
                    // only logged.
                    if (GameApplication.token.length() <= 0) {
                        SharedPreferences sharedPreferences = AppActivity.this.getSharedPreferences(GameApplication.sharedPreferencesName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("is_finish", "1");
                        editor.commit();
                        EventHelper.postOK("JavaBridgeEvalString", "cc.ShowTip(\"" + msg + "\");");
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Finishes through the static app reference rather than this.
                                app.finish();
                            }
                        }, 2000);
                        return;
                    }
                    GameApplication.LogI(TAG, "AccountCancellation:::");
                    break;

                case "levelLog":
                    msg = eventMessage.getEventMessage();
                    Map<String, Object> map = new HashMap<>();
                    map.put("level", msg);
                    MobclickAgent.onEventObject(AppActivity.this, "levelLogTotal", map);
                    break;

                case "JavaBridgeEvalString":
                    final String script = eventMessage.getEventMessage();
                    // Cocos2dxJavascriptJavaBridge.evalString must run on the GL thread where the
                    // script engine runs, so the script is posted there from the main thread;
                    // every "JavaBridgeEvalString" post in this class ends here.
                    this.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString(script);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Stores 1 under "requestPermissionIfNecessaryInt" the first time and does nothing later; it
     * makes no permission request itself.
     */
    public void requestPermissionIfNecessary() {
        SharedPreferences sharedPreferences = this.getSharedPreferences(GameApplication.sharedPreferencesName, Context.MODE_PRIVATE);
        int requestPermissionIfNecessaryInt = sharedPreferences.getInt("requestPermissionIfNecessaryInt", 0);
        if (requestPermissionIfNecessaryInt == 0) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt("requestPermissionIfNecessaryInt", 1);
            editor.commit();
        }

    }

    // 创建启动欢迎界面
    protected void createLaunchImage() {
        // Builds a full-screen overlay with a solid background color and the background image and
        // adds it over the game view with addContentView; only the image fades in, over 1600 ms,
        // and fill-after keeps it opaque.
        mWelcome = new RelativeLayout(this);
        mWelcome.setBackgroundColor(Color.rgb(0x97, 0xd0, 0x45));
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.background);
        mWelcome.addView(iv);
        addContentView(mWelcome, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));

        AnimationSet as = new AnimationSet(false);
        AlphaAnimation aa = new AlphaAnimation(0f, 1f);
        aa.setDuration(1600);
        aa.setFillAfter(true);
        as.addAnimation(aa);
        iv.startAnimation(as);
    }

    // 移除启动欢迎界面
    protected void removeLaunchImage() {
        // mWelcome is null on a non-root instance, whose onCreate returned before
        // createLaunchImage.
        if (null != mWelcome) {
            // Waits 10 ms, then scales the overlay to 110% about its center while fading it out,
            // both over 800 ms since the set runs its animations together; at the end the overlay
            // is set GONE but stays attached.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 图标移除 动画
                    AnimationSet as = new AnimationSet(false);
                    Animation aa = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    aa.setDuration(800);
                    aa.setFillAfter(true);
                    as.addAnimation(aa);
                    aa = new AlphaAnimation(1f, 0f);
                    aa.setDuration(800);
                    aa.setFillAfter(true);
                    as.addAnimation(aa);
                    as.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mWelcome.setVisibility(View.GONE);
                            Log.d(TAG, "removeWelcome setVisibility");
                        }
                    });
                    mWelcome.startAnimation(as);
                }
            }, 10);
        }
    }


    /**
     * Within this class its result feeds only log lines.
     */
    public boolean isMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        // 先对myLooper()进行NULL值判断,因为子线程默认是没有Loop的,getMainLooper不会为NULL
        if (null == Looper.myLooper()) {
            return false;
        }
        return Looper.myLooper() == mainLooper;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Opens the URL with a generic ACTION_VIEW intent; startActivity throws
     * ActivityNotFoundException when no app can handle it.
     */
    public void openInBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent();
        it.setAction("android.intent.action.VIEW");
        it.setData(uri);
        startActivity(it);
    }

    @Override
    public void onBackPressed() {
        // Replaces default back handling with the game-center exit dialog; super is never called,
        // so back alone never finishes the activity. Only exit code 10001 kills the process; any
        // other code leaves the game running.
        MiCommplatform.getInstance().miAppExit(AppActivity.this, new OnExitListner() {
            @Override
            public void onExit(int code) {
                if (code == 10001) {
                    //执行退出逻辑
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        });
    }


    /**
     * One-time native set-up gated by GameApplication.CheckStartGame; a false result returns
     * without setting the flag, so a later call can try again. Setting nativeSdkInited before the
     * work makes any repeated call return at once. It starts Umeng, then takes the Android ID as
     * both DeviceId and AndroidID, which getSign and the login form read; the OAID arrives later
     * through its callback.
     */
    private void nativeSdkInit() {
        if (nativeSdkInited) {
            return;
        }
        if (!GameApplication.CheckStartGame()) {
            GameApplication.LogI(TAG, "nativeSdkInit000:" + GameApplication.VaildNum);
            return;
        }
        nativeSdkInited = true;

        // preInit precedes init, both with the same app key and channel.
        UMConfigure.preInit(this, GameApplication.UM_APPID, GameApplication.channel_id);
        UMConfigure.init(this, GameApplication.UM_APPID, GameApplication.channel_id, UMConfigure.DEVICE_TYPE_PHONE, null);
        try {
            String android_id = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            GameApplication.DeviceId = GameApplication.AndroidID = android_id;
            GameApplication.LogD(TAG, "AndroidID::::::===" + GameApplication.AndroidID);
            UMConfigure.getOaid(this, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    GameApplication.Oaid = oaid;
                    GameApplication.LogD(TAG, "oaid::::::===" + GameApplication.Oaid);
                }
            });
        } catch (Exception e) {
            GameApplication.LogI(TAG, "getAndroidId err:" + e.getMessage());
        }
        GameApplication.LogI(TAG, "nativeSdkInit");
    }

    /**
     * Re-posts cc.StartGame to the script on every round until nativeSdkInited turns true; it
     * never sets the flag itself, so the loop ends only when nativeSdkInit succeeds, for example
     * from a "nativeSdkInit" event.
     */
    private void nativeSdkInitAfterVaild() {
        GameApplication.LogI(TAG, "nativeSdkInitAfterVaild:" + nativeSdkInited + "|" + GameApplication.VaildNum);
        if (nativeSdkInited) {
            return;
        }
        EventHelper.postOK("JavaBridgeEvalString", "cc.StartGame();");
        // 每2秒重试，直到原生侧初始化完成
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                nativeSdkInitAfterVaild();
            }
        }, 2000);

    }

    final void checkLogin(final Boolean isFromLogin) {
    }

    public void showAD() {
    }


}
