// Stand-in for the Xiaomi ad SDK's file helper: a file under the app's files dir/dir (dir created).
package com.xiaomi.ad.common.util;

import android.content.Context;

import java.io.File;

public class a {
  public static File b(Context context, String dir, String name) {
    File parent = new File(context.getFilesDir(), dir);
    parent.mkdirs();
    return new File(parent, name);
  }
}
