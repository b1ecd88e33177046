/*
 * Loads reservation settings from the server, shows their service items in a list under a master
 * switch, lets the user add, rename and delete items through an input dialog, and posts the edited
 * list back. init wires the listeners, then requests the detail. The response fills
 * reservedSetModel, and bindData copies its items into listItems. The adapter holds that same
 * list, so edits only need a refresh. The shared checked flag drives the switch, the flag on new
 * items and the flag written to every item before saving.
 */
package com.store.android.biz.ui.activity.market.reserved

import android.os.Bundle
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.dialog.InstallRefuseDialog
import com.store.android.biz.dialog.InstallRefuseDialog.InputDialogConfig
import com.store.android.biz.dialog.InstallRefuseDialog.InstallRefuseCallBack
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.ReservedSetModel
import com.store.android.biz.model.ReservedSetModel.ItemsDTO
import com.store.android.biz.url.HttpUrl

import core.library.com.Utils.MapObjectTranslate
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel

import kotlinx.android.synthetic.main.activity_reserved_set.*

import org.jetbrains.anko.onClick

class ReservedSetActivity : BaseActivity() {
    var reservedSetModel: ReservedSetModel? = null
    var adapterEvent: BaseQuickAdapter<ItemsDTO, BaseViewHolder>? = null
    /**
     * The adapter is built on this same list instance, so adding, renaming or removing here shows
     * up after notifyDataSetChanged.
     */
    var listItems = ArrayList<ItemsDTO>()
    override fun init(savedInstanceState: Bundle?) {
        title = "预约设置"
        initListener()
        getReservedSet()
    }

    override fun setParams() {
        ContentLayoutId = R.layout.activity_reserved_set
    }

    /**
     * Mirrors switch1; changeStatus writes it to every item's arrangeSwitch as 1 or 0.
     */
    var checked = false
    fun changeStatus() {
        // On an empty list the range is 0..-1, so the loop does nothing.
        for (index in 0..listItems.size - 1) {
            listItems.get(index).arrangeSwitch = if (checked) 1 else 0
        }
    }

    fun initListener() {
        findViewById<Switch>(R.id.switch1).setOnCheckedChangeListener { _, isChecked ->
            checked = isChecked
            changeStatus()
        }
        tv_save.onClick {
            saveReservedSet()
        }
        doClick(ll_add).subscribe {
            showDialog(true)
        }
    }

    fun bindData() {
        if (reservedSetModel == null) return
        // The switch is on only when the server flag is 1 and items exist; for example, flag 1
        // with an empty items list yields false.
        checked = reservedSetModel?.arrangeSwitch == 1 && !reservedSetModel?.items.isNullOrEmpty()
        switch1.isChecked = checked
        // This stamps the list as it stands before the copy below, so the newly copied items keep
        // the server's flags until saveReservedSet stamps them again.
        changeStatus()
        reservedSetModel?.items?.let {
            listItems.clear()
            listItems.addAll(it)
            bindAdapter()
        }
    }

    fun bindAdapter() {
        // The first call creates the adapter and layout manager; later calls only refresh the
        // existing adapter.
        if (adapterEvent == null) {
            adapterEvent = getAdapter()
            rv_list.layoutManager = LinearLayoutManager(this)
            rv_list.adapter = adapterEvent
        } else {
            adapterEvent?.notifyDataSetChanged()
        }
    }

    /***
     * 显示修改/新建弹窗
     */
    fun showDialog(isAdd: Boolean, content: String = "", pos: Int = 0) {
        // When isAdd is true, the dialog result is appended as a new item; otherwise it renames
        // the item at pos, and content pre-fills the input.
        val config: InputDialogConfig = InputDialogConfig().apply {
            toast = "请输入服务项目名称"
            this.content = content
            hint = "请输入服务项目名称"
            title = "服务项目"
        }
        val dialog = InstallRefuseDialog(this, object : InstallRefuseCallBack {
            override fun onInstallRefuse(conten: String, orderNum: String?) {
                if (isAdd) {
                    // New items have no id, type 0, and the switch state at the moment they are
                    // added.
                    listItems.add(ItemsDTO().apply {
                        name = conten
                        id = null
                        type = 0
                        arrangeSwitch = if (checked) 1 else 0
                    })
                } else {
                    // pos comes from the row's adapterPosition in getAdapter.
                    listItems.get(pos).name = conten
                }
                bindAdapter()
            }
        }, config)
        dialog.show()
    }

    /**
     * 获取预约设置详情
     */
    fun getReservedSet() {
        showLoading()
        val hashMap = App.getApp()?.params_2
        HttpRequst.getInstall().go(HttpUrl.reserved_set_detail, hashMap,
                Method.POST,
                object : HttpResponse<BaseEntityModel<ReservedSetModel?>?>() {
                    override fun onResponse(response: BaseEntityModel<ReservedSetModel?>?) {
                        super.onResponse(response)
                        if (response?.code == 0) {
                            reservedSetModel = response.data
                        } else {
                            toast(response?.message)
                        }
                        // This also runs after a non-zero code, when reservedSetModel keeps its
                        // earlier value; if that value is null, bindData returns at once.
                        bindData()
                        cancelLoading()
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        // On a request error, only the message is shown and loading is hidden;
                        // nothing is bound.
                        toast(parse)
                        cancelLoading()
                    }
                })
    }

    /**
     * 获取适配器
     */
    fun getAdapter(): BaseQuickAdapter<ItemsDTO, BaseViewHolder> {
        return object : BaseQuickAdapter<ItemsDTO, BaseViewHolder>(
                R.layout.item_reserved_set, listItems) {
            override fun convert(helper: BaseViewHolder?, item: ItemsDTO?) {
                helper?.setText(R.id.tv_data_1, item?.name)
                helper?.getView<TextView>(R.id.tv_update)?.onClick {
                    // The !! throws if the row's item has a null name.
                    showDialog(false, item?.name!!, helper.adapterPosition)
                }
                helper?.getView<TextView>(R.id.tv_delete)?.onClick {
                    // This removes the first element equal to this item, then redraws the whole
                    // list.
                    listItems.remove(item)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 保存预约设置详情
     */
    fun saveReservedSet() {
        showLoading()
        // Restamps every item with the current switch state so the saved flags match the switch.
        changeStatus()
        val hashMap = HashMap<String, String>()
        if (listItems.isNullOrEmpty()) {
            // An empty list is sent as the literal string "[]".
            hashMap["items"] = "[]"
        } else {
            // The list is converted with MapObjectTranslate, its "elementData" entry is serialized
            // with Gson, and every ",null" substring is removed from the resulting text.
            val map = MapObjectTranslate.objectToMap(listItems) as HashMap<*, *>?
            val json = Gson().toJson(map?.get("elementData"))
            hashMap["items"] = json.replace(",null", "")
        }
        HttpRequst.getInstall().go(HttpUrl.reserved_set_save, hashMap, null,
                Method.POST,
                "json",
                object : HttpResponse<BaseModel?>() {
                    override fun onResponse(response: BaseModel?) {
                        super.onResponse(response)
                        cancelLoading()
                        // Loading is hidden before the result is checked; only code 0 closes the
                        // screen, and any other code shows the server message.
                        if (response?.code == 0) {
                            toast("保存成功")
                            finish()
                        } else {
                            toast(response?.message)
                        }
                    }

                    override fun onError(ex: Exception?, parse: String?) {
                        super.onError(ex, parse)
                        toast(parse)
                        cancelLoading()
                    }
                })

    }
}
