/*
 * Shim for Kotlin's Continuation under its short name: g3.e is kotlin.coroutines.Continuation.
 * Java can not alias a type, so this interface extends the real one; every g3.e is a real
 * Continuation for the coroutine machinery.
 */
package g3;

public interface e extends kotlin.coroutines.Continuation<Object> {
}
