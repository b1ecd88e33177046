/*
 * Shows one merchant's detail screen and lets staff act on it. It loads the merchant record by id
 * and fills the profile, balance, plan, profit, union, tag, banner and device views. From there
 * staff can call the merchant, open plan and recharge views, install devices, stop devices and
 * send freeze or unfreeze requests. setParams reads the id and button flag from the intent, init
 * attaches the two lists and click handlers and starts the first load, and later onResume calls
 * reload. customInfo stores the record in data and businessId, which the install and plan buttons
 * read. Visibility is layered: getrole sets role-based buttons first, then the device, freeze and
 * installer rules in customInfo override them. Stop and freeze go through getReasons, whose dialog
 * hands combined text to stopDevices or freezeNumber, and both close the screen on success.
 */
package com.store.android.biz.ui.activity.business

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.GridLableDialog
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.CustomerModel
import com.store.android.biz.model.ReasonsModel
import com.store.android.biz.ui.activity.main.plan.PlanWithShopActivity
import com.store.android.biz.ui.activity.main.shebei.ShebeiDetailActivity
import com.store.android.biz.ui.activity.mine.MoreRechargeActivity
import com.store.android.biz.ui.activity.release.agent.DeviceActivationActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import kotlinx.android.synthetic.main.activity_customer_detial.*

