/*
 * Starts a LocationRequest.Builder with the given interval, which the platform API takes in
 * milliseconds.
 */
package com.miui.zeus.landingpage.sdk;

import android.location.LocationRequest;

public abstract class LocationRequestFactory {
    public static LocationRequest.Builder createBuilder(long interval) {
        return new LocationRequest.Builder(interval);
    }
}
