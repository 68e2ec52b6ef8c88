/*
 * Returns device and system details straight from android.os.Build, plus the default locale's
 * language code, with no caching or formatting; each getter reads one value.
 */
package org.cocos2dx.javascript.helper;

import android.os.Build;

import java.util.Locale;

/**
 * The device's make, model and system, as the requests report them.
 */
public class EquipmentUtil {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Read on every call, so it follows the current default Locale.
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemDevice() {
        return Build.DEVICE;
    }

    public static String getDeviceBoand() {
        return Build.BOARD;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }
}
