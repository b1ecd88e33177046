/*
 * Lists maintenance records from a paged endpoint and lets the user narrow them by operation type
 * and by team. Two fields, type and oid, hold the current filters: the type dialog and the team
 * dialog write them and then call autoRefresh, and getParams_2 turns them into request parameters,
 * leaving out any filter that means "all". The team list is fetched once from a separate endpoint
 * and kept in myteamData for later dialogs. Each record row shows the first image from a
 * comma-separated URL list and maps the numeric record type to a label.
 */
package com.store.android.biz.ui.activity

import android.os.Bundle
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.TeamMainntainModel
import com.store.android.biz.model.YunweiRecord
import com.store.android.biz.url.HttpUrl
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseListActivity
import core.library.com.dialog.SingleOptionDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseListModel
import kotlinx.android.synthetic.main.activity_fix_and_install_list.*
import org.jetbrains.anko.onClick
import java.lang.reflect.Type

class FixAndInstallRecordActivity: BaseListActivity<YunweiRecord>() {
    override fun setParams() {
        useEmpty = true
        ContentLayoutId = R.layout.activity_fix_and_install_list
    }

    /**
     * Cached team list, null until the first successful fetch in myTeam; later dialogs reuse it
     * without another request.
     */
    var myteamData : ArrayList<TeamMainntainModel>? = null
    /**
     * Team filter sent as "oid"; null means all teams, and getParams_2 then leaves the key out.
     */
    var oid: Int? = null
    /**
     * Index chosen in the type dialog; 0 means all types and is never sent.
     */
    var type: Int? = 0

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        setTitle("运维记录")
        // A missing "id" extra falls back to -1, which is turned into null below, so the list
        // starts unfiltered. Otherwise the team label is taken from the "name" extra.
        oid = intent.getIntExtra("id", -1)
        if (oid!! != -1) {
            my_team_tv.text = intent.getStringExtra("name")
        } else {
            oid = null
        }

        initListener()
    }

    fun initListener() {
        all_status_tv.onClick {
            allStatusDialog()
        }

        my_team_ll.onClick {
            myTeam()
        }
    }

    fun allStatusDialog() {
        // The label for the all-types choice carries an extra suffix, so it is mapped back to the
        // plain option text to preselect it.
        val dialog = SingleOptionDialog(this, arrayListOf("全部", "安装", "换机", "停机", "拆机"), if (all_status_tv.text.toString() == "全部类型") "全部" else all_status_tv.text.toString())
        dialog.setOpl { position, text ->
            type = position

            if (position == 0) {
                all_status_tv.text = "${text}类型"
            } else {
                all_status_tv.text = text.toString()
            }

            // The filter fields are set before the refresh so the reloaded page picks them up
            // through getParams_2.
            refreshLayout.autoRefresh()
        }
        dialog.show()
    }

    fun myTeam() {
        if (myteamData == null) {
            val params = App.app?.params_2
            // Asks for the first page of up to 100 teams in one call.
            params?.put("current", 0)
            params?.put("size", 100)
            HttpRequst.getInstall().go(HttpUrl.agentOperation_list, params, object : HttpResponse<BaseListModel<TeamMainntainModel>>() {
                override fun onError(ex: Exception?, parse: String?) {
                    super.onError(ex, parse)
                    toast(parse)
                }

                override fun onResponse(response: BaseListModel<TeamMainntainModel>?) {
                    super.onResponse(response)
                    if (response?.code != 0) {
                        toast(response?.message)
                    } else {
                        if (response?.data != null) {
                            // Cached only on success, so a failed or empty response is retried on
                            // the next tap.
                            myteamData = response.data!!.records as ArrayList<TeamMainntainModel>
                            showMyteam(myteamData!!)
                        } else {
                            toast("当前没有可选团队")
                            return
                        }
                    }
                }
            })
        } else showMyteam(myteamData!!)
    }

    fun showMyteam(lsit: ArrayList<TeamMainntainModel>) {
        // Slot 0 is the all-staff entry, so team i sits at dialog position i + 1.
        val finalList = ArrayList<String>()
        finalList.add("全部员工")
        for(data in lsit) {
            finalList.add(data.name!!)
        }

        val dialog = SingleOptionDialog(this, finalList, my_team_tv.text)
        dialog.setOpl { position, text ->
            if (position == 0) {
                oid = null
            } else {
                // Example: dialog position 3 maps to lsit[2].
                oid = lsit[position - 1].id
            }
            my_team_tv.text = text.toString()
            refreshLayout.autoRefresh()
        }
        dialog.show()
    }

    override fun getAdapter(): BaseQuickAdapter<YunweiRecord, BaseViewHolder> {
        return object: BaseQuickAdapter<YunweiRecord, BaseViewHolder>(R.layout.item_fix_and_install, this@FixAndInstallRecordActivity.listDatas) {
            override fun convert(helper: BaseViewHolder?, item: YunweiRecord?) {
                // A null image URL becomes "", and getDeviceImg then returns "" as well.
                GlideLoaderUtils.loadImage(mContext, helper?.getView<ImageView>(R.id.product_img), getDeviceImg(item!!.installImageUrl ?: ""))
                helper?.setText(R.id.tv_address, "${item?.businessName}-${item?.installPosition ?: ""}")

                helper?.setText(R.id.name_tv, "运维人员：${item?.name}")
                helper?.setText(R.id.time_tv, "操作时间：${item.doneTime}")

                // Codes 2 to 4 have their own labels, and any other value, including 1, shows the
                // install label.
                val fixtypetxt: String = when (item.type) {
                    2 -> {
                        "换机"
                    }
                    3 -> {
                        "停机"
                    }
                    4 -> {
                        "拆机"
                    }
                    else -> {
                        "安装"
                    }
                }
                helper?.setText(R.id.type_tv, fixtypetxt)
            }
        }
    }

    /**
     * Example: "a.jpg, b.jpg" gives "a.jpg", and a value with no comma is returned unchanged.
     */
    fun getDeviceImg(installImageUrl: String): String {
        if (installImageUrl.isEmpty()) {
            return ""
        }
        var path = installImageUrl
        if (installImageUrl.contains(",", true)) {
            val array = installImageUrl.split(",")
            path = array[0].trim()
        }
        return path
    }

    /**
     * Example: oid 7, type 3 and page 1 give {oid=7, type=3, current=1, size=pageSize}. With oid
     * null and type 0, only the paging keys are sent.
     */
    override fun getParams_2(): HashMap<String, Any>? {
        val hash = HashMap<String, Any>()
        oid?.let {
            hash["oid"] = it
        }
        if (null != type && 0 != type) {
            hash["type"] = type!!
        }
        hash["current"] = page
        hash["size"] = pageSize
        return hash
    }

    override fun getRequestUrl(): String? {
        return HttpUrl.agentOperation_detail_list
    }

    override fun getMethod(): Method? {
        return Method.POST
    }

    override fun getClassType(): Type {
        // The anonymous TypeToken subclass keeps the full generic type so Gson can parse the list
        // response.
        return object : TypeToken<BaseListModel<YunweiRecord>>() {

        }.type
    }
}
