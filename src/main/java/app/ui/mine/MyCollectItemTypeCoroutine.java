/*
 * One-shot coroutine body that switches every collection row except type 1 between item types 0
 * and 10, based on the Boolean it receives, and notifies the adapter row by row. create keeps the
 * flag on a fresh instance for invokeSuspend to read, and the run returns Unit without suspending.
 */
package app.ui.mine;

import com.welveno.cad.entity.PaperLibEntity;
import com.welveno.cad.ui.mine.MyCollectFragment;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

public final class MyCollectItemTypeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;
    public final MyCollectFragment fragment;

    public MyCollectItemTypeCoroutine(MyCollectFragment myCollectFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = myCollectFragment;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        boolean booleanValue = ((Boolean) arg).booleanValue();
        return ((MyCollectItemTypeCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        MyCollectItemTypeCoroutine myCollectItemTypeCoroutine = new MyCollectItemTypeCoroutine(this.fragment, continuation);
        myCollectItemTypeCoroutine.value = ((Boolean) arg).booleanValue();
        return myCollectItemTypeCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // True maps rows to type 0 and false maps them to type 10.
        boolean enabled = this.value;
        MyCollectFragment myCollectFragment = this.fragment;
        int i = 0;
        for (Object item : myCollectFragment.getAdapter().getData()) {
            int nextIndex = i + 1;
            // The index turns negative only after wrapping past Integer.MAX_VALUE items, and that
            // case throws here.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            PaperLibEntity paperLibEntity = (PaperLibEntity) item;
            // Type 1 rows are left alone. With enabled false, types [1, 0, 10] become [1, 10, 10],
            // and rows 1 and 2 are both notified, even the one that did not change.
            if (paperLibEntity.getItemType() != 1) {
                paperLibEntity.setItemType(enabled ? 0 : 10);
                myCollectFragment.getAdapter().notifyItemChanged(i);
            }
            i = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
