/*
 * Wraps the CursorWindow constructor that takes a name and a window size in bytes.
 */
package com.miui.zeus.landingpage.sdk;

import android.database.CursorWindow;

public abstract class CursorWindowFactory {
    public static CursorWindow create(String name, long windowSizeBytes) {
        return new CursorWindow(name, windowSizeBytes);
    }
}
