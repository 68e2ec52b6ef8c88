/*
 * Shows the caller's order of calls: start the server, init the manager with the application
 * context, call loadConfig with an app id, an SDK config and a callback, wait for that callback,
 * then read getConfig, which returns null if loading failed.
 */
package com.miui.zeus.landingpage.sdk;

import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AdConfigServer;

/** The caller's part of loading the ad config, against the ad config server stand-in: mvn -q test -Dtest=LoadConfigExample */
@RunWith(RobolectricTestRunner.class)
public class LoadConfigExample {
  @Test
  public void loadAndPrint() throws Exception {
    AdConfigServer.start();
    ApiConfigManager.init(RuntimeEnvironment.getApplication());
    CountDownLatch done = new CountDownLatch(1);
    ApiConfigManager.getInstance().loadConfig("2882303761517", new MIMOAdSdkConfig.Builder().setDebug(true).build(), done::countDown);
    done.await();
    ApiConfig config = ApiConfigManager.getInstance().getConfig();
    System.out.println("ad config: " + (config == null ? "none" : config.toJson()));
  }
}
