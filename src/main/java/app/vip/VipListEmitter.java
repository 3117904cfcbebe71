/*
 * Collects lists from a Kotlin flow and pushes them into one of VipActivity's adapters, chosen by
 * the index fixed at construction. Index 0 replaces the payment adapter's list. Any other index
 * replaces the price adapter's list and then refreshes the pay button. Each emission returns Unit
 * without suspending, so the flow goes on straight away.
 */
package app.vip;

import kotlin.Unit;

import com.welveno.cad.ui.vip.VipActivity;
import com.welveno.cad.ui.vip.VipPayAdapter;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class VipListEmitter implements FlowCollector {
    /**
     * Chooses the target adapter; both outer branches run the same inner switch, so only zero
     * versus non-zero matters.
     */
    public final int index;
    public final VipActivity activity;

    public VipListEmitter(VipActivity vipActivity, int index) {
        this.index = index;
        this.activity = vipActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        VipActivity vipActivity = this.activity;
        int index = this.index;
        switch (index) {
            case 0:
                {
                    // Each emitted value is cast to List; any other type throws
                    // ClassCastException.
                    List list = (List) value;
                    // Index 0 fills the payment adapter, any other index fills the price list
                    switch (index) {
                        case 0:
                            {
                                int stable = VipActivity.stable;
                                ((VipPayAdapter) vipActivity.getPayAdapter().getValue()).setList(list);
                                break;
                            }
                        default:
                            {
                                int stable = VipActivity.stable;
                                vipActivity.getPriceAdapter().setList(list);
                                // Runs after the price list is replaced, so the button update sees
                                // the new entries.
                                vipActivity.updatePayButton();
                                break;
                            }
                    }
                    return unit;
                }
            default:
                {
                    // Behaves the same as the branch above, because the inner switch tests the
                    // same index again.
                    List list = (List) value;
                    switch (index) {
                        case 0:
                            {
                                int stable = VipActivity.stable;
                                ((VipPayAdapter) vipActivity.getPayAdapter().getValue()).setList(list);
                                break;
                            }
                        default:
                            {
                                int stable = VipActivity.stable;
                                vipActivity.getPriceAdapter().setList(list);
                                vipActivity.updatePayButton();
                                break;
                            }
                    }
                    return unit;
                }
        }
    }
}
