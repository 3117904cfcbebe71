/*
 * Shim for Kotlin's CoroutineSingletons under its short name. Its callers only name the marker
 * (they never compare a result with it); code that compares results uses
 * kotlin.coroutines.intrinsics.CoroutineSingletons itself.
 */
package h3;

public enum a_2 {
    COROUTINE_SUSPENDED
}
