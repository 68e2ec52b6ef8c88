// Stand-in for the Xiaomi ad SDK's server address helper: base URL + path, the base URL taken from
// the System property "mimo.ad.server" (default: the local ad config server stand-in).
package com.xiaomi.ad.common.network;

public class f {
  public static String a(String path) {
    return System.getProperty("mimo.ad.server", "http://localhost:18481/") + path;
  }
}
