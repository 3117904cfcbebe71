/* Stand-in for the ad SDK's settings holder under its short name Y0.V_2: f is its debug-mode flag. */
package Y0;

public final class V_2 {
    public static boolean f;

    private V_2() {
    }
}
