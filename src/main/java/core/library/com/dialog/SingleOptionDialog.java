/*
 * A bottom dialog with one WheelView listing strings. The constructor stores the list and a
 * default value, and initView loads both into the wheel. Confirm sends the wheel's current
 * position and item to the OnOptionPickedListener and closes the dialog; cancel only closes it.
 */
package core.library.com.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import core.library.com.R;
import core.library.com.base.BaseDialog;
import core.library.com.base.config.DialogConfig;
import core.library.com.widget.wheelview.contract.OnOptionPickedListener;
import core.library.com.widget.wheelview.widget.WheelView;

import java.util.ArrayList;

public class SingleOptionDialog extends BaseDialog {
    private WheelView wheelView;
    private TextView fin_view,cancal_tv;
    private OnOptionPickedListener opl;
    private ArrayList<String> data;
    /**
     * Handed to the wheel's setDefaultValue in initView to choose the starting item.
     */
    private Object defalt;

    public OnOptionPickedListener getOpl() {
        return opl;
    }

    public void setOpl(OnOptionPickedListener opl) {
        this.opl = opl;
    }

    /**
     * The list and default are only stored here and used later in initView, so setOpl can still be
     * called after construction.
     */
    public SingleOptionDialog(Activity context, ArrayList<String> data, Object def) {
        super(context);
        this.data = data;
        defalt = def;
    }

    @Override
    protected DialogConfig getDialogCofin() {
        return new DialogConfig.Builder().canceledOnTouchOutside().cancelable().widthIsFull().gravity(Gravity.BOTTOM)
                .showSysTransparency(0.5f).build();
    }

    @Override
    protected int setContentId() {
        return R.layout.dialog_single_selector;
    }

    /**
     * Adds nothing beyond the parent's behaviour.
     */
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void initView(View v) {
        wheelView = (WheelView) v.findViewById(R.id.wheel_view);
        fin_view = v.findViewById(R.id.fin_view);
        cancal_tv=v.findViewById(R.id.cancal_tv);
        wheelView.setData(data);
        wheelView.setDefaultValue(defalt);
        fin_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is inside this check, so without a listener the confirm button does
                // nothing.
                if (opl != null) {
                    int index = wheelView.getCurrentPosition();
                    // Index and item are read from the same wheel at the same moment, so the
                    // listener receives a matching pair.
                    Object cotenth = wheelView.getCurrentItem();
                    opl.onOptionPicked(index, cotenth);
                    dismiss();
                }
            }
        });
        cancal_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
