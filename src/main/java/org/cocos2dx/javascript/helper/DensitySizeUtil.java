/*
 * Converts pixels to dp, rounded: 301px at density 2 gives 151.
 */
package org.cocos2dx.javascript.helper;

import android.content.Context;

public class DensitySizeUtil {
    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
