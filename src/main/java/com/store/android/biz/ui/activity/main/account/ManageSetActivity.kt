/*
 * Shows the account's administrators, with the type-0 super administrator in a separate header
 * block and every other record in a RecyclerView. getListData posts to admin_list for page 1 with
 * size 99, then splits the records between the header and the adapter. Refresh and load-more both
 * call that same request. Deleting a member goes through a confirmation dialog and then
 * delete_admin. On success it posts ACCOUNT_MANAGE_LIST on EventBus, which this activity receives
 * in EvenBusMessage and answers by reloading the list, and it then shows a notice dialog.
 */
package com.store.android.biz.ui.activity.main.account

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.ManageModel
import com.store.android.biz.ui.activity.mine.VerifyCurrentPhoneActivity
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.model.BaseModel
import core.library.com.model.IndustryModel

import kotlinx.android.synthetic.main.activity_manage_set_list.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

class ManageSetActivity : BaseActivity() {

    /**
     * Built in initData before the first getListData call, because the response handler clears and
     * fills its data.
     */
    private var mAdapter: BaseQuickAdapter<ManageModel, BaseViewHolder>? = null
    /**
     * Holds the last record of type 0 seen in a response. It is never set back to null, so a later
     * response without a type-0 record leaves the header showing the earlier values.
     */
    private var superManageBean : ManageModel?= null // 超级管理员

    override fun setParams() {
        // Needed so that EvenBusMessage receives the ACCOUNT_MANAGE_LIST post that delateManage
        // sends after a deletion.
        registeredEvenBus = true
        ContentLayoutId = R.layout.activity_manage_set_list
    }

    override fun init(savedInstanceState: Bundle?) {
        setTitle("账户设置")
        // Only a cached login model whose canAdmin is 1 gets the "添加成员" text; the click on
        // baseright_tv is subscribed either way.
        if ((Cacher.get(IntentParams.LOGIN_MODEL_DATA_KEY) as IndustryModel).canAdmin ==1 ){
            setRightTvText("添加成员")
        }
        // The adapter must exist before getListData's response writes into it.
        initData()
        getListData()
        setListener()
    }

    override fun EvenBusMessage(result: MessageUtils?) {
        super.EvenBusMessage(result)
        when(result?.meskey){
            // Sent by delateManage after a successful delete, so the list reloads without the
            // removed member.
            EventBusTag.ACCOUNT_MANAGE_LIST->{
                getListData()
            }
        }
    }

    private fun setListener() {
        doClick(baseright_tv).subscribe {
            startActivity<AddManageActivity>()
        }

        doClick(tvChange).subscribe {
            startActivity<VerifyCurrentPhoneActivity>(IntentParams.PHONE_NUMBER_KEY to superManageBean?.phone.toString(),
                IntentParams.TITLE_KEY to "账户设置")
        }

        sfLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getListData()
            }

