/*
 * Starts a FontFamily.Builder seeded with one Font, which the builder requires as its first font.
 */
package com.miui.zeus.landingpage.sdk;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;

public abstract class FontFamilyBuilderFactory {
    public static FontFamily.Builder create(Font font) {
        return new FontFamily.Builder(font);
    }
}
