/*
 * Hosts MineFragment under an account-management title by placing a new fragment instance into the
 * layout's fragment container.
 */
package com.store.android.biz.ui.activity

import android.os.Bundle
import com.store.android.biz.R
import com.store.android.biz.ui.fragment.MineFragment
import core.library.com.base.BaseActivity

class MineOneActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        setTitle("账号管理")
        addFragment()
    }

    override fun setParams() {
        ContentLayoutId = R.layout.activity_mine
    }
    private fun addFragment(){
        var  manager= supportFragmentManager
        val transaction = manager.beginTransaction()
        var fragment= MineFragment()
        // replace removes any fragment already in main_fragment_layout; the commit is applied
        // asynchronously.
        transaction.replace(R.id.main_fragment_layout,fragment)
        transaction.commit()
    }
}
