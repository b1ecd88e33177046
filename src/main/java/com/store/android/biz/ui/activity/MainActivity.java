/*
 * Builds the five-page pager and the bottom bar in init, then starts the upgrade check, the
 * unread-count, account-list and plan-config requests, and the location permission flow. Their
 * results land in Cacher, in a sticky EventBus post or in listdata; none of them waits on another,
 * so they may answer in any order. The account popup is built on first use and refilled whenever
 * the account list arrives, so either order of those two works. Pages change through the radio
 * bar, the centre release button, or a HOME_PAGE_POS_KEY event handled in onEvent.
 */
package com.store.android.biz.ui.activity;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.store.android.biz.R;
import com.store.android.biz.app.App;
import com.store.android.biz.model.ListByUidData;
import com.store.android.biz.model.LocationInfo;
import com.store.android.biz.model.PlanConfigModel;
import com.store.android.biz.model.RegisterModel;
import com.store.android.biz.model.VerionModel;
import com.store.android.biz.ui.activity.main.notify.NotifyListActivity;
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity;
import com.store.android.biz.ui.fragment.MainFragment;
import com.store.android.biz.ui.fragment.MarketFragment;
import com.store.android.biz.ui.fragment.MineFragment;
import com.store.android.biz.ui.fragment.business.BusinessFragment;
import com.store.android.biz.ui.fragment.business.BusinessHomeFragment;
import com.store.android.biz.ui.fragment.release.PlaceOrDataFragment;
import com.store.android.biz.url.HttpUrl;
import com.store.android.biz.utils.BaseUtil;
import com.store.android.biz.utils.EventBusTag;
import com.store.android.biz.utils.IntentParams;
import com.store.android.biz.utils.PublicHttpUtil;
import com.store.android.biz.widget.MaxHeightRecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import core.library.com.Utils.Cacher;
import core.library.com.Utils.DevicesUtil;
import core.library.com.Utils.GlideLoaderUtils;
import core.library.com.Utils.MessageUtils;
import core.library.com.base.BaseActivity;
import core.library.com.http.HttpRequst;
import core.library.com.http.HttpResponse;
import core.library.com.http.Method;
import core.library.com.model.BaseEntityModel;
import core.library.com.model.IndustryModel;
import core.library.com.widget.player.util.WindowUtil;
import core.library.com.widget.popwindow.CustomPopupWindow;
import core.library.com.widget.selgridView.PermissionsUtils;
import core.library.com.widget.toupload.model.UiConfig;
import core.library.com.widget.toupload.model.UpdateConfig;
import core.library.com.widget.toupload.update.UpdateAppUtils;
import kotlin.Unit;

/**
 * The main screen of agents and merchants: five pages under a bottom bar. Home (MainFragment), the agent's business or
 * the merchant's market page, the release page behind the centre button (PlaceOrDataFragment), knowledge
 * (BusinessHomeFragment) and mine. It also owns the account switch popup that the pages open from their toolbars.
 */
public class MainActivity extends BaseActivity {

    /**
     * Page index to radio id: entry i is the button of pager page i. Entry 2 is 0 because page 2
     * has no button; no button has id 0, and clearCheck reports -1, so neither value moves the
     * pager.
     */
    private static final int[] TAB_IDS = {R.id.rb_home, R.id.rb_gugnneg, 0, R.id.rb_kown, R.id.rb_mine};

    /**
     * Created with the activity, so getPlaceOrDataFragment returns the same instance the pager
     * shows as page 2, even before init runs.
     */
    private final PlaceOrDataFragment placeOrDataFragment = new PlaceOrDataFragment();
    /**
     * Null until the first showAccountPopWindow call, so getAccountPopWindow may return null
     * before then.
     */
    private CustomPopupWindow accountPopWindow;
    /**
     * The accounts from the last successful, non-empty list response; null until one arrives.
     */
    private ListByUidData listdata;
    private ViewPager viewPager;
    private RadioGroup radioGroup;

