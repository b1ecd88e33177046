/*
 * Shows a full-width dialog at the bottom of the screen using the dialog_picker_two layout. Its
 * first two items report a choice to a listener and then close the dialog, while the third only
 * closes it. The overrides supply BaseDialog with the window config, the layout ID and the click
 * wiring.
 */
package com.store.android.biz.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.store.android.biz.R;

import core.library.com.base.BaseDialog;
import core.library.com.base.config.DialogConfig;
import core.library.com.dialog.PicselTipDialog;

public class PickerTwoDialog extends BaseDialog {

    /**
     * Receives 0 or 1 from the first two items; only the two-argument constructor sets it.
     */
    private PicselTipDialog.SelectTypeback listener;

    public PickerTwoDialog(@NonNull Activity context) {
        super(context);
    }

    public PickerTwoDialog(@NonNull Activity context, PicselTipDialog.SelectTypeback listener) {
        super(context);
        this.listener = listener;
    }

    public PickerTwoDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected DialogConfig getDialogCofin() {
            // Touching outside and back both cancel; the window spans the full width at the
            // bottom, with 0.5f passed as the system transparency.
            return new DialogConfig.Builder()
                .canceledOnTouchOutside()
                .cancelable()
                .widthIsFull()
                .gravity(Gravity.BOTTOM)
                .showSysTransparency(0.5f)
                .build();

    }

    @Override
    protected void initView(View view) {

        View tv1 = view.findViewById(R.id.item_one);
        View tv2 = view.findViewById(R.id.item_two);
        View tv3 = view.findViewById(R.id.item_three);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the choice before dismissing, so the listener runs while the dialog is
                // still showing.
                listener.onSelectType(0);
                dismiss();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectType(1);
                dismiss();
            }
        });

        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without notifying the listener.
                dismiss();

            }
        });
    }

    @Override
    protected int setContentId() {
        return R.layout.dialog_picker_two;
    }

    public interface  SelectTypeback{
        void onSelectType(int type);
    }
}
