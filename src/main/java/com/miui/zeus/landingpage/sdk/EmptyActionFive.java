/*
 * Offers a static method that takes no arguments and does nothing.
 */
package com.miui.zeus.landingpage.sdk;

public abstract class EmptyActionFive {
    public static void noOp() {
    }
}
