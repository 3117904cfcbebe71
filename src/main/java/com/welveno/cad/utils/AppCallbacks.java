/*
 * Routes activity results and list taps to the object given as owner, casting it to the type each
 * callback expects. Only onItemClick reads kind. onActivityResult always treats the owner as a
 * ResultLauncherHolder and onItemChildClick always treats it as a Fragment, so an owner of another
 * type makes those calls throw ClassCastException.
 */
package com.welveno.cad.utils;

import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ddx.cadpicbutler.R;

import app.core.ResultLauncherHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.cad.ui.vip.VipPayAdapter;
import com.welveno.cad.ui.vip.VipPriceAdapter;

import kotlin.jvm.functions.Function1;

/**
 * The app's small callbacks under one name, picked by kind: 8 hands an activity result on to the
 * result launcher holder's current callback (none set: the result is dropped); 6 and 7 select the
 * tapped row of the VIP pay-method and price lists (7 then tells the price list's listener); 4
 * opens the screen behind a "more" link of the home list (records or collected files).
 */
public final class AppCallbacks implements ActivityResultCallback, OnItemClickListener, OnItemChildClickListener {

    /**
     * Its real type must match whichever callback this instance is registered for.
     */
    public final Object owner;

    public final int kind;

    public AppCallbacks(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        Function1 callback = ((ResultLauncherHolder) owner).callback;
        if (callback != null) {
            callback.invoke(result);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (kind == 6) {
            ((VipPayAdapter) owner).selectedPosition = position;
        } else {
            // Every kind other than 6 takes this branch, so the owner must then be a
            // VipPriceAdapter.
            VipPriceAdapter prices = (VipPriceAdapter) owner;
            prices.selectedPosition = position;
            if (prices.listener != null) {
                prices.listener.invoke(position);
            }
        }
        // Redraws every row so the old selection loses its mark and the new one gains it.
        adapter.notifyDataSetChanged();
    }

    /**
     * Kind 4: the owner is the home fragment. The screens are named by class name (both are in the
     * manifest), so this shared callback depends on no screen class.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Fragment fragment = (Fragment) owner;
        // Any child view other than tv_more_view_record opens the collected-files screen.
        String screen = view.getId() == R.id.tv_more_view_record
                ? "com.welveno.cad.ui.home.ViewRecordActivity"
                : "com.welveno.cad.ui.mine.MyCollectActivity";
        // requireContext throws if the fragment is detached when the tap arrives.
        fragment.startActivity(new Intent().setClassName(fragment.requireContext(), screen));
    }
}
