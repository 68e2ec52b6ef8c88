/*
 * Applies a raw Predicate to an object and returns its boolean result.
 */
package com.miui.zeus.landingpage.sdk;

import java.util.function.Predicate;

public abstract class PredicateUtils {
    public static boolean test(Predicate predicate, Object obj) {
        return predicate.test(obj);
    }
}
