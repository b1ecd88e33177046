/*
 * Builds one tab and one BusinessListFragment per tag returned by HttpUrl.business_home. init
 * fires the request. On code 0 the tag names become tab titles, the fragments go into a
 * MainPageAdapter on vp_v, and setTableSelect links the TabSelectView to that pager. Failures are
 * shown as toasts: from this activity for non-zero codes, and from the activity TTActivityManager
 * reports as current for transport errors.
 */
package com.store.android.biz.ui.activity.mine

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BusinessHome
import com.store.android.biz.ui.fragment.business.BusinessListFragment
import com.store.android.biz.url.HttpUrl
import core.library.com.Utils.TTActivityManager
import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.widget.tabview.TabSelectConfig
import core.library.com.widget.tabview.TabSelectView
import kotlinx.android.synthetic.main.activity_commerce_academy.*
import org.jetbrains.anko.toast
import walawala.ai.adapter.MainPageAdapter

class CommerceAcademyActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        knowledgeCategory()
    }

    override fun setParams() {
        title = "商学院"
        ContentLayoutId = R.layout.activity_commerce_academy
    }

    fun knowledgeCategory() {
        // The request needs App.app and its params_2 map to be present, since the !! makes a null
        // throw; role is set to "0" before sending.
        val params = App.app?.params_2
        params!!["role"] = 0.toString()
        HttpRequst.getInstall().go(HttpUrl.business_home, params, object : HttpResponse<BaseEntityModel<BusinessHome>>() {
            override fun onResponse(response: BaseEntityModel<BusinessHome>?) {
                super.onResponse(response)
                // Non-zero codes and a null response show a short failure message.
                when (response?.code) {
                    0 -> {
                        val mListTitles = ArrayList<String>()
                        val mFragments = ArrayList<BusinessListFragment>()

                        // Titles and fragments are added in the same loop, so tab i and page i
                        // describe the same tag; with null or empty tags both lists stay empty.
                        response.data?.tags?.let {
                            for (item in it) {
                                mListTitles.add(item.name!!)
                                mFragments.add(BusinessListFragment.newInstance(item.id.toString(), null))
                            }
                        }
                        // The tab view gets the title list and the pager before the adapter is set
                        // on vp_v.
                        setTableSelect(TabSelectConfig.Builder(findViewById<TabSelectView>(R.id.tbs_v), findViewById<ViewPager>(R.id.vp_v), mListTitles)
                            .isUseIndicator(false).build())
                        vp_v.adapter = MainPageAdapter(supportFragmentManager, mFragments)
                        // Setting the limit to the page count keeps every page alive, so 4 tags
                        // keep all 4 fragments.
                        vp_v.offscreenPageLimit = mFragments.size
                        vp_v.currentItem = 0
                    }
                    else -> {
                        this@CommerceAcademyActivity.toast(response?.message ?: "加载失败")
                    }
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                // The toast goes through the activity registered as current, which can be a
                // different screen if the user has moved on.
                val bActivity = TTActivityManager.getInstance().getmCurrentActivity()
                bActivity.toast(parse!!)
            }
        })
    }


}
