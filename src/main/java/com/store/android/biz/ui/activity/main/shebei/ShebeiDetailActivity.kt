/*
 * Shows the detail screen for one device. getServerDeviceDetail loads the device into deviceBean,
 * and initViewWithData redraws the whole screen from that object, then sets which bottom buttons
 * apply to the current page type. A load runs at start, on each resume after the first, on two
 * event-bus keys, and after a successful repair request or activation. initViewWithData refills
 * the four shared lists in place before bindAdapter runs, because the adapters keep pointing at
 * those same lists. Button handlers read deviceBean, so most of them expect a load to have
 * succeeded first; collect toggles change deviceBean locally instead of reloading.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.CollectDeviceDialog
import com.store.android.biz.dialog.GridLableDialog
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.DeviceBean
import com.store.android.biz.model.DeviceIdBean
import com.store.android.biz.model.FixReasonType
import com.store.android.biz.model.LocationInfo
import com.store.android.biz.ui.activity.business.TeamPartnerDetailsActivity
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.ui.activity.release.agent.DeviceChangeActivity
import com.store.android.biz.ui.activity.release.agent.DeviceDismantleActivity
import com.store.android.biz.ui.activity.release.agent.DeviceStopActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.IntentParams.BUNDLE_PAGE_TYPE_AGENT
import com.store.android.biz.utils.IntentParams.BUNDLE_PAGE_TYPE_SHOP
import com.store.android.biz.utils.IntentParams.DEVICE_FIX_TYPE_KEY
import com.store.android.biz.utils.PublicHttpUtil
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class ShebeiDetailActivity : BaseActivity() {

    /**
     * These adapters stay null until the first bindAdapter call, which creates each one over its
     * list field; later calls only notify them.
     */
    var adapterNearby: BaseQuickAdapter<DeviceBean, com.chad.library.adapter.base.BaseViewHolder>? =
        null
    var adapterOthers: BaseQuickAdapter<DeviceBean, com.chad.library.adapter.base.BaseViewHolder>? =
        null
    var adapterTags: BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder>? =
        null
    var adapterAdvice: BaseQuickAdapter<DeviceBean.AdvertBean, com.chad.library.adapter.base.BaseViewHolder>? =
        null
    /**
     * These lists are handed to adapters by reference, so they are cleared and refilled in place;
     * assigning a new list object would leave an adapter showing the old rows.
     */
    var list_others = arrayListOf<DeviceBean>()
    var list_nearby = arrayListOf<DeviceBean>()
    var list_tags = arrayListOf<String>()
    var list_advice = arrayListOf<DeviceBean.AdvertBean>()
    /**
     * The JvmName annotation gives the property's getter the JVM name getDeviceId_2 instead of
     * getDeviceId; Kotlin callers still write deviceId. The value comes from the intent in init
     * and is sent as facilityId on every detail request.
     */
    @get:JvmName("getDeviceId_2")
    var deviceId: String? = null
    /**
     * Sent to the server only when pageType is the shop type and this is not null.
     */
    var businessId: String? = null
    /**
     * Holds the device from the last response with code 0. It stays null until then and keeps its
     * previous value when a later response has a non-zero code.
     */
    var deviceBean: DeviceBean? = null

    /**
     * Taken from role once, when the activity object is built. It is compared with the agent and
     * shop page types to pick the layout, the endpoint and the buttons. A null value follows the
     * non-agent branches.
     */
    var pageType: Int? = role

    /**
     * Reads the ids from the intent, wires the click handlers, then starts the first load. The
     * handlers only run later, so they can see deviceBean once it has arrived.
     */
    override fun init(savedInstanceState: Bundle?) {
        setTitle("设备详情")
        setRightImageBackground(R.mipmap.icon_device_code)
        deviceId = intent.getStringExtra(BUNDLE_DEVICE_ID)
        // Read through extras and toString, so an id stored as any type, such as a number, becomes
        // a string; a missing extra leaves null.
        businessId = intent.extras?.get(BUNDLE_BUSINESS_ID)?.toString()
        initListener()
        getServerDeviceDetail()
    }

    /**
     * Fills base-class settings for this screen: the event-bus flag, which the two message hooks
     * below rely on, and the layout resource.
     */
    override fun setParams() {
        registeredEvenBus = true
        ContentLayoutId = R.layout.activity_shebei_detail
    }

    private fun initListener() {
        // These handlers expect deviceBean to be loaded; where the !! operator is used, a missing
        // device or field ends in a NullPointerException.
        findViewById<TextView>(R.id.tv_edit).onClick {
            startActivity<SheBeiBaseEditActivity>("device_info" to deviceBean!!)
        }
        findViewById<CardView>(R.id.card_partner).onClick {
            startActivity<TeamPartnerDetailsActivity>("businessId" to deviceBean?.installerId!!)
        }
        baseright_image.onClick {
            // The device goes to the QR screen as a Gson JSON string, so that screen builds its
            // own object from the text.
            startActivity<DeviceQrActivity>("device" to Gson().toJson(deviceBean))
        }
        findViewById<TextView>(R.id.tv_collect).onClick {
            // isCollect of 1 counts as collected, so a tap asks to remove it; any other value
            // opens the dialog that adds it to a group. facilityId is passed in its string form,
            // and a null id becomes "null".
            if (deviceBean?.isCollect == 1) {
                unCollectDialog(deviceBean?.facilityId.toString())
            } else {
                showCollectDialog(deviceBean?.facilityId.toString())
            }
        }

        findViewById<TextView>(R.id.tv_fix).onClick {
            // Repair reasons are fetched without the cache on each tap. The TypeToken tells Gson
            // to parse the body as a list of FixReasonType, which showDialog then offers for
            // selection.
            PublicHttpUtil.getCommonDataNoCache(
                object : PublicHttpUtil.CommonDataCallBack<FixReasonType> {
                    override fun onDataBack(data: ArrayList<FixReasonType>) {
                        showDialog(data, 0)
                    }
                },
                DEVICE_FIX_TYPE_KEY, HttpUrl.device_fix_type,
                object : TypeToken<BaseEntityModel<ArrayList<FixReasonType>>>() {}.type
            )
        }
        findViewById<TextView>(R.id.tv_toufang).onClick {
            // The planning screen takes a set of device ids; here the set holds only this device,
            // built from its screen type and its facility id parsed with toInt.
            val ids = HashSet<DeviceIdBean>()
            ids.add(DeviceIdBean(deviceBean?.screenType!!, deviceBean?.facilityId!!.toInt()))
            startActivity<PlanPublish2Activity>("device_ids" to ids)
        }
        findViewById<TextView>(R.id.tv_stop_device).onClick {
            deviceBean?.let { startActivity<DeviceStopActivity>("facility_no" to it.facilityNo!!) }
        }
        findViewById<TextView>(R.id.tv_change_device).onClick {
            startActivity<DeviceChangeActivity>("device_id" to deviceBean?.facilityNo!!)
        }
        findViewById<TextView>(R.id.tv_active_device).onClick {
            stopDeviceActive(deviceBean?.facilityId!!)
        }
        findViewById<TextView>(R.id.tv_remove_device).onClick {
            startActivity<DeviceDismantleActivity>("device_num" to deviceBean?.facilityNo!!)
        }
        findViewById<TextView>(R.id.tv_location).onClick { }
        // A tap on the state text forwards to the detail link's click, so both open the same
        // screen.
        findViewById<TextView>(R.id.tv_state_detail).onClick {
            findViewById<TextView>(R.id.tv_online_state_detail).performClick()
        }
        findViewById<TextView>(R.id.tv_online_state_detail).onClick {
            startActivity<ShebeiAdviceDetailActivity>("device_info" to deviceBean!!)
        }
    }

    /**
     * Turns each reason into an id/value model and opens a single-choice grid with a free-text
     * box. On confirm, the chosen id and the typed text go to applyFix as a type 0 request.
     */
    fun showDialog(listdata: List<FixReasonType>, type: Int) {
        val list = arrayListOf<GridLableDialog.SelectModel>()
        listdata.forEach {
            val model = GridLableDialog.SelectModel()
            model.id = it.id
            model.value = it.value
            list.add(model)
        }
        val config = GridLableDialog.GridLableConfig()
        config.data = list
        config.hint = "请输入故障详情"
        config.title = "报修原因"
        config.isSingleMode = true
        config.showEditext = true
        config.gridlable =
            object : GridLableDialog.GridlableClbakc {
                override fun onSuccessback(
                    data: ArrayList<GridLableDialog.SelectModel>,
                    reason: String
                ) {
                    // An empty selection stops here with a prompt, so no request is sent.
                    if (data.isEmpty()) {
                        toast("请选择报修类型")
                        return
                    }
                    // In single-choice mode only data[0] matters.
                    applyFix(data[0].id.toString(), reason, 0)
                }
            }
        GridLableDialog(this, config).show()
    }

    /**
     * Each list gets its layout manager and adapter only on the first call. After that only
     * notifyDataSetChanged runs, because the adapters already hold the refilled lists.
     */
    private fun bindAdapter() {
        if (adapterAdvice == null) {
            findViewById<RecyclerView>(R.id.rv_advice).layoutManager = LinearLayoutManager(this)
            adapterAdvice = getAdviceAdapter()
            findViewById<RecyclerView>(R.id.rv_advice).adapter = adapterAdvice
        } else {
            adapterAdvice?.notifyDataSetChanged()
        }
        if (adapterOthers == null) {
            findViewById<RecyclerView>(R.id.rv_others).layoutManager = LinearLayoutManager(this)
            adapterOthers = getDeviceAdapter(1)
            findViewById<RecyclerView>(R.id.rv_others).adapter = adapterOthers
        } else {
            adapterOthers?.notifyDataSetChanged()
        }
        if (adapterNearby == null) {
            findViewById<RecyclerView>(R.id.rv_nearby).layoutManager = LinearLayoutManager(this)
            adapterNearby = getDeviceAdapter(2)
            findViewById<RecyclerView>(R.id.rv_nearby).adapter = adapterNearby
        } else {
            adapterNearby?.notifyDataSetChanged()
        }
        // The two tag grids get a new three-column GridLayoutManager on every call, unlike the
        // other lists.
        findViewById<RecyclerView>(R.id.rv_tags_top).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rv_tags_bottom).layoutManager = GridLayoutManager(this, 3)
        // The single tag adapter goes into one grid only: the top grid on agent pages, the bottom
        // grid otherwise. The grid is chosen once, when the adapter is first created.
        if (adapterTags == null) {
            adapterTags = getLabelAdapter()
            if (pageType != null && pageType == BUNDLE_PAGE_TYPE_AGENT) {
                findViewById<RecyclerView>(R.id.rv_tags_top).adapter = adapterTags
            } else {
                findViewById<RecyclerView>(R.id.rv_tags_bottom).adapter = adapterTags
            }
        } else {
            adapterTags?.notifyDataSetChanged()
        }
    }

    /**
     * Reloads the device when the message key is DEVICE_DETAIL_REFRESH_KEY; EvenBusMessage below
     * does the same for a second key.
     */
    override fun onEvent(result: MessageUtils?) {
        super.onEvent(result)
        if (result?.meskey == EventBusTag.DEVICE_DETAIL_REFRESH_KEY) {
            getServerDeviceDetail()
        }
    }

    /**
     * Builds a new banner adapter from the URL list on each call and loads every slide with Glide.
     * A tap on a slide does nothing.
     */
    fun useBanner(list: List<String>) {
        val mBannerAdapter = object : BannerImageAdapter<String>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: String,
                position: Int,
                size: Int
            ) {
                GlideLoaderUtils.loadImage(baseContext, holder?.imageView, data)
            }
        }
        findViewById<Banner<*, *>>(R.id.banner_view)
            .addBannerLifecycleObserver(this)
            .setAdapter(mBannerAdapter)
            .setOnBannerListener { data, position -> }
            .setIndicator(CircleIndicator(this))
    }

    /**
     * Does nothing until deviceBean is set. The lists must be refilled before bindAdapter runs,
     * and list_advice before the ad-plan visibility check further down.
     */
    private fun initViewWithData() {
        deviceBean?.let {
            findViewById<RelativeLayout>(R.id.rl_all).visibility = View.VISIBLE
            // useStatus 0 blanks the tips text here; on agent pages the status switch further down
            // may set it again.
            if (it.useStatus == 0) {
                findViewById<TextView>(R.id.tv_tips).text = ""
            }
            if (it.myNearFacility != null) {
                // The list objects stay the same, so the adapters built on them see the new rows.
                list_nearby.clear()
                list_nearby.addAll(it.myNearFacility!!)
            }
            if (it.myOtherFacility != null) {
                list_others.clear()
                list_others.addAll(it.myOtherFacility!!)
            }
            if (it.shopTags != null) {
                list_tags.clear()
                list_tags.addAll(it.shopTags!!)
            }
            //设备开机时长
            findViewById<TextView>(R.id.tv_state_detail).text = it.runTime ?: "查看更多数据"
            findViewById<TextView>(R.id.tv_turn_on_time).text = it.runTime ?: ""
            it.runData?.let { runData ->
                findViewById<TextView>(R.id.tv_rundata_1).text = "${runData.runTime ?: 0}分钟"
                findViewById<TextView>(R.id.tv_rundata_2).text = "${runData.playNumber ?: 0}次"
                findViewById<TextView>(R.id.tv_rundata_3).text = "${runData.advert ?: 0}"
                findViewById<TextView>(R.id.tv_rundata_4).text = "${runData.interact ?: 0}次"
                findViewById<TextView>(R.id.tv_rundata_5).text = "￥${runData.money ?: 0}元"
            }
            // The header and list for other devices are hidden together when that list is null or
            // empty, and the nearby pair works the same way.
            findViewById<TextView>(R.id.tv_others).visibility =
                if (it.myOtherFacility.isNullOrEmpty()) View.GONE else View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_others).visibility =
                if (it.myOtherFacility.isNullOrEmpty()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.tv_nearby).visibility =
                if (it.myNearFacility.isNullOrEmpty()) View.GONE else View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_nearby).visibility =
                if (it.myNearFacility.isNullOrEmpty()) View.GONE else View.VISIBLE
            // The edit button appears only on agent pages, and only for a device whose isInstaller
            // is 1.
            if (pageType == null || pageType != BUNDLE_PAGE_TYPE_AGENT) {
                findViewById<TextView>(R.id.tv_edit).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_edit).visibility =
                    if (it.isInstaller == 1) View.VISIBLE else View.GONE
            }
            //广告
            if (it.adverts != null) {
                list_advice.clear()
                list_advice.addAll(it.adverts!!)
            }
            bindAdapter()
            // Shop pages hide the tips, the top tag grid and the QR icon, and show the bottom tag
            // section and the nearby section; every other page type does the reverse.
            findViewById<TextView>(R.id.tv_tips).visibility =
                if (pageType == BUNDLE_PAGE_TYPE_SHOP) View.GONE else View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_tags_top).visibility =
                if (pageType == BUNDLE_PAGE_TYPE_SHOP) View.GONE else View.VISIBLE
            findViewById<RelativeLayout>(R.id.rl_tags).visibility =
                if (pageType == BUNDLE_PAGE_TYPE_SHOP) View.VISIBLE else View.GONE
            findViewById<RelativeLayout>(R.id.rl_nearby).visibility =
                if (pageType == BUNDLE_PAGE_TYPE_SHOP) View.VISIBLE else View.GONE
            baseright_image.visibility =
                if (pageType == BUNDLE_PAGE_TYPE_SHOP) View.GONE else View.VISIBLE
            // The partner card shows only when isInstaller is 1 and the installer name is
            // non-empty. The avatar loads with an empty-string fallback.
            if (it.isInstaller == 1) {
                findViewById<CardView>(R.id.card_partner).visibility =
                    if (it.installerName.isNullOrEmpty()) View.GONE else View.VISIBLE
                findViewById<TextView>(R.id.tv_partner).text = it.installerName ?: ""
                GlideLoaderUtils.loadUserAvstarImage(
                    this,
                    findViewById<ImageView>(R.id.iv_partner), it.installerPortrait ?: ""
                )
            } else {
                findViewById<CardView>(R.id.card_partner).visibility = View.GONE
            }
            // The run-data card and the ad-plan list appear only on agent pages. There,
            // facilityStatus 3 shows the online block, plus the ad plan if list_advice has
            // entries; any other status shows the offline block and hides the plan.
            if (pageType != BUNDLE_PAGE_TYPE_AGENT) {
                findViewById<CardView>(R.id.card_device_run_data).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_advice_plan).visibility = View.GONE
            } else {
                findViewById<CardView>(R.id.card_device_run_data).visibility = View.VISIBLE
                if (it.facilityStatus == 3) {
                    findViewById<RelativeLayout>(R.id.rl_underLine).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.rl_online).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_advice_plan).visibility =
                        if (list_advice.isEmpty()) View.GONE else View.VISIBLE
                } else {
                    findViewById<RelativeLayout>(R.id.rl_underLine).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.rl_online).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_advice_plan).visibility = View.GONE
                }
            }
            // Install photos are used instead of the general image when non-empty. The string is
            // split on commas into banner URLs, so "a.jpg,b.jpg" gives two slides; a null result
            // skips the banner.
            var imageUrl =
                if (it.installImageUrl.isNullOrEmpty()) it.imageUrl else it.installImageUrl
            imageUrl?.split(",")?.let { it1 ->
                useBanner(it1)
            }
            findViewById<TextView>(R.id.tv_plan_name).text = it.businessName.toString()
            findViewById<TextView>(R.id.tv_address).text = "地址:${it.site}"
            // The distance text is shown as the server sends it, with a default when null.
            findViewById<TextView>(R.id.tv_miles).text = "距您约${it.distance ?: "0m"}"
            // isNullOrBlank also sends a whitespace-only circle to the placeholder.
            findViewById<TextView>(R.id.tv_circle).text =
                if (it.circle.isNullOrBlank()) "暂无" else it.circle
            // Non-shop pages use the longer format that adds the device number and install time.
            // Both formats show coverage as 0 and business hours as 9:00 - 22:00 when those are
            // null.
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) {
                findViewById<TextView>(R.id.tv_device_desc).text = getString(
                    R.string.agent_device_desc_with_multy,
                    it.model,
                    it.facilityNo,
                    it.installTime,
                    "${it.coverage ?: 0}人/天",
                    it.businessTime ?: "9:00 - 22:00",
                    it.installPosition,
                    it.industry
                )
            } else {
                findViewById<TextView>(R.id.tv_device_desc).text = getString(
                    R.string.shop_device_desc_with_multy,
                    it.model,
                    "${it.coverage ?: 0}人/天",
                    it.businessTime ?: "9:00 - 22:00",
                    it.installPosition,
                    it.industry
                )
            }
            //设置设备空闲等状态
            if (pageType != BUNDLE_PAGE_TYPE_AGENT) {
                if (it.useStatus == 0) {
                    findViewById<TextView>(R.id.iv_device_state).text = "在线"
                    findViewById<TextView>(R.id.iv_device_state).setTextColor(
                        ContextCompat.getColor(baseContext, R.color.white)
                    )
                    findViewById<TextView>(R.id.iv_device_state).background =
                        ContextCompat.getDrawable(
                            baseContext, R.drawable.shape_tag_green
                        )
                } else if (it.useStatus == 1) {
                    findViewById<TextView>(R.id.iv_device_state).text = "离线"
                    findViewById<TextView>(R.id.iv_device_state).setTextColor(
                        ContextCompat.getColor(baseContext, R.color.text_w2)
                    )
                    findViewById<TextView>(R.id.iv_device_state).background =
                        ContextCompat.getDrawable(
                            baseContext, R.drawable.shape_tag_gray_light
                        )
                }
            } else {
                when (it.facilityStatus) {
                    3 -> {

                        findViewById<TextView>(R.id.tv_tips).text = "设备正常运行，如有问题请及时管理"
                        findViewById<TextView>(R.id.tv_device_state).text = "设备在线"
                        findViewById<TextView>(R.id.iv_device_state).text = "在线"
                        findViewById<TextView>(R.id.iv_device_state).setTextColor(
                            ContextCompat.getColor(baseContext, R.color.white)
                        )
                        findViewById<TextView>(R.id.iv_device_state).background =
                            ContextCompat.getDrawable(
                                baseContext, R.drawable.shape_tag_green
                            )
                    }
                    4 -> {

                        findViewById<TextView>(R.id.tv_tips).text = "设备已离线，如离线时间过长，请及时联系商家"
                        findViewById<TextView>(R.id.tv_device_state).text = "设备离线"
                        findViewById<TextView>(R.id.iv_device_state).text = "离线"
                        findViewById<TextView>(R.id.iv_device_state).setTextColor(
                            ContextCompat.getColor(baseContext, R.color.text_w2)
                        )
                        findViewById<TextView>(R.id.iv_device_state).background =
                            ContextCompat.getDrawable(
                                baseContext, R.drawable.shape_tag_gray_light
                            )
                    }
                    2 -> {

                        //设备已停机
                        if (it.remark != null) {
                            findViewById<TextView>(R.id.tv_tips).text =
                                "当备已经停机，开机后才可正常工作。停机原因:${it.remark}"
                        } else {
                            findViewById<TextView>(R.id.tv_tips).text = "设备已经停机，开机后才可正常工作。"
                        }
                        findViewById<TextView>(R.id.tv_device_state).text = "设备已停机"
                        findViewById<TextView>(R.id.iv_device_state).text = "停机"
                        findViewById<TextView>(R.id.iv_device_state).setTextColor(
                            ContextCompat.getColor(baseContext, R.color.white)
                        )
                        findViewById<TextView>(R.id.iv_device_state).background =
                            ContextCompat.getDrawable(
                                baseContext, R.drawable.shape_tag_gray_deep
                            )
                    }
                }
            }
            // The buttons depend on the same deviceBean, so they are set last.
            showBottomBtns()
        }
    }

    /**
     * A second event-bus hook from the base class; it reloads the device on
     * DEVICE_UPDATE_REDRESH_key.
     */
    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)
        if (result?.meskey == EventBusTag.DEVICE_UPDATE_REDRESH_key) {
            getServerDeviceDetail()
        }
    }

    /**
     * Non-agent pages, including a null pageType, show the business buttons: repair for the user's
     * own device (isMeFacility 1), otherwise collect with its current label. Agent pages show the
     * agent buttons only when isInstaller is 1; otherwise the whole bottom bar is hidden.
     */
    private fun showBottomBtns() {
        findViewById<FrameLayout>(R.id.rl_bottom).visibility = View.VISIBLE
        if (pageType == null || pageType != BUNDLE_PAGE_TYPE_AGENT) {
            findViewById<LinearLayout>(R.id.ll_agent_btns).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_business_btns).visibility = View.VISIBLE
            deviceBean?.let {
                if (it.isMeFacility == 1) {
                    findViewById<TextView>(R.id.tv_fix).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_collect).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_fix).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_collect).visibility = View.VISIBLE
                    showCollectBtnText()
                }
            }
        } else {
            if (deviceBean?.isInstaller == 1) {
                findViewById<FrameLayout>(R.id.rl_bottom).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_agent_btns).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_business_btns).visibility = View.GONE
                // Activate shows only for facilityStatus 2, and stop only for 3 or 4. Change and
                // remove show whenever the agent bar does.
                findViewById<TextView>(R.id.tv_active_device).visibility =
                    if (deviceBean?.facilityStatus == 2) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_stop_device).visibility =
                    if (deviceBean?.facilityStatus == 3 || deviceBean?.facilityStatus == 4) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tv_change_device).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_remove_device).visibility = View.VISIBLE
            } else {
                findViewById<FrameLayout>(R.id.rl_bottom).visibility = View.GONE
            }
        }
    }

    /**
     * Sets the label from isCollect. It runs after a load on business pages and after each
     * successful collect toggle.
     */
    private fun showCollectBtnText() {
        findViewById<TextView>(R.id.tv_collect).text =
            if (deviceBean?.isCollect == 1) "取消收藏" else "加入收藏"
    }

    /**
     * Returns the first comma-separated entry, trimmed, so "a.png, b.png" gives "a.png". An empty
     * input returns empty, and a value without a comma is returned unchanged, untrimmed.
     */
    fun getHeadImg(portrait: String): String {
        if (portrait.isEmpty())
            return ""
        if (portrait.contains(",", true)) {
            return portrait.split(",")[0].trim()
        }
        return portrait
    }

    /**
     * The adapter reads list_tags directly, so refills show after a notify.
     */
    fun getLabelAdapter(): BaseQuickAdapter<String,
            com.chad.library.adapter.base.BaseViewHolder> {
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_device_tag, list_tags) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                helper.setText(R.id.tv_tag, item ?: "")
            }
        }
        return adapter
    }

    fun getAdviceAdapter(): BaseQuickAdapter<DeviceBean.AdvertBean,
            com.chad.library.adapter.base.BaseViewHolder> {
        val adapter = object : BaseQuickAdapter<DeviceBean.AdvertBean, BaseViewHolder>(
            R.layout.item_device_advice, list_advice
        ) {
            override fun convert(helper: BaseViewHolder, item: DeviceBean.AdvertBean?) {
                helper.setText(R.id.tv_name, item?.advertName ?: "")
            }
        }
        return adapter
    }

    /**
     * type 1 selects list_others, and any other value selects list_nearby. Each row opens a new
     * instance of this activity for the tapped device, passing its facilityId under
     * BUNDLE_DEVICE_ID; the click listener is set again on each bind.
     */
    private fun getDeviceAdapter(type: Int): BaseQuickAdapter<DeviceBean,
            com.chad.library.adapter.base.BaseViewHolder> {
        var list = if (type == 1) {
            list_others
        } else {
            list_nearby
        }
        val adapter = object : BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.item_device_nearby, list) {
            override fun convert(helper: BaseViewHolder, item: DeviceBean?) {
                helper.setText(R.id.tv_name, item?.businessName ?: "")
                helper.itemView.onClick {
                    startActivity<ShebeiDetailActivity>(BUNDLE_DEVICE_ID to item?.facilityId)
                }
            }
        }
        return adapter
    }

    /**
     * The first onResume follows init's own load, so it is skipped; every later return to the
     * screen triggers one reload.
     */
    var iscontorl = false
    override fun onResume() {
        super.onResume()
        if (iscontorl)
            getServerDeviceDetail()
        iscontorl = true
    }

    /**
     * Shows the loader and POSTs facilityId, plus businessId on shop pages and the cached location
     * when present. Shop pages use the shop endpoint and all other page types use the agent
     * endpoint.
     */
    fun getServerDeviceDetail() {
        showLoading()
        val params = App.app?.params_2
        if (pageType == BUNDLE_PAGE_TYPE_SHOP && businessId != null) {
            params?.set("businessId", businessId!!)
        }
        params?.set("facilityId", deviceId!!)
        (Cacher.get(IntentParams.LOCATION_KEY_SYSTEM) as LocationInfo?)?.let {
            params?.set("latitude", it.getmLatitude()!!)
            params?.set("longitude", it.getmLongitude()!!)
        }
        HttpRequst.getInstall().go(
            if (pageType != BUNDLE_PAGE_TYPE_SHOP) HttpUrl.device_detail_agent else HttpUrl.device_detail_shop,
            params, Method.POST, object : HttpResponse<BaseEntityModel<DeviceBean>>() {
                override fun onResponse(response: BaseEntityModel<DeviceBean>?) {
                    super.onResponse(response)
                    // A non-zero code shows the server message and keeps the earlier deviceBean,
                    // and the screen is still redrawn from it. initViewWithData does nothing if no
                    // device has loaded yet.
                    if (response?.code != 0) {
                        toast(response?.message)
                    } else {
                        deviceBean = response?.data
                    }
                    initViewWithData()
                    cancelLoading()
                }

                // On a network or parse failure, only a toast is shown and the loader is
                // dismissed; deviceBean and the views stay as they were.
                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            })
    }

    //取消收藏
    private fun unCollectDialog(ids: String) {
        // Confirmation dialog: only a callback value of 1 sends the request, with type 1 and no
        // group.
        val congfig = TipsDialog.TipsCongfig()
        congfig.tip = "取消收藏"
        congfig.title = "确定取消收藏吗？"
        congfig.tipsCallBack = { i ->
            if (i == 1) {
                operateDeviceCollect(1, ids, null)
            }
        }
        TipsDialog.getInstance(this@ShebeiDetailActivity, congfig).show()
    }

    /**
     * The collect dialog returns a group name, which is sent with type 0.
     */
    private fun showCollectDialog(ids: String) {
        val collectDialog = CollectDeviceDialog(this, object : CollectDeviceDialog.CollectCallBack {
            override fun doCollect(group: String) {
                operateDeviceCollect(0, ids, group)
            }
        })
        collectDialog.show()
    }

    /**
     * Posts a repair request in JSON form, as the "json" argument asks; type 0 adds the reason id
     * and the remark. On success the whole detail reloads, so the status and buttons are
     * refreshed.
     */
    private fun applyFix(fixTypeIds: String, remark: String, type: Int) {
        showLoading("操作中")
        val url = HttpUrl.device_apply_fix
        val params = App.app?.params_2
        params?.set("facilityId", deviceBean?.facilityId!!)
        params?.set("type", type)
        if (type == 0) {
            params?.set("maintainType", fixTypeIds)
            params?.set("remark", remark)
        }
        HttpRequst.getInstall().go(
            url, params,
            null, Method.POST, "json", object : HttpResponse<BaseModel>() {
                override fun onResponse(response: BaseModel?) {
                    super.onResponse(response)
                    if (response?.code != 0) {
                        toast(response?.message)
                    } else {
                        toast("操作成功")
                        getServerDeviceDetail()
                    }
                    cancelLoading()
                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                    cancelLoading()
                }
            }
        )
    }

    //设备激活
    private fun stopDeviceActive(facilityId: String) {
        // Sends facilityId to the activation endpoint; on success the detail reloads. The activate
        // button that calls this shows only for facilityStatus 2.
        showLoading("激活中")
        val url = HttpUrl.device_stop_active
        val params = App.app?.params_2
        params?.set("facilityId", facilityId)
        HttpRequst.getInstall().go(url, params, Method.POST, object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response?.code != 0) {
                    toast(response?.message)
                } else {
                    toast("激活成功")
                    getServerDeviceDetail()
                }
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }

    /**
     * type 0 collects into a group and type 1 removes the collection; the callers in this class
     * pass a single id. On success isCollect flips locally, for example from 1 to 0, and the label
     * follows without a reload.
     */
    private fun operateDeviceCollect(type: Int, ids: String, group: String?) {
        showLoading("操作中")
        val url = HttpUrl.device_collect_many
        val params = App.app?.params_2
        params?.set("facilityIds", ids)
        params?.set("type", type)
        if (group != null) {
            params?.set("groupName", group)
        }
        HttpRequst.getInstall().go(url, params, Method.POST, object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response?.code != 0) {
                    toast(response?.message)
                } else {
                    toast("操作成功")
                    deviceBean?.isCollect =
                        if (deviceBean?.isCollect == 1) {
                            0
                        } else {
                            1
                        }

                    showCollectBtnText()
                }
                cancelLoading()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
            }
        })
    }

    companion object {
        /**
         * Intent extra keys. BUNDLE_DEVICE_ID is read in init and also used when a row in the
         * device lists opens another device.
         */
        const val BUNDLE_DEVICE_ID = "device_id"
        const val BUNDLE_BUSINESS_ID = "business_id"
        const val BUNDLE_DEVICE = "device"
    }

}
