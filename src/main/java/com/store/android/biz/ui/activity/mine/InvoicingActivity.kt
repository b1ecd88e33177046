/*
 * Loads the merchant's billable records page by page, lets the user tick records one at a time or
 * all at once, and shows the count and total of the ticked ones. The pull-to-refresh and load-more
 * listeners share the page counter `current`. Every response either replaces or extends the
 * adapter's data. Tapping next sends the ticked records to InvoicingSubActivity under
 * IntentParams.BASE_DATA. Nothing can be sent while no record is ticked.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.InvoicingModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.CaculateUtil
import com.store.android.biz.utils.IntentParams
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import kotlinx.android.synthetic.main.activity_invoicing.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class InvoicingActivity : BaseActivity() {
    /**
     * Assigned in initList before the first refresh starts, because the response and click
     * handlers all read it.
     */
    private lateinit var adapter: BaseQuickAdapter<InvoicingModel, BaseViewHolder>

    override fun init(savedInstanceState: Bundle?) {
        setRightImageBackground(R.mipmap.icon_ke_fu1)
        baseright_image.onClick {
            BaseUtil.call_view(this@InvoicingActivity)
        }
        initList()
    }
    /**
     * Holds the state of the select-all toggle only. Ticking rows one by one does not change it,
     * and neither does loading a new page.
     */
    var select = false
    private fun initList() {
        adapter = getInvoicingAdapter()
        content_v_list.layoutManager = LinearLayoutManager(this)
        content_v_list.adapter = adapter
        // Keeps only the ticked rows of the loaded data. With none ticked it shows a toast and
        // stays on this screen.
        next_view.onClick {
            val list = ArrayList<InvoicingModel>()
            adapter.data.forEach {
                if (it.select) {
                    list.add(it)
                }
            }
            if (list.size == 0) {
                toast("请选择发票")
                return@onClick
            }
            startActivity<InvoicingSubActivity>(IntentParams.BASE_DATA to list)
        }
        invoicing_smart.setOnRefreshListener {
            // Goes back to page 1 so that the response handler clears the old rows instead of
            // appending to them.
            current = 1
            getbusinessBill()
        }
        invoicing_smart.setOnLoadMoreListener {
            // The page number goes up before the request. onError lowers it again, so a failed
            // page is requested once more next time.
            current += 1
            getbusinessBill()
        }
        // Fires the refresh listener above, which loads the first page. The adapter is already
        // attached at this point.
        invoicing_smart.autoRefresh()
        // Each tap flips the flag and its icon, then applies the new value to every row loaded so
        // far.
        select_all.onClick {
            if (!select) {
                select = true
                check_number.setImageResource(R.mipmap.icon_xuan_ze_an_niu)
            } else {
                select = false
                check_number.setImageResource(R.mipmap.icon_select_nomer)
            }
            selectAll(select)
        }
    }

    /**
     * Writes the same flag into every loaded row, then recomputes the summary line and redraws the
     * list.
     */
    fun selectAll(select: Boolean) {
        adapter.data.forEach {
            it.select = select
        }
        selectFapiao()
        adapter.notifyDataSetChanged()
    }

    /**
     * One-based page number sent as "current". Refresh resets it, load-more raises it, and an
     * error after page 1 lowers it.
     */
    var current = 1
    override fun setParams() {
        title = "开发票"
        useEmpty = true
        ContentLayoutId = R.layout.activity_invoicing
    }

    fun getInvoicingAdapter() = object :
        BaseQuickAdapter<InvoicingModel, BaseViewHolder>(R.layout.item_invoicing) {
        override fun convert(helper: BaseViewHolder?, item: InvoicingModel?) {
            helper?.setText(R.id.title_view, item?.title)
            helper?.setText(R.id.create_time_tv, item?.createTime)
            helper?.setText(R.id.money_tv, "${item?.realMoney}元")
            val imageView = helper?.getView<ImageView>(R.id.checkbox_img)
            // Picks the checkbox icon from the row's select flag, so a rebind always matches the
            // model.
            if (!item?.select!!) {
                imageView?.setImageResource(R.mipmap.icon_select_nomer)
            } else {
                imageView?.setImageResource(R.mipmap.icon_xuan_ze_an_niu)
            }
            // The listener is set again on every bind. It flips only the row at the holder's
            // current adapterPosition, then updates the summary and redraws the list.
            helper?.itemView?.onClick {
                data.forEachIndexed { index, invoicingModel ->
                    if (index == helper.adapterPosition) {
                        invoicingModel.select = !invoicingModel.select
                    }
                }
                selectFapiao()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Collects realMoney from every ticked row and hands the strings to CaculateUtil.forAdd for
     * the total. For example, with two ticked rows the text starts "已选择了2笔消费". With none ticked
     * the count is 0.
     */
    fun selectFapiao() {
        val list = arrayListOf<String>()
        adapter.data.forEach {
            if (it.select) {
                list.add(it.realMoney!!)
            }
        }
        findViewById<TextView>(R.id.fapiao_tv_v).text = "已选择了${list.size}笔消费，共${CaculateUtil.forAdd(list)}元"
    }


    fun getbusinessBill() {
        // The request uses the app's params_2 map with the page number and page size added.
        val params = App.getApp()?.params_2
        params?.put("current", current)
        params?.put("size", IntentParams.PAGE_SIZE)
        HttpRequst.getInstall().go(
            HttpUrl.businessOrderAdvert, params,
            object : HttpResponse<BaseListModel<InvoicingModel>>() {
                override fun onResponse(response: BaseListModel<InvoicingModel>?) {
                    super.onResponse(response)
                    // A non-zero code shows the server message and leaves the current rows
                    // unchanged.
                    if (response?.code != 0) {
                        toast(response?.message)
                    } else {
                        // Page 1 replaces the list. Later pages are appended to the end.
                        if (current == 1) {
                            adapter.data.clear()
                        }
                        adapter.data.addAll(response.data?.records!!)
                        adapter.notifyDataSetChanged()
                        // The empty view is set only when no rows are loaded at all.
                        if (adapter.data.size == 0) {
                            adapter.setEmptyView(emptyView)
                        }
                    }
                    // Called after both outcomes so the refresh or load-more spinner always stops.
                    finshRefash()
                }

                override fun onError(ex: Exception?, content: String?) {
                    super.onError(ex, content)
                    // Page 1 is never lowered, so a failed refresh still leaves the counter at 1.
                    if (current > 1) current -= 1
                    toast(content)
                    finshRefash()
                }
            }
        )

    }

    /**
     * Stops both indicators, since the caller does not track which of the two started the request.
     */
    fun finshRefash() {
        invoicing_smart.finishLoadMore()
        invoicing_smart.finishRefresh()
    }
}
