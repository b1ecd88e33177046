/*
 * Bottom-anchored dialog with a text input and a text button, built in code. The caller reads and
 * watches the public editInput field and calls showKeyboard after showing the dialog to focus the
 * input and raise the keyboard. The button calls dismiss(), which hides the keyboard against both
 * the input and the activity view given to showKeyboard before the dialog closes.
 */
package core.library.com.widget.sticker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom input bar for editing a text sticker: the caller reads and watches editInput; "完成"
 * closes the bar. The views are built in code.
 */
public class TextInputDialog extends Dialog {

    public EditText editInput;
    /**
     * A view of the activity, taken from showKeyboard; dismiss also hides the keyboard against its
     * window in case the keyboard is attached there rather than to the dialog.
     */
    private View keyboardOwner;

    public TextInputDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        // 10 dp in pixels, used for all padding in the bar.
        int padding = (int) (10 * density);

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);

        editInput = new EditText(activity);
        // The input grows to at most three lines.
        editInput.setMaxLines(3);
        // Width 0 with weight 1 gives the input all the width the button leaves.
        layout.addView(editInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView done = new TextView(activity);
        done.setText("完成");
        done.setTextColor(Color.parseColor("#FF5249"));
        done.setPadding(padding, padding, 0, padding);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full width and wrap-content height make the bar span the bottom edge at its natural
            // height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The window resizes when the keyboard opens, so the bar stays above it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Focuses the input and opens the keyboard; view (a view of the activity) is what the keyboard
     * is closed against when the dialog goes away.
     */
    public void showKeyboard(Activity activity, View view) {
        keyboardOwner = view;
        editInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before super.dismiss() while editInput is still attached; a
        // detached view has no window token to hide against.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editInput.getWindowToken(), 0);
            if (keyboardOwner != null) {
                imm.hideSoftInputFromWindow(keyboardOwner.getWindowToken(), 0);
            }
        }
        super.dismiss();
    }
}
