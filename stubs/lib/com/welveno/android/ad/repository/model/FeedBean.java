/*
 * Stand-in for the ad SDK's feed (native) ad data (com.welveno.android.ad): the jump target and the button
 * colours the app reads. The stand-in serves no ads, so nothing fills these in.
 */
package com.welveno.android.ad.repository.model;

public class FeedBean {
    private String jumpUrl;
    private String jumpType;
    private String buttonColor;
    private String buttonBorderColor;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonBorderColor() {
        return buttonBorderColor;
    }
}
