/*
 * Shows the accounts passed in through the intent, one row each with its name and either a pending
 * label or a role label. Tapping a row checks the account in order: frozen accounts are refused,
 * accounts with status 0 or 1 open the audit result screen, and any other status is logged in
 * through PublicHttpUtil.unifiedLogin with that account's id. A separate button opens registration
 * for a new account.
 */
package com.store.android.biz.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.ListByUidData
import com.store.android.biz.model.RegisterModel
import com.store.android.biz.ui.activity.main.plan.SubmitResultActivity
import com.store.android.biz.utils.BaseUtil
import com.store.android.biz.utils.IntentParams
import com.store.android.biz.utils.PublicHttpUtil
import core.library.com.base.BaseActivity
import kotlinx.android.synthetic.main.activity_identity_selection.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class IdentitySelectionActivity : BaseActivity() {
    override fun setParams() {
        title = "身份选择"
        ContentLayoutId = R.layout.activity_identity_selection
    }

    private var adapter: BaseQuickAdapter<RegisterModel, BaseViewHolder>? = null
    var listdata: ListByUidData? = null;
    override fun init(savedInstanceState: Bundle?) {
        // Null when the extra is absent; setNewData then receives null too.
        listdata = intent.getSerializableExtra(IntentParams.QUERY_BUSINESS_LIST_KEY) as ListByUidData?
        initList()
        Apply_for_a_new_account.onClick {
            startActivity<RegisterActivity>()
        }

    }

    private fun initList(){
        adapter = getIdentityAdapter()
        identity_list.layoutManager = LinearLayoutManager(this)
        identity_list.adapter = adapter
        adapter?.setNewData(listdata?.data)
    }

    fun getIdentityAdapter(): BaseQuickAdapter<RegisterModel, BaseViewHolder>{
        return object : BaseQuickAdapter<RegisterModel, BaseViewHolder>(R.layout.item_identity_selection) {
            override fun convert(helper: BaseViewHolder?, item: RegisterModel?) {
                helper?.setText(R.id.role_name_tv, item?.name)
                // Status 0 shows the pending label; any other status builds the label from role,
                // part and level.
                val status = item?.status?.toInt()
                if (status == 0) {
                    helper?.setText(R.id.role_tv, "审核中")
                } else {
                    // Part falls back to 0, while role and level must be present.
                    helper?.setText(R.id.role_tv, BaseUtil.getrole(item?.role!!, item?.part?:0, item?.level!!))
                }

                // The listener is set on every bind, so it always refers to the row's current
                // item.
                helper?.itemView?.onClick {
                    val useStatus = item?.useStatus?.toInt()
                    // The frozen check runs before the status checks, so a frozen account is
                    // refused even while it is pending.
                    if (useStatus == 1) {
                        toast("账号已被冻结不能使用")
                        return@onClick
                    }
                    // Status 0 and status 1 both lead to the same audit result screen. Only other
                    // statuses reach login.
                    if (item?.status?.toInt() == 0) {
                        startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.AGENT_AUDIT)
                        return@onClick
                    }
                    if (item?.status?.toInt() == 1){
                        startActivity<SubmitResultActivity>(SubmitResultActivity.BUNDLE_RESULT_TYPE to SubmitResultActivity.AGENT_AUDIT)
                        return@onClick
                    }

                    // The account id must be non-null here.
                    PublicHttpUtil.unifiedLogin(item?.id!!)
                }
            }
        }
    }
}
