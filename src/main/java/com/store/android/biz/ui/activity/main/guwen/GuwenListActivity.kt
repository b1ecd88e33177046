/*
 * Shows a refreshable list of advisers fetched with a POST request, and returns the adviser the
 * user taps to the calling screen as a result. setParams reads an optional filter model from the
 * launching intent, and getParams_2 turns it into the request body. initdata starts the first
 * fetch through getServerData, whose callbacks fill listDatas and call bindData. Each row also
 * offers dial and SMS shortcuts that hand off to the system apps.
 */
package com.store.android.biz.ui.activity.main.guwen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.model.AdviserModel
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.SendAdviserModel
import com.store.android.biz.url.HttpUrl

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MapObjectTranslate
import core.library.com.base.BaseListActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import java.io.Serializable
import java.lang.reflect.Type

import org.jetbrains.anko.onClick

/**
 * 营销顾问
 */
class GuwenListActivity : BaseListActivity<AdviserModel>() {

    override fun setParams() {
        useEmpty = true
        // Reads the optional filter stored under BUNDLE_ADVISER_INFO; when it is absent the field
        // stays null and getParams_2 sends an empty map.
        sendAdviser = intent.getSerializableExtra(BUNDLE_ADVISER_INFO) as SendAdviserModel?
        super.setParams()
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setTitle("营销顾问")
        refreshLayout.setEnableRefresh(true)
        // With load more off, only pull-to-refresh can re-request, which matches getServerData
        // replacing the list on every response.
        refreshLayout.setEnableLoadMore(false)
    }

    override fun initdata() {
        getServerData(true)
    }

    override fun initEmptyView() {
        super.initEmptyView()
        emptyView.setTips("如没有您需要的营销顾问，请联系平台客服。")
    }

    override fun getAdapter(): BaseQuickAdapter<AdviserModel, BaseViewHolder> {
        return object : BaseQuickAdapter<AdviserModel, BaseViewHolder>(R.layout.item_guwen_list, listDatas) {
            override fun convert(helper: BaseViewHolder?, item: AdviserModel?) {
                GlideLoaderUtils.loadUserAvstarImage(this@GuwenListActivity, helper?.getView(R.id.iv_avatar), item?.portrait)
                helper?.getView<TextView>(R.id.tv_name)?.text = item?.name
                // Codes 1, 2 and 3 get their own labels; any other code, and a null item or type,
                // falls through to the default label.
                val type = when (item?.type) {
                    1 -> "服务商"
                    2 -> "合伙人"
                    3 -> "广告专员"
                    else -> "渠道商"
                }
                helper?.getView<TextView>(R.id.tv_industry)?.text = type
                val region = item?.region
                helper?.setVisible(R.id.tv_area, region.isNullOrBlank() == false)
                // A null region becomes the text "null" here, but the view was already hidden on
                // the line above.
                helper?.getView<TextView>(R.id.tv_area)?.text = item?.region.toString().trim()

                // A row tap sends the whole adviser back with RESULT_OK under the same key used
                // for the input filter, then closes this screen.
                helper?.itemView?.onClick {
                    val intent = Intent()
                    intent.putExtra(BUNDLE_ADVISER_INFO, item as Serializable?)
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                }

                helper?.getView<ImageView>(R.id.iv_phone)?.onClick {
                    // A missing phone becomes an empty string, so the dialer opens with "tel:" and
                    // no number.
                    callPhone(item?.phone ?: "");
                }
                helper?.getView<ImageView>(R.id.iv_message)?.onClick {
                    sendSms(item?.phone ?: "", "");
                }
            }

        }
    }

    /**
     * 打开拨号界面
     * @param phoneNum 电话号码
     */

    fun callPhone(phoneNum:String){
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:" + phoneNum)
        intent.data = data
        startActivity(intent)
    }

    /**
     * 启动到发送短信的界面
     * @param phoneNum 电话号码
     * @param smsBody 短信内容
     */

    fun sendSms(phoneNum:String,smsBody:String){

        // The "smsto:" scheme with ACTION_SENDTO targets messaging apps; "sms_body" pre-fills the
        // text, which row taps leave empty.
        val uri = Uri.parse("smsto:"+phoneNum);
        val intent = Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", smsBody);
        startActivity(intent);
    }

    var sendAdviser: SendAdviserModel? = null
    override fun getParams_2(): HashMap<String, Any> {
        var map = HashMap<String, Any>()
        sendAdviser?.let {
            // The filter's fields are converted into key/value pairs that make up the POST body.
            map = MapObjectTranslate.objectToMap(it) as HashMap<String, Any>
        }
        return map
    }

    override fun getRequestUrl(): String {
        return HttpUrl.adviser_list

    }

    override fun getMethod(): Method {
        return Method.POST
    }

    override fun getClassType(): Type {
        // A TypeToken keeps the generic list type, which a plain class literal would erase, for
        // parsing the response.
        return object : TypeToken<BaseEntityModel<ArrayList<AdviserModel>?>?>() {}.type
    }

    override fun getServerData(isRefresh: Boolean) {
        // A refresh restarts at page 1; any other call moves one page forward.
        if (isRefresh) {
            this.page = 1
        } else {
            this.page++
        }
        HttpRequst.getInstall().go(requestUrl, getParams_2(), null, this.method, "json", object : HttpResponse<BaseEntityModel<ArrayList<AdviserModel>>>() {
            override fun onResponse(response: BaseEntityModel<ArrayList<AdviserModel>>?) {
                super.onResponse(response)
                // Each success replaces the list instead of appending; both finish calls stop
                // whichever indicator is running.
                listDatas.clear()
                listDatas.addAll(response!!.data!!)
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                bindData()
            }

            override fun onError(ex: Exception, parse: String) {
                super.onError(ex, parse)
                if (isRefresh) {
                    refreshLayout.finishRefresh(false)
                } else {
                    // Rolls the page back so the next attempt asks for the same page again; for
                    // example, a failed page 2 returns to 1, and the next load asks for 2.
                    page--
                    refreshLayout.finishLoadMore(false)
                }
                toast(parse)
                // Redraws with the list unchanged after showing the error text.
                bindData()
            }
        })
    }

    companion object {
        /**
         * The same key carries the filter into this screen and the chosen adviser out of it.
         */
        const val BUNDLE_ADVISER_INFO = "adviser_info"

    }
}
