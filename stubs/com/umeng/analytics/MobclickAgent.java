// Stand-in for Umeng analytics: there is no analytics server here, so each event is recorded
// (name and map) and logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    /** Each event as its name followed by its map, e.g. "levelStart{level=3}". */
    public static final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        events.add(eventId + map);
        Log.i("MobclickAgent", "event " + eventId + map);
    }
}
