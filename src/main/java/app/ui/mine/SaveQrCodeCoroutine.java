/*
 * One-shot coroutine body that runs only when handed true. It decodes a bundled image resource,
 * writes it as a JPEG into the public Pictures directory, passes the file path to
 * FileUtils.scanFile and shows a success toast. Any exception in these steps is logged at error
 * level and nothing is shown to the user. False does nothing.
 */
package app.ui.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import com.welveno.cad.ui.mine.ContactUsActivity;
import com.ddx.cadpicbutler.R;

import app.common.FileUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import timber.log.Timber;

import android.util.Log;

import kotlin.ResultKt;

import java.io.File;
import com.blankj.utilcode.util.ToastUtils;

public final class SaveQrCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;
    public final ContactUsActivity activity;

    public SaveQrCodeCoroutine(ContactUsActivity contactUsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = contactUsActivity;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        boolean booleanValue = ((Boolean) arg).booleanValue();
        return ((SaveQrCodeCoroutine) create(Boolean.valueOf(booleanValue), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        SaveQrCodeCoroutine saveQrCodeCoroutine = new SaveQrCodeCoroutine(this.activity, continuation);
        // The flag is kept on the fresh instance that invoke then runs.
        saveQrCodeCoroutine.value = ((Boolean) arg).booleanValue();
        return saveQrCodeCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.value) {
            AppCompatActivity activity = this.activity;
            activity.getClass();
            try {
                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_bg_service);
                // The millisecond timestamp in the name gives each save its own file, for example
                // qrcode_1000.jpg.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "qrcode_" + System.currentTimeMillis() + ".jpg");
                // A null decode result throws here, so an unreadable resource ends in the log
                // rather than in a saved file.
                Intrinsics.checkNotNull(bitmap);
                FileUtils.saveBitmapAsJpg(bitmap, file);
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                FileUtils.scanFile(activity, path);
                // The toast runs only if saving and scanning both finished without throwing.
                ToastUtils.showShort("保存成功");
            } catch (Exception e) {
                // Errors are logged with their stack trace under the message saveQRCodeError.
                Timber.Forest.log(Log.ERROR, e, "saveQRCodeError", new Object[0]);
            }
        }
        return Unit.INSTANCE;
    }
}
