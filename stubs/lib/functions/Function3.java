/*
 * Shim for kotlin.jvm.functions.Function3 under the name functions.Function3: callers implement it next to the
 * stdlib's SuspendLambda, whose Function<Object> a raw Function3 would clash with, so it fixes the
 * type arguments to Object.
 */
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
