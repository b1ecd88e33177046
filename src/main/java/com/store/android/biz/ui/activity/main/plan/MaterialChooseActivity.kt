/*
 * Shows a paged two-column grid of materials or demo videos and lets the user tick at most one,
 * which it returns to the caller. The page type from the launching intent decides three things
 * together: the title, the endpoint that getRequestUrl gives the base list activity, and the extra
 * key that carries the result. Each page is requested by POST with the body from getParams_2 and
 * parsed with the type from getClassType. The selection is stored in each item's own flag, which
 * the row click handler writes and the complete button reads.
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
import com.store.android.biz.model.MaterialModel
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
class MaterialChooseActivity : BaseListActivity<MaterialModel.MaterialList>() {
    /**
     * The "material" default is replaced in setParams by the intent value, which is null when the
     * caller passes no page type.
     */
    var pageType: String? = "material"

    companion object {
        const val BUNDLE_PAGE_TYPE: String = "page_type"
        const val BUNDLE_TYPE_MATERIAL: String = "material"
        const val BUNDLE_TYPE_DISPALY: String = "display"
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Only the exact material value gives the material title; any other value, null included,
        // shows the demo video title.
        setTitle(if (pageType == BUNDLE_TYPE_MATERIAL) "素材选择" else "选择演示视频")
        initListener()
    }

    override fun setParams() {
        pageType = intent.getStringExtra(BUNDLE_PAGE_TYPE)
        useEmpty = true
        ContentLayoutId = R.layout.activity_material_choose_list
    }

    private fun initListener() {
        tv_complete.onClick {
            // Returns the first item with its flag set; the click handler allows at most one, so
            // this is the user's choice.
            val select = adapter!!.data!!.firstOrNull { it.isSelect() }
            if (select == null) {
                toast("您还没有选择素材")
                return@onClick
            }

            val intent = Intent()
            // This follows the same rule as the title: any value other than material, including
            // null, returns the item under the display key. The cast throws if the item type is
            // not Serializable.
            if (pageType == BUNDLE_TYPE_MATERIAL) {
                intent.putExtra(BUNDLE_TYPE_MATERIAL, select as Serializable)
            } else {
                intent.putExtra(BUNDLE_TYPE_DISPALY, select as Serializable)
            }

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun bindData() {
        super.bindData()
        // The complete button is shown only while at least one item is loaded.
        tv_complete.visibility = if (listDatas.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    //============================================列表Adapter和LayoutManager,补充请求参数==========================================================

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        // Two items per row.
        return GridLayoutManager(this, 2)
    }

    override fun getAdapter(): BaseQuickAdapter<MaterialModel.MaterialList, BaseViewHolder> {
        val basadapter = object : BaseQuickAdapter<MaterialModel.MaterialList, BaseViewHolder>(R.layout.item_material_choose, listDatas) {
            override fun convert(helper: BaseViewHolder?, item: MaterialModel.MaterialList?) {
                GlideLoaderUtils.loadImage(mContext, helper?.getView<ImageView>(R.id.cover_img), item?.url)
                val title = helper?.getView<TextView>(R.id.tv_material_name)
                title?.text = item?.title

                val checkbox = helper?.getView<ImageView>(R.id.iv_check)
                checkbox?.isSelected = item!!.isSelect()

                // single choice: deselect everything else before selecting the clicked item
                helper?.itemView?.onClick {
                    // Tapping the selected row clears it. Tapping any other row clears all rows
                    // and then selects it, so with A selected, tapping B leaves only B.
                    if (item!!.isSelect()) {
                        val entity = data[helper.adapterPosition]
                        entity?.setSelect(!item.isSelect())
                    } else {
                        data.forEach { it.setSelect(false) }
                        val entity = data[helper.adapterPosition]
                        entity?.setSelect(true)
                    }

                    // A full refresh lets the previously selected row redraw its cleared check
                    // mark.
                    notifyDataSetChanged()
                }
            }
        }
        return basadapter
    }

    override fun getParams_2(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["current"] = page
        // type is sent as a fixed 1 for both page types.
        hashMap["type"] = 1
        hashMap["size"] = pageSize

        return hashMap
    }

    override fun getRequestUrl(): String {
        // Only the display value picks the display list; material, null and any other value use
        // the material list endpoint.
        return if (pageType == BUNDLE_TYPE_DISPALY) HttpUrl.display_list else HttpUrl.materialInfo_lsit
    }

    override fun getMethod(): Method {
        return Method.POST
    }

    override fun getClassType(): Type {
        // The TypeToken subclass keeps the generic item type through erasure so each page parses
        // into typed list items.
        return object : TypeToken<BaseListModel<MaterialModel.MaterialList?>?>() {}.type
    }

}
