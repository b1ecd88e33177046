/*
 * Shows a paged list of NotifyModel items loaded by POST from HttpUrl.gonggao_list, on top of
 * BaseListActivity with its empty view turned on. The overrides give the base class the URL,
 * method, paging params and the BaseListModel<NotifyModel> parse type, and the adapter renders the
 * listDatas that the base class fills. Every row shows title, content and time with the read
 * marker hidden. A tap opens a screen chosen by the item's type.
 */
package com.store.android.biz.ui.activity.main.notify

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxbinding2.view.RxView
import com.store.android.biz.R
import com.store.android.biz.model.NotifyModel
import com.store.android.biz.ui.activity.main.plan.PlanPublish2Activity
import com.store.android.biz.ui.activity.mine.QualificationActivity
import com.store.android.biz.url.HttpUrl
import core.library.com.base.BaseListActivity
import core.library.com.http.Method
import core.library.com.model.BaseListModel
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

class GongGaoListActivity : BaseListActivity<NotifyModel>() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setTitle("公告")
        baseright_tv.textColor = ContextCompat.getColor(baseContext,R.color.text_w2)
        initListener()
    }

    /**
     * useEmpty is set before super.setParams() so the flag is already in place while the base
     * setup runs.
     */
    override fun setParams() {
        useEmpty = true
        super.setParams()
    }

    private fun initListener() {

    }

    /**
     * The adapter is bound to listDatas, the same list the base activity fills with each page.
     */
    override fun getAdapter(): BaseQuickAdapter<NotifyModel, BaseViewHolder> = object : BaseQuickAdapter<NotifyModel, BaseViewHolder>(R.layout.item_notify_list,listDatas) {
        override fun convert(helper: BaseViewHolder?, item: NotifyModel?) {
            item?.let {
                helper?.setText(R.id.tv_title,it.title)
                helper?.setText(R.id.tv_content,it.content)
                helper?.setText(R.id.tv_time,it.createTime)
                // The read marker is always hidden here, unlike NotifyListActivity, where it
                // follows isRead.
                helper?.setVisible(R.id.iv_read,false)
            }
            // A new click subscription is made every time a row is bound; throttleFirst keeps only
            // the first tap in any 500 ms window, and helper!! throws if the holder is null.
            RxView.clicks(helper?.itemView!!).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe {
                // Types 1 and 2 both open QualificationActivity and 3 opens PlanPublish2Activity;
                // -1, 0, 4, null and any other value do nothing.
                when(item?.type) {
                    -1,0 -> {
                    }
                    1 -> startActivity<QualificationActivity>()
                    2 -> startActivity<QualificationActivity>()
                    3 -> startActivity<PlanPublish2Activity>()
                    4 -> {
                    }
                }
            }
        }
    }

    /**
     * Sends the current page number as current and pageSize as size, plus the role from
     * getRole(false).
     */
    override fun getParams_2(): HashMap<String, Any> {
        val map = HashMap<String,Any>()
        map["current"] = page
        map["role"] = getRole(false)
        map["size"] = pageSize
        return map
    }

    override fun getRequestUrl(): String = HttpUrl.gonggao_list

    override fun getMethod(): Method = Method.POST

    override fun getClassType(): Type = object : TypeToken<BaseListModel<NotifyModel>>(){}.type
}
