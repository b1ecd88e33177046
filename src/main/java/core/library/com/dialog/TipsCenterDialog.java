/*
 * Shows a centred confirm dialog driven by a TipsCongfig whose callback is the nested
 * onTipsCallback interface. The constructor and getInstance both write the config into a static
 * field shared by all instances. getDialogCofin then builds the window settings from that field,
 * and initView fills the layout from it. initView keeps a local copy of the config for its click
 * listeners. The second button reports 0 and the main button reports 1, and either click closes
 * the dialog.
 */
package core.library.com.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import core.library.com.R;
import core.library.com.base.BaseDialog;
import core.library.com.base.config.DialogConfig;

import java.io.Serializable;

public class TipsCenterDialog extends BaseDialog {

    private ImageView ivPic;
    private TextView btnSecond;
    private TextView btnMain, txtMessage,txtTitle;
    /**
     * One field for every instance: each new dialog's constructor overwrites it, and the default
     * is read only before any dialog has been constructed.
     */
    private static TipsCongfig tipsCongfig = new TipsCongfig();
    private static TipsCenterDialog dialog;

    /**
     * Builds a new dialog on every call without keeping a reference to it. An
     * earlier instance is never returned again.
     */
    public static TipsCenterDialog getInstance(Activity context, TipsCongfig tip) {
        tipsCongfig = tip;
        return new TipsCenterDialog(context, tip);
    }

    public TipsCenterDialog(Activity context, TipsCongfig tipsCongfig) {
        super(context);
        this.tipsCongfig = tipsCongfig;
    }

    @Override
    protected DialogConfig getDialogCofin() {
        //dialog 配置
        DialogConfig.Builder builder = new DialogConfig.Builder();
        // Must not be null, because the Boolean is unboxed. When it is false, no cancel setting is
        // added and the builder's defaults decide.
        if (tipsCongfig.canceledOnTouchOutside) {
            builder.cancelable();//可取消参数
            builder.canceledOnTouchOutside();//点击外部取消
        }
        builder.gravity(Gravity.CENTER);//居中显示
        builder.showSysTransparency(0.5f);//开启背景遮罩
        return builder.build();
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_tips_center_dialog;
    }

    @Override
    protected void initView(View contentView) {
        // Local copy so each listener reports through the callback present at this point, not one
        // stored later by another dialog.
        final TipsCongfig config = tipsCongfig;
        ivPic = contentView.findViewById(R.id.iv_pic);
        btnSecond = contentView.findViewById(R.id.btnSecond);
        btnMain = contentView.findViewById(R.id.btnMain);
        txtMessage = contentView.findViewById(R.id.txtMessage);
        txtTitle = contentView.findViewById(R.id.txtTitle);
            btnSecond.setText(tipsCongfig.cancelText);
        // Zero hides the image entirely. A non-zero value is loaded by Glide as a drawable
        // resource id.
        if(tipsCongfig.pic==0)
        {
            ivPic.setVisibility(View.GONE);
        }
        else
        {
            ivPic.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(tipsCongfig.pic).into(ivPic);
        }
        txtTitle.setText(tipsCongfig.title);
        txtMessage.setText(tipsCongfig.tip);
        // sureText is applied first and is replaced below only when RightbtnText is non-empty. For
        // example, RightbtnText "Next" shows "Next", and an empty RightbtnText leaves sureText.
        btnMain.setText(tipsCongfig.sureText);
        // Each flag only hides its button; its text and listener are still set.
        if(!tipsCongfig.showLeftbtn)
            btnSecond.setVisibility(View.GONE);
        if(!tipsCongfig.showRightbtn)
            btnMain.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(tipsCongfig.RightbtnText))
        {
                btnMain.setText(tipsCongfig.RightbtnText);
        }

        btnSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel path closes first and then calls back with 0; the confirm path calls
                // back with 1 first and closes afterwards.
                dismiss();
                //取消
                if (config.tipsCallBack != null) {
                    config.tipsCallBack.setTipsCallback(0);
                }

            }
        });
        btnMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (config.tipsCallBack != null) {
                    config.tipsCallBack.setTipsCallback(1);
                }
                dismiss();

            }
        });


    }

    public static class TipsCongfig implements Serializable {
        public String title = "提示";
        public String tip = "这里时提示内容";
        public String cancelText = "取消";
        public String sureText = "确定";
        public String RightbtnText;
        public int pic = 0;
        public boolean showLeftbtn = true;
        public boolean showRightbtn = true;
        public Boolean canceledOnTouchOutside = false;

        public void setCanceledOnTouchOutside(Boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
        }

        public void setShowLeftbtn(boolean showLeftbtn) {
            this.showLeftbtn = showLeftbtn;
        }

        public void setShowRightbtn(boolean showRightbtn) {
            this.showRightbtn = showRightbtn;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setSureText(String sureText) {
            this.sureText = sureText;
        }

        public void setCancelText(String cancelText) {
            this.cancelText = cancelText;
        }

        public void setPic(int pic) {
            this.pic = pic;
        }

        /**
         * Optional; when null, both buttons just dismiss.
         */
        public onTipsCallback tipsCallBack;

        public void setTipsCallBack(onTipsCallback tipsCallBack) {
            this.tipsCallBack = tipsCallBack;
        }


    }

    /**
     * Callback type used by TipsCongfig.tipsCallBack: 0 comes from btnSecond, 1 from btnMain.
     */
    public interface onTipsCallback {
        /**
         * @param type 0:取消 1：确定
         */
        void setTipsCallback(int type);
    }



}
