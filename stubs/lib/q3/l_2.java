/* Shim for Kotlin's Function1 under its short name: q3.l_2 is kotlin.jvm.functions.Function1. */
package q3;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
