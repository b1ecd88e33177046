/*
 * Shows the invoice center menu and opens the invoicing, invoicing history or qualification screen
 * when the matching row in the layout is tapped.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import android.widget.RelativeLayout
import com.store.android.biz.R
import core.library.com.base.BaseActivity
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class InvoiceCenterActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {

        findViewById<RelativeLayout>(R.id.invoicing_btn).onClick {
            startActivity<InvoicingActivity>()
        }
        findViewById<RelativeLayout>(R.id.history_re).onClick {
            startActivity<InvoicingHistoryActivity>()
        }
        findViewById<RelativeLayout>(R.id.Qualification_ll).onClick {
            startActivity<QualificationActivity>()
        }
    }

    /**
     * Supplies the screen title and the layout resource to BaseActivity.
     */
    override fun setParams() {
        title = "发票中心"
        ContentLayoutId = R.layout.activity_invoice_center
    }

}
