// Stand-in for the Xiaomi ad mediation SDK's entry point: there is no ad network here, so the
// init succeeds at once.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;

import com.xiaomi.ad.common.util.MLog;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
  public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
      IMediationConfigInitListener listener) {
    MLog.d("MiMoNewSdk", "init " + appId + " " + appName + " debug=" + config.debug);
    listener.onSuccess();
  }
}
