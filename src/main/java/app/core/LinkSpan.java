package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.welveno.cad.ui.SimpleBrowserActivity;

import z2.a_2;
import B2.b;

/**
 * The pressed flag set through a() picks which color pair is drawn.
 */
public final class LinkSpan extends ClickableSpan implements a_2, b {

    public final String url;

    public final String title;

    public final int textColor;

    public final int pressedTextColor;

    public final int bgColor;

    public final int pressedBgColor;

    public boolean pressed;

    public LinkSpan(String url, int textColor, String title) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.textColor = textColor;
        // Pressed colors equal the normal ones, and both backgrounds are 0 (transparent), so
        // pressing shows no visible change.
        this.pressedTextColor = textColor;
        this.bgColor = 0;
        this.pressedBgColor = 0;
        this.url = url;
        this.title = title;
    }

    @Override 
    public final void a(boolean z5) {
        this.pressed = z5;
    }

    public final void applyDrawState(TextPaint textPaint) {
        textPaint.setColor(this.pressed ? this.pressedTextColor :
        this.textColor);
        textPaint.bgColor = this.pressed ? this.pressedBgColor :
        this.bgColor;
        textPaint.setUnderlineText(false);
    }

    public final void openLink(View view) {
        // Clicks on a view that is not attached to a window are ignored.
        if (ViewCompat.isAttachedToWindow(view) && view != null) {
            int initialValue = SimpleBrowserActivity.initialValue;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            SimpleBrowserActivity.launch(
                    context,
                    this.url,
                    this.title
            );
        }
    }

    @Override 
    public final void onClick(View view) {
        openLink(view);
    }

    @Override 
    public final void updateDrawState(TextPaint textPaint) {
        applyDrawState(textPaint);
    }
}
