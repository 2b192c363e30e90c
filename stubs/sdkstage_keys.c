/*
 * Stand-in for the app's native key library: the real one holds the service keys, which are not
 * in this project. Each key method returns the value of one environment variable (empty when unset):
 * SDKSTAGE_DARK_MODE_KEY, SDKSTAGE_TRANSLATION_APP_ID, SDKSTAGE_TRANSLATION_KEY.
 */
#include <jni.h>
#include <stdlib.h>

static jstring env_string(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL
Java_com_meizu_flyme_sdkstage_http_DarkModeFetch_darkModeKey(JNIEnv *env, jclass clazz) {
    return env_string(env, "SDKSTAGE_DARK_MODE_KEY");
}

JNIEXPORT jstring JNICALL
Java_com_meizu_flyme_sdkstage_http_TranslationFetch_translationAppId(JNIEnv *env, jclass clazz) {
    return env_string(env, "SDKSTAGE_TRANSLATION_APP_ID");
}

JNIEXPORT jstring JNICALL
Java_com_meizu_flyme_sdkstage_http_TranslationFetch_translationKey(JNIEnv *env, jclass clazz) {
    return env_string(env, "SDKSTAGE_TRANSLATION_KEY");
}
