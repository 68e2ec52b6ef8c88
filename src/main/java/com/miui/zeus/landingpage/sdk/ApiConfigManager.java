/*
 * Keeps one shared DSP API configuration for an app id. It loads the configuration first from a
 * JSON cache file on a background executor, then refreshes it with a network request made through
 * InitConfigRequest. init must run before getInstance returns anything other than null. The
 * request reports back through the two a methods: on success the config is stored, the callback is
 * notified once and the config is written to the cache. On failure the callback is only notified.
 * The personalized-ad flag is static and is forwarded to MimoSdk and PersonalizationConfig only
 * when it changes.
 */
package com.miui.zeus.landingpage.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.internal.track.MediationTracker;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;

import java.io.File;

@SuppressLint("WrongConstant")
public class ApiConfigManager implements com.xiaomi.ad.common.network.e.d<ApiConfig> {
  private static final String TAG = "ApiConfigModel";

  private static volatile ApiConfigManager instance;

  private static final String CACHE_DIR = "mi_mediation_sdk_files";
  private static final String CONFIG_FILE_NAME = "dspapi_config.json";

  private static boolean personalizedAdEnabled = true;

  private Handler mainHandler;
  private Context context;
  private String appId;
  private ConfigCallback callback;
  private boolean callbackNotified = false; // 标记是否已通知回调，确保每次 loadConfig 只通知一次

  private ApiConfig config;
  private InitConfigRequest configRequest;
  private MIMOAdSdkConfig adSdkConfig;
  private MediationTracker mediationTracker;

  private ApiConfigManager(Context context) {
    this.configRequest = new InitConfigRequest();
    // Registers this manager with the request, since this class implements the request's result
    // interface, whose methods are the two a overrides below.
    this.configRequest.a(this);

    // Keeps the application context so that the long-lived singleton does not hold on to the
    // caller's activity.
    this.context = context.getApplicationContext();
    this.mediationTracker = new MediationTracker(context);
    this.mainHandler = new Handler(Looper.getMainLooper());
  }

  /**
   * Must run before getInstance is used; once the instance is set, later calls leave it unchanged.
   */
  public static void init(Context context) {
    if (instance == null) {
      synchronized (ApiConfigManager.class) {
        instance = new ApiConfigManager(context);
      }
    }
  }

  public static ApiConfigManager getInstance() {
    return instance;
  }

  /**
   * 根据 appId 加载 DSP API 配置：
   * 1. 在后台线程读取本地缓存
   * 2. 然后发起网络请求，拉取服务端最新配置
   *
   * 注意：此方法为非阻塞调用
   */
  public void loadConfig(String appId, MIMOAdSdkConfig adSdkConfig, ConfigCallback callback) {
    this.appId = appId;
    this.adSdkConfig = adSdkConfig;
    this.callback = callback;
    // Resets the flag so that this load's callback fires exactly once, for whichever result,
    // success or failure, arrives first.
    this.callbackNotified = false;
    // 在后台任务中读取本地缓存，随后发起网络请求
    readCachedConfig();
  }

  public void refreshConfig() {
    MLog.d(TAG, "Start to refresh config");

    // Returns without starting a new request while configRequest.e() is true, which the log treats
    // as a refresh already in progress.
    if (configRequest.e()) {
      MLog.w(TAG, "Config has been refreshing already");
      return;
    }

    configRequest.a(this);
    configRequest.startRequest(context, appId);
  }

  public ApiConfig getConfig() {
    return config;
  }

  public static boolean isPersonalizedAdEnabled() {
    return personalizedAdEnabled;
  }

  /**
   * 确保回调只执行一次
   */
  private synchronized void notifyCallbackOnce() {
    if (!callbackNotified) {
      callbackNotified = true;
      ConfigCallback callback = this.callback;
      if (callback != null) {
        callback.onComplete();
      }
    }
  }

  @Override
  public void a(ApiConfig config) {
    this.config = config;
    notifyCallbackOnce();
    saveConfigToCache(config);
  }

  @Override
  public void a(int errorCode) {
    MLog.w(TAG, "request apiConfig failed");
    notifyCallbackOnce();
  }

  public static void setPersonalizedAdEnabled(boolean flag) {
    // An unchanged value returns early, so both SDKs are only updated on a real change.
    if (personalizedAdEnabled == flag) {
      return;
    }

    MimoSdk.setPersonalizedAdEnabled(flag);
    PersonalizationConfig.setPersonalizedEnabled(flag);
    personalizedAdEnabled = flag;
  }

  private void readCachedConfig() {
    com.xiaomi.ad.common.util.e.h.submit(new Runnable() {
      @Override
      public void run() {
        File configFile = com.xiaomi.ad.common.util.a.b(context, CACHE_DIR, CONFIG_FILE_NAME);

        // 优先从缓存读取
        if (configFile.exists()) {
          String cache = com.xiaomi.ad.common.io.a.a(configFile);

          if (!TextUtils.isEmpty(cache)) {
            ApiConfig configFromCache = ApiConfig.parseCached(cache);
            MLog.d(TAG, "Read cached config " + cache);
            // Fills the config from the cache only when it is still null, so a newer network
            // result is never replaced by cached data.
            if (config == null) {
              config = configFromCache;
            }
          }
        }

        // 发起网络请求
        configRequest.startRequest(context, appId);
      }
    });
  }

  private void saveConfigToCache(ApiConfig config) {
    com.xiaomi.ad.common.util.e.h.submit(new Runnable() {
      @Override
      public void run() {
        File configFile = com.xiaomi.ad.common.util.a.b(context, CACHE_DIR, CONFIG_FILE_NAME);
        String cache = config.toJson();
        MLog.d(TAG, "Save config to cache");
        com.xiaomi.ad.common.io.a.a(cache, configFile);
      }
    });
  }
}
