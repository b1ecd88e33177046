/*
 * Shows the store's commodity groups as a checklist, loaded from the server, and saves the ticked
 * groups in one of two ways. With no goods id it returns them to the caller; with a goods id it
 * writes them onto that goods item. setParams reads the intent extras, and init wires the click
 * handlers, builds the adapter and loads the groups. Ticking a row flips that row's select flag in
 * place. Saving gathers the flagged rows into the list field and then either finishes with them as
 * JSON or calls submitEdit.
 */
package com.store.android.biz.ui.activity.market.commodity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.CommodityModel
import com.store.android.biz.ui.activity.market.goods.GoodsGroupActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.model.IndustryModel

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_manage_group.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class ManageGroupActivity : BaseActivity() {
    /**
     * Assigned in initChild; getserver's response handler dereferences it with !!, so it must be
     * set before a response arrives.
     */
    var childAdapter: BaseQuickAdapter<CommodityModel, BaseViewHolder>? = null
    /**
     * On save this is cleared and refilled with only the selected rows, which submitEdit then
     * reads.
     */
    var list: ArrayList<CommodityModel> = ArrayList()
    var goodsid: String? = null
    var showunClassified = false //是否显示未分类 默认不显示  其他情况根据需求更改
    /**
     * Group ids to show as already ticked; when null, no row is ticked on load.
     */
    var idDatalist: ArrayList<Int>? = null

    /**
     * Reloads the groups whenever the group-update event is posted, including the one that
     * submitEdit posts.
     */
    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)
        if (EventBusTag.GOODS_GROUP_UPDATE_REDRESH_key == result?.meskey) {
            getserver()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        grouping_tv_1.onClick {
            startActivity<GoodsGroupActivity>()
        }
        baseright_tv.onClick {
            list.clear()
            childAdapter?.data?.forEach {
                if (it.select) {
                    list!!.add(it)
                }
            }
            // An empty selection is accepted only when returning to the caller; editing a goods
            // item needs at least one group.
            if (!goodsid.isNullOrEmpty() && list!!.isEmpty()) {
                toast("没有任何选中")
                return@onClick
            }
            if (goodsid.isNullOrEmpty()) {
                var intent = Intent()
                intent.putExtra(IntentParams.BASE_DATA, Gson().toJson(list))
                setResult(RESULT_OK,intent)
                finish()
            } else {
                //提交编辑商品
                submitEdit()
            }
        }

        initChild()
        getserver()
    }

    /**
     * Sends the goods id and the selected group ids as integers, so selected ids "3" and "7"
     * become classifyId [3, 7]. A code of 0 posts the refresh event and finishes with RESULT_OK;
     * any other code, or an error, shows a toast and leaves the screen open.
     */
    fun submitEdit() {

        val params = App.getApp()?.params_2

        // Only reached when goodsid is neither null nor empty, so the !! holds.
        params?.set("id", goodsid!!)

        var arraylist = ArrayList<Int>()
        list.forEach {
            arraylist.add(it.id!!.toInt())
        }
        params?.set("classifyId", arraylist)

        HttpRequst.getInstall().go(
            HttpUrl.updateGoods, params, null, Method.POST, "json",
            object : HttpResponse<BaseModel>() {
                override fun onResponse(response: BaseModel?) {
                    super.onResponse(response)

                    if (response?.code != 0) {
                        toast(response?.message)
                    } else {
                        EventBus.getDefault().post(
                            MessageUtils.getInstance(
                                EventBusTag.GOODS_GROUP_UPDATE_REDRESH_key, null
                            )
                        )
                        setResult(RESULT_OK)
                        finish()
                    }

                }

                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                }
            }


        )

    }

    /**
     * Sets the title, the save button text, the layout and event registration, and reads the
     * extras that the save handler and getserver depend on.
     */
    override fun setParams() {
        title = "商品分组"
        rightTv = "保存"
        useEmpty = true
        registeredEvenBus = true
        goodsid = intent.getStringExtra(IntentParams.BASE_ID_KEY)
        showunClassified = intent.getBooleanExtra(IntentParams.SHOW_UNCLASSIFIED_KEY, false)
        idDatalist = intent.getIntegerArrayListExtra(IntentParams.BASE_DATA)
        ContentLayoutId = R.layout.activity_manage_group
    }


    fun initChild() {
        //分组
        childAdapter = getAdapterChild()
        group_list.layoutManager = LinearLayoutManager(this)

        group_list.adapter = childAdapter

        emptyView?.let { childAdapter?.setEmptyView(it) }

        getserver()
    }

    /**
     * Asks for type 0 groups for the business id of the cached login model, with status taken from
     * the "status" intent extra (default 0).
     */
    fun getserver() {

        var params = App.getApp()?.params_2
        // Requires a cached login model; a missing or different object fails this cast.
        var model = Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel
        params?.set("businessId", model.id)
        params?.set("type", 0)
        params?.set("status", intent.getIntExtra("status", 0))

        HttpRequst
            .getInstall()
            .go(
                HttpUrl.showShopStoreClassifyByBid,
                params,
                object : HttpResponse<BaseEntityModel<ArrayList<CommodityModel>>>() {
                    override fun onResponse(response: BaseEntityModel<ArrayList<CommodityModel>>?) {
                        super.onResponse(response)
                        if (response?.code != 0) {
                            toast(response?.message)
                        } else {

                            // This local list shadows the field, so loading never changes the
                            // selection that save collects.
                            var list = ArrayList<CommodityModel>()
                            response?.data?.forEach {
                                if (showunClassified) {
                                    list.add(it)
                                } else {
                                    // A group whose id is 0 is treated as unclassified and dropped
                                    // unless showunClassified is set; ids 0 and 4 leave only 4.
                                    if (it.id?.toInt() != 0) {
                                        list.add(it)
                                    }
                                }
                            }
                            //获取已经选择的分组
                            if (idDatalist != null) {
                                // Ticks every loaded group whose id appears in idDatalist, so the
                                // selection made earlier comes back.
                                list.forEach {
                                    for (i in idDatalist!!) {
                                        if (it.id?.toInt() == i) {
                                            it.select = true
                                        }
                                    }
                                }
                            }


                            // An empty result shows the empty view and reveals grouping_tv_1,
                            // which opens GoodsGroupActivity to create groups.
                            if (list.size == 0) {
                                childAdapter?.setEmptyView(emptyView)
                                grouping_tv_1.visibility = View.VISIBLE
                            } else {
                                grouping_tv_1.visibility = View.GONE
                            }


                            childAdapter!!.setNewData(list)

                        }
                    }
                }

            )
    }


    /**
     * Binds each row's name and checkbox from the item's select flag. A tap on either the row or
     * the checkbox flips that flag and then redraws the whole list, so the checkbox always follows
     * the data.
     */
    fun getAdapterChild(): BaseQuickAdapter<CommodityModel, BaseViewHolder> {
        return object : BaseQuickAdapter<CommodityModel, BaseViewHolder>(R.layout.item_manage_group) {
            override fun convert(helper: BaseViewHolder?, item: CommodityModel?) {
                var tv = helper?.getView<TextView>(R.id.name)


                var checkBox = helper?.getView<CheckBox>(R.id.look_check_box_1)

                if (item != null) {
                    tv?.setText(item.name)
                    checkBox?.isChecked = item.select
                }

                helper?.itemView?.onClick {
                    // Flips the item whose index equals the tapped adapter position; tapping the
                    // third row flips data[2].
                    for ((i, data) in data.withIndex()) {
                        if (i == helper.adapterPosition) {
                            data.select = !data.select
                        }
                    }
                    notifyDataSetChanged()
                }
                checkBox?.onClick {
                    for ((i, data) in data.withIndex()) {
                        if (i == helper?.adapterPosition) {
                            data.select = !data.select
                        }
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }
}
