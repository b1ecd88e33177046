/*
 * Shows a settlement account passed in through the intent and offers an edit button. setParams
 * reads the account from the extras, and init fills the text fields from it. This relies on
 * setParams running before init.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import com.store.android.biz.R
import com.store.android.biz.model.WithdrawModel
import com.store.android.biz.utils.IntentParams

import core.library.com.base.BaseActivity

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

/**
 * @类名: SettlementManageActivity
 * @介绍: 结算账户管理页面
 */
class SettlementManageActivity : BaseActivity() {

    var data: WithdrawModel.AccountModel?=null


    override fun init(savedInstanceState: Bundle?) {

        findViewById<Button>(R.id.revise_btn).onClick {
            // data!! throws on tap if no account extra was passed, and the same object is
            // forwarded to EditSettlementManageActivity.
            startActivity<EditSettlementManageActivity>(IntentParams.BASE_DATA to data!!)
        }
        // Only type 1 shows the corporate-account label. Any other type, including a null account,
        // shows the private-account label.
        findViewById<TextView>(R.id.number_tv).setText(if(data?.type==1)"对公账户" else "对私账户")
        findViewById<TextView>(R.id.numbner_name).setText(data?.name)
        findViewById<TextView>(R.id.open_bank).setText(data?.bankName)
        findViewById<TextView>(R.id.handleMsg_tv).setText(data?.handleMsg)
        findViewById<TextView>(R.id.carnumber).setText(data?.bankNo)
        findViewById<TextView>(R.id.reserved_tv).setText(data?.phone)
    }

    override fun setParams() {
        // The cast is to a nullable type, so a missing extra leaves data null, and the fields are
        // then set with null values.
        data = intent.getSerializableExtra(IntentParams.BASE_DATA) as WithdrawModel.AccountModel?
        ContentLayoutId = R.layout.activity_settlement_manage
        title = "结算账户管理"
    }
}
