/* Shim for Kotlin's Function0 under its short name: q3.a_2 is kotlin.jvm.functions.Function0. */
package q3;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
