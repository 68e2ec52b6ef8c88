// Stand-in for the cocos2d-x engine's JavaScript bridge: there is no JS engine here, so each
// script is recorded and logged, for a start or a test to read what the game's JS received.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> scripts = Collections.synchronizedList(new ArrayList<String>());

    public static int evalString(String script) {
        scripts.add(script);
        Log.i("JS", script);
        return 0;
    }
}
