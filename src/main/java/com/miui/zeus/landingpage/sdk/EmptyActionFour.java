/*
 * Offers a static no-argument method whose body is empty and does nothing.
 */
package com.miui.zeus.landingpage.sdk;

public abstract class EmptyActionFour {
    public static void noOp() {
    }
}
