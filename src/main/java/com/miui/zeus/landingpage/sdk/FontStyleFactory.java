/*
 * Constructs a FontStyle from a numeric weight and a slant value.
 */
package com.miui.zeus.landingpage.sdk;

import android.graphics.fonts.FontStyle;

public abstract class FontStyleFactory {
    public static FontStyle create(int weight, int slant) {
        return new FontStyle(weight, slant);
    }
}
