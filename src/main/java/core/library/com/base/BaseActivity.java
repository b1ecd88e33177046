/*
 * Base activity that builds each screen from flags a subclass assigns in setParams. onBaseCreate
 * reads those flags to set up the immersive status bar, EventBus registration, the permission
 * helper and swipe-back. When a layout id is given, it also builds a shared header layout that
 * wraps the subclass layout. It then calls the subclass init, routes to AgentMethod or
 * MerchantMethod by the cached login role, and hides the keyboard. Click debouncing, a
 * double-press exit, a reusable loading dialog and EventBus forwarding are offered as helpers; the
 * header helpers need the header to have been built first.
 */
package core.library.com.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.r0adkll.slidr.Slidr;
import com.store.android.biz.utils.permissions.RxPermissions;

import core.library.com.R;
import core.library.com.Utils.Cacher;
import core.library.com.Utils.ImmersionUtils.StatusBarUtil;
import core.library.com.Utils.MessageUtils;
import core.library.com.model.IndustryModel;
import core.library.com.widget.loading.LoadingDialog;
import core.library.com.widget.tabview.TabSelectConfig;
import core.library.com.widget.view.EmptyView;

import io.reactivex.Observable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity的基类
 */
public abstract class BaseActivity extends BaseRootActivity implements View.OnClickListener {
    /**
     * Subclass layout inflated from ContentLayoutId; it stays null when no layout id is set.
     */
    public View contentView;
    public EmptyView emptyView;              //公用的空界面
    protected View basetop_view;             //头部背景视图
    protected ImageView baseback_img;       //返回键
    protected TextView basetitle_tv;         //标题
    protected TextView baseright_tv;         //右边按钮文字
    protected ImageView baseright_image;   //右边按钮图标
    protected View godbase_view;             //功能按钮背景
    public String title = "";                //标题
    public String rightTv = "";              //右侧文字

    public RxPermissions rxPermissions; //权限申请
    public boolean usePermission;       //申请权限
    public Boolean hideTopView = false;  //隐藏平台头
    public Boolean hideBackView = false; //隐藏返回键
    public Boolean immersedStatusbar = true;//沉浸式状态栏
    public Boolean fitSystemWindows = true;//使窗体向内缩小
    public Boolean isStatusBarDarkTheme = true;//状态栏的字体是否为黑色
    /**
     * Compared with 0 in setImmersioninfo: 0 skips the colour and fitsSystemWindows setup, and any
     * other value, including this default -1, is applied as the colour.
     */
    public int statusBarBgColor = -1; //状态栏背景色
    /**
     * Must be set in setParams for the header layout and the header helper methods to work; -1
     * leaves setContentView entirely to the subclass.
     */
    public int ContentLayoutId = -1;//当前界面布局
    /**
     * Read both in onBaseCreate and in onDestroy, so it must keep the same value for the
     * activity's lifetime, or register and unregister fall out of step.
     */
    public boolean registeredEvenBus; //是否注册EvenBus
    /**
     * When true, back needs two presses within 2000 ms to leave the screen; see onBackPressed.
     */
    public boolean isExit = false;  //设置是否退出应用程序
    public boolean SlidrBack = false; //Activity是否支持右滑动关闭
    public boolean useEmpty = false; //显示空界面
    /**
     * When true the header back button does nothing, so the subclass handles returning itself, for
     * example by overriding backAction.
     */
    public boolean customReturn = false; //自定义返回按钮

    @Override
    protected void onBaseCreate(Bundle savedInstanceState) {
        // Runs first so every flag read below already reflects the subclass settings.
        setParams();
        if (immersedStatusbar) {
            setImmersioninfo();//开启强制状态栏
        }
        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered a second time.
        if (!EventBus.getDefault().isRegistered(this) && registeredEvenBus) {
            EventBus.getDefault().register(this);
        }
        if (usePermission) {
            rxPermissions = new RxPermissions(this);
            rxPermissions.setLogging(true);
        }
        if (SlidrBack) {
            Slidr.attach(this);
        }
        // The base layout holds the header and a content frame, and initTopView adds the subclass
        // layout into that frame; a subclass that also calls setContentView would replace the
        // header layout.
        if (ContentLayoutId != -1) {
            setContentView(R.layout.activity_base);
            initTopView();
        }

        if(useEmpty){
            initEmptyView();
        }

        // init runs after the header exists, so the subclass can use the header fields and
        // findViewById on its own layout.
        init(savedInstanceState);
        // getRole collapses the cached role. Raw 0 or 1 gives 0 and calls AgentMethod(0); raw 2
        // gives 1 and calls MerchantMethod(1). With no cached login, neither hook is called.
        if (getRole() != null) {
            if (getRole() == 0) {
                AgentMethod(getRole());
            } else {
                MerchantMethod(getRole());
            }
        }

        // Hides any keyboard left open while the screen was being built.
        closeSoftInput();
    }

    protected abstract void init(Bundle savedInstanceState);

    /**
     * 设置界面参数，在初始化之前调用
     */
    public abstract void setParams();

