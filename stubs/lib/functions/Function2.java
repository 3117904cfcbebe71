/*
 * Shim for kotlin.jvm.functions.Function2 under the name functions.Function2: callers implement it next to the
 * stdlib's SuspendLambda, whose Function<Object> a raw Function2 would clash with, so it fixes the
 * type arguments to Object.
 */
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
