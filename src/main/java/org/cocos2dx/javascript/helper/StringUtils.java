package org.cocos2dx.javascript.helper;

public class StringUtils {
    /** True for null and "". */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
