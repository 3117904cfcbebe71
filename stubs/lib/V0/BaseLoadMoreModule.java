/*
 * Shim for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule under the name V0.BaseLoadMoreModule: f(module) is
 * loadMoreEnd with its default argument (the end view stays shown).
 */
package V0;

public final class BaseLoadMoreModule {
    private BaseLoadMoreModule() {
    }

    /** loadMoreEnd(false). */
    public static void f(com.chad.library.adapter.base.module.BaseLoadMoreModule module) {
        module.loadMoreEnd(false);
    }
}
