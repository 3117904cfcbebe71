/*
 * Coroutine body that, when run with true, flips the entity's collected flag, pushes the new state
 * to the main view model keyed by drawing id, and shows a short toast. With either value it then
 * dismisses the options dialog. invoke copies this lambda through create so the copy carries the
 * boolean, then runs invokeSuspend on that copy at once and returns Unit without waiting on
 * anything.
 */
package app.dialog;

import com.welveno.cad.dialog.FileMoreDialog;
import com.welveno.cad.entity.PaperLibEntity;

import app.core.MainViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.blankj.utilcode.util.ToastUtils;

public final class CollectToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean collect;
    public final PaperLibEntity entity;
    public final FileMoreDialog dialog;

    public CollectToggle(FileMoreDialog fileMoreDialog, PaperLibEntity paperLibEntity, Continuation continuation) {
        super(2, continuation);
        this.entity = paperLibEntity;
        this.dialog = fileMoreDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CollectToggle collectToggle = new CollectToggle(this.dialog, this.entity, continuation);
        // Unboxes the argument, so a null or non-Boolean value throws here.
        collectToggle.collect = (Boolean)value;
        return collectToggle;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean checked = (Boolean)value;
        CollectToggle collectToggle = (CollectToggle)this.create(checked, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        collectToggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume result before any state is touched.
        ResultKt.throwOnFailure(result);
        boolean collect = this.collect;
        PaperLibEntity entity = this.entity;
        FileMoreDialog fileMoreDialog = this.dialog;
        if (collect) {
            // Inverts the stored flag; the view model call and toast below both read the
            // already-flipped value.
            entity.setCollect(entity.isCollect() ^ true);
            ((MainViewModel)fileMoreDialog.lazyHolder.getValue()).setItemChecked(entity.getDrawingId(), entity.isCollect());
            // One of two fixed messages, picked by the new collected state.
            String message = entity.isCollect() ? "\u6536\u85cf\u6210\u529f" : "\u53d6\u6d88\u6536\u85cf\u6210\u529f";
            ToastUtils.showShort(message);
        }
        // Runs whether or not the flag was flipped.
        fileMoreDialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
