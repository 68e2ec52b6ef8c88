// Stand-in for the Xiaomi ad SDK's device id helper: the OAID here is a UUID derived from
// "oaid" + ANDROID_ID.
package com.xiaomi.ad.common.device;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class b {
  private static final b INSTANCE = new b();

  public static b a() {
    return INSTANCE;
  }

  public String a(Context context) {
    String androidId =
        Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    return UUID.nameUUIDFromBytes(("oaid" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
  }
}
