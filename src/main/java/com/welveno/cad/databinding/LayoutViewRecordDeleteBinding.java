/*
 * Satisfies the ViewBinding contract with no views at all: getRoot always returns null.
 */
package com.welveno.cad.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutViewRecordDeleteBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
