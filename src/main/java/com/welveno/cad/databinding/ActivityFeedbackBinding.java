/*
 * Collects the feedback screen's two text inputs, submit text and title bar from an inflated
 * layout. inflate produces the view tree and always finishes in bind, which resolves the children
 * in a fixed order and throws on the first one absent. The constructor also stores each input
 * under a second field name, so both names point at one EditText instance and text read through
 * either is the same.
 */
package com.welveno.cad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ddx.cadpicbutler.R;

/**
 * View binding for {@code res/layout/activity_feedback.xml}, written by hand in the style of a generated one.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etContact;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final LayoutCommonTitleBarBinding titleBar;

    @NonNull
    public final TextView tvSubmit;

    /** The same view as {@link #etInput}, under the name some callers use. */
    @NonNull
    public final EditText etFeedbackContent;

    /** The same view as {@link #etContact}, under the name some callers use. */
    @NonNull
    public final EditText etContactWay;

    /**
     * The constructor does no checking of its own; bind is the path that guarantees all the
     * arguments came from one layout tree.
     */
    public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContact, @NonNull EditText etInput, @NonNull LayoutCommonTitleBarBinding titleBar, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etContact = etContact;
        this.etInput = etInput;
        this.titleBar = titleBar;
        this.tvSubmit = tvSubmit;
        // The aliases are assigned from the same parameters, not looked up again, so
        // etFeedbackContent == etInput and etContactWay == etContact always hold.
        this.etFeedbackContent = etInput;
        this.etContactWay = etContact;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks run in the order et_contact, et_input, title_bar, tv_submit; the id left when the
        // block breaks is the first in that order that could not be found.
        missingId: {
            id = R.id.et_contact;
            EditText etContact = ViewBindings.findChildViewById(rootView, id);
            if (etContact == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The title bar is found first as a plain View and only then wrapped, so a missing
            // include is reported with the title_bar ID.
            LayoutCommonTitleBarBinding titleBar = LayoutCommonTitleBarBinding.bind(titleBarView);

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            return new ActivityFeedbackBinding((ConstraintLayout) rootView, etContact, etInput, titleBar, tvSubmit);
        }
        // The message resolves the ID back to its resource name; for example, a layout without
        // tv_submit gives text ending in id/tv_submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
