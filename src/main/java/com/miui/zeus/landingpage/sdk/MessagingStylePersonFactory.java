/*
 * Builds a MessagingStyle message like the CharSequence variant does, but takes the sender as a
 * Person object instead.
 */
package com.miui.zeus.landingpage.sdk;

import android.app.Notification;
import android.app.Person;

public abstract class MessagingStylePersonFactory {
    public static Notification.MessagingStyle.Message create(CharSequence text, long timestamp, Person sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }
}
