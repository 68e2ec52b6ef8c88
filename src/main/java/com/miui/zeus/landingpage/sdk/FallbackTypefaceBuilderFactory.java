/*
 * Creates a Typeface.CustomFallbackBuilder through its public constructor, with the given font
 * family as the first family.
 */
package com.miui.zeus.landingpage.sdk;

import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;

public abstract class FallbackTypefaceBuilderFactory {
    public static Typeface.CustomFallbackBuilder create(FontFamily firstFamily) {
        return new Typeface.CustomFallbackBuilder(firstFamily);
    }
}
