/*
 * Collects a marketing-advice request (area, industry and budget), lets the user pick an adviser
 * on GuwenListActivity, and posts the request to the server. The screen starts by prefilling city
 * and company from the cached login model. Text watchers on area, industry and budget, plus the
 * adviser result, all call showAdviser, which uses getQueryAdviser to decide which adviser
 * sections are visible. The picked area, the fetched option lists and chooseAdviser are shared
 * between the click handlers, the dialogs and checkData. Publishing first validates every field,
 * then POSTs the request and closes the screen on success.
 */
package com.store.android.biz.ui.activity.main.guwen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.model.AdviserModel
import com.store.android.biz.model.AgentFilterModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.SendAdviserModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MapObjectTranslate
import core.library.com.base.BaseActivity
import core.library.com.dialog.CityAddressDialog
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.AddressModel
import core.library.com.model.BaseModel
import core.library.com.model.IndustryModel
import core.library.com.widget.sticker.inteface.AddTextWatcher
import core.library.com.widget.wheelview.config.CityPickerConfig
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_guwen.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivityForResult

class GuwenActivity : BaseActivity() {


    companion object {
        /**
         * Request code used to launch the adviser list, and matched in onActivityResult to receive
         * the picked adviser.
         */
        const val REQUEST_CODE_GUWEN = 1002
    }


    var adapterCate: BaseQuickAdapter<AdviserModel, BaseViewHolder>? = null

    /**
     * The area last picked in the address dialog; it is passed back into the picker as the
     * starting selection when the dialog is reopened.
     */
    var province: AddressModel.ProvinceEntity? = null
    var city: AddressModel.CityEntity? = null
    var county: AddressModel.CountyEntity? = null
    var list_adviser: ArrayList<AdviserModel> = arrayListOf()
    /**
     * Latest industry list from the server; a type-2 selection in showSingleDialog reads from it
     * using the dialog position.
     */
    var list_industry: ArrayList<IndustryModel> = arrayListOf()
    var industryLabel: String? = null

    /**
     * Fetched by getAndDealFilterData; a type-3 selection in showSingleDialog reads from it by
     * position.
     */
    var list_circle: ArrayList<AgentFilterModel> = arrayListOf()
    var circle: String? = null


    override fun init(savedInstanceState: Bundle?) {
        setTitle("获取营销建议")
        initListener()

        // A cached login model, if any, prefills the city and company; the city falls back to "成都"
        // when the cached city is null.
        val modelLogin: IndustryModel? = core.library.com.Utils.Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY, null)
        if (modelLogin != null) {
            tv_city.text = modelLogin?.city ?: "成都"
            et_company.setText(modelLogin?.name)
        }

