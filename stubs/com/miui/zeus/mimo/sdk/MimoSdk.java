// Stand-in for the Xiaomi MiMo ad SDK entry point: records and logs each personalized-ad setting.
package com.miui.zeus.mimo.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MimoSdk {
  public static final List<Boolean> personalizedCalls =
      Collections.synchronizedList(new ArrayList<Boolean>());

  public static void setPersonalizedAdEnabled(boolean enabled) {
    personalizedCalls.add(enabled);
    Log.d("MimoSdk", "setPersonalizedAdEnabled " + enabled);
  }
}
