package U1;

import androidx.recyclerview.widget.RecyclerView;

import com.welveno.cad.widget.decoration.DefaultDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import recycler.RecyclerUtils;

/**
 * The list set-up of the news screens under the name they call it by: reset and applyDivider hand
 * on to {@link RecyclerUtils}.
 */
public final class RecyclerViewHelper {
    private RecyclerViewHelper() {
    }

    public static void reset(RecyclerView recyclerView) {
        RecyclerUtils.reset(recyclerView);
    }

    public static void applyDivider(RecyclerView recyclerView, Function1<? super DefaultDecoration, Unit> block) {
        RecyclerUtils.applyDivider(recyclerView, block);
    }
}
