/*
 * Helpers for the shared title bar: debounced clicks, a left-hand icon on a TextView, and binding
 * of top padding, back button and title text.
 */
package app.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.util.ClickBinder;
import app.click.DebouncingClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import util.ScreenUtils;
import app.ui.UiLambda;

import com.welveno.cad.databinding.LayoutCommonTitleBarBinding;

public abstract class TitleBarUtils {
    public static void setDebouncedClick(View view, Function1<? super View, Unit> onClick) {
        // Clicks reach onClick only through a DebouncingClickListener created with an interval of
        // 200.
        view.setOnClickListener(new DebouncingClickListener(200L, onClick));
    }

    public static final void setLeftIcon(TextView textView, int iconRes) {
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), iconRes);
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set first; a
            // missing resource leaves the view unchanged.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public static final void bindTitleBar(FragmentActivity activity, LayoutCommonTitleBarBinding binding, String title) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        // Top padding equal to the status bar height keeps the bar's content below the status bar.
        binding.rootLayout.setPadding(0, statusBarHeight, 0, 0);
        ImageView backIcon = binding.ivBack;
        ClickBinder.bind(backIcon, new UiLambda(activity, 9));
        TextView setTitle = binding.titleText;
        setTitle.setText(title);
        setTitle.setTextSize(18.0f);
    }
}
