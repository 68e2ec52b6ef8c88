/*
 * Callback that loadConfig runs once loading ends, whether or not it succeeded.
 */
package com.miui.zeus.landingpage.sdk;

public interface ConfigCallback {
  void onComplete();
}
