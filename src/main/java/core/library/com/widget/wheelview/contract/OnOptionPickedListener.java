package core.library.com.widget.wheelview.contract;

/**
 * 单项选择回调
 */
public interface OnOptionPickedListener {
    /**
     * @param position the picked item's index
     * @param item     the picked item
     */
    void onOptionPicked(int position, Object item);
}
