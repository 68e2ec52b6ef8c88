/*
 * Builds a notification MessagingStyle message from text, a timestamp and a sender given as a
 * CharSequence.
 */
package com.miui.zeus.landingpage.sdk;

import android.app.Notification;

public abstract class MessagingStyleMessageFactory {
    public static Notification.MessagingStyle.Message create(CharSequence text, long timestamp, CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }
}
