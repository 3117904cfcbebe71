/* Shim for Kotlin's Function2 under its short name: q3.p_2 is kotlin.jvm.functions.Function2. */
package q3;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
