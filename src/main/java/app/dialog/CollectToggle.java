package app.dialog;

import com.welveno.cad.dialog.FileMoreDialog;
import com.welveno.cad.entity.PaperLibEntity;

import app.core.MainViewModel;

/**
 * Coroutine body that takes a Boolean. invoke builds a fresh instance for each call, runs it
 * straight through and always returns the unit value.
 */
public final class CollectToggle extends i3.i_2 implements q3.p_2 {
    public boolean collect;
    public final PaperLibEntity entity;
    public final FileMoreDialog dialog;

    public CollectToggle(FileMoreDialog fileMoreDialog, PaperLibEntity paperLibEntity, g3.e continuation) {
        super(2, continuation);
        this.entity = paperLibEntity;
        this.dialog = fileMoreDialog;
    }

    @Override
    public final g3.e create(Object value, g3.e continuation) {
        CollectToggle collectToggle = new CollectToggle(this.dialog, this.entity, continuation);
        // The argument must be a non-null Boolean; unboxing null throws NullPointerException.
        collectToggle.collect = (Boolean)value;
        return collectToggle;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean checked = (Boolean)value;
        CollectToggle collectToggle = (CollectToggle)this.create(checked, (g3.e)continuation);
        c3.m_2 unit = c3.m_2.a;
        collectToggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h3.a_2 suspended = h3.a_2.COROUTINE_SUSPENDED;
        P.b.u(result);
        boolean collect = this.collect;
        PaperLibEntity entity = this.entity;
        FileMoreDialog fileMoreDialog = this.dialog;
        // Only a true argument flips the flag; false just dismisses. The flip comes first, so the
        // view model and the message both see the new state.
        if (collect) {
            entity.setCollect(entity.isCollect() ^ true);
            ((MainViewModel)fileMoreDialog.lazyHolder.getValue()).setItemChecked(entity.getDrawingId(), entity.isCollect());
            String message = entity.isCollect() ? "\u6536\u85cf\u6210\u529f" : "\u53d6\u6d88\u6536\u85cf\u6210\u529f";
            com.bumptech.glide.e.C(message, null, 6);
        }
        // The dialog is dismissed whether or not anything changed.
        fileMoreDialog.dismissAllowingStateLoss();
        return c3.m_2.a;
    }
}
