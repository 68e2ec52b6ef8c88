/*
 * Wraps the given string id in a new LocusId.
 */
package com.miui.zeus.landingpage.sdk;

import android.content.LocusId;

public abstract class LocusIdFactory {
    public static LocusId create(String id) {
        return new LocusId(id);
    }
}
