/*
 * Stand-in for the Mono for Android runtime's native side: binds a peer's native methods with
 * RegisterNatives to the functions below, each of which hands its receiver and object arguments
 * on to mono.android.Runtime.deliver.
 */
#include <jni.h>

static jclass runtime;
static jmethodID deliver;

static void forward (JNIEnv *env, jobject self, int count, jobject a, jobject b, jobject c)
{
	jobject all[] = { a, b, c };
	jobjectArray args = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, args, i, all [i]);
	(*env)->CallStaticVoidMethod (env, runtime, deliver, self, args);
}

static void forward1 (JNIEnv *env, jobject self, jobject a)
{
	forward (env, self, 1, a, NULL, NULL);
}

static void forward2 (JNIEnv *env, jobject self, jobject a, jobject b)
{
	forward (env, self, 2, a, b, NULL);
}

static void forward3 (JNIEnv *env, jobject self, jobject a, jobject b, jobject c)
{
	forward (env, self, 3, a, b, c);
}

static void *forwards[] = { forward1, forward2, forward3 };

JNIEXPORT void JNICALL Java_mono_android_Runtime_registerNatives (JNIEnv *env, jclass cls, jclass type, jstring name, jstring signature)
{
	if (runtime == NULL)
	{
		runtime = (*env)->NewGlobalRef (env, cls);
		deliver = (*env)->GetStaticMethodID (env, cls, "deliver", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *s = (*env)->GetStringUTFChars (env, signature, NULL);
	// Every argument of the peers' natives is an object, so each ';' before ')' ends one.
	int count = 0;
	for (const char *p = s; *p != ')'; p++)
		count += *p == ';';
	JNINativeMethod method = { (char *) n, (char *) s, forwards [count - 1] };
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