    @Override
    public void setParams() {
        statusBarBgColor = 0;
        hideTopView = true;
        usePermission = true;
        registeredEvenBus = true;
        isExit = true;
        ContentLayoutId = R.layout.activity_main;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Added in TAB_IDS order; moving a page here needs the same move there and in onEvent's
        // page 2 case.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        Integer role = getRole();
        // Only the agent role gets BusinessFragment; any other role, or a null one, gets
        // MarketFragment.
        fragments.add(role != null && role == IntentParams.INSTANCE.getBUNDLE_PAGE_TYPE_AGENT() ? new BusinessFragment() : new MarketFragment());
        fragments.add(placeOrDataFragment);
        fragments.add(new BusinessHomeFragment());
        fragments.add(new MineFragment());
        viewPager = findViewById(R.id.viewPager_v);
        // A limit of 5 keeps every page attached: the farthest page is 4 away, so switching tabs
        // destroys no page.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new walawala.ai.adapter.MainPageAdapter(getSupportFragmentManager(), fragments));
        radioGroup = findViewById(R.id.radioGroup);
        // Checks all five entries; the match sets page i without animation, e.g. rb_kown moves the
        // pager to page 3.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) viewPager.setCurrentItem(i, false);
            }
        });
        findViewById(R.id.release_img).setOnClickListener(v -> {
            // Unchecks the bar so no tab looks selected while the release page shows; the -1 this
            // reports matches no TAB_IDS entry.
            radioGroup.clearCheck();
            viewPager.setCurrentItem(2, false);
        });
        // Done after the listener is set, so this first check runs through it and shows page 0.
        radioGroup.check(R.id.rb_home);

        // hasShowUpdate turns true once a dialog is shown, so a recreated MainActivity skips the
        // check while that flag stays set.
        if (!IntentParams.INSTANCE.getHasShowUpdate()) {
            checkUpgrade();
        }
        getNotifyCount();
        getAccountByUid();
        getPlanConfig();
        // locate runs on grant, and locationRefused serves both refusal callbacks; the two strings
        // are the reason text and its title.
        PermissionsUtils.INSTANCE.handleRequestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                "位置授权将帮助你定位，方便快捷使用", "位置权限使用说明", getSupportFragmentManager(),
                this::locate,
                this::locationRefused, this::locationRefused);
    }

    /** Caches where the phone is (one AMap fix) for the distances the device screens ask for. */
    private Unit locate() {
        AMapLocationClient client = new AMapLocationClient(getApplicationContext());
        // One fix only, so the listener fires once and then releases the client.
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(location -> {
            // On failure nothing is cached, so a fix stored earlier stays in place.
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // Only latitude and longitude are set; the other m-fields stay null.
                LocationInfo info = new LocationInfo();
                info.setmLatitude(location.getLatitude());
                info.setmLongitude(location.getLongitude());
                Cacher.set(IntentParams.INSTANCE.getLOCATION_KEY_SYSTEM(), info);
            }
            // Runs after success and failure alike, so each locate call frees its own client.
            client.onDestroy();
        });
        client.startLocation();
        // Returning Unit.INSTANCE lets this method serve as the Kotlin () -> Unit callback
        // handleRequestPermissions takes; locationRefused does the same.
        return Unit.INSTANCE;
    }

    private Unit locationRefused() {
        toast("获取定位权限失败，请打开定位权限");
        return Unit.INSTANCE;
    }

    public PlaceOrDataFragment getPlaceOrDataFragment() {
        return placeOrDataFragment;
    }

    public CustomPopupWindow getAccountPopWindow() {
        return accountPopWindow;
    }

    /** Opens the account switch popup below a toolbar of height defaultY, or closes it when it is open. */
    public void showAccountPopWindow(int defaultY, TextView view) {
        // Built once and reused; its rows are filled at build time and again when accounts arrive.
        if (accountPopWindow == null) {
            accountPopWindow = new CustomPopupWindow.Builder().with(this)
                    .isFocus(false)
                    .isOutsideTouch(false)
                    .backgroundAlpha(1.0f)
                    .contentView(R.layout.pop_account_choose)
                    .isWrap(true)
                    .width(WindowUtil.getScreenWidth(this))
                    .parentView(contentView)
                    .build();
            initPopInflateView(accountPopWindow.getContentView());
        }
        // Replaced on each call, so dismissing restores the arrow of the view passed last.
        accountPopWindow.setOnDismissListener(() -> {
            if (view != null) viewStateChange(view);
        });
        // A second call while open closes it, so one toolbar control both opens and closes the
        // popup.
        if (accountPopWindow.isShowing()) {
            accountPopWindow.dismiss();
        } else {
            accountPopWindow.showTop(defaultY);
            // Called after showTop so viewStateChange reads the popup as open and points the arrow
            // up.
            if (view != null) viewStateChange(view);
        }
    }

    /** The toolbar's switch text: its arrow points up while the popup is open, down when it is closed. */
    public void viewStateChange(TextView view) {
        // A null popup counts as closed, e.g. before the first showAccountPopWindow the arrow
        // points down.
        boolean open = accountPopWindow != null && accountPopWindow.isShowing();
        view.setCompoundDrawables(getDrawableIcon(R.mipmap.icon_qie_huan), null,
                getDrawableIcon(open ? R.mipmap.icon_shang_la_jian_tou : R.mipmap.icon_arrow_bottom_white), null);
    }

    /** setCompoundDrawables draws a drawable only within its bounds: they are set to its own size. */
    private Drawable getDrawableIcon(int res) {
        Drawable drawable = ContextCompat.getDrawable(getBaseContext(), res);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private void initPopInflateView(View view) {
        // With no cached login model the header gets an empty avatar and name, and the type text
        // keeps its layout value.
        IndustryModel model = Cacher.get(IntentParams.INSTANCE.getLOGIN_MODEL_DATA_KEY());
        GlideLoaderUtils.loadUserAvstarImage(this, view.findViewById(R.id.iv_header), model == null ? "" : model.portrait);
        ((TextView) view.findViewById(R.id.tv_account_name)).setText(model == null ? "" : model.name);
        if (model != null) {
            ((TextView) view.findViewById(R.id.tv_accout_type)).setText(BaseUtil.INSTANCE.getrole(model.role, model.part, model.level));
        }
        // iv_set only shows a toast; it opens no screen.
        view.findViewById(R.id.iv_set).setOnClickListener(v -> toast("账户设置"));
        view.findViewById(R.id.tv_add_account).setOnClickListener(v -> startActivity(new android.content.Intent(this, RegisterActivity.class)));
        view.findViewById(R.id.tv_notify).setOnClickListener(v -> startActivity(new android.content.Intent(this, NotifyListActivity.class)));
        // Tapping the mask closes the popup, and the dismiss listener then turns the toolbar arrow
        // back down.
        view.findViewById(R.id.view_mask).setOnClickListener(v -> accountPopWindow.dismiss());
        MaxHeightRecyclerView recyclerView = view.findViewById(R.id.rv_account);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<RegisterModel, BaseViewHolder> adapter = new BaseQuickAdapter<RegisterModel, BaseViewHolder>(R.layout.item_account_choose) {
            @Override
            protected void convert(BaseViewHolder helper, RegisterModel item) {
                GlideLoaderUtils.loadUserAvstarImage(mContext, helper.getView(R.id.iv_header), item.getPortrait() == null ? "" : item.getPortrait());
                helper.setText(R.id.tv_name, item.getName());
                // A null status becomes an empty string, so it falls through to the role label;
                // the click handler gets the same value.
                String status = item.getStatus() == null ? "" : item.getStatus();
                // Status "0" shows 审核中, "1" shows 审批失败, anything else the role label; a null part
                // or level counts as 0.
                helper.setText(R.id.tv_type, "0".equals(status) ? "审核中" : "1".equals(status) ? "审批失败"
                        : BaseUtil.INSTANCE.getrole(item.getRole(), item.getPart() == null ? 0 : item.getPart(), item.getLevel() == null ? 0 : item.getLevel()));
                helper.itemView.setOnClickListener(v -> onAccountClick(item, status));
            }
        };
        recyclerView.setAdapter(adapter);
        // Without a list the rows stay empty; getAccountByUid calls this again once accounts
        // arrive.
        if (listdata == null || listdata.getData() == null) return;
        List<RegisterModel> others = new ArrayList<>();
        for (RegisterModel account : listdata.getData()) {
            // Leaves out the logged-in account; with no cached login model every account is
            // listed. E.g. three accounts including the current one give two rows.
            if (model == null || !account.getId().equals(model.id)) others.add(account);
        }
        adapter.setNewData(others);
    }

    private void onAccountClick(RegisterModel item, String status) {
        // A frozen account (useStatus "1") only shows a toast, and the popup stays open.
        if ("1".equals(item.getUseStatus())) {
            toast("账号已被冻结不能使用");
            return;
        }
        accountPopWindow.dismiss();
        // An account still under review ("0") or rejected ("1") opens SubmitResultActivity with
        // the matching result type instead of logging in.
        if ("0".equals(status) || "1".equals(status)) {
            startActivity(new android.content.Intent(this, SubmitResultActivity.class).putExtra(SubmitResultActivity.BUNDLE_RESULT_TYPE, "0".equals(status) ? SubmitResultActivity.AGENT_APPLICATION : SubmitResultActivity.BUNDLE_RESULT_ACCOUNT_ERROE));
            return;
        }
        // Only accounts that pass both checks reach the login switch.
        PublicHttpUtil.INSTANCE.unifiedLogin(item.getId(), false, false);
    }

    private void getAccountByUid() {
        HttpRequst.getInstall().go(HttpUrl.INSTANCE.getListByUid(), App.app.getParams_2(), Method.POST, new HttpResponse<ListByUidData>() {
            @Override
            public void onResponse(ListByUidData response) {
                // A non-zero code shows the server message; a null or empty list keeps the earlier
                // listdata.
                if (response.getCode() != 0) {
                    toast(response.getMessage());
                } else if (response.getData() != null && !response.getData().isEmpty()) {
                    listdata = response;
                    // If the popup was built before this answer, its rows are refilled now;
                    // otherwise its first build fills them.
                    if (accountPopWindow != null) initPopInflateView(accountPopWindow.getContentView());
                }
            }

            @Override
            public void onError(Exception ex, String parse) {
                toast(parse);
            }
        });
    }

    private void getNotifyCount() {
        HttpRequst.getInstall().go(HttpUrl.INSTANCE.getNotify_unread_count(), App.app.getParams_2(), Method.POST, new HttpResponse<BaseEntityModel<Integer>>() {
            @Override
            public void onResponse(BaseEntityModel<Integer> response) {
                if (response.getCode() != 0) {
                    toast(response.getMessage());
                } else {
                    // The count goes to the cache, and the post carries only 0. Being sticky, it
                    // also reaches subscribers that register later.
                    Cacher.set(IntentParams.INSTANCE.getNOTIFY_COUNT_KEY(), response.getData());
                    EventBus.getDefault().postSticky(MessageUtils.getInstance(EventBusTag.INSTANCE.getNOTIFY_COUNT_ALL_CHANGE_KEY(), 0));
                }
            }

            @Override
            public void onError(Exception ex, String parse) {
                toast(parse);
            }
        });
    }

    private void getPlanConfig() {
        HttpRequst.getInstall().go(HttpUrl.INSTANCE.getPlan_config(), App.app.getParams_2(), Method.POST, new HttpResponse<BaseEntityModel<PlanConfigModel>>() {
            @Override
            public void onResponse(BaseEntityModel<PlanConfigModel> response) {
                // Only a zero code writes the cache; any other code leaves the stored config as it
                // was.
                if (response.getCode() == 0) Cacher.set(IntentParams.INSTANCE.getPLAN_CONFIG_KEY(), response.getData());
            }
        });
    }

    /** Asks the backend for a newer version and shows the update dialog for rule 1 (forced) or 0 (optional). */
    private void checkUpgrade() {
        HashMap<String, Object> header = App.app.getParams_2();
        header.put("Authorization", Cacher.get(IntentParams.INSTANCE.getLOGIN_MODEL_TOKEN_KEY()));
        header.put("client", 1);
        // Joins the two version values with an underscore, e.g. 12 and 1.2.0 give "12_1.2.0".
        header.put("versionCode", DevicesUtil.getVerNameCode(this) + "_" + DevicesUtil.getVerName(this));
        header.put("terminal", "Android");
        HashMap<String, Object> params = App.app.getParams_2();
        params.put("type", "1");
        HttpRequst.getInstall().go(HttpUrl.INSTANCE.getCheckUpgrade(), params, header, Method.POST, new HttpResponse<BaseEntityModel<VerionModel>>() {
            @Override
            public void onResponse(BaseEntityModel<VerionModel> response) {
                if (response.getCode() != 0) {
                    toast(response.getMessage());
                    return;
                }
                VerionModel version = response.getData();
                // No data, a null rule or any rule other than 0 or 1 returns without a dialog and
                // without setting hasShowUpdate, so the next init asks again; e.g. rule 2 shows
                // nothing.
                if (version == null || version.getRule() == null || (version.getRule() != 1 && version.getRule() != 0)) return;
                UpdateConfig updateConfig = new UpdateConfig();
                updateConfig.setForce(version.getRule() == 1);
                updateConfig.setCheckWifi(true);
                updateConfig.setNeedCheckMd5(true);
                updateConfig.setShowNotification(true);
                updateConfig.setNotifyImgRes(R.mipmap.ic_launcher);
                UiConfig uiConfig = new UiConfig();
                uiConfig.setUiType("PLENTIFUL");
                UpdateAppUtils.getInstance().apkUrl(version.getUpgradeUrl()).updateConfig(updateConfig).uiConfig(uiConfig)
                        .updateTitle(version.getTips()).updateContent(version.getRemark()).update();
                // Set only after a dialog was requested, and this is what stops init from asking
                // again.
                IntentParams.INSTANCE.setHasShowUpdate(true);
            }

            @Override
            public void onError(Exception ex, String parse) {
                toast(parse);
            }
        });
    }

    @Override
    public void onEvent(MessageUtils result) {
        super.onEvent(result);
        // Reacts only to HOME_PAGE_POS_KEY with an Integer page; other keys or content types are
        // left to super alone.
        if (result != null && EventBusTag.INSTANCE.getHOME_PAGE_POS_KEY().equals(result.meskey) && result.content instanceof Integer) {
            int page = (Integer) result.content;
            // Page 2 goes through the release button because TAB_IDS holds 0 for it. Pages 0, 1, 3
            // and 4 check their tab and the listener moves the pager, while values such as -1 or 5
            // are ignored.
            if (page == 2) findViewById(R.id.release_img).performClick();
            else if (page >= 0 && page < TAB_IDS.length) radioGroup.check(TAB_IDS[page]);
        }
    }
}
