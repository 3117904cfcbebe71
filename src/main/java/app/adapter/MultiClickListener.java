/*
 * A click listener with three untyped slots whose meaning depends on the id passed at
 * construction. Id 2 opens a jump target from a reward activity via ClickBinder.openJump. Every
 * other id wraps the ad renderer, render callback and ad in an AdAction. It then shows the
 * close-feed dialog with that action on the renderer's host.
 */
package app.adapter;

import render.RenderCallback;

import ads.AdAction;
import ads.AdItem;
import ads.AdRenderer;

import android.view.View;

import com.welveno.android.ad.activity.LocalRewardActivity;

import app.feed.dialog.FeedDialogs;

import kotlin.jvm.internal.Intrinsics;

import app.util.ClickBinder;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Only 2 is matched; any other value takes the ad branch, so first, second and third must then
     * be an AdRenderer, RenderCallback and AdItem.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiClickListener(int id, Object first, Object second, Object third) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.id;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 2:
                LocalRewardActivity localRewardActivity = (LocalRewardActivity) first;
                String jumpType = (String) second;
                String jumpUrl = (String) third;
                int stable = LocalRewardActivity.stable;
                Intrinsics.checkNotNullParameter(localRewardActivity, "this$0");
                // Unlike the jump branches in DispatchClickListener, a null or empty URL does not
                // stop the jump here; nulls only become empty strings.
                if (jumpType == null) {
                    jumpType = "";
                }
                if (jumpUrl == null) {
                    jumpUrl = "";
                }
                ClickBinder.openJump(localRewardActivity, jumpType, jumpUrl);
                return;
            default:
                AdRenderer renderer = (AdRenderer) first;
                RenderCallback renderCallback = (RenderCallback) second;
                AdItem ad = (AdItem) third;
                Intrinsics.checkNotNullParameter(renderer, "this$0");
                Intrinsics.checkNotNullParameter(renderCallback, "$renderCallback");
                Intrinsics.checkNotNullParameter(ad, "$ad");
                // The dialog is handed an action built from 0 and the three captured objects, not
                // the ad itself; what happens on confirmation is defined in AdAction.
                AdAction action = new AdAction(0, renderer, renderCallback, ad);
                FeedDialogs.showCloseFeedDialog(renderer.host, action);
                return;
        }
    }
}
