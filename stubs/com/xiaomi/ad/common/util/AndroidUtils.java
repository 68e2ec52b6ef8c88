// Stand-in for the Xiaomi ad SDK's device/app info helper: ROM version and the app's version name.
package com.xiaomi.ad.common.util;

import android.content.Context;
import android.os.Build;

public class AndroidUtils {
  public static String getRomVersion(Context context) {
    return Build.VERSION.INCREMENTAL;
  }

  public static String getVersionName(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (Exception e) {
      return "";
    }
  }
}
