/*
 * Show listener tied to one bottom sheet; when its dialog appears, it checks the sheet reference
 * and reads the sheet's enterAnimation field.
 */
package app.file;

import android.content.DialogInterface;

import com.welveno.cad.ui.BaseBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final BaseBottomSheet sheet;

    public BottomSheetShowListener(BaseBottomSheet baseBottomSheet) {
        this.sheet = baseBottomSheet;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseBottomSheet baseBottomSheet = this.sheet;
        Intrinsics.checkNotNullParameter(baseBottomSheet, "this$0");
        // Calling getClass() throws if enterAnimation is null at show time.
        baseBottomSheet.enterAnimation.getClass();
    }
}
