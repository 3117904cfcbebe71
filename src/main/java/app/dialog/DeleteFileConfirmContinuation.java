/*
 * Suspend lambda that runs with the Boolean answer from the delete-confirmation dialog. When the
 * answer is true, it removes the local download for the entity's name, whether that is a file or a
 * directory. It then shows a toast and launches DeleteFileWorker in MainViewModel's scope with the
 * entity's other id. The dialog is dismissed whatever the answer.
 */
package app.dialog;

import app.common.FileUtils;
import app.core.DeleteFileWorker;
import app.core.MainViewModel;
import kotlin.ResultKt;

import com.welveno.cad.dialog.DeleteFileConfirmDialog;
import com.welveno.cad.entity.PaperLibEntity;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteFileConfirmContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaperLibEntity $entity;
    public boolean Z$0;
    public final DeleteFileConfirmDialog this$0;

    public DeleteFileConfirmContinuation(DeleteFileConfirmDialog deleteFileConfirmDialog, PaperLibEntity paperLibEntity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = deleteFileConfirmDialog;
        this.$entity = paperLibEntity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DeleteFileConfirmContinuation deleteFileConfirmContinuation = new DeleteFileConfirmContinuation(this.this$0, this.$entity, continuation);
        // Unboxing the Boolean means a null value would throw here.
        deleteFileConfirmContinuation.Z$0 = ((Boolean) value).booleanValue();
        return deleteFileConfirmContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean bool = (Boolean) value;
        // Each call builds a fresh instance through create, so the Z$0 answer belongs to that call
        // alone.
        return ((DeleteFileConfirmContinuation) create(Boolean.valueOf(bool.booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean confirmed = this.Z$0;
        DeleteFileConfirmDialog deleteFileConfirmDialog = this.this$0;
        if (confirmed) {
            PaperLibEntity paperLibEntity = this.$entity;
            String downloadPath = FileUtils.getDownloadPath(paperLibEntity.getName());
            File file = new File(downloadPath);
            // A missing path skips deletion but still reaches the toast and the worker launch.
            if (file.exists()) {
                if (file.isFile()) {
                    File file2 = new File(downloadPath);
                    if (file2.exists() && file2.isFile()) {
                        file2.delete();
                    }
                } else {
                    // Anything at the path that is not a plain file is removed as a directory
                    // tree.
                    FileUtils.deleteDirectory(downloadPath);
                }
            }
            // Shown on every confirmed run, including when no local copy existed.
            ToastUtils.showShort("文件删除成功");
            MainViewModel mainViewModel = (MainViewModel) deleteFileConfirmDialog.lazyHolder.getValue();
            int otherId = paperLibEntity.getOtherId();
            BuildersKt.launch(mainViewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFileWorker(mainViewModel, otherId, null));
        }
        // Reached on both answers, so declining also closes the dialog.
        deleteFileConfirmDialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