            // The request always asks for current 1, so load-more reloads the first page instead
            // of appending.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getListData()
            }
        })
    }

    private fun initData() {
        rvAdministratorList.setHasFixedSize(true)
        rvAdministratorList.layoutManager = LinearLayoutManager(this)
        mAdapter = getAdapter().apply {
            // convert registers only tvDelate as a child click, so this handler serves the delete
            // button. position indexes the non-super list.
            setOnItemChildClickListener { adapter, view, position ->
                val mBean = mAdapter?.data?.get(position)
                setTipsDialog(true, "确定删除该管理员？", mBean!!)
            }
        }
        rvAdministratorList.adapter = mAdapter
    }

    private fun getListData() {
        // Writes current and size into the shared params_2 map from App. If either is null, params
        // is null.
        val params = App.getApp()?.params_2?.apply {
            put("current", 1)
            put("size", 99)
        }
        HttpRequst.getInstall().go(HttpUrl.admin_list, params, null, Method.POST, object : HttpResponse<BaseListModel<ManageModel>>() {
            override fun onResponse(response: BaseListModel<ManageModel>?) {
                super.onResponse(response)
                when (response?.code) {
                    0 -> {
                        tv_no_data.visibility = View.GONE
                        ll_map.visibility = View.VISIBLE
                        tv_no_data.text = response?.message
                        // Uses the server total, which can include the super administrator. For
                        // example, total 5 gives "共5人".
                        tvAllPeople.text = "共"+response?.data?.total.toString()+"人"
                        if(response?.data?.records != null){
                            // First pass: finds the super administrator for the header.
                            for ((i, bean) in response.data?.records!!.withIndex()) {
                                if(bean?.type ==0){
                                    // 超级管理员
                                    superManageBean = bean
                                }
                            }
                            if(superManageBean != null){
                                layoutSuper.visibility = View.VISIBLE
                                GlideLoaderUtils.loadCircleImage(this@ManageSetActivity,
                                    ivSuperPic,
                                    superManageBean?.cover,R.mipmap.icon_default_avstar,
                                    R.mipmap.icon_default_avstar)
                                tvSuperName.text = superManageBean?.name
                                tvSuperTel.text = "电话："+superManageBean?.phone
                            }

                            // Clearing first, then setNewData, replaces the previous rows rather
                            // than adding to them.
                            mAdapter?.data?.clear()
                            var list1 = arrayListOf<ManageModel?>()
                            for ((i, bean) in response.data?.records!!.withIndex()) {
                                // Second pass: `bean?.type != 0` is also true for a null entry, so
                                // nulls go to the adapter. For example, types [0, 1, 2] give one
                                // header and two rows.
                                if(bean?.type !=0){
                                    // 非超级管理员
                                    list1.add(bean)
                                }
                            }
                            mAdapter?.setNewData(list1)
                            mAdapter?.notifyDataSetChanged()
                        }
                    } else -> {
                    // Any non-zero code swaps the list area for the server message.
                    tv_no_data.visibility = View.VISIBLE
                    ll_map.visibility = View.GONE
                    tv_no_data.text = response?.message
                    }
                }
                // Runs in both branches, so the refresh and load-more indicators stop whatever the
                // code.
                cancelLoading()
                finshRefash()
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
                cancelLoading()
                finshRefash()
            }
        })
    }

    /**
     * Stops both indicators because either gesture may have started this load.
     */
    fun finshRefash() {
        sfLayout.finishLoadMore()
        sfLayout.finishRefresh()
    }

    /**
     * With isDelateing true, it shows a confirmation with a left button, and pressing confirm
     * deletes mBean. With false, it shows a one-button notice titled "删除成功" whose callback does
     * nothing.
     */
    private fun setTipsDialog(isDelateing: Boolean, result: String, mBean: ManageModel) {
        val config = TipsDialog.TipsCongfig()
        config.apply {
            title = if (isDelateing) "删除管理员" else "删除成功"
            tip = result
            isShowLeftbtn = isDelateing
            sureText = if (isDelateing) "确定" else "返回列表"
            tipsCallBack = TipsDialog.TipsCallBack {
                // Only callback value 1 in confirmation mode starts the deletion.
                if(it ==1){
                    if(isDelateing){
                        delateManage(mBean)
                    }
                }
            }
        }
        TipsDialog.getInstance(this, config).show()
    }

    private fun delateManage(mBean: ManageModel) {
        val params = App.getApp()?.params_2?.apply {
            // A missing id is sent as 0.
            put("id", mBean.id ?:0)
        }
        HttpRequst.getInstall().go(HttpUrl.delete_admin, params, null, Method.POST, object : HttpResponse<BaseModel>() {
            override fun onResponse(model: BaseModel?) {
                super.onResponse(model)
                when (model?.code) {
                    0 -> {
                        // 刷新列表
                        EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.ACCOUNT_MANAGE_LIST, 291))
                        // Reuses setTipsDialog in notice mode to report the deleted member's name.
                        setTipsDialog(false, mBean?.name + " 删除成功", mBean)
                    }else -> {
                    toast(model?.message)
                }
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

    private fun getAdapter(): BaseQuickAdapter<ManageModel, BaseViewHolder> {
        return object : BaseQuickAdapter<ManageModel, BaseViewHolder>(R.layout.item_account_set_list, arrayListOf()) {
            override fun convert(helper: BaseViewHolder, item: ManageModel?) {
                // A null item leaves the recycled row with whatever it showed before.
                if(item != null){
                    GlideLoaderUtils.loadCircleImage(mContext,
                        helper.getView<ImageView>(R.id.ivManagePic),item?.cover,R.mipmap.icon_default_avstar,
                        R.mipmap.icon_default_avstar)
                    helper.setText(R.id.tvManageName, item?.name).setText(R.id.tvManageTel, "电话："+item?.phone)
                    // Links the delete button to the adapter's item-child click listener set in
                    // initData.
                    helper.addOnClickListener(R.id.tvDelate)
                }
            }
        }
    }

}
