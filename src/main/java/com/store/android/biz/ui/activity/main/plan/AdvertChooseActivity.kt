/*
 * Shows a paged two-column grid of advert materials and lets the user tick at most one, which it
 * returns to the caller. The items are fetched by POST from the advert info endpoint. The base
 * list activity drives loading through the overridden hooks: setParams reads the optional show
 * type, getParams_2 builds each page's body, and getClassType tells it how to parse the response.
 * The selection is kept in each item's own select flag, which the row click handler rewrites and
 * the complete button reads back.
 */
package com.store.android.biz.ui.activity.main.plan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.model.MaterialFragmentModel
import com.store.android.biz.url.HttpUrl
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseListActivity
import core.library.com.http.Method
import core.library.com.model.BaseListModel
import kotlinx.android.synthetic.main.activity_material_choose_list.*
import org.jetbrains.anko.onClick
import java.io.Serializable
import java.lang.reflect.Type

/**
 * 素材选择
 */
class AdvertChooseActivity : BaseListActivity<MaterialFragmentModel>() {
    /**
     * Optional filter taken from the launching intent; when it is null it is simply left out of
     * the request body.
     */
    var showType: String? = null

    companion object {
        const val BUNDLE_PAGE_TYPE: String = "page_type"
        const val BUNDLE_TYPE_MATERIAL: String = "material"
        const val BUNDLE_TYPE_DISPALY: String = "display"
        /**
         * Extra key the caller uses to pass the show type; its value is sent to the server under
         * the request key showType.
         */
        const val BUNDLE_SHOW_TYPE: String = "showType"
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setTitle("素材选择")
        initListener()
    }

    override fun setParams() {
        // getStringExtra yields null when the caller sent no show type.
        showType = intent.getStringExtra(BUNDLE_SHOW_TYPE)
        useEmpty = true
        ContentLayoutId = R.layout.activity_material_choose_list
    }

    private fun initListener() {
        tv_complete.onClick {
            // Returns the first item whose flag is set; the click handler keeps at most one flag
            // set, so this is the single chosen item.
            val select = adapter!!.data!!.firstOrNull { it.isSelect() }
            if (select == null) {
                toast("您还没有选择素材")
                return@onClick
            }

            val intent = Intent()
            // The cast throws if the model is not Serializable; the caller reads the item back
            // under the material key.
            intent.putExtra(BUNDLE_TYPE_MATERIAL, select as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun bindData() {
        super.bindData()
        // Hides the complete button when the loaded list is null or empty, since there is nothing
        // to confirm.
        tv_complete.visibility = if (listDatas.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    //============================================列表Adapter和LayoutManager,补充请求参数==========================================================

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two items per row.
        return GridLayoutManager(this, 2)
    }

    override fun getAdapter(): BaseQuickAdapter<MaterialFragmentModel, BaseViewHolder> {
        val basadapter = object : BaseQuickAdapter<MaterialFragmentModel, BaseViewHolder>(R.layout.item_material_choose, listDatas) {
            override fun convert(helper: BaseViewHolder?, item: MaterialFragmentModel?) {
                GlideLoaderUtils.loadImage(mContext, helper?.getView<ImageView>(R.id.cover_img), item?.coverPath)
                val title = helper?.getView<TextView>(R.id.tv_material_name)
                title?.text = item?.name

                val checkbox = helper?.getView<ImageView>(R.id.iv_check)
                checkbox?.isSelected = item!!.isSelect()

                // single choice: deselect everything else before selecting the clicked item
                helper?.itemView?.onClick {
                    // Clicking a row that is already selected clears it and leaves nothing chosen.
                    // Clicking an unselected row first clears every row, then selects that one.
                    // With A selected, tapping B leaves only B selected; tapping B again leaves
                    // none.
                    if (item!!.isSelect()) {
                        val entity = data[helper.adapterPosition]
                        entity?.setSelect(!item.isSelect())
                    } else {
                        data.forEach { it.setSelect(false) }
                        val entity = data[helper.adapterPosition]
                        entity?.setSelect(true)
                    }

                    // A full refresh redraws every row's check mark from the updated flags,
                    // including the row that was just cleared.
                    notifyDataSetChanged()
                }
            }
        }
        return basadapter
    }

    override fun getParams_2(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["current"] = page
        // scene is sent as a fixed 0 with every page.
        hashMap["scene"] = 0
        hashMap["size"] = pageSize
        showType?.let {
            hashMap["showType"] = it
        }
        return hashMap
    }

    override fun getRequestUrl(): String {
        return HttpUrl.advertInfo
    }

    override fun getMethod(): Method {
        return Method.POST
    }

    override fun getClassType(): Type {
        // The anonymous TypeToken subclass keeps the full generic list type, which erasure would
        // otherwise drop, so the response can be parsed into typed items.
        return object : TypeToken<BaseListModel<MaterialFragmentModel?>?>() {}.type
    }

}
