/*
 * Builds a rating dialog from a Builder and decides when it appears. show() bumps a counter in the
 * "app_review" preferences on every call and displays the dialog only when that count is a
 * multiple of the session setting. Once it is showing, moving the rating bar either dismisses it
 * and calls PHomeActivity.rate, at or above the threshold, or swaps the bar for a feedback form.
 * On submit, the form's trimmed text goes to the listener.
 */
package com.jalrilio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Rating prompt. show() counts its calls and shows the dialog only on every session-th one. A
 * rating of at least threshold opens the store; a lower one asks for feedback, which goes to the
 * listener.
 */
public class AppReviewDialog extends Dialog {

    public interface RatingDialogFormListener {
        void onFormSubmitted(String feedback);
    }

    private final Builder builder;

    /**
     * The title and the positive-button text replace the layout's own text only when they were set
     * on the Builder.
     */
    private AppReviewDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating);
        if (builder.title != null) ((TextView) findViewById(R.id.dialog_rating_title)).setText(builder.title);
        Button positive = (Button) findViewById(R.id.dialog_rating_button_positive);
        if (builder.positiveButtonText != null) positive.setText(builder.positiveButtonText);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ((RatingBar) findViewById(R.id.dialog_rating_rating_bar)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is compared with the int threshold, so with the default 4 a
                // rating of 4.0 goes to rate() and 3.5 opens the feedback form. The Builder's
                // context must be an Activity here, or the cast fails.
                if (rating >= AppReviewDialog.this.builder.threshold) {
                    dismiss();
                    PHomeActivity.rate((Activity) AppReviewDialog.this.builder.context);
                } else {
                    // The dialog stays open and only its content changes.
                    showFeedbackForm();
                }
            }
        });
        findViewById(R.id.dialog_rating_button_feedback_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_rating_button_feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are dropped, so an all-blank entry reaches the listener as an
                // empty string.
                String feedback = ((EditText) findViewById(R.id.dialog_rating_feedback)).getText().toString().trim();
                dismiss();
                if (AppReviewDialog.this.builder.listener != null) AppReviewDialog.this.builder.listener.onFormSubmitted(feedback);
            }
        });
    }

    /**
     * Hides the rating bar and its buttons and reveals the feedback title, field and buttons.
     * Nothing switches them back, so once the form appears the dialog ends on it.
     */
    private void showFeedbackForm() {
        findViewById(R.id.dialog_rating_rating_bar).setVisibility(View.GONE);
        findViewById(R.id.dialog_rating_buttons).setVisibility(View.GONE);
        findViewById(R.id.dialog_rating_feedback_title).setVisibility(View.VISIBLE);
        findViewById(R.id.dialog_rating_feedback).setVisibility(View.VISIBLE);
        findViewById(R.id.dialog_rating_feedback_buttons).setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        SharedPreferences preferences = builder.context.getSharedPreferences("app_review", Context.MODE_PRIVATE);
        // The counter grows on every call, whether or not the dialog is shown, and it is kept
        // across restarts. With session 3, calls 1 and 2 show nothing, call 3 shows, then calls 6,
        // 9 and so on.
        int count = preferences.getInt("session_count", 0) + 1;
        preferences.edit().putInt("session_count", count).apply();
        if (count % builder.session == 0) super.show();
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String positiveButtonText;
        /**
         * By default a rating of 4 or more goes to PHomeActivity.rate.
         */
        private int threshold = 4;
        /**
         * The default of 1 makes every show() call display the dialog.
         */
        private int session = 1;
        private RatingDialogFormListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder positiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder threshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder session(int session) {
            this.session = session;
            return this;
        }

        public Builder onRatingBarFormSubmit(RatingDialogFormListener listener) {
            this.listener = listener;
            return this;
        }

        public AppReviewDialog build() {
            return new AppReviewDialog(this);
        }
    }
}
