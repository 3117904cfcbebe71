/* Shim for Koin's KoinComponent under its short name: m() is getKoin, giving the Koin as an A.d. */
package p4;

public interface a_2 {
    A.d m();
}
