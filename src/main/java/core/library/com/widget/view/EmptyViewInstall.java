/*
 * Builds an empty-state panel that shows an image, a tip and an action button, plus an agreement
 * line with a check toggle and three tappable agreement titles. The one-argument constructor runs
 * initView, which inflates R.layout.empty_view_install, wires the button and the toggle, fills in
 * the agreement text and then builds links from that text. Each link opens an activity named by a
 * string and passes a code for the chosen agreement. Callers read isChecked to learn whether the
 * box is ticked.
 */
package core.library.com.widget.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.klinker.android.link_builder.Link;

import core.library.com.R;
import core.library.com.Utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class EmptyViewInstall extends LinearLayout {

    private OnClickListener mOnclickListener;

    private Context mContext;
    private ImageView iv_empty;
    private TextView tv_tips;
    private TextView tv_action;
    private ImageView iv_rule;
    private TextView tv_rule;
    private LinearLayout ll_rule;
    /**
     * Starts false and flips on every tap of the rule row. It is public, so callers can also set
     * it, but setting it directly does not update the check image.
     */
    public boolean isChecked = false;////选中的状态标志

    public EmptyViewInstall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyViewInstall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EmptyViewInstall(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only this constructor stores the context and calls initView.
     */
    public EmptyViewInstall(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = View.inflate(mContext, R.layout.empty_view_install, this);
        iv_empty = view.findViewById(R.id.iv_empty);
        tv_tips = view.findViewById(R.id.tv_tips);
        tv_action = view.findViewById(R.id.tv_action);
        tv_rule = view.findViewById(R.id.tv_rule);
        iv_rule = view.findViewById(R.id.iv_rule_check);
        ll_rule = view.findViewById(R.id.ll_rule);
        // No null check here, so setOnClickListener must be called before the button can be
        // tapped.
        tv_action.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnclickListener.onClick(tv_action);
            }
        });
        // A tap anywhere on the row, not just on the image, flips the flag, and iv_rule's selected
        // state is set to match it.
        ll_rule.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isChecked = !isChecked;
                iv_rule.setSelected(isChecked);
            }
        });
        tv_rule.setText("我已阅读并同意《用户协议》和《隐私协议》及《设备安装协议》");
        // The links are built after setText and from the same text, so each of the three bracketed
        // titles is found and gets its own link.
        ConvertUtils.stringLinkConvert(tv_rule, setLiknks(tv_rule.getText().toString()), false);
    }

    /**
     * Stores the listener for the action button only; it is not attached to this layout.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        this.mOnclickListener = l;
    }

    public void setTips(String t) {
        tv_tips.setVisibility(TextUtils.isEmpty(t) ? View.GONE : View.VISIBLE);
        tv_tips.setText(TextUtils.isEmpty(t) ? "" : t);
    }

    /**
     * Zero falls back to R.mipmap.icon_empty_no_data, which is set as the background.
     */
    public void setImageRes(int t) {
        iv_empty.setBackgroundResource((t == 0) ? R.mipmap.icon_empty_no_data : t);
    }

    public void setBtnText(String t) {
        tv_action.setVisibility(TextUtils.isEmpty(t) ? View.GONE : View.VISIBLE);
        tv_action.setText(TextUtils.isEmpty(t) ? "" : t);
    }

    /**
     * Adds one Link for each bracketed title found in oriStr, in the order privacy, user, device
     * install. Each link is colored R.color.def_color and has no underline. A missing title adds
     * nothing, so text with no titles yields an empty list.
     */
    private List<Link> setLiknks(String oriStr) {
        List<Link> list = new ArrayList<>();
        if (oriStr.contains("《隐私协议》")) {
            list.add(new Link("《隐私协议》").setTextColor(ContextCompat.getColor(mContext, R.color.def_color))
                    .setOnClickListener(new Link.OnClickListener() {
                        @Override
                        public void onClick(String clickedText) {
                            jump2Rule("2");
                        }
                    }).setUnderlined(false));
        }
        if (oriStr.contains("《用户协议》")) {
            list.add(new Link("《用户协议》").setTextColor(ContextCompat.getColor(mContext, R.color.def_color))
                    .setOnClickListener(new Link.OnClickListener() {
                        @Override
                        public void onClick(String clickedText) {
                            jump2Rule("1");
                        }
                    }).setUnderlined(false));
        }
        if (oriStr.contains("《设备安装协议》")) {
            list.add(new Link("《设备安装协议》").setTextColor(ContextCompat.getColor(mContext, R.color.def_color))
                    .setOnClickListener(new Link.OnClickListener() {
                        @Override
                        public void onClick(String clickedText) {
                            jump2Rule("5");
                        }
                    }).setUnderlined(false));
        }
        return list;
    }

    // 协议跳转
    private void jump2Rule(String type) {
        // The class name is resolved in the context's package, and the code goes in the
        // agreement_id extra: user agreement sends 1, privacy sends 2, device install sends 5.
        Intent intent = new Intent();
        intent.setClassName(mContext, "com.store.android.biz.ui.activity.RuleActivity");
        intent.putExtra("agreement_id", type);
        mContext.startActivity(intent);
    }
}
