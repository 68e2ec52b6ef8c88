package org.cocos2dx.javascript.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the game's events on EventBus's default bus.
 */
public class EventHelper {
    /** The action of an event that asks for something to be done. */
    public static final int ACTION_OK = 100;

    public static void postOK(String type) {
        postOK(type, "");
    }

    public static void postOK(String type, String message) {
        EventBus.getDefault().post(new EventMessage(ACTION_OK, type, message));
    }

    public static void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }
}
