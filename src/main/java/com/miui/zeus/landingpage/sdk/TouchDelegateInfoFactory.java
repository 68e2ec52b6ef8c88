/*
 * Creates an AccessibilityNodeInfo.TouchDelegateInfo from a raw map of touch regions to their
 * target views.
 */
package com.miui.zeus.landingpage.sdk;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public abstract class TouchDelegateInfoFactory {
    public static AccessibilityNodeInfo.TouchDelegateInfo create(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
