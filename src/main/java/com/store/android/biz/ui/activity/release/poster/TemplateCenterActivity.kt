/*
 * Builds the template center screen: a banner of top templates, a three-tab pager of
 * TemplateTypeFragment pages, a four-column grid of label shortcuts, and a drawer listing all
 * template groups. init wires each view first and then issues three POST requests through
 * HttpRequst, whose callbacks fill the banner, the label adapter and the drawer adapter. Each
 * lateinit adapter is assigned before the request that fills it is sent. For every request, a
 * response code of 0 means success, any other code shows the response message as a toast, and
 * onError shows the parse text instead.
 */
package com.store.android.biz.ui.activity.release.poster

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.BannerData
import com.store.android.biz.model.BaseEntityModel
import com.store.android.biz.model.BaseListModel
import com.store.android.biz.model.TemplateModel
import com.store.android.biz.model.TemplateTypeModel
import com.store.android.biz.ui.fragment.release.poster.fragment.TemplateTypeFragment
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.IntentParams
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

import core.library.com.base.BaseActivity
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.widget.tabview.TabSelectConfig

import kotlinx.android.synthetic.main.activity_template_center.*

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

import walawala.ai.adapter.MainPageAdapter

class TemplateCenterActivity : BaseActivity() {
    /**
     * Label grid adapter, assigned in initLable and filled by getpageTemplateTag's callback.
     */
    private lateinit var adapter: BaseQuickAdapter<TemplateTypeModel, BaseViewHolder>
    /**
     * Drawer adapter with one row per TemplateModel group, each row holding its own nested grid;
     * filled by getlistAllTemplateTag.
     */
    private lateinit var rightAdapter: BaseQuickAdapter<TemplateModel, BaseViewHolder>
    /**
     * The three pages get the arguments "1", "2" and "3", which line up with the three tab titles
     * by position.
     */
    private var adfragment1: TemplateTypeFragment = TemplateTypeFragment.newInstance("1")
    private var adfragment2: TemplateTypeFragment = TemplateTypeFragment.newInstance("2")
    private var adfragmen3: TemplateTypeFragment = TemplateTypeFragment.newInstance("3")
    private lateinit var mPagerAdapter: MainPageAdapter
    /**
     * The insertion order in this list is the page order in viewpager_tab.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList<Fragment>()

    override fun init(savedInstanceState: Bundle?) {
        setRightImageBackground(R.mipmap.icon_sou_suo)
        baseright_image.onClick {
            startActivity<TemplateSearchActivity>()
        }
        // initLable runs before getpageTemplateTag and initRightList before getlistAllTemplateTag,
        // so each adapter exists before a response can reach it.
        inittable()
        initLable()
        getListTopTemplate()
        getpageTemplateTag()
        initRightList()
        getlistAllTemplateTag()
    }

    private fun initLable() {
        adapter = getLabelAdapter()
        label_view.layoutManager = GridLayoutManager(this, 4)
        label_view.adapter = adapter
    }
    private fun initRightList() {
        rightAdapter = getRightListAdapter()
        more_lable.layoutManager = LinearLayoutManager(this)
        more_lable.adapter = rightAdapter
    }

    private fun inittable() {
        fragmentList.add(adfragment1)
        fragmentList.add(adfragment2)
        fragmentList.add(adfragmen3)

        // Titles passed to TabSelectConfig are matched to these pages by index, so the lists must
        // stay the same length and order.
        mPagerAdapter = MainPageAdapter(supportFragmentManager, fragmentList)
        viewpager_tab.adapter = mPagerAdapter
        setTableSelect(
            TabSelectConfig.Builder(
                tsv_bar_temp,
                viewpager_tab, arrayListOf("精品", "最新发布", "本月最热")
            )
                .isUseIndicator(false)
                .setTabSpacing(resources.getDimensionPixelOffset(R.dimen.qb_px_25))
                .build()
        )
        viewpager_tab.currentItem = 0
        // With three pages, a limit of 3 keeps every page alive when tabs are switched.
        viewpager_tab.offscreenPageLimit = 3

    }

    override fun setParams() {
        title = "模板中心"
        ContentLayoutId = R.layout.activity_template_center
    }

    /**
     * Receives the list built in getListTopTemplate; the click handler indexes this same list, so
     * banner positions and list indices match one to one.
     */
    fun useBanner(list: List<BannerData>) {
        val adapter = object : BannerImageAdapter<BannerData>(list) {
            override fun onBindView(holder: BannerImageHolder?, data: BannerData?, position: Int, size: Int) {
                // Glide is tied to this activity, so loads stop with its lifecycle.
                Glide.with(this@TemplateCenterActivity)
                    .load(data?.picture!!)
                    .into(holder?.imageView!!)
            }
        }
        banner_view
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setAdapter(adapter)
            .setOnBannerListener { data, position ->
                startActivity<TemplateDetilsActivity>(IntentParams.BASE_ID_KEY to list[position].id!!)
            }
            .setIndicator(CircleIndicator(this))
    }

