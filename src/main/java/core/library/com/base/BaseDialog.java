/*
 * Dialog base that builds its window from a DialogConfig supplied by the subclass. The constructor
 * inflates the subclass layout, applies the cancel, dim, gravity and size rules, then calls
 * initData. onCreate sets the inflated view as content, and initView runs when the window
 * attaches. When the config asks for a mask, show first adds a separate full-screen panel window,
 * and onDismiss removes it. Show and dismiss listeners set by callers are wrapped so the base
 * callbacks still run.
 */
package core.library.com.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.orhanobut.logger.Logger;

import core.library.com.R;
import core.library.com.base.config.DialogConfig;

/**
 * 基类Dialog页面
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnShowListener,
        DialogInterface.OnDismissListener {
    public final static int WRAP_CONTENT = WindowManager.LayoutParams.WRAP_CONTENT;
    public final static int MATCH_PARENT = WindowManager.LayoutParams.MATCH_PARENT;

    /**
     * Read once in the constructor from getDialogCofin, and consulted again in show and
     * addMaskView.
     */
    private DialogConfig dialogConfig; //参数配置
    protected   View contentView;      // contentView
    //中间为去除系统状态栏的方法 addMaskView() 中添加
    protected View maskView;     //自适应全面屏去除状态栏中间黑色条
    /**
     * Kept because the mask window needs the activity's WindowManager and window token.
     */
    protected   Activity activity;
    public final View getContentView(){
        return contentView;
    }
    public BaseDialog(Activity context) {
        this(context, R.style.MyDialog);//配合background 配置 设置背景样式
    }

    public BaseDialog(Activity context, int themeResId) {
        super(context, themeResId);
        // setContentId and getDialogCofin are called from this constructor before subclass field
        // initialisers run, so their overrides must not depend on subclass fields.
        contentView = View.inflate(context,setContentId(), null);
        dialogConfig = getDialogCofin();
        Logger.e("New 的对话框");
        init(context);
    }

    /**
     * 这里可以初始化
     */
    public void initData() {
    }

    private void init(Activity context) {
        // activity is assigned here because addMaskView(), called from show(), uses it for the
        // window manager and token.
        activity=context;
        // With a mask, the dialog window keeps the theme's dim amount, and the mask view supplies
        // the background colour instead.
        if (!dialogConfig.showAddMaskView) {
            getWindow().setDimAmount(dialogConfig.DimAmount);
        }
        setOwnerActivity(context);
        setCanceledOnTouchOutside(dialogConfig.CanceledOnTouchOutside);
        setCancelable(dialogConfig.Cancelable);
        // super is used so the base registers itself directly, bypassing the wrapping overrides
        // below.
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
        Window mWindow = super.getWindow();
        if (mWindow != null) {
            // requestFeature must come before setContentView, which only happens later, in
            // onCreate.
            mWindow.requestFeature(Window.FEATURE_NO_TITLE//去除标题栏(无标题)
            );
            mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//背景透明处理
            // The default size is full screen width and wrap-content height; the checks below may
            // override it.
            mWindow.setLayout(context.getResources().getDisplayMetrics().widthPixels, WindowManager.LayoutParams.WRAP_CONTENT);
            mWindow.setGravity(dialogConfig.gravity);//设置弹出框停靠位置
            mWindow.getDecorView().setPadding(0, 0, 0, 0);
        }
        Display d = (context).getWindowManager().getDefaultDisplay();

        // dialogWidth is applied after widthIsFull, so a positive dialogWidth wins when both are
        // set.
        if (dialogConfig.widthIsFull) {
            setWidth(d.getWidth());
        }
        if (dialogConfig.dialogWidth > 0) {
            setWidth(dialogConfig.dialogWidth);
        }
        if (dialogConfig.heightIsFull) {
            setHeight(d.getHeight());
        }
        // Runs last in the constructor: the window is configured and contentView is inflated, but
        // onCreate has not yet set it as content.
        initData();
    }


    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.e("对话框创建");
        readyView();
    }

    private void readyView(){
        contentView.setFocusable(true);            //必须显示请求焦点
        contentView.setFocusableInTouchMode(true);
        setContentView(contentView);
    }



    protected void initView(){
        initView(contentView);
    }

    protected abstract void initView(View contentView);


    protected void addMaskView() {
        try {
            // Builds a full-screen TYPE_APPLICATION_PANEL window tied to the activity's token. It
            // extends into the display cutout on Android P and later, is laid out behind the
            // system bars, is translucent, and keeps the keyboard hidden while resizing for it.
            WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
            windowParams.width  = ViewGroup.LayoutParams.MATCH_PARENT;
            //为了全屏适配。获取屏幕的型号的高， ViewGroup.LayoutParams.MATCH_PARENT 是无效的。
            Point point = new Point();
            activity.getWindowManager().getDefaultDisplay().getRealSize(point);
            int identifier = activity.getResources().getIdentifier("navigation_bar_height","dimen", "android");
            // The height is the real display height, optionally minus the system navigation bar
            // height. Example: a 2340 px real height with a 126 px navigation bar gives 2214 px
            // when minusTopHeight is set.
            if(dialogConfig.minusTopHeight)
                windowParams.height = point.y-activity.getResources().getDimensionPixelSize(identifier);
            else
                windowParams.height = point.y;

            //重力方向为顶部
            windowParams.gravity = Gravity.TOP;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // 设置窗口布局属性，允许内容延伸到刘海区域
                windowParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }

            windowParams.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
            windowParams.format = PixelFormat.TRANSLUCENT;
            windowParams.token = activity.getWindow().getDecorView().getWindowToken();
            //隐藏键盘，布局随键盘调整大小
            windowParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

            maskView = new View(activity);
            maskView.setBackgroundColor(dialogConfig.showMaskviewBackground);
            maskView.setFitsSystemWindows(false);
            // Back on the mask dismisses the dialog, which in turn removes the mask through
            // onDismiss.
            maskView.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            });

            activity.getWindowManager().addView(maskView, windowParams);

        } catch (Exception e) {
            // Failures are only printed; show still goes on to display the dialog.
            e.printStackTrace();
        }

    }

    public final void setWidth(int width) {
        // Keeps the current height; setHeight likewise keeps the current width.
        getWindow().setLayout(width, getWindow().getAttributes().height);
    }

    public final void setHeight(int height) {
        getWindow().setLayout(getWindow().getAttributes().width, height);
    }

    /**
     * 设置界面的弹动动画
     *
     * @param animId Animation
     */
    public final void setAnimationStyle(int animId) {
        getWindow().setWindowAnimations(animId);
    }

