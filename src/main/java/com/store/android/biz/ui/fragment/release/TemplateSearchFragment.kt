/*
 * Shows poster templates in a two-column grid, loaded page by page with POST requests for the
 * search key that arrives through getSearchStr. getServerData builds its request from getParams,
 * getRequestUrl and getMethod, parses the JSON with getClassType, and fills listDatas, which the
 * adapter from getAdapter draws. When a search returns nothing, the fragment sets isRecommond,
 * shows the no-data and recommend labels, and loads recommended templates from page 1. Tapping a
 * cell opens the detail screen with that template's id.
 */
package com.store.android.biz.ui.fragment.release

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.model.TemplateTypeModel
import com.store.android.biz.ui.activity.release.poster.TemplateDetilsActivity
import com.store.android.biz.ui.interface_.SearchCallBack
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseListFragment
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseListModel

import java.lang.reflect.Type

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.onClick

class TemplateSearchFragment : BaseListFragment<TemplateTypeModel>(), SearchCallBack {
    override fun setParams(): Int = R.layout.fragment_template_search
    var title: String? = null
    /**
     * When true, getParams sends isRecommend=1 instead of the search key and getRequestUrl picks
     * the recommend endpoint; getSearchStr clears it again.
     */
    var isRecommond = false//是否为推荐数据
    override fun setUpView() {
        super.setUpView()
        // New results load through getSearchStr, not by pulling down.
        contentView!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableRefresh(false) //下拉刷新关闭
    }

    override fun initdata() {
        super.initdata()
    }

    /**
     * With page 2, pageSize 10 and title "cup" in search mode, this gives current=2, size=10,
     * search=cup; in recommend mode the key is left out even when title is set.
     */
    override fun getParams(): HashMap<String, Any> {
        var map = HashMap<String, Any>()
        map["current"] = page
        map["size"] = pageSize
        if (!isRecommond) {
            if (title != null)
                map["search"] = title!!
        } else map["isRecommend"] = 1
        return map
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun getServerData(isRefresh: Boolean) {

        // A refresh restarts at page 1; a load-more moves ahead first, and onError takes the step
        // back if the request fails.
        page = if (isRefresh) 1 else (page + 1)
        HttpRequst.getInstall().go(requestUrl, getParams(), method, object : HttpResponse<BaseListModel<TemplateTypeModel>>() {
            override fun onGetJson(json: String) {
                super.onGetJson(json)
                val baseModel: BaseListModel<TemplateTypeModel>?
                try {
                    // The type token keeps the generic record type, which Gson cannot read from
                    // the class alone.
                    baseModel = Gson().fromJson<BaseListModel<TemplateTypeModel>>(json, classType)
                } catch (ex: Exception) {
                    // Parse failures go through onError, so the page rollback and the toast happen
                    // as for network errors.
                    onError(Exception("Type exception"), "数据解析异常")
                    return
                }
                // Any code other than 0 counts as a failure and shows the server's message.
                if (baseModel!!.code != 0) {
                    onError(Exception("Server exception"), baseModel.message)
                    return
                }
                if (isRefresh)
                    // Only a refresh clears the list; load-more appends to it.
                    listDatas.clear()
                // A short page, for example 7 records with pageSize 10, means no more data.
                // A full page turns load-more back on.
                refreshLayout.setEnableLoadMore((baseModel.data.records?.size ?: 0) >= pageSize)//上拉加载关闭
                listDatas.addAll(baseModel.data.records
                    ?: ArrayList())//records 可能为空
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()

                bindData()

                // The fallback runs only in search mode, so an empty recommend result does not
                // start another request.
                if (!isRecommond) {
                    if (listDatas.isEmpty()) {
                        contentView.findViewById<TextView>(R.id.tv_no_data).visibility = View.VISIBLE
                        contentView.findViewById<TextView>(R.id.tv_recommend).visibility = View.VISIBLE
                        isRecommond = true
                        page = 1
                        // This second request is a refresh, so it clears the list, and because
                        // isRecommond is now true it skips this block.
                        getServerData(true)
                    } else {
                        contentView.findViewById<TextView>(R.id.tv_no_data).visibility = View.GONE
                        contentView.findViewById<TextView>(R.id.tv_recommend).visibility = View.GONE
                        isRecommond = false
                    }
                }
            }

            override fun onError(ex: Exception, parse: String) {
                super.onError(ex, parse)
                // If a load-more from page 3 fails, page goes back to 2, so the next load-more
                // asks for page 3 again.
                if (isRefresh)
                    refreshLayout.finishRefresh(false)
                else {
                    page -= 1
                    refreshLayout.finishLoadMore(false)
                }
                // The toast is shown only while the fragment is attached to an activity.
                if (activity != null)
                    toast(parse)
            }
        })
    }

    override fun getSearchStr(key: String) {
        // A blank key is ignored and the current results stay on screen.
        if (key.isBlank()) {
            return
        }

        title = key
        // Clearing the flag sends a new search to the search endpoint even after an earlier
        // fallback to recommendations.
        isRecommond = false
        getServerData(true)
    }

    override fun getAdapter(): BaseQuickAdapter<TemplateTypeModel, BaseViewHolder> {
        return object :
            BaseQuickAdapter<TemplateTypeModel, BaseViewHolder>(R.layout.item_template_image, listDatas) {
            override fun convert(helper: BaseViewHolder?, item: TemplateTypeModel?) {
                // The count text is filled in but stays hidden, like its container.
                helper?.setVisible(R.id.ll_num, false)
                GlideLoaderUtils.loadImage(mContext, helper?.getView<ImageView>(R.id.cover_lab_v), item?.coverPath)
                helper?.setText(R.id.cat_number_tv, (item?.catNumber ?: 0).toString())
                helper?.setVisible(R.id.cat_number_tv, false)
                helper?.setText(R.id.work_name, item?.name.toString())
                helper?.itemView?.onClick {
                    // The item id is force-unwrapped and passed under BASE_ID_KEY.
                    AnkoInternals.internalStartActivity(mContext, TemplateDetilsActivity::class.java, arrayOf(IntentParams.BASE_ID_KEY to item?.id!!))
                }
            }
        }
    }


    override fun getRequestUrl(): String? {
        // The endpoint follows isRecommond, so getServerData needs no branch of its own.
        return if (isRecommond) HttpUrl.listTemplate
        else HttpUrl.listTemplateSearch
    }

    override fun getMethod(): Method {
        return Method.POST
    }

    override fun getClassType(): Type {
        return object : TypeToken<BaseListModel<TemplateTypeModel>>() {

        }.type
    }

}
