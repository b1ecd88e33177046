/*
 * Shows a placeholder panel inflated from R.layout.empty_view and lets callers set its image, tip
 * text and button label. Taps on the button are forwarded to one stored listener.
 */
package core.library.com.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.library.com.R;

/**
 * Placeholder with an image, a tip line and an action button. Only the single-argument and
 * two-argument constructors inflate the children.
 */
public class EmptyView extends LinearLayout {

    /**
     * Set through setOnClickListener and read on each button tap; while it is null, taps do
     * nothing.
     */
    private OnClickListener mOnclickListener;

    private Context mContext;
    private ImageView iv_empty;
    private TextView tv_tips;
    private TextView tv_action;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public EmptyView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.empty_view, this);
        iv_empty = view.findViewById(R.id.iv_empty);
        tv_tips = view.findViewById(R.id.tv_tips);
        tv_action = view.findViewById(R.id.tv_action);
        // Forwards the tap with the button, not this layout, as the clicked view.
        tv_action.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnclickListener != null) {
                    mOnclickListener.onClick(tv_action);
                }
            }
        });
    }

    /**
     * Overridden so the listener is only stored and never attached to the layout itself. It fires
     * only from the action button, once initView has wired that button.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.mOnclickListener = l;
    }

    /**
     * Null or empty text hides the tip with GONE, so it takes no space, and clears it; any other
     * text shows it.
     */
    public void setTips(String t) {
        tv_tips.setVisibility(TextUtils.isEmpty(t) ? View.GONE : View.VISIBLE);
        tv_tips.setText(TextUtils.isEmpty(t) ? "" : t);
    }

    /**
     * Zero selects the default R.mipmap.icon_empty_no_data. The drawable is set as the background,
     * not as the image source.
     */
    public void setImageRes(int t) {
        iv_empty.setBackgroundResource((t == 0) ? R.mipmap.icon_empty_no_data : t);
    }

    /**
     * Same rule as setTips: null or empty text hides the button, and any other text shows it.
     */
    public void setBtnText(String t) {
        tv_action.setVisibility(TextUtils.isEmpty(t) ? View.GONE : View.VISIBLE);
        tv_action.setText(TextUtils.isEmpty(t) ? "" : t);
    }
}
