/*
 * Stand-in for the ad SDK's feed ad item, under the short name the app uses. The stand-in serves
 * no feed ads, so it carries nothing.
 */
package ads;

public class AdItem {
}
