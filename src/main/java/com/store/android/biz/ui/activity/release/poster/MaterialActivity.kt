/*
 * Lets the user pick a material image by category and returns its url to the caller. Categories
 * are fetched once at start and the first one is marked chosen. Binding a chosen category row
 * fires the category adapter's child click listener, which the activity uses to load that
 * category's materials into a five-column grid. Paging state lives in page and materid:
 * pull-to-refresh resets page to 1, load-more increments it, and both reuse materid. Tapping a
 * grid item puts its url in the result under "url" with RESULT_OK and closes the screen.
 */
package com.store.android.biz.ui.activity.release.poster

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.MaterialModel
import com.store.android.biz.model.MaterialTyprModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method

import me.jessyan.autosize.internal.CancelAdapt

import org.jetbrains.anko.onClick

/**
 * Implements CancelAdapt, which the AutoSize library uses to leave this screen out of its density
 * adaptation.
 */
class MaterialActivity : BaseActivity(),CancelAdapt {
    override fun init(savedInstanceState: Bundle?) {
        adapter = getMaterialAdapter()
        findViewById<RecyclerView>(R.id.material_list).layoutManager = GridLayoutManager(this,5)
        findViewById<RecyclerView>(R.id.material_list).adapter = adapter
        // The click arrives through the row handler in getMaterialAdapter, which passes
        // adapterPosition, so i indexes the grid adapter's current data.
        adapter?.setOnItemClickListener{
            adapter: BaseQuickAdapter<*, *>, view: View, i: Int ->
            val intent = Intent()
            intent.putExtra("url",this@MaterialActivity.adapter!!.getData().get(i).url)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        getServerCategory()
        findViewById<SmartRefreshLayout>(R.id.material_smart).setOnRefreshListener {
            page = 1
            // With no category chosen yet there is nothing to reload, so only the spinner is
            // stopped.
            materid?.let { getServerfindByIds(it) } ?: finshsmart()
        }
        findViewById<SmartRefreshLayout>(R.id.material_smart).setOnLoadMoreListener {
            // On the first load-more, page goes from 1 to 2, and getServerfindByIds then appends
            // rows instead of replacing them.
            page++
            materid?.let { getServerfindByIds(it) } ?: finshsmart()
        }
    }
    var page = 1
    /**
     * Id of the category whose materials are shown; it stays null until a chosen category row is
     * first bound.
     */
    var materid : String? = null
    override fun setParams() {
        title = "素材添加"
        rightTv = "完成"
        ContentLayoutId = R.layout.activity_material
    }
    var adapter : BaseQuickAdapter<MaterialModel.MaterialList, BaseViewHolder>? = null
    fun getServerCategory(){
        var map = App.app?.getParams_2()
        showLoading()
        HttpRequst.getInstall().go(HttpUrl.category,map,Method.POST,object :
            HttpResponse<MaterialTyprModel>() {
            override fun onResponse(model: MaterialTyprModel?) {
                super.onResponse(model)
                if (model?.code == 0){
                    var adapter = MaterialTypeAdapter()
                    findViewById<RecyclerView>(R.id.material_type_list).layoutManager = LinearLayoutManager(this@MaterialActivity)
                    findViewById<RecyclerView>(R.id.material_type_list).adapter = adapter
                    // Only the first category is marked chosen, so binding row 0 starts the first
                    // materials load.
                    model?.data?.forEachIndexed { index, model ->
                        if (index == 0){
                            model.choose = true
                        }
                    }
                    adapter.setNewData(model?.data)
                    // This listener fires both when a chosen row is bound and from the category
                    // button. The id check keeps a rebind of the current category, for example
                    // after a scroll, from resetting paging and reloading.
                    adapter.setOnItemChildClickListener{ adapter, view, position ->
                        val id = model?.data?.get(position)?.id!!
                        if (id != materid){
                            page = 1
                            materid = id
                            getServerfindByIds(id)
                        }
                    }
                }else{
                    toast(model?.message)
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
    fun getServerfindByIds(ids:String){
        var map = App.app?.getParams_2()
        // The category, current page, type 1 and page size are added to the base params taken from
        // App.
        map?.put("categoryId",ids)
        map?.put("current",page)
        map?.put("type",1)
        map?.put("size",IntentParams.PAGE_SIZE)
        showLoading()
        HttpRequst.getInstall().go(HttpUrl.materialInfo_lsit,map,Method.POST,object :
            HttpResponse<MaterialModel>() {
            override fun onResponse(model: MaterialModel?) {
                super.onResponse(model)
                if (model?.code == 0){
                    // Page 1 replaces the list and later pages append to it, so a refresh or a
                    // category switch starts from an empty grid.
                    if (page == 1){ adapter?.data?.clear() }
                    adapter?.data?.addAll(model?.data?.records!!)
                    adapter?.notifyDataSetChanged()
                }else{
                    toast(model?.message)
                }
                cancelLoading()
                // Stops both the refresh and the load-more spinners on success or on a server
                // error code.
                finshsmart()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
                finshsmart()
            }
        })
    }
    fun finshsmart(){
        findViewById<SmartRefreshLayout>(R.id.material_smart).finishLoadMore()
        findViewById<SmartRefreshLayout>(R.id.material_smart).finishRefresh()
    }
    fun getMaterialAdapter(): BaseQuickAdapter<MaterialModel.MaterialList, BaseViewHolder> {
        return object :BaseQuickAdapter<MaterialModel.MaterialList, BaseViewHolder>(R.layout.item_material){
            override fun convert(helper: BaseViewHolder?, item: MaterialModel.MaterialList?) {
                // Urls ending in png load as still images; any other ending goes through the GIF
                // loader.
                if (item?.url!!.endsWith("png")){
                    GlideLoaderUtils.loadImage(mContext,helper?.getView(R.id.cover_img),item?.url)
                }else{
                    GlideLoaderUtils.loadGifImage(mContext,helper?.getView(R.id.cover_img),item?.url)
                }
                // Sends the row click to the item click listener set in init, with this row's
                // adapter position.
                helper?.itemView?.onClick{onItemClickListener.onItemClick(this,helper?.itemView,helper!!.adapterPosition)}
            }
        }
    }

    class MaterialTypeAdapter : BaseQuickAdapter<MaterialTyprModel.MaterialTyprData,BaseViewHolder>(R.layout.item_material_type){
        override fun convert(helper: BaseViewHolder?, item: MaterialTyprModel.MaterialTyprData?) {
            helper?.getView<Button>(R.id.type_name)?.text = item?.value
            if (item?.choose!!){
                helper?.getView<Button>(R.id.type_name)?.setBackgroundResource(R.mipmap.icon_mater_zhong_an_niu)
                helper?.getView<Button>(R.id.type_name)?.setTextColor(Color.WHITE)
                // binding the chosen category also loads its materials unless they are already shown
                onItemChildClickListener?.onItemChildClick(this,helper?.getView<Button>(R.id.type_name),helper?.adapterPosition!!)
            }else{
                helper?.getView<Button>(R.id.type_name)?.setBackgroundResource(R.drawable.mater_btn_shape)
                helper?.getView<Button>(R.id.type_name)?.setTextColor(mContext.resources.getColor(R.color.text_w2))
            }
            helper?.getView<Button>(R.id.type_name)?.onClick{
                // For example, with three rows and row 0 chosen, tapping row 1 gives false, true,
                // false. Tapping an already chosen row leaves every row unchosen. The rebind after
                // notifyDataSetChanged is what triggers the load for the newly chosen row.
                data.forEachIndexed { index, materialTyprData -> materialTyprData.choose = (index == helper?.adapterPosition && !materialTyprData.choose) }
                notifyDataSetChanged()
            }
        }
    }
}
