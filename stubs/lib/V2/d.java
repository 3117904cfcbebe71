/*
 * Shim for SmartRefreshLayout's OnRefreshListener under its short name V2.d: implementers write
 * c(layout); onRefresh hands on to it.
 */
package V2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface d extends OnRefreshListener {
    void c(SmartRefreshLayout layout);

    @Override
    default void onRefresh(RefreshLayout layout) {
        c((SmartRefreshLayout) layout);
    }
}
