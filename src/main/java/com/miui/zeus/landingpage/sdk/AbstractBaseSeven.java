/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.miui.zeus.landingpage.sdk;

public abstract class AbstractBaseSeven {
}
