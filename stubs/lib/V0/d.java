/*
 * Shim for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule under the name V0.d: f(module) is
 * loadMoreEnd with its default argument (the end view stays shown).
 */
package V0;

public final class d {
    private d() {
    }

    /** loadMoreEnd(false). */
    public static void f(com.chad.library.adapter.base.module.BaseLoadMoreModule module) {
        module.loadMoreEnd(false);
    }
}