    /**
     * Click routing is chosen by the item's name, because the two extra entries added in
     * getpageTemplateTag carry only a name and no id.
     */
    fun getLabelAdapter(): BaseQuickAdapter<TemplateTypeModel, BaseViewHolder> {
        return object : BaseQuickAdapter<TemplateTypeModel, BaseViewHolder>(R.layout.item_template_label) {
            override fun convert(helper: BaseViewHolder?, item: TemplateTypeModel?) {
                helper?.setText(R.id.labeled_v, item?.name)
                helper?.itemView?.onClick {
                    // "更多标签" opens the right drawer instead of a new screen; a server label with
                    // the same name would take this branch too.
                    if (item?.name == "更多标签") {
                        drawer_layout.openDrawer(menu_layout_right)
                    } else if (item?.name == "我的收藏") {
                        // "我的收藏" opens AdMaterialActivity with PAGE_INDEX set to 1.
                        mContext.startActivity<AdMaterialActivity>(IntentParams.PAGE_INDEX to 1)
                    } else {
                        // Every other label is a server record, and both its name and id must be
                        // non-null here.
                        mContext.startActivity<ClassifyTemplateActivity>(IntentParams.TITLE_KEY to item?.name!!, IntentParams.BASE_ID_KEY to item.id!!)
                    }
                }
            }
        }
    }

    /**
     * Every bind gives the row a new GridLayoutManager and a new inner adapter, so a recycled
     * holder never keeps the previous group's items.
     */
    fun getRightListAdapter(): BaseQuickAdapter<TemplateModel, BaseViewHolder> {
        return object : BaseQuickAdapter<TemplateModel, BaseViewHolder>(R.layout.item_template_more_label) {
            override fun convert(helper: BaseViewHolder?, item: TemplateModel?) {
                helper?.setText(R.id.interest_v, item?.type)
                val list = helper?.getView<RecyclerView>(R.id.grid_list_view)
                // The group's entries are laid out three per row inside the drawer row.
                list?.layoutManager = GridLayoutManager(mContext, 3)
                val adapter = getRightItemAdapter()
                list?.adapter = adapter
                adapter.setNewData(item?.list)
            }

        }
    }
    /**
     * Inner drawer entries open the same ClassifyTemplateActivity as ordinary labels, using the
     * entry's name and id.
     */
    fun getRightItemAdapter(): BaseQuickAdapter<TemplateModel.TemplateList, BaseViewHolder> {
        return object : BaseQuickAdapter<TemplateModel.TemplateList, BaseViewHolder>(R.layout.item_template_morel_label) {
            override fun convert(helper: BaseViewHolder?, item: TemplateModel.TemplateList?) {
                helper?.setText(R.id.labeled_v, item?.name)
                helper?.itemView?.onClick {
                    mContext.startActivity<ClassifyTemplateActivity>(IntentParams.TITLE_KEY to item?.name!!, IntentParams.BASE_ID_KEY to item.id!!)
                }
            }
        }
    }

    //获取顶部模板作为轮播图
    fun getListTopTemplate() {
        // Each returned TemplateTypeModel becomes one BannerData, with its coverPath copied to
        // picture and its id copied across.
        HttpRequst.getInstall().go(HttpUrl.listTopTemplate, App.app?.params_2, Method.POST, object : HttpResponse<BaseEntityModel<ArrayList<TemplateTypeModel>>>() {
            override fun onResponse(response: BaseEntityModel<ArrayList<TemplateTypeModel>>?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    val list = ArrayList<BannerData>()
                    // data must be non-null when code is 0.
                    for (i in response.data!!) {
                        var data = BannerData()
                        data.picture = i.coverPath
                        data.id = i.id
                        list.add(data)
                    }
                    useBanner(list)
                } else {
                    toast(response?.message)
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }

        })

    }

    //获取标签列表
    fun getpageTemplateTag() {
        // Requests the first page of six labels by writing current and size into the map from
        // App.app.params_2.
        val params_2 = App.app?.params_2!!
        params_2["current"] = 1
        params_2["size"] = 6
        HttpRequst.getInstall().go(HttpUrl.pageTemplateTag, params_2, Method.POST, object : HttpResponse<BaseListModel<TemplateTypeModel>>() {
            override fun onResponse(response: BaseListModel<TemplateTypeModel>?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    // With six records returned, the grid shows eight cells: "我的收藏", the six
                    // labels, then "更多标签", which fill two rows of four.
                    val model = TemplateTypeModel()
                    model.name = "我的收藏"
                    val model1 = TemplateTypeModel()
                    model1.name = "更多标签"
                    // Inserting at index 0 puts the favourites entry first, and the plain add puts
                    // the more-labels entry after all server records.
                    response.data?.records?.add(0, model)
                    response.data?.records?.add(model1)
                    adapter.setNewData(response.data?.records)
                } else {
                    toast(response?.message)
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }

        })
    }

    //获取所有模板
    fun getlistAllTemplateTag() {
        HttpRequst.getInstall().go(HttpUrl.listAllTemplateTag, App.app?.params_2, Method.POST, object : HttpResponse<BaseEntityModel<ArrayList<TemplateModel>>>() {
            override fun onResponse(response: BaseEntityModel<ArrayList<TemplateModel>>?) {
                super.onResponse(response)
                if (response?.code == 0) {
                    // The group list is passed to the drawer adapter unchanged, without the extra
                    // entries added for labels.
                    rightAdapter.setNewData(response.data)
                } else {
                    toast(response?.message)
                }
            }

            override fun onError(ex: Exception?, parse: String?) {
                super.onError(ex, parse)
                toast(parse)
            }

        })
    }
}
