/*
 * Edits a store's phone, business hours and service tags, starting from a MarketModel passed in
 * the intent under BUNDLE_MARKET_INFO. bindData fills the form from that model. The time fields
 * are set through a time picker and the services field through ShopTagDialog. The submit click
 * checks that the phone, both times and the services are filled, then updMarketInfo posts them as
 * JSON to market_upd together with the model's id. On success, an EventBus message with
 * MARKET_UPDATE_REDRESH_key is posted and the screen closes.
 */
package com.store.android.biz.ui.activity.market.shop

import android.os.Bundle
import android.widget.TextView

import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.ShopTagDialog
import com.store.android.biz.model.MarketModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag

import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.DatePickerDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.widget.wheelview.config.DatePickerConfig

import kotlinx.android.synthetic.main.activity_shop_edt.*

import org.greenrobot.eventbus.EventBus

/**
 * 编辑店铺
 */
class ShopEditActivity : BaseActivity() {
    override fun init(paramBundle: Bundle?) {
        title = "编辑店铺信息"
        initListener()
        bindData()
    }

    override fun setParams() {
        // When the extra is absent, marketModel is null and bindData leaves every field empty.
        marketModel = intent.getSerializableExtra(BUNDLE_MARKET_INFO) as MarketModel?
        ContentLayoutId = R.layout.activity_shop_edt
    }

    var marketModel: MarketModel? = null
    /**
     * Name, union name, category and address are only displayed; updMarketInfo sends just the
     * phone, the hours and the tags.
     */
    fun bindData() {
        marketModel?.run {
            tv_shop_name.text = this.name ?: ""//店铺名称
            tv_paibian.text = this.unionName ?: ""
            tv_cate.text = this.industry ?: ""//店铺分类
            tv_address.text = this.site ?: ""//地址
            et_phone.setText(this.phone ?: "")
            tv_service.setText(this.tags ?: "")//店铺服务
            // businessTime is read as "start-end", the same form updMarketInfo sends. "09:00 -
            // 18:00" gives "09:00" and "18:00" after trimming; a time without a dash leaves the end
            // empty.
            var times = this.businessTime?.split("-")
            times?.run {
                // split always returns at least one element, so index 0 is always present.
                tv_start_time.text = this[0]?.trim()
                tv_end_time.text = this.getOrNull(1)?.trim()
            }

        }
    }

    companion object {
        /**
         * ShopDetailActivity passes the model under this key.
         */
        const val BUNDLE_MARKET_INFO = "market_info"
    }

    fun initListener() {
        doClick(tv_start_time)?.subscribe {
            showDatePicker(tv_start_time)
        }

        doClick(tv_end_time)?.subscribe {
            showDatePicker(tv_end_time)
        }
        doClick(tv_service)?.subscribe {
            showTagDialog(tv_service.text.toString())
        }
        // Checks run in order: phone, then both times, then services. The first empty one shows
        // its toast and stops without sending anything.
        doClick(tv_edit)?.subscribe {
            var phone = et_phone.text
            if (phone.isNullOrEmpty()) {
                toast("请输入联系电话")
                return@subscribe
            }
            var startTime = tv_start_time.text
            var endTime = tv_end_time.text
            if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) {
                toast("请选择营业时间")
                return@subscribe
            }
            var mServices = tv_service.text
            if (mServices.isNullOrEmpty()) {
                toast("请选择店铺服务")
                return@subscribe
            }
            updMarketInfo()

        }
    }
    /**
     * The current services text seeds the dialog, and the dialog's callback overwrites tv_service
     * with the chosen string.
     */
    private fun showTagDialog(tags: String) {
        ShopTagDialog(this, object : ShopTagDialog.TagCallBack {
            override fun returnTags(string: String) {
                tv_service.text = string
            }
        }, tags).show()
    }

    /**
     * A new dialog is built on each tap, and the picked time goes into the TextView that was
     * passed in, so the start and end fields share this method.
     */
    private fun showDatePicker(textview: TextView) {
        var dateTimePickDialogUtil: DatePickerDialog? = null
        dateTimePickDialogUtil = DatePickerDialog(this)
        dateTimePickDialogUtil.setDatePickerConfig(DatePickerConfig.Builder()
                .setDateModel(-1)
                .setTimeModel(0)
                .build())
        // Only the hour and minute are shown as "HH:mm"
        dateTimePickDialogUtil.setOnDatimePickedListener { _, _, _, s, s1, _ ->
            textview.text = s + ":" + s1
        }
        dateTimePickDialogUtil.show()


    }

    fun updMarketInfo() {
        showLoading()
        var param = App.getApp()?.params_2
        // Joins the two times with "-", e.g. "09:00" and "18:00" become "09:00-18:00", the form
        // that bindData splits back apart.
        param?.put("businessTime", (tv_start_time.text.toString() + "-" + tv_end_time.text))
        param?.put("id", marketModel?.id!!)
        param?.put("phone", et_phone.text.toString())
        param?.put("tags", tv_service.text.toString())
        HttpRequst.getInstall()
                .go(HttpUrl.market_upd, param, null, Method.POST, "json"
                        , object : HttpResponse<BaseModel>() {
                    override fun onResponse(data: BaseModel?) {
                        super.onResponse(data)

                        if (data?.code == 0) {
                            toast("修改成功")
                            // The payload is empty; the tag alone tells registered listeners to
                            // reload the store.
                            EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.MARKET_UPDATE_REDRESH_key, ""))
                            finish()
                            bindData()
                        } else {
                            // The fields keep what the user entered, so the update can be sent again.
                            toast(data?.message)
                        }
                        cancelLoading()
                    }

                    // The form is left as entered, so the user can submit again.
                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        cancelLoading()
                    }
                })
    }
}
