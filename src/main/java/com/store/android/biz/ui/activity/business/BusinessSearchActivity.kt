/*
 * Hosts a search screen that swaps a history fragment and a results fragment in one container,
 * depending on whether the search box is empty. The results fragment also acts as the
 * SearchCallBack and receives the keyword when the keyboard's search action fires. Each submitted
 * keyword is added to a cached set, and an EventBus message announces that the history has
 * changed.
 */
package com.store.android.biz.ui.activity.business

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.store.android.biz.R
import com.store.android.biz.ui.fragment.business.BusinessHistoryFragment
import com.store.android.biz.ui.fragment.business.BusinessSearchFragment
import com.store.android.biz.ui.interface_.SearchCallBack
import com.store.android.biz.utils.EventBusTag
import com.store.android.biz.utils.IntentParams

import core.library.com.Utils.Cacher
import core.library.com.Utils.MessageUtils
import core.library.com.base.BaseActivity
import core.library.com.widget.sticker.inteface.AddTextWatcher

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.onClick

class BusinessSearchActivity : BaseActivity() {


    /**
     * Fragment instances already held by the fragment manager, such as after recreation, are
     * reused so that no duplicate is added. The history fragment is shown first.
     */
    override fun init(savedInstanceState: Bundle?) {
        businessSearchFragment = supportFragmentManager.fragments.filterIsInstance<BusinessSearchFragment>().firstOrNull()
            ?: BusinessSearchFragment()
        businessHistoryFragment = supportFragmentManager.fragments.filterIsInstance<BusinessHistoryFragment>().firstOrNull()
            ?: BusinessHistoryFragment()
        searchCallback = businessSearchFragment as SearchCallBack
        showFragment(businessHistoryFragment as Fragment, businessSearchFragment as Fragment)
        initListener()
    }

    var businessHistoryFragment: BusinessHistoryFragment? = null
    var businessSearchFragment: BusinessSearchFragment? = null


    override fun setParams() {
        this.hideTopView = true
        this.ContentLayoutId = R.layout.activity_business_search
    }


    /**
     * Shows fragment, adding it to contentLayout on first use, and hides the other one in the same
     * transaction, so only one of the two is visible at a time.
     */
    private fun showFragment(fragment: Fragment, fragmentHide: Fragment?) {
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.contentLayout, fragment)
        }
        if (fragmentHide?.isAdded!!) {
            transaction.hide(fragmentHide)
        }
        transaction.commit()
    }


    var searchCallback: SearchCallBack? = null
    /**
     * Mirrors the latest search box text and is updated on every edit.
     */
    var keyWord: String? = null

    private fun initListener() {

        findViewById<TextView>(R.id.tv_back).onClick {
            finish()
        }

        findViewById<EditText>(R.id.et_search).addTextChangedListener(object : AddTextWatcher() {
            // An empty box brings back the history list, and any text switches to the results
            // fragment.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    showFragment(businessHistoryFragment as Fragment, businessSearchFragment as Fragment)
                } else {
                    showFragment(businessSearchFragment as Fragment, businessHistoryFragment as Fragment)
                }
                keyWord = s.toString()
            }
        })


        findViewById<EditText>(R.id.et_search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // A blank keyword gets a toast and returns false, leaving the action unhandled.
                // Non-search actions skip the block and return true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (keyWord.isNullOrBlank()) {
                        toast("请输入要搜索的内容")
                        return false
                    }
                    saveSearchHistory()
                    searchCallback?.getSearchStr(keyWord!!)
                }
                return true
            }
        })
    }

    /**
     * The history is a set, so submitting the same keyword twice stores it once. The whole set is
     * read, updated and written back under SEARCH_BUSINESS_HISTORY_KEY.
     */
    private fun saveSearchHistory() {
        val history = Cacher.get(IntentParams.SEARCH_BUSINESS_HISTORY_KEY, HashSet<String>())
        history?.add(keyWord!!)
        Cacher.set(IntentParams.SEARCH_BUSINESS_HISTORY_KEY, history)
        //通知历史搜索更新
        EventBus.getDefault().post(MessageUtils.getInstance(EventBusTag.BUSINESS_HISTORY_CHANGE_KEY, ""))
    }
}
