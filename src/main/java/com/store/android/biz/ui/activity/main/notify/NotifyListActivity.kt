/*
 * Lists messages page by page from HttpUrl.notify_list by POST, and tracks each one's read state.
 * Tapping a row opens NotifyDetailActivity with that item and, if it is unread, marks it read on
 * the server. The right-hand text marks everything read and reloads the list. Both read paths
 * update an unread count cached under NOTIFY_COUNT_KEY and post an EventBus event so other screens
 * can react.
 */
package com.store.android.biz.ui.activity.main.notify

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.NotifyModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseListActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseListModel
import core.library.com.model.BaseModel
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

class NotifyListActivity : BaseListActivity<NotifyModel>() {

    /**
     * This is only added to the request when it is non-null; otherwise the list is not filtered by
     * type.
     */
    var type : Int? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setTitle("消息中心")
        setRightTvText("全部已读")
        baseright_tv.textColor = ContextCompat.getColor(baseContext,R.color.text_w2)
        initListener()
    }

    override fun setParams() {
        useEmpty = true
        super.setParams()
    }

    private fun initListener() {
        baseright_tv.onClick {
            readAll()
        }
    }

    override fun getAdapter(): BaseQuickAdapter<NotifyModel, BaseViewHolder> = object : BaseQuickAdapter<NotifyModel,BaseViewHolder>(R.layout.item_notify_list,listDatas) {
        override fun convert(helper: BaseViewHolder?, item: NotifyModel?) {
            item?.let {
                helper?.setText(R.id.tv_title,it.title)
                helper?.setText(R.id.tv_content,it.content)
                helper?.setText(R.id.tv_time,it.createTime)
                // The unread dot shows only when isRead is 0.
                helper?.setVisible(R.id.iv_read,it.isRead == 0)
            }
            // Binding the row again adds another subscription; throttleFirst drops further taps
            // within 500 ms of the first.
            RxView.clicks(helper?.itemView!!).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
                // item!! throws if the item is null. The detail screen opens before the read
                // request, which uses the row's adapter position at the time of the tap.
                startActivity<NotifyDetailActivity>(NotifyDetailActivity.BUNDLE_NOTIFY to item!!)
                if (item.isRead == 0) {
                    readOne(helper.adapterPosition)
                }
            }
        }
    }

    /**
     * Read-all resets the cached count to 0, and a single read decrements it with a floor of 0, so
     * 3 becomes 2 and 0 stays 0.
     */
    private fun dealNotifyCount(isReadAll : Boolean) {
        val defaultCount = 0
        if (isReadAll) {
            Cacher.set(IntentParams.NOTIFY_COUNT_KEY,defaultCount)
        } else {
            var count = Cacher.get(IntentParams.NOTIFY_COUNT_KEY,defaultCount)
            if (count > 0) {
                count -= 1
            }
            Cacher.set(IntentParams.NOTIFY_COUNT_KEY,count)
        }
        // The event payload is always defaultCount (0), not the newly stored count.
        EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.NOTIFY_COUNT_ALL_CHANGE_KEY,defaultCount))
    }

    /**
     * The loading indicator is cancelled on success, server error and network error alike. On code
     * 0 the cached count is reset and getServerData(true) reloads the list.
     */
    private fun readAll() {
        showLoading()
        HttpRequst.getInstall().go(HttpUrl.notify_read_all,App.app?.params_2,Method.POST,object : HttpResponse<BaseModel>() {
            override fun onResponse(response: BaseModel?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    dealNotifyCount(true)
                    getServerData(true)
                } else {
                    toast(response?.message)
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
     * Adds ids to the map from App.app?.params_2. On code 0 it marks the item read locally,
     * redraws the whole adapter and decrements the cached count. Unlike readAll, it shows no
     * loading indicator.
     */
    fun readOne(pos : Int) {
        var map = App.app?.params_2
        map?.put("ids", listDatas[pos].id.toString())

        HttpRequst.getInstall().go(HttpUrl.notify_read_one, map, Method.POST, object : HttpResponse<BaseModel>() {
            override fun onResponse(model: BaseModel?) {
                super.onResponse(model)
                if (model?.code == 0) {
                    // The item is updated locally rather than by reloading, so the dot disappears
                    // without another list request.
                    listDatas[pos].isRead = 1
                    adapter.notifyDataSetChanged()
                    dealNotifyCount(false)
                } else {
                    toast(model?.message)
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }
        })
    }

    override fun getParams_2(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["current"] = page
        type?.let {
            // type!! cannot fail here because the let block runs only when type is non-null.
            map["type"] = type!!
        }
        map["size"] = pageSize
        return map
    }

    override fun getRequestUrl(): String = HttpUrl.notify_list

    override fun getMethod(): Method = Method.POST

    override fun getClassType(): Type = object : TypeToken<BaseListModel<NotifyModel>>(){}.type
}
