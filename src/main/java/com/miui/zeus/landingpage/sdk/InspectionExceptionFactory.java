/*
 * Returns a new InspectionCompanion.UninitializedPropertyMapException without throwing it, leaving
 * the throw to the caller.
 */
package com.miui.zeus.landingpage.sdk;

import android.view.inspector.InspectionCompanion;

public abstract class InspectionExceptionFactory {
    public static InspectionCompanion.UninitializedPropertyMapException create() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
