/*
 * Base for fragments: it inflates the subclass layout, runs optional setup chosen by public flags
 * (runtime permissions, EventBus and an empty view), calls the subclass view setup, and then calls
 * an agent or merchant hook based on the cached login role. Subclasses must set the flags before
 * onCreateView, because initdata reads them there. Clicks are debounced before they reach
 * onMultiClick, and MessageUtils events are forwarded to EvenBusMessage. showLoading and
 * cancelLoading share one lazily created loading dialog.
 */
package core.library.com.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding2.view.RxView;
import com.store.android.biz.utils.permissions.RxPermissions;

import core.library.com.Utils.Cacher;
import core.library.com.Utils.MessageUtils;
import core.library.com.model.IndustryModel;
import core.library.com.widget.loading.LoadingDialog;
import core.library.com.widget.tabview.TabSelectConfig;
import core.library.com.widget.view.EmptyView;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
 
    protected View mContentView;
    private Context mContext;
    /**
     * Minimum gap, in milliseconds, between two clicks that are handled.
     */
    private final static int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * This field is static, so every BaseFragment instance shares one debounce window: a click in
     * one fragment within 1000 ms of a click in another is dropped.
     */
    private static long lastClickTime;

    protected abstract void setUpView();


    protected void setUpData() {
    }


    protected abstract int setParams();

    /**
     * describe：是否使用空白页面
     */
    public boolean useEmpty = false;
    /**
     * describe：是否使用动态权限
     */
    public boolean usePermission;

    /**
     * describe：权限
     */
    public RxPermissions rxPermissions;
    /**
     * describe：空白view，需要使用就调用initEmptyView
     */
    public EmptyView emptyView;

    /**
     * describe：是否注册EventBus
     */
    public boolean registeredEvenBus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and context are set first because initdata builds the empty view from mContext
        // and setUpView looks up children of mContentView.
        mContentView = inflater.inflate(setParams(), container, false);
        mContext = getContext();
        initdata();
        setUpView();
        IndustryModel model = Cacher.get("loginModeTokenKey", null);
        // getRole maps the cached role to 0 or 1. When no login model is cached it returns null
        // and neither hook runs; each call reads the cache again.
        if (getRole() != null) {
            if (getRole() == 0) {
                AgentMethod(getRole());
            } else {
                MerchantMethod(getRole());
            }
        }
        return mContentView;
    }

    @Override
    public void onClick(View v) {
        long time = System.currentTimeMillis();
        // Example: for clicks at 10000 ms and 10600 ms the gap is 600, below 1000, so only the
        // first click reaches onMultiClick.
        if (time - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = time;
            onMultiClick(v);
        }
    }

    /**
     * describe：这里请super, 要使用配置的参数
     */
    protected void initdata() {
        if (usePermission) {
            rxPermissions = new RxPermissions(this);
            rxPermissions.setLogging(true);
        }
        // The isRegistered check prevents a second registration if initdata runs again; onDestroy
        // unregisters under the same flag.
        if (!EventBus.getDefault().isRegistered(this) && registeredEvenBus) {
            EventBus.getDefault().register(this);
        }
        if (useEmpty) {
            initEmptyView();
        }
    }

    /**
     * describe：获取内容布局
     */
    public View getContentView() {
        return mContentView;
    }

    /**
     * describe：获取上下文
     */
    public Context getMContext() {
        return mContext;
    }

    public void onMultiClick(View v) {

    }

    public void EvenBusMessage(MessageUtils result) {

    }

    /**
     * This must run after mContext is set. The tips text is set, the button text is empty and the
     * image resource is 0; clicks go to onEmptyViewClick, which the list subclasses override to
     * reload.
     */
    public void initEmptyView() {
        emptyView = new EmptyView(mContext);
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

    public void onEmptyViewClick() {

    }

    /**
     * describe：通用toast
     */
    public void toast(String msg) {
        // Nothing is shown while the fragment has no activity, or for a null or empty message.
        if (getActivity() == null) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }


    public Observable<Object> doClick(View view) {
        // Emits the first click and drops any further clicks on the view for 500 ms after it.
        return RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS);
    }


    /**
     * One dialog is reused across showLoading calls: it is created on the first call and dropped
     * by cancelLoading.
     */
    private LoadingDialog mProgressDialog;


    /**
     * describe：等待进度条
     */
    public void showLoading() {
        showLoading("", false, false);
    }

    /**
     * describe：等待进度条
     */
    public void showLoading(CharSequence msg, Boolean cancelAbleOnTouchOutside, Boolean cancelAble) {
        // Every exception is swallowed, so a call made with no activity attached shows nothing and
        // throws nothing.
        try {
            if (mProgressDialog == null) {
                mProgressDialog = new LoadingDialog(getActivity());
            }
            mProgressDialog.setMessage(msg);
            mProgressDialog.setCanceledOnTouchOutside(cancelAbleOnTouchOutside);
            mProgressDialog.setCancelable(cancelAble);
            try {
                // If isShowing throws, show is tried once more; a second failure falls through to
                // the outer catch.
                if (!mProgressDialog.isShowing())
                    mProgressDialog.show();
            } catch (Exception ne) {
                mProgressDialog.show();
            }
        } catch (Exception e) {
        }
    }


    @Subscribe
    public void onEvent(MessageUtils result) {
        EvenBusMessage(result);
    }

    /**
     * describe：隐藏进度条
     */
    public void cancelLoading() {
        // With no dialog the null dereference is caught, so calling this before showLoading does
        // nothing. Clearing the field makes the next showLoading build a new dialog.
        try {
            mProgressDialog.cancel();
            mProgressDialog = null;
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the same flag that gated registration in initdata.
        if (registeredEvenBus) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Applies each option of the config to its tab view in the same order as initViewPager in the
     * ViewPager bases, and binds the tab view to the ViewPager with the titles last.
     */
    public void setTableSelect(TabSelectConfig config) {
        config.mTsvToolbar.setXOffset(config.XOffset);
        config.mTsvToolbar.setYOffset(config.YOffset);
        config.mTsvToolbar.setTabChoosedTextSize(config.tabChoosedTextSize);
        config.mTsvToolbar.setTabNormalTextSize(config.tabNormalTextSize);
        config.mTsvToolbar.showDivider(false);
        config.mTsvToolbar.setUseIndicator(config.isUseIndicator);
        config.mTsvToolbar.setDefaultTabLinehegiht(config.defaultTabLineHeight);
        config.mTsvToolbar.setAdjustMode(config.isAdjustMode);
        config.mTsvToolbar.setTabSpacingStart(config.tabSpacing);
        config.mTsvToolbar.setIndicatorMode(config.IndicatorMode);
        config.mTsvToolbar.initTabView(config.mVpFragment, config.stringList);
    }

    public void MerchantMethod(int role) {

    }

    public void AgentMethod(int role) {

    }


    /**
     * describe：获取角色
     * 0 代理商，1商家
     */
    public Integer getRole() {
        return getRole(false);
    }

    /**
     * describe：获取角色
     * indentity 是否获取真实角色，是就不会判断是那个身份，不是就会判断成2种身份
     */
    public Integer getRole(Boolean indentity) {
        // indentity is unboxed, so it must not be null. Example with indentity false: a cached
        // role of 1 gives 0, a role of 2 or 3 gives 1, and a role of 0 stays 0. With indentity
        // true the cached role is returned unchanged. Returns null when nothing is cached under
        // loginModeTokenKey.
        IndustryModel industryModel = Cacher.get("loginModeTokenKey", null);
        if (industryModel != null) {
            if (!indentity && industryModel.role == 1) {
                return 0;
            } else if (!indentity && industryModel.role > 1) {
                return 1;
            } else return industryModel.role;
        } else return null;
    }

}
