/*
 * Keeps tab state for the main screen's pager: a per-tab flag array and the current tab as a state
 * flow. A loader coroutine starts in the ViewModel scope at construction, so it is cancelled when
 * the ViewModel is cleared.
 */
package com.welveno.cad.ui;

import app.file.TabSwitchInsertAdLoader;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    /**
     * Sized for four tabs; a key that was never set reads as false.
     */
    public final SparseBooleanArray tabAdShown = new SparseBooleanArray(4);

    /** The tab MainActivity's pager shows; it starts on the first tab. */
    public final MutableStateFlow<Integer> currentTab = StateFlowKt.MutableStateFlow(0);

    public TabSwitchInsertAdViewModel() {

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabSwitchInsertAdLoader(this, null));
    }
}
