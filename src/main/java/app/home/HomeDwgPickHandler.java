/*
 * Processes a file-pick activity result for the first home screen in the same way as the second
 * home screen's handler. A successful pick with a DWG URI is resolved by the helper held in the
 * fragment's loader field, and the resulting file goes to onImportResult. A URI of another type
 * shows a short toast. create copies the bound activity and fragment into a new instance and puts
 * the result in pickResult. invoke then runs invokeSuspend on that instance.
 */
package app.home;

import app.core.WechatFileHelper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.welveno.cad.ui.BaseActivity;
import com.welveno.cad.ui.home.HomeFragment;

import app.common.FileUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import com.blankj.utilcode.util.ToastUtils;

public final class HomeDwgPickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseActivity activity;
    public final HomeFragment fragment;
    public Object pickResult;

    public HomeDwgPickHandler(BaseActivity baseActivity, HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.activity = baseActivity;
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HomeDwgPickHandler homeDwgPickHandler = new HomeDwgPickHandler(this.activity, this.fragment, continuation);
        // pickResult carries the ActivityResult into invokeSuspend.
        homeDwgPickHandler.pickResult = value;
        return homeDwgPickHandler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((HomeDwgPickHandler) create((ActivityResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ActivityResult activityResult = (ActivityResult) this.pickResult;
        // A result other than RESULT_OK returns Unit directly, so a cancelled pick neither imports
        // nor warns.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            // The URI is null when the Intent is missing or carries no data, and in that case
            // nothing further happens.
            Uri data2 = data != null ? data.getData() : null;
            if (data2 != null) {
                BaseActivity baseActivity = this.activity;
                if (FileUtils.isDwgUri(baseActivity, data2)) {
                    HomeFragment homeFragment = this.fragment;
                    // loader differs from the second home screen's viewRecordLazy, but it is cast
                    // to the same WechatFileHelper type before resolving the URI.
                    homeFragment.onImportResult(((WechatFileHelper) homeFragment.loader.getValue()).resolveFile(data2));
                } else {
                    ToastUtils.showShort("请选择dwg格式文件");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