        // Runs once so the adviser sections match the starting field values before any edit fires
        // a watcher.
        showAdviser()
    }

    override fun setParams() {
        ContentLayoutId = R.layout.activity_guwen

    }


    private fun initListener() {

        // All three watchers recompute visibility, so the adviser section appears as soon as area,
        // industry and budget are all filled.
        tv_hangye.addTextChangedListener(object : AddTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                showAdviser()
            }
        })

        tv_area.addTextChangedListener(object : AddTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                showAdviser()
            }
        })

        et_yusuan.addTextChangedListener(object : AddTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                showAdviser()
            }
        })

        tv_publish.onClick {
            checkData()
        }
        tv_title.onClick {
            // Sends the current query under "adviser_info"; the picked adviser comes back under
            // the same key.
            startActivityForResult<GuwenListActivity>(REQUEST_CODE_GUWEN, "adviser_info" to getQueryAdviser())
        }

        tv_city.onClick {
        }

        tv_area.onClick {
            var dialog = CityAddressDialog(this, 0, 0)
            var config = CityPickerConfig.Builder()
                    .setFirstModel(province)
                    .setSecondModel(city)
                    .setthirdModel(county).build()
            dialog.datePickerConfig = config
            dialog.setOnDatimePickedListener { provinceEntity, cityEntity, countyEntity ->
                province = provinceEntity
                city = cityEntity
                county = countyEntity
                // Setting the text fires the tv_area watcher, which refreshes the adviser
                // sections.
                tv_area.text = "${province?.name}" + "${city?.name}${county?.name}"

            }
            dialog.show()
        }

        tv_hangye.onClick {

            PublicHttpUtil.getCommonDataNoCache(object : PublicHttpUtil.CommonDataCallBack<IndustryModel> {
                override fun onCommonDataCallBack(dataList: List<IndustryModel>) {
                    list_industry = dataList as ArrayList<IndustryModel>
                    var list: ArrayList<String> = arrayListOf()
                    dataList?.forEach {
                        list?.add(it.value!!)
                    }
                    // "全部" is inserted at index 0, so dialog positions are one ahead of
                    // list_industry. For example, 3 fetched industries give 4 entries. With type
                    // 1, only the chosen string is written into tv_hangye.
                    list?.add(0, "全部")
                    showSingleDialog(tv_hangye, list, 1)

                }

            }, IntentParams.INDUSTRY_KEY, HttpUrl.industry,
                    object : TypeToken<BaseEntityModel<java.util.ArrayList<IndustryModel>>>() {}.type)
        }

        iv_call.onClick {
            // With no adviser chosen, an empty number is used; ACTION_DIAL only opens the dialer
            // with the number filled in and does not place the call.
            callPhone(chooseAdviser?.phone ?: "")
        }

        iv_chat.onClick {
            sendSms(chooseAdviser?.phone ?: "", "")
        }
    }

    fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        startActivity(intent)
    }

    /**
     * Opens an SMS app addressed to the number through an smsto URI; the body is passed as the
     * "sms_body" extra.
     */
    fun sendSms(phoneNum: String, smsBody: String) {
        val uri = Uri.parse("smsto:$phoneNum")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra("sms_body", smsBody)
        startActivity(intent)
    }

    /**
     * Copies each non-blank field into a new model. isSelect is true only when all three are set.
     * For example, budget "500" with a blank area leaves isSelect false.
     */
    private fun getQueryAdviser(): SendAdviserModel {
        var send = SendAdviserModel()
        if (et_yusuan.text.toString().isNotBlank()) {
            send.budget = et_yusuan.text.toString().toInt()
        }
        if (tv_area.text.toString().isNotBlank()) {
            send.playRegion = tv_area.text.toString()
        }
        if (tv_hangye.text.toString().isNotBlank()) {
            send.playIndustry = tv_hangye.text.toString()
        }

        if (send.budget != null && send.playRegion != null && send.playIndustry != null) {
            send.isSelect = true
        }

        return send
    }

    var chooseAdviser: AdviserModel? = null

    /**
     * Cancelled or failed results are ignored, so any earlier adviser choice is kept.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_GUWEN -> {
                // Replaces the chosen adviser, then refreshes the card so it shows the new choice.
                chooseAdviser = data?.getSerializableExtra("adviser_info") as AdviserModel

                showAdviser()

            }


        }
    }

    private fun showAdviser() {

        // The adviser block shows only for a complete query, and the card inside it shows only
        // once an adviser is chosen.
        ll_adviser.visibility = if (getQueryAdviser().isSelect) View.VISIBLE else View.GONE

        rl_adviser_content.visibility = if (chooseAdviser != null) View.VISIBLE else View.GONE

        if (chooseAdviser != null) {
            GlideLoaderUtils.loadUserAvstarImage(this, iv_header, chooseAdviser?.portrait)
            tv_name.text = chooseAdviser?.name

            // Types 1, 2 and 3 map to their labels; any other value, including null, shows "渠道商".
            tv_content.text = when (chooseAdviser?.type) {
                1 -> "服务商"
                2 -> "合伙人"
                3 -> "广告专员".toString()
                else -> {
                    "渠道商"
                }
            }

            // The region line is hidden when the region is null or empty.
            if (chooseAdviser?.region.isNullOrEmpty()) {
                tv_2.visibility = View.GONE
            } else {
                tv_2.visibility = View.VISIBLE
                tv_2.text = chooseAdviser?.region
            }

        }


    }


    /**
     * The cache key and URL are the same for every queryType. Only type 3 stores the results in
     * list_circle and builds labels such as "name(count)".
     */
    private fun getAndDealFilterData(textView: TextView, queryType: Int) {
        var key = IntentParams.AGENT_CIRCLE_KEY
        var url = HttpUrl.device_type_num
        when (queryType) {
            3 -> {
                key = IntentParams.AGENT_CIRCLE_KEY
            }
        }


        PublicHttpUtil.getCommonDataNoCache(object : PublicHttpUtil.CommonDataCallBack<AgentFilterModel> {
            override fun onCommonDataCallBack(dataList: List<AgentFilterModel>) {
                var list: ArrayList<String> = arrayListOf()

                when (queryType) {
                    3 -> {
                        list_circle = dataList as ArrayList<AgentFilterModel>
                        dataList?.forEach {
                            list?.add("${it.typeName!!}" + "(${it.typeNumber})")
                        }
                    }

                }

                showSingleDialog(textView, list, queryType)

            }

        }, key, url,
                object : TypeToken<BaseEntityModel<java.util.ArrayList<AgentFilterModel>>>() {}.type)

    }

    fun showSingleDialog(textView: TextView, list: java.util.ArrayList<String>, type: Int) {
        // The first entry is passed in as the preselected option.
        var singleDialog = SingleOptionDialog(this, list, list[0])
        singleDialog.setOpl { position, any ->

            textView.text = any.toString()
            if (type == 2) {
                industryLabel = list_industry[position]?.value
                textView.text = industryLabel
            } else if (type == 3) {
                circle = list_circle[position]?.typeName
                textView.text = circle
            }

        }
        singleDialog.show()
    }

    /**
     * Fields are checked in order: area, industry, budget, adviser. The first one that is missing
     * shows its toast and stops submission.
     */
    private fun checkData() {

        var send = SendAdviserModel()

        if (tv_area.text.isBlank()) {
            toast("请选择投放区域")
            return
        }

        if (tv_hangye.text.isBlank()) {
            toast("请选择投放行业")
            return
        }

        if (et_yusuan.text.isBlank()) {
            toast("请输入预算")
            return
        }
        if (chooseAdviser == null) {
            toast("请选择营销顾问")
            return
        }


        // The request adds the adviser's id and type to the three entered fields.
        send.budget = et_yusuan.text.toString().toInt()
        send.playRegion = tv_area.text.toString()
        send.playIndustry = tv_hangye.text.toString()
        send.adviserId = chooseAdviser?.id
        send.adviserType = chooseAdviser?.type


        saveGuwenInfo(send)
    }

    private fun saveGuwenInfo(sendAdviser: SendAdviserModel) {


        // The loading indicator is cleared on both the response path and the error path.
        showLoading()
        // The model's fields are turned into a map and POSTed as a JSON body.
        var map: HashMap<String, Any> = MapObjectTranslate.objectToMap(sendAdviser) as HashMap<String, Any>

        HttpRequst.getInstall().go(HttpUrl.adviser_save,
                map, null, Method.POST, "json",
                object : HttpResponse<BaseModel>() {

                    override fun onResponse(model: BaseModel?) {
                        super.onResponse(model)
                        // Code 0 counts as success. finish runs 800 ms later, so the toast appears
                        // before the screen closes. Any other code shows the server's message.
                        if (model?.code == 0) {
                            toast("您的需求我们已收到，营销顾问会尽快跟您联系")
                            Observable.timer(800, TimeUnit.MILLISECONDS).subscribe { finish() }
                        } else {
                            toast(model?.message)
                        }

                        cancelLoading()

                    }

                    // Network or parse failures show the parse text and clear the loading
                    // indicator.
                    override fun onError(ex: Exception, parse: String) {
                        super.onError(ex, parse)
                        toast(parse)
                        cancelLoading()
                    }

                })
    }


}
