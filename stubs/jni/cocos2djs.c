/* Stand-in for the cocos2d-x game's native library: AppActivity.getRequestSign answers a digest
 * of its input (64-bit FNV-1a of the UTF-8 bytes, 16 lower-case hex digits). encrypt and decrypt
 * are left to the real library. */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL Java_org_cocos2dx_javascript_AppActivity_getRequestSign(JNIEnv *env, jclass cls, jstring text) {
    const char *bytes = (*env)->GetStringUTFChars(env, text, NULL);
    uint64_t hash = 14695981039346656037ULL;
    for (const unsigned char *p = (const unsigned char *) bytes; *p; p++) {
        hash = (hash ^ *p) * 1099511628211ULL;
    }
    (*env)->ReleaseStringUTFChars(env, text, bytes);
    char hex[17];
    snprintf(hex, sizeof hex, "%016llx", (unsigned long long) hash);
    return (*env)->NewStringUTF(env, hex);
}
