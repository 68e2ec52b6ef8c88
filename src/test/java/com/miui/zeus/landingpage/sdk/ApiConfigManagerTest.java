/*
 * Checks ApiConfigManager's config loading under Robolectric against the local AdConfigServer,
 * which keeps the last form it received. Before each test the private static singleton is cleared
 * by reflection and init builds a new manager, so no loaded config carries over. The tests cover a
 * first load without a cache, a load with a cached config, a load while the server is down, and
 * the personalization setter.
 */
package com.miui.zeus.landingpage.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AdConfigServer;

@RunWith(RobolectricTestRunner.class)
public class ApiConfigManagerTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * The file the tests read, and seed, as the manager's on-disk config cache.
   */
  private final File cache = com.xiaomi.ad.common.util.a.b(context, "mi_mediation_sdk_files", "dspapi_config.json");
  /**
   * Counts callback runs so each test can require exactly one per load.
   */
  private final AtomicInteger completions = new AtomicInteger();

  @Before
  public void freshManager() throws Exception {
    AdConfigServer.start();
    AdConfigServer.lastForm = null;
    Field instance = ApiConfigManager.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    ApiConfigManager.init(context);
  }

  private void load() {
    ApiConfigManager.getInstance().loadConfig("2882303761517", new MIMOAdSdkConfig.Builder().build(), completions::incrementAndGet);
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls every 10 ms and fails after 10 s of wall time.
    for (long deadline = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
      if (System.currentTimeMillis() > deadline) {
        throw new AssertionError("timed out");
      }
    }
  }

  @Test
  public void aLoadWithoutCacheTakesTheServersConfigTellsOnceAndCachesIt() throws Exception {
    load();
    waitFor(() -> ApiConfig.parseCached(com.xiaomi.ad.common.io.a.a(cache)) != null);
    ApiConfig config = ApiConfigManager.getInstance().getConfig();
    // With nothing cached, the request carries an empty comd5.
    assertEquals("", AdConfigServer.lastForm.get("comd5"));
    assertEquals("2882303761517", config.data.getString("appId"));
    assertEquals(config.md5, ApiConfig.parseCached(com.xiaomi.ad.common.io.a.a(cache)).md5);

    AdConfigServer.lastForm = null;
    // A refresh sends the md5 of the config the manager already holds.
    ApiConfigManager.getInstance().refreshConfig();
    waitFor(() -> AdConfigServer.lastForm != null);
    assertEquals(config.md5, AdConfigServer.lastForm.get("comd5"));
    // The pause gives a stray second callback time to arrive before the count is checked.
    Thread.sleep(200);
    assertEquals(1, completions.get());
  }

  @Test
  public void aLoadWithACacheSendsItsMd5() throws Exception {
    // Seeds the cache before loading, so the request must carry this md5.
    com.xiaomi.ad.common.io.a.a("{\"appId\":\"2882303761517\",\"md5\":\"0123abcd\"}", cache);
    load();
    waitFor(() -> completions.get() == 1);
    assertEquals("0123abcd", AdConfigServer.lastForm.get("comd5"));
  }

  @Test
  public void aServerFailureStillTellsOnceAndLeavesNoConfig() throws Exception {
    // With the server down, the callback still runs once, no config is kept and no cache file is
    // written.
    AdConfigServer.stop();
    load();
    waitFor(() -> completions.get() == 1);
    Thread.sleep(200);
    assertEquals(1, completions.get());
    assertNull(ApiConfigManager.getInstance().getConfig());
    assertFalse(cache.exists());
  }

  @Test
  public void onlyARealChangeOfPersonalizationIsPassedOn() {
    ApiConfigManager.setPersonalizedAdEnabled(false);
    // The repeated false must not reach MimoSdk a second time.
    ApiConfigManager.setPersonalizedAdEnabled(false);
    assertEquals(Arrays.asList(false), MimoSdk.personalizedCalls);
    assertFalse(PersonalizationConfig.personalizedEnabled);
    // Restores the static flag's default so later tests see personalization on.
    ApiConfigManager.setPersonalizedAdEnabled(true);
  }
}
