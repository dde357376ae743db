/*
 * Stand-in for the app's hidden native library (libnative-lib.so), whose R-Auth signer cannot be
 * had. It binds DeviceRepository.generateRAuthJNI and returns a plain value made from its inputs:
 * "key:secret:time". It signs nothing.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

JNIEXPORT jstring JNICALL
Java_com_welvania_iptv_repository_DeviceRepository_generateRAuthJNI(JNIEnv *env, jobject self,
                                                                    jstring key, jstring secret,
                                                                    jstring time) {
    const char *k = (*env)->GetStringUTFChars(env, key, NULL);
    const char *s = (*env)->GetStringUTFChars(env, secret, NULL);
    const char *t = (*env)->GetStringUTFChars(env, time, NULL);
    size_t size = strlen(k) + strlen(s) + strlen(t) + 3;
    char *value = malloc(size);
    snprintf(value, size, "%s:%s:%s", k, s, t);
    (*env)->ReleaseStringUTFChars(env, key, k);
    (*env)->ReleaseStringUTFChars(env, secret, s);
    (*env)->ReleaseStringUTFChars(env, time, t);
    jstring result = (*env)->NewStringUTF(env, value);
    free(value);
    return result;
}
