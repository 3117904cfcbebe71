/*
 * Stand-in for the ad SDK's local reward-ad activity: shows the placeholder ad with a close button
 * and finishes when it is closed. No network.
 */
package com.welveno.android.ad.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import ad.AdPlaceholder;

public class LocalRewardActivity extends FragmentActivity {
    public static int stable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(AdPlaceholder.view(this, 240));
        Button close = new Button(this);
        close.setText(AdPlaceholder.CLOSE_TEXT);
        close.setOnClickListener(v -> finish());
        content.addView(close, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }
}
