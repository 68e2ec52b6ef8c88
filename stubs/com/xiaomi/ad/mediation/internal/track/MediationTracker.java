// Stand-in for the Xiaomi ad mediation SDK's event tracker: only constructed here, tracks nothing.
package com.xiaomi.ad.mediation.internal.track;

import android.content.Context;

public class MediationTracker {
  public MediationTracker(Context context) {
  }
}