    /**
     * 初始化头视图
     * 头部，标题，返回键，功能键
     */
    protected void initTopView() {
        // Inflated with no parent, so the XML root supplies no layout params; the next line sets
        // match_parent explicitly before the view is added to the content frame.
        contentView = LayoutInflater.from(this).inflate(ContentLayoutId, null, false);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((FrameLayout) findViewById(R.id.content_view)).addView(contentView);
        basetop_view = findViewById(R.id.basetop_view);
        baseback_img = findViewById(R.id.baseback_img);
        basetitle_tv = findViewById(R.id.basetitle_tv);
        baseright_tv = findViewById(R.id.baseright_tv);
        baseright_image = findViewById(R.id.baseright_image);
        godbase_view = findViewById(R.id.godbase_view);
        // The back button goes through backAction so that customReturn can turn off the default
        // finish.
        findViewById(R.id.baseback_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backAction();
            }
        });
        // title and rightTv are used as set in setParams; the right text view is made visible only
        // when text was given.
        setTitle(title);
        if (!TextUtils.isEmpty(rightTv)) {
            setRightTvText(rightTv);
        }
        if (hideTopView) {
            hideTopView(View.GONE);
        }
        if (hideBackView) {
            hideBackView();
        }

    }

    /**
     * Closes the activity unless customReturn is set; in that case it does nothing, so a subclass
     * can override it with its own behaviour.
     */
    public void backAction() {
        if(!customReturn){
            finish();
        }
    }

    public void setRightTvText(String tx) {
        // Needs the header built by initTopView; the text view is hidden by default, so it is made
        // visible before the text is set.
        baseright_tv.setVisibility(View.VISIBLE);
        baseright_tv.setText(tx);
    }

    /**
     * @param BackgroundColor 头视图 设置背景颜色
     */
    protected void setTopViewBackgroundColor(int BackgroundColor) {
        basetop_view.setBackgroundColor(BackgroundColor);
    }

    /**
     * @param title 设置头视图标题
     */
    protected void setTitle(String title) {
        // Activity.setTitle takes a CharSequence, so calls with a String resolve to this overload,
        // which writes to the header text view instead of the window title.
        basetitle_tv.setText(title);
    }

    /**
     * @param state 是否隐藏头视图
     */
    public void hideTopView(int state) {
        // Takes a View visibility constant such as View.GONE or View.VISIBLE, so it can also show
        // the header again.
        basetop_view.setVisibility(state);
    }

    /**
     * 隐藏后退按钮
     */
    public void hideBackView() {
        baseback_img.setVisibility(View.GONE);
    }

    /**
     * @param backroundid 设置右边按钮背景图片
     */
    public void setRightImageBackground(int backroundid) {
        baseright_image.setVisibility(View.VISIBLE);
        baseright_image.setBackgroundResource(backroundid);
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    public void setImmersioninfo() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(isStatusBarDarkTheme);
        // With colour 0 only the dark-font setting is applied. Otherwise fitSystemWindows and the
        // colour are applied too. init commits the builder in both branches.
        if (statusBarBgColor == 0) {
            mImmersionBar.init();
        } else {
            mImmersionBar.fitsSystemWindows(fitSystemWindows);
            mImmersionBar.statusBarColorInt(statusBarBgColor);
            mImmersionBar.init();
        }
    }

    public void setStatusBarColor(int colorres) {
        StatusBarUtil.setStatusBarColor(this, colorres);
    }

    /**
     * 设置状态栏为白色字体黑色背景，传入true为黑色字体
     */
    private void setStatusBarTheme(Boolean theme) {
        StatusBarUtil.setStatusBarDarkTheme(this, theme);
    }

    /**
     * 两次点击按钮之间的点击间隔不能少于500毫秒
     */
    private static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Static, so the 500 ms window is shared by all BaseActivity instances: a click on one screen
     * can suppress a click on another within that time.
     */
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        // Example: if the last accepted click was at 10000 ms, a click at 10300 is dropped (300 <
        // 500), and one at 10500 passes and becomes the new reference. Only views whose listener
        // is this activity are debounced this way.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    /**
     * Click hook for subclasses, reached only through the debounced onClick.
     */
    public void onMultiClick(View v) {

    }

    private long lastBackpressTime;

    @Override
    public void onBackPressed() {
        // The first press stores the time and shows a toast, and a second press within 2000 ms
        // exits. The lastBackpressTime > 0 test keeps the very first press from counting; a press
        // after the window has passed just restarts it.
        if (isExit) {
            long now = new Date().getTime();
            if (lastBackpressTime > 0 && (now - lastBackpressTime) < 2000) {
                super.onBackPressed();
                finish();
            } else {
                lastBackpressTime = now;
                toast("再点一次退出应用");
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any loading dialog before the activity goes away.
        cancelLoading();
        ImmersionBar.with(this).destroy();
        // Mirrors the registration condition in onBaseCreate.
        if (registeredEvenBus) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //这里仅针对普通的窗口模式
        ImmersionBar.with(this).init();
    }

    /**
     * Shows a loading dialog with this message that can neither be cancelled nor dismissed by
     * touching outside.
     */
    public void showLoading(String msg) {
        showLoading(msg, false, false);
    }

    public void showLoading() {
        showLoading("");
    }

    /**
     * Returns false when no dialog has been created yet, or after cancelLoading has cleared it.
     */
    public boolean isShowLoading() {
        if (mProgressDialog == null) return false;
        return mProgressDialog.isShowing();
    }

    /**
     * Created lazily by showLoading and reused across calls until cancelLoading drops it.
     */
    private LoadingDialog mProgressDialog;

    /**
     * Each call updates the message and cancel behaviour on the existing dialog and skips show if
     * the dialog is already visible. If isShowing throws, show is tried anyway, and any further
     * exception is swallowed, so the caller never learns that showing failed.
     */
    public void showLoading(CharSequence msg, Boolean cancelable, Boolean canceledOnTouchOutside) {
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new LoadingDialog(this);
            }
            mProgressDialog.setMessage(msg);
            mProgressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            mProgressDialog.setCancelable(cancelable);
            try {
                if (!mProgressDialog.isShowing()) {
                    mProgressDialog.show();
                }
            } catch (Exception e) {
                mProgressDialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Setting the field to null after cancel makes the next showLoading build a fresh dialog;
     * exceptions are swallowed.
     */
    public void cancelLoading() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.cancel();
                mProgressDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 隐藏键盘
     */
    protected void closeSoftInput() {
        // peekDecorView returns null when no decor view exists yet; in that case there is no
        // window token to hide the keyboard from.
        View localView = getWindow().peekDecorView();
        if (localView != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     */
    protected void showSoftInput(EditText et) {
        // A null field is ignored.
        if (et != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.showSoftInput(et, 0);
        }
    }

    /**
     * While the activity is registered, this receives every posted MessageUtils on the posting
     * thread, since no thread mode is given, and forwards it to the EvenBusMessage hook.
     */
    @Subscribe
    public void onEvent(MessageUtils results) {
        EvenBusMessage(results);
    }

    /**
     * EventBus消息回调
     *
     * @param results 获取的对象
     */
    public void EvenBusMessage(MessageUtils results) {

    }

    /**
     * 初始化空视图
     */
    public void initEmptyView() {
        // Only builds and configures the view, with no image and no button text; it is not added
        // to any layout here, so the subclass must place it. A tap on it goes to onEmptyViewClick.
        emptyView = new EmptyView(this);
        emptyView.setTips("暂无数据");
        emptyView.setBtnText("");
        emptyView.setImageRes(0);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onEmptyViewClick();
            }
        });
    }

    /**
     * 空视图点击
     */
    public void onEmptyViewClick(){}

    /**
     * 延迟防抖点击
     */
    public Observable<Object> doClick(View view) {
        // Emits the first click in each 500 ms window and drops the rest; unlike onClick, the
        // window belongs to each subscription rather than being shared.
        return RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS);
    }

    public void setTableSelect(TabSelectConfig config) {
        // Copies the config onto its toolbar, always turns the divider off, and calls initTabView
        // last so the tabs are built with every setting already applied.
        config.mTsvToolbar.setXOffset(config.XOffset);
        config.mTsvToolbar.setYOffset(config.YOffset);
        config.mTsvToolbar.setTabChoosedTextSize(config.tabChoosedTextSize);
        config.mTsvToolbar.setTabNormalTextSize(config.tabNormalTextSize);
        config.mTsvToolbar.showDivider(false);
        config.mTsvToolbar.setUseIndicator(config.isUseIndicator);
        config.mTsvToolbar.setDefaultTabLinehegiht(config.defaultTabLineHeight);
        config.mTsvToolbar.setAdjustMode(config.isAdjustMode);
        config.mTsvToolbar.setTabSpacingStart(config.tabSpacing);
        config.mTsvToolbar.setIndicatorMode(config.IndicatorMode);//tab 三种样式
        config.mTsvToolbar.initTabView(config.mVpFragment, config.stringList);
    }

    public Integer getRole() {
        return getRole(false);
    }

    /**
     *  1为代理 2为商户
     0为代理身份进入 第一层代理或者商户 1为商户身份进入
     */
    public Integer getRole(Boolean indentity) {
        // Reads the login model cached under this key; the result is null when nothing is cached.
        IndustryModel userInfo = Cacher.get("loginModeTokenKey",null);
        if (userInfo == null) {
            return null;
        }
        // With indentity false, raw roles above 1 map to 1 and raw role 1 maps to 0. With
        // indentity true, or for raw roles of 0 or below, the stored role is returned unchanged.
        // Example: raw 3 gives 1 when collapsed and 3 when raw.
        if (!indentity && userInfo.role > 1) {
            return 1;
        } else if (!indentity && userInfo.role == 1) {
            return 0;
        } else {
            return userInfo.role;
        }
    }

    /**
     * Hook run from onBaseCreate after init when the collapsed role is not 0.
     */
    public void MerchantMethod(int role) {

    }

    /**
     * Hook run from onBaseCreate after init when the collapsed role is 0.
     */
    public void AgentMethod(int role) {

    }
}
