/*
 * Shows a modal progress dialog whose content is a card built in code: a spinner with a message
 * line under it that starts hidden. setMessage changes the text and shows the line only when the
 * text is not empty. The window's own background is made transparent so only the rounded card
 * shows.
 */
package core.library.com.widget.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal spinner with an optional message below it, on a dark rounded card. The views are built in
 * code; an empty message hides the text line.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes are given in dp and multiplied by density to get pixels; at density 2 the padding
        // is 40 px and the minimum card width 220 px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setPadding(pad, pad, pad, pad);
        card.setMinimumWidth((int) (110 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        card.setBackground(bg);

        card.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(14);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, (int) (10 * density), 0, 0);
        // The message line starts hidden, so a dialog that never gets a message shows only the
        // spinner.
        messageView.setVisibility(View.GONE);
        card.addView(messageView);

        setContentView(card);
        Window window = getWindow();
        if (window != null) {
            // Without a transparent window background, the theme's dialog background would show
            // around the rounded card.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
        // TextUtils.isEmpty is true for null as well as "", so either value hides the line and the
        // card shrinks back to the spinner.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
