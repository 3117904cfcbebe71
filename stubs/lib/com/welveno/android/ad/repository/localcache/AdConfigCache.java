/*
 * Stand-in for the ad SDK's config cache (com.welveno.android.ad): no ad backend here, so the
 * business id is a fixed placeholder. Only the members the app calls.
 */
package com.welveno.android.ad.repository.localcache;

public final class AdConfigCache {
    public static final AdConfigCache INSTANCE = new AdConfigCache();

    private AdConfigCache() {
    }

    /** The id shown after the app name in the privacy dialog. */
    public String getBusinessId() {
        return "0";
    }
}
