/*
 * Shows a store's past searches and the hot search words as two grids of tags, each with an
 * empty-state text. Past searches come from the string set cached under the search-history key,
 * and hot words come from a POST request. Tapping a tag writes the word into the host activity's
 * search box and passes it to that activity's search callback. A history-change event reloads the
 * cached set, and after each data change historyShow switches each grid and its empty text.
 */
package com.store.android.biz.ui.fragment.business

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.HotWordModel
import com.store.android.biz.ui.activity.business.BusinessSearchActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import org.jetbrains.anko.onClick

//门店搜索记录fragment
class BusinessHistoryFragment : BaseFragment() {
    /**
     * Holds the cached history as a list; because the cache is a HashSet, the order of the tags is
     * not defined.
     */
    var list_his = ArrayList<String>()
    var adapterHot: BaseQuickAdapter<HotWordModel, BaseViewHolder>? = null
    var adapterHis: BaseQuickAdapter<String, BaseViewHolder>? = null
    var list_hot = ArrayList<HotWordModel>()

    override fun setParams(): Int {
        registeredEvenBus = true
        return R.layout.fragment_business_history
    }

    override fun setUpView() {
        // History must be loaded first, because bindAdapter gives list_his to the history adapter.
        initLocalData()
        bindAdapter()
    }

    private fun initLocalData() {
        //获取本地搜索记录
        var cache = Cacher.get(IntentParams.SEARCH_BUSINESS_HISTORY_KEY, HashSet<String>())
        list_his = cache.toCollection(ArrayList<String>())
        getHotData()
    }

    /**
     * 绑定适配器
     */
    private fun bindAdapter() {
        // History tags are laid out in two columns and hot words in four.
        contentView.findViewById<RecyclerView>(R.id.rv_history).layoutManager = GridLayoutManager(context, 2)
        contentView.findViewById<RecyclerView>(R.id.rv_hot).layoutManager = GridLayoutManager(context, 4)
        adapterHis = getHisAdapter()
        adapterHot = getLabelAdapter()
        contentView.findViewById<RecyclerView>(R.id.rv_history).adapter = adapterHis
        contentView.findViewById<RecyclerView>(R.id.rv_hot).adapter = adapterHot
        // This hands over list_his itself, while the event handler hands over a copy.
        adapterHis?.setNewData(list_his)
        //根据数据长度，确定相关视图类型
        historyShow()
    }

    /**
     * Uses the adapter's data for history but list_hot for hot words. The !! means it must not run
     * before bindAdapter has created adapterHis. For example, with an empty cache, rv_history is
     * GONE and tv_no_history is VISIBLE.
     */
    private fun historyShow() {
        contentView.findViewById<RecyclerView>(R.id.rv_history).visibility =
                if (adapterHis?.data?.size!! > 0) View.VISIBLE else View.GONE
        contentView.findViewById<TextView>(R.id.tv_no_history).visibility =
                if (adapterHis?.data?.size!! > 0) View.GONE else View.VISIBLE
        contentView.findViewById<RecyclerView>(R.id.rv_hot).visibility =
                if (list_hot.size > 0) View.VISIBLE else View.GONE
        contentView.findViewById<TextView>(R.id.tv_no_hot).visibility =
                if (list_hot.size > 0) View.GONE else View.VISIBLE
    }

    /**
     * 热门值标签 适配器
     */
    fun getLabelAdapter(): BaseQuickAdapter<HotWordModel, BaseViewHolder> {
        return object : BaseQuickAdapter<HotWordModel, BaseViewHolder>(R.layout.item_search_tag) {
            override fun convert(helper: BaseViewHolder?, item: HotWordModel?) {
                helper?.setText(R.id.labeled_v, item?.word)
                // Sets the click listener again each time a row is bound, so a recycled view acts
                // on its current word.
                helper?.itemView?.onClick {
                    // The click does nothing unless the host is BusinessSearchActivity; the text
                    // is set first and the callback runs after it.
                    if (activity is BusinessSearchActivity) {
                        //先展示数据
                        (activity as BusinessSearchActivity).findViewById<EditText>(R.id.et_search).setText(item?.word)
                        //触发回调
                        (activity as BusinessSearchActivity).searchCallback?.getSearchStr(item?.word!!)
                    }
                }
            }
        }

    }

    /**
     * 历史搜索值 适配器
     */
    fun getHisAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_tag) {
            override fun convert(helper: BaseViewHolder?, item: String?) {
                helper?.setText(R.id.labeled_v, item)
                // Works the same as the hot-word click, but uses the history string.
                helper?.itemView?.onClick {
                    if (activity is BusinessSearchActivity) {
                        //先展示数据
                        (activity as BusinessSearchActivity).findViewById<EditText>(R.id.et_search).setText(item)
                        //触发回调
                        (activity as BusinessSearchActivity).searchCallback?.getSearchStr(item!!)
                    }
                }
            }
        }
    }

    /**
     * Only the history-change key is handled; other messages go to the base class only. The set is
     * read again from the cache rather than taken from the message.
     */
    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)
        if (result?.meskey == EventBusTag.BUSINESS_HISTORY_CHANGE_KEY) {
            //数据更新
            var cache = Cacher.get(IntentParams.SEARCH_BUSINESS_HISTORY_KEY, HashSet<String>())
            list_his = cache.toCollection(ArrayList<String>())
            adapterHis?.setNewData(list_his.toCollection(ArrayList()))
            historyShow()
        }
    }


    private fun getHotData() {
        var map = HashMap<String, Any>()
        // Sends the key exactly as written, with its trailing space.
        map.put("type ", 4)
        HttpRequst.getInstall()
                .go(HttpUrl.hot_word_with_type, map, Method.POST, object : HttpResponse<BaseEntityModel<ArrayList<HotWordModel>>>() {
                    override fun onResponse(response: BaseEntityModel<ArrayList<HotWordModel>>?) {
                        super.onResponse(response)
                        // A code of 0 means success; a null data list becomes an empty one, so the
                        // hot grid is hidden and tv_no_hot is shown.
                        if (response?.code == 0) {
                            list_hot = response!!.data ?: ArrayList()
                            adapterHot?.setNewData(list_hot)
                            historyShow()
                        } else {
                            //网络层数据出错
                            onError(Exception("Server exception"), response?.message)
                        }
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        // Shows the error text from the request or from the server and ends any
                        // loading indicator.
                        toast(parse)
                        cancelLoading()
                    }
                })
    }

}
