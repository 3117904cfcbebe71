/*
 * Suspend lambda that handles the ResultState from a rename request. On success it renames the
 * local download to the new name, keeping its directory and extension, and asks the media scanner
 * to index the new path. It then sets the entity's name to the new name plus ".dwg" and launches
 * RenameFileWorker in MainViewModel's scope, after which the dialog closes. On an error it shows
 * the server message, except for code 10011, and leaves the dialog open.
 */
package app.dialog;

import android.app.Application;

import app.common.FileUtils;
import app.core.MainViewModel;
import app.core.RenameFileWorker;
import app.repository.remote.ErrorInfo;
import app.repository.remote.ErrorState;
import app.repository.remote.ResultState;
import app.repository.remote.SuccessState;
import common.AppContext;
import kotlin.ResultKt;

import com.welveno.cad.dialog.FileRenameDialog;
import com.welveno.cad.entity.PaperLibEntity;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import com.blankj.utilcode.util.ToastUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FileRenameContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaperLibEntity $entity;
    public final String $newName;
    /**
     * Holds the ResultState passed to create; invokeSuspend casts it back.
     */
    public Object L$0;
    public final FileRenameDialog this$0;

    public FileRenameContinuation(FileRenameDialog fileRenameDialog, PaperLibEntity paperLibEntity, String newName, Continuation continuation) {
        super(2, continuation);
        this.$entity = paperLibEntity;
        this.$newName = newName;
        this.this$0 = fileRenameDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FileRenameContinuation fileRenameContinuation = new FileRenameContinuation(this.this$0, this.$entity, this.$newName, continuation);
        fileRenameContinuation.L$0 = value;
        return fileRenameContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((FileRenameContinuation) create((ResultState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ResultState resultState = (ResultState) this.L$0;
        // A state that is neither SuccessState nor ErrorState falls through and changes nothing.
        if (resultState instanceof SuccessState) {
            ToastUtils.showShort("文件重命名成功");
            File file = new File(FileUtils.getDownloadPath(this.$entity.getName()));
            String newName = this.$newName;
            // Rename the local copy, keeping its directory and extension
            if (file.exists()) {
                String absolutePath = file.getAbsolutePath();
                // Example: "/sdcard/Download/plan.dwg" with new name "site" gives parent
                // "/sdcard/Download" and extension "dwg", so the new path is
                // "/sdcard/Download/site.dwg".
                String parentPath = StringsKt.substringBeforeLast(absolutePath, "/", absolutePath);
                String absolutePath2 = file.getAbsolutePath();
                String newPath = parentPath + "/" + newName + '.' + StringsKt.substringAfterLast(absolutePath2, ".", absolutePath2);
                // When renameTo fails, the scan is skipped, but the entity rename and the worker
                // launch still go ahead.
                if (file.renameTo(new File(newPath))) {
                    Application app = AppContext.getApp();
                    FileUtils.scanFile(app, newPath);
                }
            }
            // The stored name always ends in ".dwg", whatever extension the local file had.
            this.$entity.setName(newName + ".dwg");
            FileRenameDialog fileRenameDialog = this.this$0;
            MainViewModel mainViewModel = (MainViewModel) fileRenameDialog.lazyHolder.getValue();
            int otherId = this.$entity.getOtherId();
            String name = this.$entity.getName();
            // Passes the updated name, which includes the ".dwg" suffix.
            BuildersKt.launch(mainViewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenameFileWorker(mainViewModel, otherId, name, null));
            // Closes the dialog only on success; after an error it stays open so the user can
            // retry.
            fileRenameDialog.dismissAllowingStateLoss();
        } else if (resultState instanceof ErrorState) {
            ErrorInfo errorInfo = ((ErrorState) resultState).error;
            if (errorInfo.code == 10011) {
                // Error 10011 is not shown to the user
                this.this$0.getClass();
            } else {
                ToastUtils.showShort(errorInfo.msg);
            }
        }
        return Unit.INSTANCE;
    }
}