//参数设置

    /**
     * 返回对话框参数配置
     */
    protected  abstract DialogConfig getDialogCofin();

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        // A null listener is ignored, leaving the base onShow registration in place.
        if (listener == null) return;
        BaseDialog source = this;
        // The wrapper runs this dialog's onShow first, then the caller's listener.
        super.setOnShowListener(dialog -> {
            source.onShow(dialog);
            listener.onShow(dialog);
        });
    }


    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Same wrapping as for show, so removeMaskView in onDismiss still runs before the caller's
        // listener.
        if (listener == null) return;
        BaseDialog source = this;
        super.setOnDismissListener(dialog -> {
            source.onDismiss(dialog);
            listener.onDismiss(dialog);
        });
    }
    /**
     * 设置布局的id 控制layout
     */
    protected abstract int setContentId();

    @Override
    public void show() {
        // The null check adds the mask only once per show cycle; onDismiss clears it, so the next
        // show adds it again.
        if (dialogConfig.showAddMaskView && maskView == null) {
            addMaskView();
        }
        super.show();
    }

    /*
     *消失
     */
    @Override
    public void dismiss() {
        // Dismissing a hidden dialog does nothing. onDismiss is called here directly and again
        // through the dismiss listener, and removeMaskView's null check makes the second call
        // return early.
        if (!isShowing()) return;
        try {
            super.dismiss();
            onDismiss(this);
            Logger.e("dialog dismiss");
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    @Override
    public void onAttachedToWindow() {
        Logger.e("dialog 对话框显示完成");
        super.onAttachedToWindow();
        // initView runs each time the window is attached, which is after onCreate has set the
        // content view.
        initView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.e("dialog 离开屏幕");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Subclasses overriding this should call super so the mask window is still removed.
        removeMaskView();
    }


    protected void removeMaskView() {
        if (maskView==null) return;
        try {
            // removeViewImmediate removes the mask synchronously; any error is ignored, and the
            // field is cleared either way.
            activity.getWindowManager().removeViewImmediate(maskView);
        } catch (Exception e) {
        }
        maskView = null;

    }
}
