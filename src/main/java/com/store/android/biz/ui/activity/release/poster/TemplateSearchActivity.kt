/*
 * Template search screen that keeps two fragments in fl_content: search history while the box is
 * empty, results once text is typed. Each text change swaps which fragment is visible and records
 * the current keyword. Pressing the keyboard's search key stores the keyword in a cached set,
 * posts an EventBus history-change message, and passes the keyword to the results fragment through
 * SearchCallBack.
 */
package com.store.android.biz.ui.activity.release.poster

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.store.android.biz.R
import com.store.android.biz.ui.fragment.release.TemplateHistoryFragment
import com.store.android.biz.ui.fragment.release.TemplateSearchFragment
import com.store.android.biz.ui.interface_.SearchCallBack
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams
import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.widget.sticker.inteface.AddTextWatcher
import kotlinx.android.synthetic.main.activity_template_search.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick
import java.util.HashSet

class TemplateSearchActivity : BaseActivity() {
    var keyWord: String? = null
    var templateSearchFragment: TemplateSearchFragment? = null
    var templateHistoryFragment: TemplateHistoryFragment? = null
    var searchCallback: SearchCallBack? = null

    override fun setParams() {
        hideTopView = true
        ContentLayoutId = R.layout.activity_template_search
    }

    override fun init(savedInstanceState: Bundle?) {
        // Fragments the manager already holds, as after recreation, are reused, so a second copy
        // is not added to fl_content.
        templateSearchFragment = supportFragmentManager.fragments.filterIsInstance<TemplateSearchFragment>().firstOrNull()
            ?: TemplateSearchFragment()
        templateHistoryFragment = supportFragmentManager.fragments.filterIsInstance<TemplateHistoryFragment>().firstOrNull()
            ?: TemplateHistoryFragment()
        // The results fragment receives the keyword. The assignment compiles only because
        // TemplateSearchFragment implements SearchCallBack.
        searchCallback = templateSearchFragment
        showFragment(templateHistoryFragment!!, templateSearchFragment!!)
        initListener()
    }

    /**
     * Adds the fragment on first use and shows it afterwards. The other fragment is hidden only if
     * it was ever added. On the first call, the search fragment is not added yet, so nothing is
     * hidden.
     */
    private fun showFragment(fragment: Fragment, fragmentHide: Fragment) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.fl_content, fragment)
        }
        if (fragmentHide.isAdded) {
            transaction.hide(fragmentHide)
        }
        transaction.commit()
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        //返回
        tv_back.onClick { finish() }
        //搜索框内容改变时显示不同的界面
        et_search.addTextChangedListener(object : AddTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                //                搜索框内容改变时显示不同的界面 为空的时候显示搜索记录
                if (s.toString().isEmpty()) {
                    showFragment(templateHistoryFragment!!, templateSearchFragment!!)
                } else {
                    showFragment(templateSearchFragment!!, templateHistoryFragment!!)
                }
                // Updated after every edit, so the search action always reads the latest text.
                keyWord = s.toString();
            }
        })
        //点击键盘搜索键开始搜索
        et_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input such as "   " is rejected. Returning false leaves the action
                // unhandled.
                if (keyWord.isNullOrBlank()) {
                    toast("请输入要搜索的内容")
                    return@setOnEditorActionListener false
                }
//                本地存储(缓存)
                saveSearchHistory()
                searchCallback?.getSearchStr(keyWord!!)
            }
            // Any other editor action is also reported as handled.
            return@setOnEditorActionListener true
        }
    }

    private fun saveSearchHistory() {
        // The cache falls back to an empty set. Because it is a set, searching the same keyword
        // twice stores it once.
        val hashSet_ = Cacher.get(IntentParams.SEARCH_TEMPLATE_HISTORY_KEY, HashSet<String>())
        hashSet_.add(keyWord!!)
        Cacher.set(IntentParams.SEARCH_TEMPLATE_HISTORY_KEY, hashSet_)
        // The empty payload carries no data. The tag alone tells subscribers that the history
        // changed.
        EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.BUSINESS_HISTORY_CHANGE_KEY, ""))
    }
}
