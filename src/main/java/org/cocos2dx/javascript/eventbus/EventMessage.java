package org.cocos2dx.javascript.eventbus;

/**
 * An event on the bus: an action code, a type that names what to do and an optional message.
 */
public class EventMessage {
    private final int eventAction;
    private final String eventType;
    private final String eventMessage;

    public EventMessage(int eventAction, String eventType, String eventMessage) {
        this.eventAction = eventAction;
        this.eventType = eventType;
        this.eventMessage = eventMessage;
    }

    public int getEventAction() {
        return eventAction;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventMessage() {
        return eventMessage;
    }
}
