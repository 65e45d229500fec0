/*
 * Stand-in for libGoUtils, the app's native library (outside code). Only the two functions the
 * app calls are here, with the plainest reversible encoding: e encodes text as Base64 and c
 * decodes it. Text that is not Base64 decodes to an empty string.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char ALPHABET[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

static int value_of(char ch) {
    const char *p = ch ? strchr(ALPHABET, ch) : NULL;
    return p ? (int) (p - ALPHABET) : -1;
}

JNIEXPORT jstring JNICALL Java_com_free_fast_vpn_unblock_secure_GoUtils_e(JNIEnv *env, jclass cls, jobject context, jstring text) {
    const char *in = (*env)->GetStringUTFChars(env, text, NULL);
    size_t len = strlen(in);
    char *out = malloc(4 * ((len + 2) / 3) + 1);
    size_t o = 0;
    for (size_t i = 0; i < len; i += 3) {
        unsigned int n = (unsigned char) in[i] << 16;
        if (i + 1 < len) n |= (unsigned char) in[i + 1] << 8;
        if (i + 2 < len) n |= (unsigned char) in[i + 2];
        out[o++] = ALPHABET[(n >> 18) & 63];
        out[o++] = ALPHABET[(n >> 12) & 63];
        out[o++] = i + 1 < len ? ALPHABET[(n >> 6) & 63] : '=';
        out[o++] = i + 2 < len ? ALPHABET[n & 63] : '=';
    }
    out[o] = 0;
    (*env)->ReleaseStringUTFChars(env, text, in);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_free_fast_vpn_unblock_secure_GoUtils_c(JNIEnv *env, jclass cls, jobject context, jstring text) {
    const char *in = (*env)->GetStringUTFChars(env, text, NULL);
    size_t len = strlen(in);
    char *out = malloc(len + 1);
    size_t o = 0;
    unsigned int n = 0;
    int bits = 0;
    for (size_t i = 0; i < len && in[i] != '='; i++) {
        int v = value_of(in[i]);
        if (v < 0) {
            o = 0;
            break;
        }
        n = (n << 6) | v;
        bits += 6;
        if (bits >= 8) {
            bits -= 8;
            out[o++] = (char) ((n >> bits) & 0xFF);
        }
    }
    out[o] = 0;
    (*env)->ReleaseStringUTFChars(env, text, in);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}
