/*
 * Coroutine block fed with lifecycle states for a view model that records in tabAdShown which tabs
 * have shown an ad. create stores the incoming state, and invoke runs the body at once without
 * suspending. Only a RESUMED state changes the record.
 */
package app.file;

import android.util.SparseBooleanArray;

import androidx.lifecycle.Lifecycle;

import com.welveno.cad.ui.TabSwitchInsertAdViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TabSwitchAdCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final TabSwitchInsertAdViewModel viewModel;

    public TabSwitchAdCollector(TabSwitchInsertAdViewModel tabSwitchInsertAdViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = tabSwitchInsertAdViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TabSwitchAdCollector tabSwitchAdCollector = new TabSwitchAdCollector(viewModel, completion);
        tabSwitchAdCollector.state = value;
        return tabSwitchAdCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Any value other than a Lifecycle.State throws ClassCastException here.
        TabSwitchAdCollector tabSwitchAdCollector = (TabSwitchAdCollector) create((Lifecycle.State) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tabSwitchAdCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Once the lifecycle is resumed again, forget which tabs already showed an ad
        if (((Lifecycle.State) state).isAtLeast(Lifecycle.State.RESUMED)) {
            SparseBooleanArray sparseBooleanArray = viewModel.tabAdShown;
            sparseBooleanArray.clear();
            // After clearing, key 0 is put back as false, so the array holds one entry rather than
            // none.
            sparseBooleanArray.put(0, false);
        }
        return Unit.INSTANCE;
    }
}
