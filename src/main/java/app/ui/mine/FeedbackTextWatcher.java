/*
 * Text watcher that recomputes the feedback screen's submit state after every edit, and only
 * afterTextChanged acts.
 */
package app.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;

import com.welveno.cad.ui.mine.FeedbackActivity;

public final class FeedbackTextWatcher implements TextWatcher {
    public final int type;
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity feedbackActivity, int type) {
        this.type = type;
        this.activity = feedbackActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                // Both branches make the same call, so type has no effect on behaviour.
                FeedbackActivity.updateSubmitState(this.activity);
                return;
            default:
                FeedbackActivity.updateSubmitState(this.activity);
                return;
        }
    }

    /**
     * Before and during a change nothing happens; the text is judged only after the edit.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
