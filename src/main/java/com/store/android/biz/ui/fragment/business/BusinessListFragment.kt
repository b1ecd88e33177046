/*
 * Shows a paged list of business items fetched with a POST request, binding each row with one of
 * two layouts and optionally placing a native express ad in the first row. initdata reads the tag
 * and theme ids from the fragment arguments before calling the base initdata. getParams turns
 * those ids, the paging counters and the other filters into the request body, and getClassType
 * tells the parser what shape the response has. bindData builds the multi-type adapter on its
 * first call and afterwards only refreshes it. The ad listener callbacks store a loaded ad view in
 * nativeExpressADView, which convert reads when binding position 0 and onDestroy releases.
 */
package com.store.android.biz.ui.fragment.business

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.constants.AdPatternType
import com.qq.e.comm.util.AdError
import com.store.android.biz.R
import com.store.android.biz.model.BusinessInfo
import com.store.android.biz.ui.activity.business.BusinessDetailActivity
import com.store.android.biz.url.HttpUrl

import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseListFragment
import core.library.com.http.Method
import core.library.com.model.BaseListModel

import java.lang.reflect.Type
import java.util.HashMap

import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

open class BusinessListFragment : BaseListFragment<BusinessInfo>(),
    NativeExpressAD.NativeExpressADListener {

    var title: String? = null
    /**
     * status defaults to "1" and is sent on every request unless set to null; title, tagId and
     * themeId are sent only when non-null.
     */
    var status :String? = "1"
    var tagId: String? = null
    var themeId: String? = null
    /**
     * Created lazily by bindData and reused on later calls.
     */
    var multyBusinessAdapter :MultyBusinessAdapter ? = null
    var nativeExpressAD : NativeExpressAD ? = null
    /**
     * Holds the most recently loaded ad view, shared by convert, onADLoaded and onDestroy.
     */
    var nativeExpressADView : NativeExpressADView ? = null

    companion object {

        const val TAG = "BusinessListFragment"
        const val BUNDLE_TAG_ID = "tag_id"
        const val BUNDLE_THEME_ID = "theme_id"

        @JvmStatic
        fun newInstance(tagId: String?, themeId: String?): BusinessListFragment {
            val fragment = BusinessListFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_TAG_ID, tagId)
            bundle.putString(BUNDLE_THEME_ID, themeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initdata() {
        // Set before the base initdata runs so that bindData attaches the empty view to the
        // adapter.
        useEmpty = true
        arguments?.run {
            tagId = getString(BUNDLE_TAG_ID)
            themeId = getString(BUNDLE_THEME_ID)
        }

        super.initdata()
    }

    override fun bindData() {
        // The adapter wraps listDatas itself, so later calls only need notifyDataSetChanged to
        // show whatever the base class has put into that list.
        if (multyBusinessAdapter == null) {
            multyBusinessAdapter = MultyBusinessAdapter(listDatas)
            if (useEmpty) {
                multyBusinessAdapter!!.emptyView = emptyView
            }
            rv_list.adapter = multyBusinessAdapter
        } else {
            multyBusinessAdapter!!.notifyDataSetChanged()
        }
    }

    override fun getAdapter(): BaseQuickAdapter<BusinessInfo, BaseViewHolder> {
        return adapter
    }

    /**
     * Maps view type 0 to the info layout and type 1 to the video layout; the type for each row
     * comes from the item's own type value.
     */
    inner class MultyBusinessAdapter(data :MutableList<BusinessInfo>):
        BaseMultiItemQuickAdapter<BusinessInfo, BaseViewHolder>(data){
            init {
                addItemType(0,R.layout.item_business_info)
                addItemType(1,R.layout.item_business_video)
            }
        override fun convert(helper: BaseViewHolder?, item: BusinessInfo?) {
            // Both types bind the same title and study-count text and differ only in layout.
            when(helper?.itemViewType){
                0 ->{
                    helper?.setText(R.id.tv_business_name,item?.title)
                    helper?.setText(R.id.tv_study_num,item?.studyCount.toString() + "人学过")
                }
                1 ->{
                    helper?.setText(R.id.tv_business_name,item?.title)
                    helper?.setText(R.id.tv_study_num,item?.studyCount.toString() + "人学过")
                }

            }

            // The native ad is shown only in the first item
            helper?.getView<CardView>(R.id.card_advert)?.run {
                // Recomputed on every bind because rows are recycled, so a row that was at
                // position 0 and is reused elsewhere hides the ad card again.
                visibility = if (helper?.adapterPosition == 0 && nativeExpressADView != null) View.VISIBLE else View.GONE
            }
            if (helper?.adapterPosition == 0 && nativeExpressADView != null) {
                // Any earlier child is removed first so the container holds only the current ad
                // view, for example when position 0 is bound a second time.
                helper?.getView<LinearLayout>(R.id.fl_advert)!!.let {
                    if (it.childCount > 0) {
                        it.removeAllViews()
                    }
                    nativeExpressADView?.render()
                    it.addView(nativeExpressADView)
                }
            }
            // The cover image is loaded for both item types.
            GlideLoaderUtils.loadImage(this@BusinessListFragment.mContext,helper?.getView(R.id.content_view),item?.coverUrl)
            helper?.itemView?.onClick {
                // Opens the detail screen with the item's id under "info"; the !! throws if the
                // item or its id is null.
                context?.startActivity<BusinessDetailActivity>("info" to item?.id!!)
            }
        }

    }

    /**
     * Example: with page 2, pageSize 10, status "1", tagId "5" and themeId and title null, the
     * body is businessId=1, current=2, size=10, status=1, tagId=5.
     */
    override fun getParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["businessId"] = 1
        map["current"] = page
        map["size"] = pageSize
        status?.run {
            map["status"] = this
        }
        tagId?.run {
            map["tagId"] = this
        }
        themeId?.run {
            map["themeId"] = this
        }
        title?.run {
            map["title"] = this
        }
        return map
    }

    override fun getRequestUrl(): String {
        return HttpUrl.business_list
    }

    override fun getMethod(): Method {
        return Method.POST
    }

    override fun getClassType(): Type {
        // The anonymous TypeToken subclass keeps the generic argument at runtime so Gson can parse
        // a BaseListModel of BusinessInfo.
        return object : TypeToken<BaseListModel<BusinessInfo>>() {}.type
    }

    private fun refreshAd(){
        // Requests one ad 340 wide with automatic height; the result arrives through onADLoaded or
        // onNoAD.
        nativeExpressAD = NativeExpressAD(context, ADSize(340, ADSize.AUTO_HEIGHT), "YOUR_AD_POS_ID", this)
        nativeExpressAD?.setVideoOption(VideoOption.Builder()
            .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI) // WIFI 环境下可以自动播放视频
            .setAutoPlayMuted(true) // 自动播放时为静音
            .build())
        nativeExpressAD?.loadAD(1)
    }

    override fun onNoAD(error: AdError?) {
        Log.e(TAG, "onNoAD: " + error?.errorMsg)
    }

    override fun onADLoaded(ads: MutableList<NativeExpressADView>?) {
        Log.e(TAG, "onADLoaded: " + ads?.size)
        // Only the first ad is used, and the previous view is destroyed before it is replaced.
        // Video ads get mediaListener, and render is called here and again in convert when the
        // view is attached.
        if (!ads.isNullOrEmpty()) {
            nativeExpressADView?.destroy()
            nativeExpressADView = ads?.get(0)
            if (nativeExpressADView?.boundData?.adPatternType == AdPatternType.NATIVE_VIDEO) {
                nativeExpressADView?.setMediaListener(mediaListener)
            }
            nativeExpressADView?.render()
        }
    }

    override fun onRenderFail(adView: NativeExpressADView) {
        Log.e(TAG, "onRenderFail: " )
    }

    override fun onRenderSuccess(adView: NativeExpressADView) {
        Log.e(TAG, "onRenderSuccess: " )
    }

    override fun onADExposure(adView: NativeExpressADView) {
        Log.e(TAG, "onADExposure: " )
    }

    override fun onADClicked(adView: NativeExpressADView) {
        Log.e(TAG, "onADClicked: " )
    }

    override fun onADClosed(adView: NativeExpressADView) {
        Log.e(TAG, "onADClosed: " )
    }

    override fun onADLeftApplication(adView: NativeExpressADView) {
        Log.e(TAG, "onADLeftApplication: " )
    }

    /**
     * Every video callback is empty, so video events have no effect here.
     */
    var mediaListener: NativeExpressMediaListener = object : NativeExpressMediaListener {
        override fun onVideoInit(adView: NativeExpressADView) {
        }

        override fun onVideoLoading(adView: NativeExpressADView) {
        }

        override fun onVideoReady(adView: NativeExpressADView, l: Long) {
        }

        override fun onVideoStart(adView: NativeExpressADView) {
        }

        override fun onVideoPause(adView: NativeExpressADView) {
        }

        override fun onVideoComplete(adView: NativeExpressADView) {
        }

        override fun onVideoError(adView: NativeExpressADView, adError: AdError) {
        }

        override fun onVideoPageOpen(adView: NativeExpressADView) {
        }

        override fun onVideoPageClose(adView: NativeExpressADView) {
        }

        override fun onVideoCached(adView: NativeExpressADView) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad view after the base teardown has run.
        nativeExpressADView?.destroy()
    }

}
