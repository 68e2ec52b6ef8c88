// Stand-in for the Xiaomi ad SDK's time constants: milliseconds in a second.
package com.xiaomi.ad.common.util;

public class m {
  public static final int a = 1000;
}
