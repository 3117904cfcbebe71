/* Shim for kotlin.Lazy under its short name: every c3.d is a real kotlin.Lazy. */
package c3;

public interface d extends kotlin.Lazy<Object> {
}
