/*
 * Builds a form-encoded POST request to the initconfig path. The request carries the device brand
 * and model, the ROM version, a fixed SDK version string, the app id, package name, app version
 * and OAID. It also sends the MD5 of the config that ApiConfigManager holds, or an empty string
 * when none is held. startRequest stores the app id and then passes the context and timeout to the
 * inherited a. The override a() fills in the request, and a(String) turns a response body into an
 * ApiConfig.
 */
package com.miui.zeus.landingpage.sdk;

import android.content.Context;
import android.os.Build;

import com.xiaomi.ad.common.network.HttpRequest;
import com.xiaomi.ad.common.util.AndroidUtils;

public class InitConfigRequest extends com.xiaomi.ad.common.network.e<ApiConfig> {
  private static final String CONFIG_PATH = "config/union/v1/initconfig";
  private static final int TIMEOUT = 20 * com.xiaomi.ad.common.util.m.a;
  /**
   * 手机品牌
   */
  private static final String KEY_BRAND = "b";
  /**
   * 手机机型
   */
  private static final String KEY_MODEL = "m";
  /**
   * Rom版本号
   */
  private static final String KEY_ROM_VERSION = "av";
  /**
   * Sdk版本号
   */
  private static final String KEY_SDK_VERSION = "asv";
  /**
   * appId
   */
  private static final String KEY_APP_ID = "ai";
  /**
   * 接入广告联盟的包名
   */
  private static final String KEY_PACKAGE_NAME = "pn";
  /**
   * 接入广告联盟的app版本号
   */
  private static final String KEY_APP_VERSION = "apv";
  /**
   * OAID安卓设备通用标识
   */
  private static final String KEY_OAID = "oaid";
  /**
   * 当前配置的MD5
   */
  private static final String KEY_CONFIG_MD5 = "comd5";

  private String appId;

  public InitConfigRequest() {
    super(com.xiaomi.ad.common.network.f.a(CONFIG_PATH));
  }

  public void startRequest(Context context, String appId) {
    this.appId = appId;
    a(context, TIMEOUT);
  }

  @Override
  public HttpRequest a() throws Exception {
    // If HttpRequest.c yields null, returns null without adding any fields.
    HttpRequest request = HttpRequest.c(c, d());

    if (request == null) {
      return null;
    }

    request.a(HttpRequest.Method.POST);
    request.a("Content-Type", "application/x-www-form-urlencoded; UTF-8");
    a(request, KEY_BRAND, Build.BRAND);
    a(request, KEY_MODEL, Build.MODEL);
    a(request, KEY_ROM_VERSION, AndroidUtils.getRomVersion(d_3));
    a(request, KEY_SDK_VERSION, "1.9.1");
    a(request, KEY_APP_ID, appId);
    a(request, KEY_PACKAGE_NAME, d_3.getPackageName());
    a(request, KEY_APP_VERSION, AndroidUtils.getVersionName(d_3));
    a(request, KEY_OAID, com.xiaomi.ad.common.device.b.a().a(d_3));

    // Requires ApiConfigManager.init to have run, because a null instance would throw here; the
    // config read here is the one held when the request is built.
    ApiConfig config = ApiConfigManager.getInstance().getConfig();

    if (config != null) {
      request.b(KEY_CONFIG_MD5, config.md5);
    } else {
      request.b(KEY_CONFIG_MD5, "");
    }

    return request;
  }

  @Override
  public ApiConfig a(String responseBody) {
    return ApiConfig.parseResponse(responseBody);
  }

  @Override
  public String d() {
    return "UpidToAppidServer";
  }
}
