/*
 * A clickable text span that, when tapped, opens its URL with its title in SimpleBrowserActivity
 * and styles the linked text while it is drawn. updateDrawState and onClick only forward to
 * applyDrawState and openLink.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.welveno.cad.ui.SimpleBrowserActivity;

import com.qmuiteam.qmui.link.ITouchableSpan;
import com.qmuiteam.qmui.skin.IQMUISkinHandlerSpan;
import com.qmuiteam.qmui.skin.QMUISkinManager;

/**
 * The pressed flag set through setPressed() picks which color pair is drawn.
 */
public final class LinkSpan extends ClickableSpan implements ITouchableSpan, IQMUISkinHandlerSpan {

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
        // Pressed and normal text colours get the same value, so pressing does not change how the
        // text looks.
        this.pressedTextColor = textColor;
        // A background colour of 0 is fully transparent, for both the normal and pressed states.
        this.bgColor = 0;
        this.pressedBgColor = 0;
        this.url = url;
        this.title = title;
    }

    @Override 
    public final void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public final void applyDrawState(TextPaint textPaint) {
        textPaint.setColor(this.pressed ? this.pressedTextColor :
        this.textColor);
        textPaint.bgColor = this.pressed ? this.pressedBgColor :
        this.bgColor;
        // Links are drawn without the underline ClickableSpan adds by default.
        textPaint.setUnderlineText(false);
    }

    public final void openLink(View view) {
        // Only a view attached to a window opens the browser; a tap on a detached view is ignored.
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

    /** Takes no skin changes. */
    @Override
    public final void handle(View view, QMUISkinManager manager, int skinIndex, Resources.Theme theme) {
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
