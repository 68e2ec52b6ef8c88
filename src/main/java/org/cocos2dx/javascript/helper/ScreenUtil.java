/*
 * Returns the current display height in pixels from the context's resources.
 */
package org.cocos2dx.javascript.helper;

import android.content.Context;

public class ScreenUtil {
    /** In pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
