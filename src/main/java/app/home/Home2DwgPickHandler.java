/*
 * Handles the result of a file-pick activity for the second home screen. When the pick succeeded
 * and returned a URI that FileUtils accepts as a DWG file, the URI is turned into a file by the
 * helper held in the fragment's viewRecordLazy and passed to the fragment's onImportResult. A URI
 * that is not a DWG file shows a short toast instead. create makes a fresh instance bound to the
 * same activity and fragment and stores the result in pickResult. invoke always runs create before
 * invokeSuspend, which reads that field.
 */
package app.home;

import app.core.WechatFileHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.welveno.cad.ui.BaseActivity;
import com.welveno.cad.ui.home.Home2Fragment;

import app.common.FileUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.blankj.utilcode.util.ToastUtils;

public final class Home2DwgPickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;
    public final Home2Fragment fragment;
    public Object pickResult;

    public Home2DwgPickHandler(BaseActivity baseActivity, Home2Fragment home2Fragment, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
        this.fragment = home2Fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Home2DwgPickHandler home2DwgPickHandler = new Home2DwgPickHandler(this.activity, this.fragment, continuation);
        // pickResult carries the ActivityResult into invokeSuspend.
        home2DwgPickHandler.pickResult = value;
        return home2DwgPickHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to ActivityResult here, so any other type throws before invokeSuspend
        // runs.
        return ((Home2DwgPickHandler) create((ActivityResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ActivityResult activityResult = (ActivityResult) this.pickResult;
        // Any other result code, such as a cancelled picker, skips every branch and returns Unit
        // with no toast.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            // A null Intent and an Intent without data both leave data2 null, and the method then
            // ends silently.
            Uri data2 = data != null ? data.getData() : null;
            if (data2 != null) {
                BaseActivity baseActivity = this.activity;
                if (FileUtils.isDwgUri(baseActivity, data2)) {
                    Home2Fragment home2Fragment = this.fragment;
                    // The value from viewRecordLazy is cast to WechatFileHelper, and its
                    // resolveFile result is what the fragment imports.
                    home2Fragment.onImportResult(((WechatFileHelper) home2Fragment.viewRecordLazy.getValue()).resolveFile(data2));
                } else {
                    ToastUtils.showShort("请选择dwg格式文件");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
