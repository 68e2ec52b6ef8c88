/*
 * Builds a DisplayCutout directly through its constructor from protection insets, one bounding
 * rectangle for each side (left, top, right and bottom) and waterfall insets.
 */
package com.miui.zeus.landingpage.sdk;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public abstract class DisplayCutoutFactory {
    public static DisplayCutout create(Insets protectionInsets, Rect boundingLeft, Rect boundingTop, Rect boundingRight, Rect boundingBottom, Insets waterfallInsets) {
        return new DisplayCutout(protectionInsets, boundingLeft, boundingTop, boundingRight, boundingBottom, waterfallInsets);
    }
}
