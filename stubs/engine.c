/*
 * Stand-in for the game's native Cocos2d-x engine (libcocos2dcpp.so), which is not rebuilt here.
 * It implements the two native methods that the Java side calls and logs what each received
 * through android.util.Log under the tag "cocos2d-x engine", so a run or a test sees every
 * message that Java sends to the game.
 */
#include <jni.h>

static void log_info(JNIEnv *env, const char *message) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    jstring tag = (*env)->NewStringUTF(env, "cocos2d-x engine");
    jstring text = (*env)->NewStringUTF(env, message);
    (*env)->CallStaticIntMethod(env, log, info, tag, text);
}

/* AndroidNDKHelper.CPPNativeCallHandler(String): a JSON message from Java to the game. */
JNIEXPORT void JNICALL Java_com_valsalor_ndkwrapper_AndroidNDKHelper_CPPNativeCallHandler(JNIEnv *env, jclass cls, jstring message) {
    const char *text = (*env)->GetStringUTFChars(env, message, NULL);
    log_info(env, text);
    (*env)->ReleaseStringUTFChars(env, message, text);
}

/* LpUtils.setUpFromJNI(Activity): the game takes the activity. */
JNIEXPORT void JNICALL Java_com_valsalor_lib_LpUtils_setUpFromJNI(JNIEnv *env, jobject utils, jobject activity) {
    log_info(env, "setUpFromJNI");
}
