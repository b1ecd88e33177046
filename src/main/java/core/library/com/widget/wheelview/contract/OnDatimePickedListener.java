package core.library.com.widget.wheelview.contract;

/**
 * 日期时间选择回调. Every value but the year is two digits, e.g. "2021", "03", "09", "08", "05", "00".
 */
public interface OnDatimePickedListener {
    void onDatimePicked(String year, String month, String day, String hour, String minute, String second);
}
