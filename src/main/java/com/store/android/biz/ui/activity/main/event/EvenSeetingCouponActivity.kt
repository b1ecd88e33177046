/*
 * Shows and edits the list of prizes for an event, capped at seven, and hands the finished list
 * back to its caller. The list arrives in the intent under "listdata" and is shown through a quick
 * adapter whose rows open a delete confirmation or an edit screen. Coupon prizes come from
 * EventSelectCouponActivity (request 123) and other prizes from EventAddprizeActivity (request
 * 124). couponindex and commodityindex remember which row is being edited, so onActivityResult can
 * replace that row. Publishing sends the list to EventWinningRateActivity (request 321) and passes
 * its answer on as "listdata2".
 */
package com.store.android.biz.ui.activity.main.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.dialog.AddPrizeDialog
import com.store.android.biz.model.EventListBean
import com.store.android.biz.model.PrizesModel
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import core.library.com.dialog.TipsDialog
import kotlinx.android.synthetic.main.activity_even_seeting_coupon.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivityForResult

class EvenSeetingCouponActivity : BaseActivity() {

    /**
     * Prize list read from the intent in setParams; init binds it to the adapter and publishing
     * sends it on.
     */
    var data = ArrayList<PrizesModel>()
    @JvmField
    var adapter: BaseQuickAdapter<PrizesModel, BaseViewHolder>? = null




    override fun init(savedInstanceState: Bundle?) {
        adapter = getAdapter()

        coupon_list.layoutManager = LinearLayoutManager(this)
        coupon_list.adapter = adapter

        adapter?.setNewData(data)


        add_prize_tv.onClick {
            if (adapter?.data?.size!! >= 7) {
                toast("最多智能设置7个奖品")
                return@onClick
            }
            // Clearing both indexes makes the next result from either picker append a new row
            // instead of replacing one.
            couponindex = null

            commodityindex = null
            AddPrizeDialog(this).show()
        }
        tv_publish1?.onClick {
            startActivityForResult<EventWinningRateActivity>(321, "listdata" to data)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                124 -> {
                    if(commodityindex!=null){
                        // Editing removes the old row and appends the new one, so an edited prize
                        // moves to the end of the list; commodityindex is not cleared here and
                        // stays set until the next add or edit.
                        adapter?.data!!.removeAt(commodityindex!!)
                    }
                    val model = data?.getSerializableExtra("bundle_event") as PrizesModel
                    adapter?.data?.add(model)
                    adapter?.notifyDataSetChanged()
                }
                123 -> {
                    if(couponindex!=null){
                        adapter?.data!!.removeAt(couponindex!!)
                    }
                    // A coupon comes back as an event bean and is turned into a prize of type 0;
                    // rows of type 0 show a fixed coupon icon, so the empty cover is never
                    // displayed.
                    val event = data?.getSerializableExtra("bundle_event") as EventListBean.EventBean
                    val model = PrizesModel()
                    model.bactivityId=event.id
                    model.type = 0
                    model.name = "优惠券"
                    model.count = event.count
                    model.cover = ""
                    adapter?.data?.add(model)
                    adapter?.notifyDataSetChanged()

                }
                321 -> {
                    // The list returned by the rate screen under "listdata1" is forwarded as
                    // "listdata2", and this screen then closes.
                    val model = data?.getSerializableExtra("listdata1") as ArrayList<PrizesModel>
                    val bundle = Intent().putExtra("listdata2", model)
                    setResult(Activity.RESULT_OK, bundle)
                    finish()
                }
            }

        }
    }

    var couponindex: Int? = null
    var commodityindex: Int? = null

    override fun setParams() {
        data = intent.getSerializableExtra("listdata") as ArrayList<PrizesModel>
        title = "设置奖品"
        ContentLayoutId = R.layout.activity_even_seeting_coupon
    }


    private fun getAdapter(): BaseQuickAdapter<PrizesModel, BaseViewHolder>? {

        return object :
            BaseQuickAdapter<PrizesModel, BaseViewHolder>(R.layout.item_seeting_coupon) {
            override fun convert(helper: BaseViewHolder?, item: PrizesModel?) {
                if (item?.type == 0) {
                    GlideLoaderUtils.loadImage(
                        mContext,
                        helper?.getView<ImageView>(R.id.iv_plan1),
                        R.mipmap.icon_yhq
                    )
                } else {
                    GlideLoaderUtils.loadImage(
                        mContext,
                        helper?.getView<ImageView>(R.id.iv_plan1),
                        item?.cover
                    )
                }
                helper?.setText(R.id.tv_shebei_name1, item?.name)
                // count is forced non-null here, so binding a prize without a count throws.
                helper?.setText(R.id.prize_num_tv, "奖品数量：${item?.count!!}")

                helper?.getView<TextView>(R.id.tv_del1)?.onClick {

                    val congfig = TipsDialog.TipsCongfig()
                    congfig.tip = "删除"
                    congfig.title = "确认删除活动吗？"
                    congfig.tipsCallBack = TipsDialog.TipsCallBack {
                        when (it) {
                            1 -> {
                                // adapterPosition is read when the user confirms, so it gives the
                                // row's current place even after earlier deletions; only callback
                                // value 1 deletes.
                                this@EvenSeetingCouponActivity.adapter?.data?.removeAt(helper.adapterPosition)
                                this@EvenSeetingCouponActivity.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                    TipsDialog.getInstance(this@EvenSeetingCouponActivity, congfig).show()
                }
                helper?.getView<TextView>(R.id.edit_v_tv)?.onClick {
                    if (item?.type == 0) {
                        // The coupon picker gets no item, and the stored row index alone lets its
                        // result replace this row; other prizes pass the item so the add screen
                        // can prefill it.
                        couponindex = helper.adapterPosition
                        startActivityForResult<EventSelectCouponActivity>(123)
                    } else {
                        commodityindex = helper.adapterPosition
                        startActivityForResult<EventAddprizeActivity>(
                            124,
                            "listdata" to item!!
                        )
                    }
                }
            }
        }
    }
}
