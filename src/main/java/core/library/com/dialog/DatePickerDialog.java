/*
 * A bottom dialog with a date wheel and a time wheel, set up from a DatePickerConfig. On confirm
 * it reads year, month, day, hour, minute and second and pads every part except the year to two
 * digits. It passes the six strings to the listener and then closes. A mode of -1 in the config
 * hides the matching wheel. The window background is not dimmed.
 */
package core.library.com.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import core.library.com.R;
import core.library.com.base.BaseDialog;
import core.library.com.base.config.DialogConfig;
import core.library.com.widget.wheelview.config.DatePickerConfig;
import core.library.com.widget.wheelview.contract.OnDatimePickedListener;
import core.library.com.widget.wheelview.entity.DateEntity;
import core.library.com.widget.wheelview.entity.TimeEntity;
import core.library.com.widget.wheelview.widget.DateWheelLayout;
import core.library.com.widget.wheelview.widget.TimeWheelLayout;

public class DatePickerDialog extends BaseDialog {
    private TextView dis_mis, success_tv;
    private DateWheelLayout wheelLayout;
    private TimeWheelLayout time_wheel;
    private OnDatimePickedListener onDatimePickedListener;
    /**
     * Read only in initView, so a replacement config must be set before the views are set up.
     */
    private DatePickerConfig datePickerConfig = new DatePickerConfig.Builder().build();

    public DatePickerDialog(Activity context) {
        super(context);
    }

    public OnDatimePickedListener getOnDatimePickedListener() {
        return onDatimePickedListener;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener onDatimePickedListener) {
        this.onDatimePickedListener = onDatimePickedListener;
    }

    public void setDatePickerConfig(DatePickerConfig datePickerConfig) {
        this.datePickerConfig = datePickerConfig;
    }

    public DatePickerConfig getDatePickerConfig() {
        return datePickerConfig;
    }

    @Override
    protected DialogConfig getDialogCofin() {
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        return new DialogConfig.Builder().canceledOnTouchOutside().cancelable().widthIsFull().gravity(Gravity.BOTTOM)
                .showSysTransparency(0f).build();
    }

    @Override
    protected int setContentId() {
        return R.layout.dialog_date_picker;
    }

    @Override
    protected void initView(View v) {
        wheelLayout = v.findViewById(R.id.wheel_picker_date_wheel);
        time_wheel = v.findViewById(R.id.wheel_picker_time_wheel);
        dis_mis = v.findViewById(R.id.dis_mis);
        success_tv = v.findViewById(R.id.success_tv);
        dis_mis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        success_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal sits inside this check, so without a listener the confirm button
                // leaves the dialog open.
                if (onDatimePickedListener != null) {
                    int year = wheelLayout.getSelectedYear();
                    int month = wheelLayout.getSelectedMonth();
                    int day = wheelLayout.getSelectedDay();
                    int hour = time_wheel.getSelectedHour();
                    int minute = time_wheel.getSelectedMinute();
                    int second = time_wheel.getSelectedSecond();
                    // Values below 10 get a leading zero, so month 3 becomes "03" while 12 stays
                    // "12"; the year is passed without padding.
                    onDatimePickedListener.onDatimePicked(String.valueOf(year), month < 10 ? ("0" + month) : String.valueOf(month), day < 10 ? ("0" + day) : String.valueOf(day), hour < 10 ? ("0" + hour) : String.valueOf(hour), minute < 10 ? ("0" + minute) : String.valueOf(minute), second < 10 ? ("0" + second) : String.valueOf(second));
                    dismiss();
                }
            }
        });

        wheelLayout.setDateMode(datePickerConfig.dateModel);
        // The default selection is today, placed within the range given by the DateEntity helpers.
        wheelLayout.setRange(DateEntity.pastday(10), DateEntity.yearOnFuture(30), DateEntity.today());
        time_wheel.setTimeMode(datePickerConfig.timeMode);
        time_wheel.setTimeLabel(":", " ", "");
        // No bounds are set for the time wheel; only its default, the current time, is given.
        time_wheel.setRange(null, null, TimeEntity.now());
        // Both wheels are fully set up before either is hidden, so the getters used on confirm
        // still return values for a hidden wheel.
        if (datePickerConfig.timeMode == -1) {
            time_wheel.setVisibility(View.GONE);
        }
        if (datePickerConfig.dateModel == -1) {
            wheelLayout.setVisibility(View.GONE);
        }
    }
}
