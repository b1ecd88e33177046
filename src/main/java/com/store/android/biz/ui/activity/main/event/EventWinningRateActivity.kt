/*
 * Lets the user set each prize's winning percentage and hands the edited list back to the caller.
 * setParams reads the prize list from the "listdata" extra, and init shows it in a RecyclerView.
 * Each row's EditText watcher writes its number into that row's PrizesModel.ratio. setratio sums
 * every ratio so the label can show how much of 100 is left. The publish button returns the list
 * as "listdata1" with RESULT_OK.
 */
package com.store.android.biz.ui.activity.main.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R
import com.store.android.biz.model.PrizesModel
import com.store.android.biz.utils.CommonTextWatcher
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import kotlinx.android.synthetic.main.activity_event_winning_rate.*
import java.io.Serializable

/**
 *活动中奖概率
 *
 */
class EventWinningRateActivity:BaseActivity(){
    /**
     * Created in init; the row watchers and setratio read and write prize ratios through its data
     * list.
     */
    private var adapter:BaseQuickAdapter<PrizesModel,BaseViewHolder>? =null
    var data: ArrayList<PrizesModel> =ArrayList<PrizesModel>()
    override fun init(savedInstanceState: Bundle?) {
        adapter = getAdapter()
        coupon_list1.layoutManager=LinearLayoutManager(this@EventWinningRateActivity)
        coupon_list1.adapter=adapter
        adapter?.setNewData(data)

        // Returns the adapter's own list, so the ratios typed into the rows are what the caller
        // receives.
        tv_publish4.setOnClickListener {
            val list1 = adapter?.data
            var intent = Intent()
            intent.putExtra("listdata1", list1 as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }


    }

    override fun setParams() {
        var listdata  =intent.getSerializableExtra("listdata")
         data = (listdata as ArrayList<PrizesModel>)
        title="中奖概率"
        ContentLayoutId =R.layout.activity_event_winning_rate
    }
    /**
     *adapter
     */
    private fun getAdapter(): BaseQuickAdapter<PrizesModel,BaseViewHolder> {

        return object : BaseQuickAdapter<PrizesModel, BaseViewHolder>(R.layout.item_wining_rate) {
            override fun convert(helper: BaseViewHolder?, item: PrizesModel?) {
                // Type 0 prizes show the bundled coupon icon, and every other type loads its cover
                // image.
                if (item?.type==0){
                    GlideLoaderUtils.loadImage(mContext, helper?.getView(R.id.iv_plan2),R.mipmap.icon_yhq)
                }else{
                    GlideLoaderUtils.loadImage(mContext, helper?.getView(R.id.iv_plan2),item?.cover)
                }
                val view1= helper?.getView<EditText>(R.id.edit_ratio)

                (view1?.getTag(R.id.edit_ratio) as? CommonTextWatcher)?.let { view1?.removeTextChangedListener(it) }
                val watcher = object :CommonTextWatcher(){
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)
                        if(s.isNullOrEmpty()){
                            adapter?.data?.get(helper?.adapterPosition!!)?.ratio=0
                            ratio_all_tv.text=(100-setratio()).toString()
                           return
                        }else{
                            if(s.toString().toInt()>100){
                                // Clearing the text re-enters this watcher through the empty
                                // branch, which also sets the ratio to 0 and refreshes the label.
                                view1?.setText("")
                                adapter?.data?.get(helper?.adapterPosition!!)?.ratio=0
                                ratio_all_tv.text=(100-setratio()).toString()
                                return

                            }else{
                                adapter?.data?.get(helper?.adapterPosition!!)?.ratio=s.toString().toInt()
                                // the total of all ratios may not exceed 100
                                if(100-setratio()<0){
                                   view1?.setText("")
                                    adapter?.data?.get(helper?.adapterPosition!!)?.ratio=0
                                    ratio_all_tv.text=(100-setratio()).toString()
                                    toast("剩余${(100-setratio())}%可设置")

                                    return
                                }else{
                                    ratio_all_tv.text=(100-setratio()).toString()
                                }
                            }

                        }

                    }

                }
                view1?.addTextChangedListener(watcher)
                view1?.setTag(R.id.edit_ratio, watcher)
                // The watcher is attached before this setText, so loading the saved ratio also
                // runs it and refreshes the remaining-percentage label.
                view1?.setText(item?.ratio!!.toString())
                helper?.setText(R.id.prize_num_tv1,"奖品数量：${item?.count!!}")


            }

        }

    }
    /**
     * Adds up the ratio of every prize in the adapter; it returns 0 when the adapter is not yet
     * set or the list is empty.
     */
    fun setratio():Int{
        var ratio=0
        adapter?.data?.forEach {
           ratio+=it.ratio
        }
        return ratio
    }



    override fun onBackPressed() {
        super.onBackPressed()
    }
}
