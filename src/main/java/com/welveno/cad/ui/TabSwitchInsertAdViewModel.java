package com.welveno.cad.ui;

import app.file.TabSwitchInsertAdLoader;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.bumptech.glide.e;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    /**
     * 4 is only the initial capacity; the array grows if more keys are stored.
     */
    public final SparseBooleanArray tabAdShown = new SparseBooleanArray(4);

    /** The tab MainActivity's pager shows; it starts on the first tab. */
    public final MutableStateFlow<Integer> currentTab = StateFlowKt.MutableStateFlow(0);

    public TabSwitchInsertAdViewModel() {

        // Launched in viewModelScope, so the loader is cancelled when this ViewModel is cleared.
        e.v(ViewModelKt.getViewModelScope(this), null, 0, new TabSwitchInsertAdLoader(this, null), 3);
    }
}
