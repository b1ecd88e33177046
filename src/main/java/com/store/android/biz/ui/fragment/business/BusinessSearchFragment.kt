/*
 * Shows paged search results for businesses, with a fallback to recommendations when a search
 * finds nothing. getSearchStr stores the key and starts a first-page load. getServerData picks the
 * list or recommend endpoint by isRecommond, sends getParams, parses the JSON, adds the records to
 * listDatas and calls bindData. The isRecommond flag is the shared switch: it chooses the
 * endpoint, drops the filter params and stops the fallback from repeating. Each new search resets
 * it.
 */
package com.store.android.biz.ui.fragment.business

import android.view.View
import android.widget.TextView

import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.model.BusinessInfo
import com.store.android.biz.ui.interface_.SearchCallBack
import com.store.android.biz.url.HttpUrl

import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.model.BaseListModel

class BusinessSearchFragment : BusinessListFragment(), SearchCallBack {

    /**
     * Set when a search returns no records. It is cleared by a new non-blank key or by a search
     * that returns results.
     */
    var isRecommond = false

    override fun setUpView() {
        super.setUpView()

        // Pull-to-refresh is off, so first pages come only from getSearchStr or the empty-result
        // fallback.
        contentView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
    }

    override fun setParams() = R.layout.fragment_business_search

    override fun initdata() {
        useEmpty = true
    }

    override fun bindData() {
        // The adapter is built once over listDatas. Later calls only notify it, because it keeps
        // that same list.
        if (multyBusinessAdapter == null) {
            multyBusinessAdapter = MultyBusinessAdapter(listDatas)
            rv_list.adapter = multyBusinessAdapter!!
        } else multyBusinessAdapter!!.notifyDataSetChanged()
    }

    override fun getParams(): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("current", page)
            put("size", pageSize)
            // In recommendation mode the request carries only the paging values, so the stored
            // filters and title don't narrow the recommendations.
            if (!isRecommond) {
                status?.let { put("status", it) }
                tagId?.let { put("tagId", it) }
                themeId?.let { put("themeId", it) }
                title?.let { put("title", it) }
            }
        }
    }

    override fun getServerData(isRefresh: Boolean) {
        // The page is moved before the request, and onError takes it back for a failed load-more.
        page = if (isRefresh) 1 else page + 1
        HttpRequst.getInstall()
            .go(
                if (isRecommond) HttpUrl.business_recommend else HttpUrl.business_list,
                getParams(),
                method, object : HttpResponse<BaseListModel<BusinessInfo>>() {

                override fun onGetJson(json: String) {
                    super.onGetJson(json)

                    val model: BaseListModel<BusinessInfo>
                    try {
                        // A parse failure goes through onError, so the spinner stops and the page
                        // is rolled back.
                        model = Gson().fromJson(json, classType)
                    } catch (e: Exception) {
                        onError(Exception("Type exception"), "数据解析异常")
                        e.printStackTrace()
                        return
                    }

                    if (model.code == 0) {

                        if (isRefresh) {
                            listDatas.clear()
                        }

                        // A short page is taken as the last one, e.g. 7 records with a pageSize of
                        // 10. A full first page switches load-more back on.
                        if ((model.data.records?.size ?: 0) < pageSize) {
                            refreshLayout.setEnableLoadMore(false)
                        } else if (isRefresh) {
                            refreshLayout.setEnableLoadMore(true)
                        }

                        listDatas.addAll(model.data.records ?: arrayListOf())
                        refreshLayout.finishRefresh()
                        refreshLayout.finishLoadMore()
                        bindData()

                        if (!isRecommond) {
                            // Nothing found for the search: show the hint and load recommendations instead
                            if (listDatas.isNullOrEmpty()) {
                                contentView.findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
                                contentView.findViewById<TextView>(R.id.tv_recommend).visibility = View.VISIBLE

                                // For example, a search that returns 0 records on page 1 sets this
                                // flag and reloads page 1 from business_recommend. That reply
                                // skips this block, so an empty recommendation list does not loop.
                                isRecommond = true
                                page = 1
                                getServerData(true)
                            } else {
                                contentView.findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
                                contentView.findViewById<TextView>(R.id.tv_recommend).visibility = View.GONE

                                isRecommond = false
                            }
                        }
                    } else {
                        // A non-zero code takes the same error path, and the server's message is
                        // shown as the toast.
                        onError(Exception("Server exception"), model.message!!)
                    }
                }

                override fun onError(ex: Exception, parse: String) {
                    super.onError(ex, parse)

                    if (isRefresh) refreshLayout.finishRefresh(false)
                    else {
                        refreshLayout.finishLoadMore(false)
                        // For example, a load-more that moved page from 2 to 3 and failed sets it
                        // back to 2, so the next load-more asks for page 3 again.
                        page--
                    }
                    // The toast is shown only while the fragment is attached to an activity.
                    if (activity != null) toast(parse)
                }
            })
    }

    override fun getSearchStr(key: String) {

        // A blank key is ignored and the current results stay on screen.
        if (key.isBlank()) {
            return
        }

        title = key
        isRecommond = false
        getServerData(true)
    }
}
