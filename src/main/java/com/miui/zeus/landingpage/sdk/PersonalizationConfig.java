/*
 * Holds a process-wide personalized-ads flag, on until setPersonalizedEnabled changes it.
 */
package com.miui.zeus.landingpage.sdk;

public class PersonalizationConfig {
  static boolean personalizedEnabled = true;

  public static void setPersonalizedEnabled(boolean enabled) {
    personalizedEnabled = enabled;
  }
}
