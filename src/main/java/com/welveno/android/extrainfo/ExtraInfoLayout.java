/*
 * Fills itself with one centred, full-width TextView per ExtraInfo, rebuilding the whole list on
 * each call and sending taps back through a Kotlin Function1. ExtraInfo doubles as a Gson model
 * whose fields map to the title and link JSON keys.
 */
package com.welveno.android.extrainfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Vertical list of the extra-info entries (filing numbers and the like) shown on the about pages;
 * each entry is a line of text, and tapping one hands the entry to the click callback.
 */
public final class ExtraInfoLayout extends LinearLayout {
    public static int stable;

    public ExtraInfoLayout(Context context) {
        this(context, null);
    }

    public ExtraInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Replaces the shown entries with the given ones. */
    public final void setExtraInfoList(List<ExtraInfo> list, Function1<ExtraInfo, ?> onItemClicked) {
        // Clearing first makes repeated calls replace rather than append, e.g. a second call with
        // two entries leaves exactly two lines.
        removeAllViews();
        // A null list throws here; an empty one just leaves the layout empty.
        for (ExtraInfo info : list) {
            TextView textView = new TextView(getContext());
            textView.setText(info.getTitle());
            textView.setGravity(Gravity.CENTER);
            // Padding is in pixels: 8 above and below each line, none at the sides.
            textView.setPadding(0, 8, 0, 8);
            // Each listener captures its own entry, so a tap passes the entry of that line; the
            // callback's result is ignored.
            textView.setOnClickListener(v -> onItemClicked.invoke(info));
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** One entry of the list: its text and the page it links to (may be null). */
    public static final class ExtraInfo {
        /**
         * Gson fills these final fields by reflection; a key absent from the JSON leaves its field
         * null.
         */
        @SerializedName("title")
        private final String title;
        @SerializedName("link")
        private final String link;

        public ExtraInfo(String title, String link) {
            this.title = title;
            this.link = link;
        }

        public final String getTitle() {
            return title;
        }

        public final String getLink() {
            return link;
        }
    }
}
