// Stand-in for the Xiaomi ad SDK's executors: h is a cached thread pool of daemon threads.
package com.xiaomi.ad.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class e {
  public static final ExecutorService h = Executors.newCachedThreadPool(new ThreadFactory() {
    @Override
    public Thread newThread(Runnable r) {
      Thread thread = new Thread(r, "ad-sdk-worker");
      thread.setDaemon(true);
      return thread;
    }
  });
}
