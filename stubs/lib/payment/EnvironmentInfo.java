/*
 * Stand-in for the Alipay SDK's environment status under its short name payment.EnvironmentInfo:
 * status is the current one; newStatus() gives a fresh one (an SSL denial resets it).
 */
package payment;

public final class EnvironmentInfo {
    public static EnvironmentInfo status = new EnvironmentInfo();

    public static EnvironmentInfo newStatus() {
        return new EnvironmentInfo();
    }
}
