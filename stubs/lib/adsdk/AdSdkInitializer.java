/*
 * Stand-in for the ad SDK's initializer: it takes the six configuration objects the app hands it
 * (network, cache, config holder, policy, tracker, options) and does nothing with them; there is
 * no ad network here.
 */
package adsdk;

public final class AdSdkInitializer {

    public AdSdkInitializer(Object networkConfig, Object cacheConfig, Object configHolder,
                            Object policyConfig, Object trackerConfig, Object options) {
    }
}
