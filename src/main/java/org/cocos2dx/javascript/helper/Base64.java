package org.cocos2dx.javascript.helper;

/**
 * Base64 text to and from bytes; the decoded bytes are read in the platform's charset.
 */
public class Base64 {
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    /**
     * @throws IllegalArgumentException for text that is not Base64
     */
    public static String decode(byte[] base64) {
        return new String(android.util.Base64.decode(base64, android.util.Base64.DEFAULT));
    }
}
