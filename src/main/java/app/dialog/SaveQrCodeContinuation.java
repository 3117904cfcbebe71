/*
 * Suspend lambda that runs when the contact-service dialog answers with a Boolean. When the answer
 * is true, it decodes the ic_bg_service image and writes it as a JPEG into the public Pictures
 * directory. It then asks the media scanner to index the file and shows a toast. Any failure is
 * logged instead of shown, and the dialog is dismissed afterwards either way.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import app.common.FileUtils;
import timber.log.Timber;
import android.util.Log;
import kotlin.ResultKt;

import com.welveno.cad.dialog.ContactServiceDialog;
import com.ddx.cadpicbutler.R;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.blankj.utilcode.util.ToastUtils;

public final class SaveQrCodeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean Z$0;
    public final ContactServiceDialog this$0;

    public SaveQrCodeContinuation(ContactServiceDialog contactServiceDialog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = contactServiceDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveQrCodeContinuation saveQrCodeContinuation = new SaveQrCodeContinuation(this.this$0, continuation);
        saveQrCodeContinuation.Z$0 = ((Boolean) value).booleanValue();
        return saveQrCodeContinuation;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean bool = (Boolean) value;
        return ((SaveQrCodeContinuation) create(Boolean.valueOf(bool.booleanValue()), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A false answer leaves the dialog open and saves nothing.
        if (this.Z$0) {
            ContactServiceDialog contactServiceDialog = this.this$0;
            contactServiceDialog.getClass();
            try {
                Bitmap decodeResource = BitmapFactory.decodeResource(contactServiceDialog.getResources(), R.mipmap.ic_bg_service);
                // The name is "qrcode_" plus the current millisecond time, so repeated saves get
                // distinct files.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "qrcode_" + System.currentTimeMillis() + ".jpg");
                FileUtils.saveBitmapAsJpg(decodeResource, file);
                Context requireContext = contactServiceDialog.requireContext();
                String path = file.getPath();
                // Scanning makes the new picture visible to gallery apps.
                FileUtils.scanFile(requireContext, path);
                ToastUtils.showShort("保存成功");
            } catch (Exception e) {
                Object[] args = new Object[0];
                Timber.Forest.log(Log.ERROR, e, "saveQRCodeError", args);
            }
            // Runs after both the success and the failure path.
            contactServiceDialog.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
