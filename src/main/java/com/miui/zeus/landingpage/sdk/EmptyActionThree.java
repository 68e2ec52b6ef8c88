/*
 * Provides a static method with an empty body that has no effect.
 */
package com.miui.zeus.landingpage.sdk;

public abstract class EmptyActionThree {
    public static void noOp() {
    }
}
