/* Shim for kotlin.Unit under its short name: c3.m_2.a is the one Unit value of its callers. */
package c3;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }
}
