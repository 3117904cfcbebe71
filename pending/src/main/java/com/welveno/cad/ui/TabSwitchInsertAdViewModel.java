package com.welveno.cad.ui;

import app.file.TabSwitchInsertAdLoader;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.e;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    /**
     * 4 is only the initial capacity; the array grows if more keys are stored.
     */
    public final SparseBooleanArray tabAdShown = new SparseBooleanArray(4);

    public TabSwitchInsertAdViewModel() {

        // Launched in viewModelScope, so the loader is cancelled when this ViewModel is cleared.
        e.v(ViewModelKt.getViewModelScope(this), null, 0, new TabSwitchInsertAdLoader(this, null), 3);
    }
}
