/*
 * Shim for kotlin.jvm.functions.Function3 under the name q3.Function3: callers implement it next to the
 * stdlib's SuspendLambda, whose Function<Object> a raw Function3 would clash with, so it fixes the
 * type arguments to Object.
 */
package q3;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
