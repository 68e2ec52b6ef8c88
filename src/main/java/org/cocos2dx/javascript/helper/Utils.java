package org.cocos2dx.javascript.helper;

import java.util.Map;

public class Utils {
    /**
     * "k=v" for each entry, in the map's order, joined by "&"; nothing is encoded.
     */
    public static String convertToUrlString(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
