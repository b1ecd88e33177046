/*
 * Shows two tag grids for a template search screen: recent search terms read from the Cacher
 * store, and hot words fetched from the server. setUpView loads the cached history and starts the
 * hot-word request, then binds both RecyclerViews to their adapters. When the host is
 * TemplateSearchActivity, tapping any tag copies its text into the activity's et_search field and
 * passes it to the activity's searchCallback. A BUSINESS_HISTORY_CHANGE_KEY event reloads history
 * from the cache. historyShow then switches each grid against its empty-state text.
 */
package com.store.android.biz.ui.fragment.release

import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.HotWordModel
import com.store.android.biz.ui.activity.release.poster.TemplateSearchActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import kotlinx.android.synthetic.main.fragment_business_history.view.*

import org.jetbrains.anko.onClick

class TemplateHistoryFragment : BaseFragment() {
    var adapterHot : BaseQuickAdapter<HotWordModel,BaseViewHolder>?=null
    var adapterHis : BaseQuickAdapter<String,BaseViewHolder>?=null
    var list_hot = ArrayList<HotWordModel>()
    var list_his = ArrayList<String>()

    override fun setParams(): Int {
        // Registers with the event bus so that EvenBusMessage receives history-change events.
        this.registeredEvenBus=true
        return R.layout.fragment_business_history
    }

    override fun setUpView() {
        initLocalData()

        bindAdapter()
    }

    private fun initLocalData() {
        // History is stored as a set, so terms are unique but come out in HashSet iteration order
        // rather than recency; a missing key yields an empty set.
        var tempList = Cacher.get<HashSet<String>>(IntentParams.SEARCH_TEMPLATE_HISTORY_KEY, HashSet()) as HashSet<String>
        list_his = ArrayList(tempList)

        getHotData()

    }

    private fun bindAdapter() {
        // History tags are laid out two per row, hot words four per row.
        contentView.rv_history.layoutManager = GridLayoutManager(context, 2)
        contentView.rv_hot.layoutManager = GridLayoutManager(context, 4)

        adapterHis = getHisAdapter()
        adapterHot = getLabelAdapter()

        contentView.rv_history.adapter = adapterHis
        contentView.rv_hot.adapter = adapterHot

        // The adapter takes list_his itself here, while the event path passes a copy.
        adapterHis?.setNewData(list_his)
        historyShow()
    }

    /*control show or not*/
    private fun historyShow() {
        // Each grid is visible only when it has items, and its placeholder shows otherwise; for
        // example, an empty list_hot gives rv_hot GONE and tv_no_hot VISIBLE. History is judged by
        // the adapter's data, hot words by list_hot.
        contentView.rv_history.visibility = if (adapterHis?.data?.size!! > 0) View.VISIBLE else View.GONE
        contentView.tv_no_history.visibility = if (adapterHis?.data?.size!! > 0) View.GONE else View.VISIBLE
        contentView.rv_hot.visibility = if (list_hot.size > 0) View.VISIBLE else View.GONE
        contentView.tv_no_hot.visibility = if (list_hot.size > 0) View.GONE else View.VISIBLE
    }


    fun getLabelAdapter(): BaseQuickAdapter<HotWordModel, BaseViewHolder> {
        val adapter =
            object : BaseQuickAdapter<HotWordModel, BaseViewHolder>(
                R.layout.item_search_tag) {
                override fun convert(helper: BaseViewHolder?, item: HotWordModel?) {
                    helper?.setText(R.id.labeled_v,item?.word)
                    // Outside TemplateSearchActivity the tap does nothing; inside it, the box is
                    // filled before the callback runs, so the search field and the searched word
                    // match.
                    helper?.itemView?.onClick {
                        if (activity is TemplateSearchActivity){
                            val searchActivity= activity as TemplateSearchActivity
                            searchActivity.findViewById<EditText>(R.id.et_search).setText(item?.word)
                            searchActivity.searchCallback?.getSearchStr(item?.word!!)
                        }
                    }
                }
            }
        return adapter
    }

    fun getHisAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        val adapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_search_tag) {
                // Same tap behaviour as the hot-word adapter, but each item is a plain history
                // string.
                override fun convert(helper: BaseViewHolder?, item: String?) {
                    helper?.setText(R.id.labeled_v,item)
                    helper?.itemView?.onClick {
                        if (activity is TemplateSearchActivity){
                            val searchActivity= activity as TemplateSearchActivity
                            searchActivity.findViewById<EditText>(R.id.et_search).setText(item)
                            searchActivity.searchCallback?.getSearchStr(item!!)
                        }
                    }
                }
            }
        return adapter
    }




    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)
        when (result?.meskey) {
            EventBusTag.BUSINESS_HISTORY_CHANGE_KEY -> {
                // Re-reads the whole stored set instead of applying a change, so any edit written
                // to the cache before the event is picked up.
                var tempList = Cacher.get<HashSet<String>>(IntentParams.SEARCH_TEMPLATE_HISTORY_KEY, HashSet()) as HashSet<String>
                list_his = ArrayList(tempList)
                // A fresh copy is handed over, so list_his and the adapter's data are separate
                // lists after this point.
                adapterHis?.setNewData(ArrayList(list_his))
                historyShow()
            }
        }
    }


    private fun getHotData() {
        // The request body carries only the type parameter and is sent by POST to
        // hot_word_with_type.
        val params = hashMapOf<String, Any>(
            "type" to 0
        )
        HttpRequst.getInstall().go(HttpUrl.hot_word_with_type, params, Method.POST, object : HttpResponse<BaseEntityModel<ArrayList<HotWordModel>>>() {
            override fun onResponse(response: BaseEntityModel<ArrayList<HotWordModel>>?) {
                super.onResponse(response)
                when (response?.code) {
                    // Code 0 counts as success; a null data list becomes an empty one, which
                    // historyShow turns into the no-hot placeholder.
                    0 -> {
                        list_hot = response?.data ?: ArrayList()
                        adapterHot?.setNewData(list_hot)
                        historyShow()
                    }
                    else -> {
                        // Any other code is routed to onError with the server's message, which is
                        // shown as a toast.
                        onError(Exception("Server exception"), response!!.message)
                    }
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                // Shows the parsed error text, then calls cancelLoading.
                toast(parse)
                cancelLoading()
            }
        })
    }
}
