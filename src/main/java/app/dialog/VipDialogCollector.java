/*
 * Flow collector that routes values from several flows into OpenVipDialog, choosing the handling
 * by the type fixed at construction. Types 0 and 1 load a list into the pay adapter or the price
 * adapter. Type 2 refreshes the video info, and any other type reacts to an activity result. Each
 * branch returns Unit without suspending.
 */
package app.dialog;

import android.content.Intent;

import app.result.ActivityRequestResult;

import com.welveno.cad.dialog.OpenVipDialog;
import com.welveno.cad.ui.vip.VipPayAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * One collector type serves four flows of the dialog. Cases 0 and 1 take lists, 2 a Boolean, and
 * any other value an ActivityRequestResult.
 */
public final class VipDialogCollector implements FlowCollector {
    /**
     * Fixed for the collector's life; it decides both how emit casts the value and what it does
     * with it.
     */
    public final int collectorType;
    public final OpenVipDialog this$0;

    public VipDialogCollector(OpenVipDialog openVipDialog, int type) {
        this.collectorType = type;
        this.this$0 = openVipDialog;
    }

    // collectorType selects which flow of the dialog this collector handles
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int type = this.collectorType;
        OpenVipDialog openVipDialog = this.this$0;
        switch (type) {
            case 0:
                List list = (List) obj;
                // This inner switch tests the same type again, so case 0 always takes the
                // pay-adapter branch.
                switch (type) {
                    case 0:
                        openVipDialog.getPayAdapter().setList(list);
                        break;
                    default:
                        openVipDialog.getPriceAdapter().setList(list);
                        openVipDialog.updateSubmitText();
                        break;
                }
                return unit;
            case 1:
                List list2 = (List) obj;
                // With type 1 this inner switch always takes the default branch: it fills the
                // price adapter and refreshes the submit text.
                switch (type) {
                    case 0:
                        openVipDialog.getPayAdapter().setList(list2);
                        break;
                    default:
                        openVipDialog.getPriceAdapter().setList(list2);
                        openVipDialog.updateSubmitText();
                        break;
                }
                return unit;
            case 2:
                ((Boolean) obj).getClass();
                // The Boolean value itself is not used; each emission only triggers a refresh.
                openVipDialog.refreshVideoInfo();
                return unit;
            default:
                ActivityRequestResult activityResult = (ActivityRequestResult) obj;
                // -1 is RESULT_OK; cancelled or failed results are ignored.
                if (activityResult.resultCode == -1) {
                    int requestCode = activityResult.requestCode;
                    Intent data = activityResult.data;
                    // Request code 2 with a "result" extra of true refreshes the submit text and
                    // then submits again.
                    if (requestCode == 2 && data.getBooleanExtra("result", false)) {
                        openVipDialog.updateSubmitText();
                        openVipDialog.onSubmitClick();
                    }
                }
                return unit;
        }
    }
}
