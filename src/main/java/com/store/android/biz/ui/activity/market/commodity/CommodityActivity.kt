/*
 * Builds a tabbed goods screen from server counts: getserver fetches the goods totals and turns
 * them into four tab titles that carry the numbers. On the first load those titles go to
 * inittable, which creates one CommodityFragment per tab and binds the pager and tab bar. Later
 * calls with table set only relabel the existing tabs. The top-right image opens AddGoodsActivity.
 */
package com.store.android.biz.ui.activity.market.commodity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.store.android.biz.R
import com.store.android.biz.model.ShowGoodsNumModel
import com.store.android.biz.ui.activity.market.goods.AddGoodsActivity
import com.store.android.biz.url.HttpUrl

import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.widget.tabview.TabSelectConfig

import kotlinx.android.synthetic.main.activity_commodity.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

import walawala.ai.adapter.MainPageAdapter

class CommodityActivity : BaseActivity() {
    private val  fragmentList = ArrayList<Fragment>()
     private lateinit var mPagerAdapter: MainPageAdapter
    var typeinde=1
    override fun init(savedInstanceState: Bundle?) {
        setRightImageBackground(R.mipmap.icon_tian_jia_black)
        baseright_image.onClick {
            startActivity<AddGoodsActivity>()

        }
       getserver()
    }

    override fun setParams() {
        title = "商品"
        ContentLayoutId = R.layout.activity_commodity
    }

    /**
     * Appends to fragmentList, so each call adds a further set of fragments to those from any
     * earlier call.
     */
    fun inittable(titles:ArrayList<String>){
        // maps each tab position to the goods type shown by its fragment
        titles.forEachIndexed { index, s ->
            when(index){
                0-> typeinde=2
                1-> typeinde=1
                2-> typeinde=3
                3-> typeinde=4
                4-> typeinde=0
            }
            // An index above 4 matches no branch, so its fragment reuses the type assigned for the
            // previous tab.
            fragmentList.add(CommodityFragment.newInstance(index,typeinde) )
        }
        mPagerAdapter = MainPageAdapter(supportFragmentManager, fragmentList)
        pagview_v.adapter = mPagerAdapter
        setTableSelect(
                TabSelectConfig.Builder(tsv_bar_commodity, pagview_v, titles)
                        .isUseIndicator(false)
                        .setTabSpacing(resources.getDimensionPixelOffset(R.dimen.qb_px_15))
                        .build()
        )
        pagview_v.currentItem = 0
        // With four titles the limit is 4, so no page is destroyed and rebuilt while swiping
        // between tabs.
        pagview_v.offscreenPageLimit = titles.size
    }
    /**
     * Pass true to refresh the counts shown on tabs that already exist; the default false builds
     * the tabs.
     */
    fun getserver(table:Boolean=false){
        HttpRequst.getInstall().go(HttpUrl.showGoodsNum,object : HttpResponse<ShowGoodsNumModel>() {
            override fun onResponse(response: ShowGoodsNumModel?) {
                super.onResponse(response)
                // A null response falls to the else branch, so the toast gets a null message.
                when(response?.code){
                    0->{
                        // A sale count of 12 gives the title "售卖 12"; null data gives "售卖 null".
                        val  arraylist = arrayListOf(
                                "售卖 " + response.data?.goodsSaleNum,
                                "仓库 " + response.data?.goodsAllNum,
                                "售罄 " + response.data?.goodsSoldOutNum,
                                "驳回 " + response.data?.goodsReviewRejectedNum
                        )
                       // Only relabels the tab bar, leaving the fragments and adapter from the
                       // first load in place.
                       if (table){
                           tsv_bar_commodity.notifyDataSetChanged(arraylist)
                       }else{
                           inittable(arraylist)
                       }
                    }
                    else->toast(response?.message)
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }
        })

    }
}