import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class CustomerDetialActivity : BaseActivity() {
    /**
     * Tag grid adapter holding the industry, circle and tag strings built in customInfo, shown
     * five per row.
     */
    private lateinit var adapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Device list adapter, fed the facilitys list from the last successful load.
     */
    private lateinit var adapter1: BaseQuickAdapter<CustomerModel.FacilitysData, BaseViewHolder>
    /**
     * Merchant id sent with each request. setParams replaces it with the intent value, which falls
     * back to -2 when the extra is absent.
     */
    var id = 0
     /**
      * Recommender id as text, set when a loaded record has a recommender. The two partner cards
      * open the team list only once it is non-null.
      */
     var lowerBusinessId: String?=null
    /**
     * Id of the loaded record as text, passed to the plan screen. It stays empty until customInfo
     * succeeds and becomes "null" if the record has no id.
     */
    var businessId = ""
    /**
     * Last loaded record. install_devices asserts it non-null, so that button needs a successful
     * load first.
     */
    var data: CustomerModel? = null
    /**
     * Taken from the intent, default true. init shows btn_ll_show for it, but each successful load
     * resets that row from isInstaller.
     */
    var showbtn = true
    /**
     * False until the first onResume, so the load already started in init is not repeated at once.
     * Later resumes, such as returning from a launched screen, refresh the data.
     */
    var iscontorl=false

    override fun onResume() {
        super.onResume()
        if (iscontorl){
            customInfo(id)
        }
        iscontorl=true
    }
    /**
     * Both adapters are attached before customInfo starts, so its response handler can feed them.
     * The click handlers read id, data, businessId and lowerBusinessId as they stand when tapped.
     */
    override fun init(savedInstanceState: Bundle?) {
        adapter = getCustomerAdapter()
        lab_tag_list.layoutManager = GridLayoutManager(this, 5)
        lab_tag_list.adapter = adapter


        adapter1 = getDeviceAdapter()
        device_v.layoutManager = LinearLayoutManager(this)
        device_v.adapter = adapter1
        customInfo(id)
        // This only ever shows the row. A successful load may hide it again based on isInstaller.
        if (showbtn == true) {
            btn_ll_show.setVisibility(View.VISIBLE)
        }

        // Type 0 asks for stop reasons and type 1 for freeze reasons; getReasons builds the
        // matching dialog.
        stop_device.onClick {
            getReasons(0)
        }
        freeze_btn.onClick {
            getReasons(1)
        }
        connect_merchant1.onClick {
            // bus_dis is empty until a load succeeds. Afterwards it holds the phone number with
            // its label prefix, which is stripped before dialing.
            if (bus_dis.text.toString().isEmpty()){
                toast("没有商家电话")
                return@onClick
            }
            BaseUtil.CallPhone(this@CustomerDetialActivity, bus_dis.text.toString().replace("电话：",""));
        }

        plan_tv_img.onClick {
            // businessId is still empty if no load has succeeded yet.
            startActivity<PlanWithShopActivity>("business_id" to businessId)
        }
        application_freeze.onClick {//申请解冻
            // Unfreeze request: a dialog with only a free-text field. Empty text is refused with a
            // toast; otherwise the text goes to freezeNumber with type "1" and the dialog is
            // dismissed.
            val d = GridLableDialog.GridLableConfig()
            d.showEditext = true
            d.isSingleMode = true
            d.isClickDimiss = false
            d.isClickDimiss = false
            d.title = "请输入解冻原因"
            d.hint = "输入解冻原因50个字以内"

            val g = GridLableDialog(this@CustomerDetialActivity, d)
            d.gridlable = object : GridLableDialog.GridlableClbakc {
                override fun onSuccessback(
                    data: java.util.ArrayList<GridLableDialog.SelectModel>,
                    str: String
                ) {
                    if (str.isEmpty()){
                        toast("解冻原因不能为空")
                        return
                    }
                    freezeNumber(str,"1")
                    g.dismiss()

                }
            }

            g.show()
        }
        install_devices.onClick { //安装设备
            // Hands the whole loaded record to the activation screen. data!! throws if no load has
            // succeeded yet.
            this@CustomerDetialActivity.startActivity<DeviceActivationActivity>(
                IntentParams.BASE_DATA to data!!
            )

        }

        partner_ll.onClick {   //合伙人点击 跳转团队直推列表
            // Both partner cards lead to the same team screen. The stored id text is converted
            // back to an Int for the extra.
            if (lowerBusinessId != null) {
                startActivity<TeamPartnerDetailsActivity>("businessId" to lowerBusinessId!!.toInt())
            }
        }
        partner_ll1.onClick {   //合伙人点击 跳转团队直推列表
            if (lowerBusinessId != null) {
                startActivity<TeamPartnerDetailsActivity>("businessId" to lowerBusinessId!!.toInt())
            }
        }

    }

    override fun setParams() {
        // -2 marks a missing id; it is still sent to the server unchanged.
        id = intent.getIntExtra(IntentParams.BASE_ID_KEY, -2)
        showbtn = intent.getBooleanExtra(IntentParams.SHOW_CUSTOMER_BTN, true)
        title = "商家详情"
        // Layout resource this screen uses; the synthetic view references in init and the
        // callbacks depend on it.
        ContentLayoutId = R.layout.activity_customer_detial
    }

    /**
     * Fetches the merchant record for id and repaints the whole screen from it. Any response whose
     * code is not 0, including a null response, only shows its message. It runs from init and from
     * later onResume calls, so each step below must tolerate being repeated on views that already
     * hold the previous result.
     */
    fun customInfo(id: Int) {
        showLoading()
        // Parameters come from the app-wide params_2 map with the id added. If App.app is null,
        // map is null and no id is added.
        val map = App.app?.params_2
        map?.put("businessId ", id)
        HttpRequst.getInstall()
            .go(
                HttpUrl.customInfo,
                map,
                object : HttpResponse<BaseEntityModel<CustomerModel>>() {
                    override fun onResponse(response: BaseEntityModel<CustomerModel>?) {
                        super.onResponse(response)
                        if (response?.code != 0) {
                            toast(response?.message)
                        } else {
                            val data = response.data
                            businessId = data?.id.toString()
                            this@CustomerDetialActivity.data = response.data
                            GlideLoaderUtils.loadImage(
                                this@CustomerDetialActivity,
                                portrait_img_v,
                                data?.portrait
                            )

                            business_name_tv.text = data?.name
                            business_name_tv1.text = data?.name
                            contact_person_v.text = "联系人：" + data?.userName
                            industry_c_v.text = "行业：" + data?.industry
                            bus_dis.text = "电话：" + data?.phone
                            address_city.text = "地区：" + data?.region
                            address_detial.text = data?.site
                            business_hours_time.text = "营业时间：" + data?.businessTime
                            tv_giveAdvertCoin.text = data?.giveAdvertCoin.toString()
                            todays_tv.text = "每日到店人数：" + data?.todays + "人/天"
                            //余额
                            balance_tv.text = data?.advertCoinInfo?.balance.toString()
                            buyCount_tv.text = data?.advertCoinInfo?.buyCount.toString()
                            tv_giveAdvertCoin.text = data?.advertCoinInfo?.giveCount.toString()
                            tv_consumeCount.text = data?.advertCoinInfo?.consumeCount.toString()
                            // The listener is replaced on each load and reads response.data at tap
                            // time. The name is non-null asserted, the id is passed as text, and
                            // PAGE_INDEX is 1.
                            look_detials_tv.onClick {

                                startActivity<MoreRechargeActivity>(
                                    IntentParams.TITLE_KEY to response.data?.name!!,
                                    IntentParams.BASE_ID_KEY to response.data?.id.toString(),
                                    IntentParams.PAGE_INDEX to 1
                                )
                            }
                            //计划
                            planCount_tv.text = data?.advertPlanInfo?.allCount.toString()
                            runCount_tv.text = data?.advertPlanInfo?.runCount.toString()
                            waitCount_tv.text = data?.advertPlanInfo?.verifyFailCount.toString()
                            budgetShort_t.text = data?.advertPlanInfo?.budgetShort.toString()
                            platformPause_tv.text = data?.advertPlanInfo?.platformPause.toString()
                            //预估收益
                            tv_profitAll.text = data?.profitInfo?.profitAll.toString()
                            advertProfit_tv.text = data?.profitInfo?.advertProfit.toString()
                            facilityProfit_tv.text = data?.profitInfo?.facilityProfit.toString()
                            unionProfit_t.text = data?.profitInfo?.unionProfit.toString()
                            //联盟
                            activityCount_tv.text = data?.unionInfo?.activityCount.toString()
                            vipCount_tv.text = data?.unionInfo?.vipCount.toString()
                            interactCount_tv.text = data?.unionInfo?.interactCount.toString()
                            goodsCount_tv.text = data?.unionInfo?.goodsCount.toString()
                            //角色状态
                            merchant_status_role.text = BaseUtil.getrole(data?.role!!)
                            getrole(data?.role!!, merchant_status_role, data!!)
                            //图片
                            val imgs = data?.imgs
                            // Only the first comma-separated image reaches the banner:
                            // "a.jpg,b.jpg" gives [a.jpg]. A null imgs gives an empty list, and an
                            // empty string gives one empty entry.
                            val tempImg = imgs?.split(",")
                            val imgList = arrayListOf<String>()
                            //合伙人
                            val recommender=data?.recommender
                                if (recommender!=null){
                                   tv_partner.text=recommender.name
                                   GlideLoaderUtils.loadCircleImage(this@CustomerDetialActivity, iv_partner, recommender.portrait)
                                    lowerBusinessId=recommender.id.toString()
                                   card_partner.visibility = View.VISIBLE
                               }
                            tempImg?.forEachIndexed { index, s ->
                                if (index == 0) {
                                    imgList.add(s)
                                }
                            }

                            useBanner(imgList)

                            //经营标签
                            val lbList = arrayListOf<String>()
                            val tags = data?.tags

                            val tagarray = tags?.split(",")
                            val industry = data?.industry
                            if (!industry.isNullOrEmpty())
                                lbList.add(industry)
                            val circle = data?.circle
                            if (!circle.isNullOrEmpty())
                                lbList.add(circle)
                            tagarray?.forEach {
                                if (it.isNotEmpty())
                                    lbList.add(it)
                            }
                            adapter.setNewData(lbList)
                            //设备
                            val facLis = data?.facilitys
                            // A null or empty list shows the no-device hint. The list block is
                            // shown either way, and a null list makes the count text read null.
                            if (facLis.isNullOrEmpty()) {
                                have_equipment.visibility = View.VISIBLE
                            }
                            device_v_ll.visibility = View.VISIBLE
                            install_count.text = "共" + facLis?.size.toString() + "台"
                            adapter1.setNewData(facLis)
                            // Hides stop_device when every device has status 3. The check runs
                            // after each item, but facList can only equal the total on the last
                            // item, so it fires only when all are stopped. With 3 devices of which
                            // 2 are stopped, sizes end at 2 against 3 and the button stays. An
                            // empty list skips the loop and changes nothing. This runs after
                            // getrole, so it overrides role 6 showing the button.
                            val facList = arrayListOf<CustomerModel.FacilitysData>()
                            facLis?.forEach {
                                if ((it.status ?: 0) == 3) {
                                    facList.add(it)
                                }
                                if (facList.size == facLis?.size) {//全部停机
                                    stop_device.visibility = View.GONE
                                }
                            }
                            //冻结
                            if (data?.useStatus == 1) {
                                freeze_ll.visibility = View.VISIBLE
                                freeze_img1.visibility=View.VISIBLE
                                freeze_rl.visibility=View.VISIBLE
                                freeze_btn.visibility = View.GONE
                                stop_device.visibility = View.GONE
                                install_devices.visibility = View.GONE
                                application_freeze.visibility = View.VISIBLE
                            }
                            //安装设备按钮的
                            if (data?.isInstaller == 1) {
                                btn_ll_show.visibility = View.VISIBLE
                            } else {
                                btn_ll_show.visibility = View.GONE
                            }
                        }
                        // Reached after either branch, so the loading indicator is cleared on both
                        // a server error code and success.
                        cancelLoading()
                    }

                    // On a network or parse failure, the parse text is shown and loading cleared.
                    // The screen keeps whatever the last load set.
                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        cancelLoading()
                    }

                })
    }

    /**
     * Shows the banner with one Glide-loaded page per URL and a circle indicator, bound to this
     * activity's lifecycle; taps do nothing. stop() halts playback after setup. Each load builds a
     * fresh adapter.
     */
    fun useBanner(list: List<String>) {
        banner_view_2.visibility = View.VISIBLE
        val mBannerAdapter = object : BannerImageAdapter<String>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: String?,
                position: Int,
                size: Int,
            ) {
                GlideLoaderUtils.loadImage(this@CustomerDetialActivity, holder?.imageView, data)
            }
        }
        banner_view_2.addBannerLifecycleObserver(this).setAdapter(mBannerAdapter)
            .setOnBannerListener { data, position -> }.setIndicator(CircleIndicator(this))
        banner_view_2.stop()
    }

    /**
     * Styles the status label tv and sets role-specific visibility. Text is white by default;
     * roles 2 and 3 switch to grey on a light background. Roles 2 to 4 fill the second partner
     * card from the recommender and set lowerBusinessId, while roles 5 and 6 leave the partner
     * cards alone. Any other role only gets the white text color, with backgrounds and buttons
     * unchanged. Other views are reached by id, not through tv.
     */
    fun getrole(role: Int, tv: TextView, data: CustomerModel) {
        tv.setTextColor(Color.parseColor("#ffffff"))
        //2未认证，3未签约
        when (role) {
            // Role 3 ends with the not-signed label, and role 2 keeps the not-certified one and
            // also hides the address row. Both show the not-certified note and hide other_ll.
            2, 3 -> {
                tv.setText("未认证")
                if (role == 3) {
                    tv.setText("未签约")
                } else {
                    address_ll.visibility = View.GONE
                }
                tv.setTextColor(Color.parseColor("#676767"))
                not_certified_tv.visibility = View.VISIBLE
                other_ll.visibility = View.GONE

                tv.backgroundColor = Color.parseColor("#F3F3F3")
                freeze_btn.visibility = View.VISIBLE
                connect_merchant1.visibility = View.VISIBLE
               val recommender=data.recommender
                    if (recommender!=null){
                        tv_partner1.text=recommender.name
                        GlideLoaderUtils.loadCircleImage(this@CustomerDetialActivity, iv_partner1, recommender.portrait)
                        lowerBusinessId=recommender.id.toString()
                        card_partner1.visibility = View.VISIBLE
                    }
            }
            // Role 4 shows the advertise tip and hides the alliance card.
            4 -> {
                tv.backgroundColor = Color.parseColor("#F68526")
                advertise_tips_tv.visibility = View.VISIBLE
                alliance_carview.visibility = View.GONE
                freeze_btn.visibility = View.VISIBLE
                connect_merchant1.visibility = View.VISIBLE
                val recommender=data.recommender

                    if (recommender!=null){
                        tv_partner1.text=recommender.name
                        GlideLoaderUtils.loadCircleImage(this@CustomerDetialActivity, iv_partner1, recommender.portrait)
                        lowerBusinessId=recommender.id.toString()
                        card_partner1.visibility = View.VISIBLE
                    }

            }

            // Role 5 is the only role here that shows install_devices. The frozen check in
            // customInfo can still hide it.
            5 -> {
                tv.backgroundColor = Color.parseColor("#59D1F8")
                advertise_tv.visibility = View.VISIBLE
                alliance_carview.visibility = View.VISIBLE
                freeze_btn.visibility = View.VISIBLE
                connect_merchant1.visibility = View.VISIBLE
                install_devices.visibility = View.VISIBLE
            }
            // Role 6 is the only role here that shows stop_device. customInfo hides it again if
            // all devices are stopped or the merchant is frozen.
            6 -> {
                tv.backgroundColor = Color.parseColor("#55D3B0")
                advertise_tv.visibility = View.VISIBLE
                stop_device.visibility = View.VISIBLE
                freeze_btn.visibility = View.VISIBLE
                connect_merchant1.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each tag string becomes one cell, with its text in la_tv_v.
     */
    private fun getCustomerAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_customer_lab) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(R.id.la_tv_v, item)
            }
        }
    }

    /**
     * Loads reason options of the given type and opens a single-choice dialog with a free-text
     * field. The response code is not checked before the dialog is built, and a null response or
     * data gives a dialog with no options.
     */
    fun getReasons(type: Int) {//type 0停机原因，1冻结原因
        showLoading()
        val map = App.app?.params_2
        map?.put("type", type)
        HttpRequst.getInstall()
            .go(HttpUrl.reasons, map, object : HttpResponse<ReasonsModel>() {
                override fun onResponse(response: ReasonsModel?) {
                    val labelLis = arrayListOf<GridLableDialog.SelectModel>()
                    response?.data?.forEach {
                        var g = GridLableDialog.SelectModel()
                        g.value = it
                        labelLis.add(g)
                    }
                    var d = GridLableDialog.GridLableConfig()
                    d.data = labelLis
                    d.showEditext = true
                    d.isSingleMode = true
                    if (type == 0) {
                        d.title = "停机原因"
                        d.hint = "输入停机原因"
                    } else {
                        d.title = "冻结原因"
                        d.hint = "输入冻结原因"
                    }
                    val g = GridLableDialog(this@CustomerDetialActivity, d)
                    d.gridlable = object : GridLableDialog.GridlableClbakc {
                        override fun onSuccessback(
                            data: java.util.ArrayList<GridLableDialog.SelectModel>,
                            str: String,
                        ) {
                            var labText = ""
                            data.forEach {
                                // If several items are selected, the last one wins. isselect!! and
                                // value!! throw for items missing them.
                                if (it.isselect!!) {
                                    labText = it?.value!!
                                }
                            }
                            // A choice is required and the free text is optional. Colons are
                            // ignored here, so a choice made only of colons counts as empty.
                            if (labText.replace(":", "").isEmpty()) {
                                if (type == 0) {
                                    toast("停机原因为必选")
                                } else {
                                    toast("冻结原因为必选")
                                }
                                return
                            }
                            // Sent as choice:text. For example, choice Damaged with text screen
                            // cracked gives Damaged:screen cracked, and empty text leaves a
                            // trailing colon.
                            labText = labText + ":" + str
                            if (type == 0) {
                                stopDevices(labText)
                            } else {
                                freezeNumber(labText)
                            }
                            // The dialog closes only after a valid submit; the stop or freeze
                            // request then runs on its own.
                            g.dismiss()
                        }
                    }

                    g.show()
                    // Loading is cleared once the dialog is up. The later stop or freeze request
                    // shows its own indicator.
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
     * Posts a stop request to stopAll with this merchant's id and the reason as remark. Code 0
     * toasts success and finishes the activity; other codes show the server message and keep the
     * screen open.
     */
    fun stopDevices(remark: String) { //停机
        showLoading()
        val map = App.app?.params_2
        map?.put("businessId ", id)
        map?.put("remark", remark)
        HttpRequst.getInstall().go(HttpUrl.stopAll, map, object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                if (response?.code != 0) {
                    toast(response?.message)
                } else {
                    toast("申请成功")
                    finish()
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
     * Sends a freeze request (type "0", the default used by getReasons) or an unfreeze request
     * (type "1", from the unfreeze dialog) to lock as a JSON POST, with the reason as applyReason.
     * Code 0 toasts success and finishes the screen; other codes and failures toast and keep it
     * open.
     */
    fun freezeNumber(remark: String, type: String = "0") { //冻结
        showLoading()
        val map = App.app?.params_2
        map?.put("businessId", id)
        map?.put("applyReason", remark)
        map?.put("type", type)//  解冻1
        HttpRequst.getInstall()
            .go(HttpUrl.lock, map, null, Method.POST, "json", object : HttpResponse<BaseModel>() {
                override fun onResponse(response: BaseModel?) {
                    if (response?.code != 0) {
                        toast(response?.message)
                    } else {
                        toast("申请成功")
                        finish()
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
     * Each row shows the first comma-separated install image, the position and time, and a status
     * label. A row tap opens the device detail with facilityId, which is non-null asserted.
     */
    private fun getDeviceAdapter(): BaseQuickAdapter<CustomerModel.FacilitysData, BaseViewHolder> {
        return object :
            BaseQuickAdapter<CustomerModel.FacilitysData, BaseViewHolder>(R.layout.item_customer_devices) {
            override fun convert(helper: BaseViewHolder?, item: CustomerModel.FacilitysData?) {
                GlideLoaderUtils.loadImage(
                    this@CustomerDetialActivity,
                    helper?.getView(R.id.iv_device_img),
                    item?.installImageUrl?.split(",")?.get(0)
                )
                helper?.getView<TextView>(R.id.install_loaction)!!.text =
                    "安装位置:" + item?.installPosition
                helper?.getView<TextView>(R.id.install_tm)!!.text = "安装时间:" + item?.installTime

                // status 3 is checked first, so a stopped device shows as stopped in grey whatever
                // its useStatus.
                if ((item?.status ?: 0) == 3) {//停机
                    helper?.getView<TextView>(R.id.tv_statestore)!!.text = "停机"
                    helper?.getView<TextView>(R.id.tv_statestore)!!
                        .setBackgroundColor(Color.parseColor("#808080"))
                } else {
                    // useStatus 0, 1 and 2 map to online green, offline red and maintenance
                    // orange. A null useStatus matches none of the three checks, so the label is
                    // not set.
                    if (item?.useStatus == 0) {
                        helper?.getView<TextView>(R.id.tv_statestore)!!.text = "在线"
                        helper?.getView<TextView>(R.id.tv_statestore)!!
                            .setBackgroundColor(Color.parseColor("#55D3B0"))
                    }
                    if ((item?.useStatus ?: 0) == 1) {
                        helper?.getView<TextView>(R.id.tv_statestore)!!.text = "离线"
                        helper?.getView<TextView>(R.id.tv_statestore)!!
                            .setBackgroundColor(Color.parseColor("#e64444"))
                    }
                    if ((item?.useStatus ?: 0) == 2) {
                        helper?.getView<TextView>(R.id.tv_statestore)!!.text = "维护"
                        helper?.getView<TextView>(R.id.tv_statestore)!!
                            .setBackgroundColor(Color.parseColor("#f68526"))
                    }
                }

                helper!!.itemView.onClick {
                    startActivity<ShebeiDetailActivity>(IntentParams.BUNDLE_DEVICE_ID to item!!.facilityId!!)
                }
            }
        }
    }

}
