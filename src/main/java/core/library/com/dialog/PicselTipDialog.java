/*
 * A bottom dialog with two choices and a dismiss button. Clicking the view tv_camera reports 0 and
 * tv_gallery reports 1 to the SelectTypeback given at construction; either click then closes the
 * dialog. diss_btn only closes it.
 */
package core.library.com.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import core.library.com.R;
import core.library.com.base.BaseDialog;
import core.library.com.base.config.DialogConfig;

public class PicselTipDialog extends BaseDialog {
    /**
     * Called without a null check on both choice clicks, so it must be non-null when those buttons
     * are clicked.
     */
    private SelectTypeback s;

    public PicselTipDialog(Activity context, SelectTypeback s) {
        super(context);
        this.s = s;
    }

    @Override
    protected DialogConfig getDialogCofin() {
        return new DialogConfig.Builder().canceledOnTouchOutside().cancelable().widthIsFull().gravity(Gravity.BOTTOM)
                .showSysTransparency(0.5f).build();
    }

    @Override
    protected int setContentId() {
        return R.layout.dialog_add_picture;
    }

    @Override
    protected void initView(View v) {
        v.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                s.onSelectType(0);
                dismiss();
            }
        });
        v.findViewById(R.id.tv_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                s.onSelectType(1);
                dismiss();
            }
        });
        v.findViewById(R.id.diss_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Receives 0 for the tv_camera click and 1 for the tv_gallery click.
     */
    public interface SelectTypeback {
        public void onSelectType(int type);
    }
}
