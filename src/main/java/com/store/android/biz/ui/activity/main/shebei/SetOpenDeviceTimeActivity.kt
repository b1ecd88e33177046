/*
 * An Android screen for editing one device's list of daily power-on and power-off time pairs. On
 * start it loads the saved pairs for the facilityId passed in the intent and shows them through a
 * RecyclerView adapter. The adapter's data list is the single working copy that adding, picking,
 * deleting and saving all read and change. Picked times are stored as today's date plus the chosen
 * hour and minute, and rows display them with an HH:mm pattern. Save and back both finish with
 * RESULT_OK and a "lable" extra of 1 when rows remain and 0 when the list is empty.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.store.android.biz.R
import com.store.android.biz.app.App
import com.store.android.biz.model.DailyCollarModel
import com.store.android.biz.model.OpenDeviceDataModel
import com.store.android.biz.model.OpenDeviceTimeModel
import com.store.android.biz.url.HttpUrl
import com.store.android.biz.utils.BaseUtil
import core.library.com.base.BaseActivity
import core.library.com.dialog.DatePickerDialog
import core.library.com.http.HttpRequst
import core.library.com.http.HttpResponse
import core.library.com.http.Method
import core.library.com.widget.wheelview.config.DatePickerConfig
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.activity_set_open_device_time.*
import org.jetbrains.anko.onClick

class SetOpenDeviceTimeActivity: BaseActivity() {
    private var adapterEvent: BaseQuickAdapter<OpenDeviceDataModel, BaseViewHolder>? = null
    /**
     * Read from the "facilityId" extra in setParams; it is both the query key for loading the list
     * and the facilityId stamped on every new row.
     */
    var  facilityId:String?=""
    /**
     * The adapter is attached before Timelist runs, so the later setNewData call has a list to
     * fill.
     */
    override fun init(savedInstanceState: Bundle?) {
        adapterEvent = getAdapter()
        recy_list.layoutManager = LinearLayoutManager(this)
        recy_list.adapter = adapterEvent
        initlister()
        Timelist()
    }

    private fun initlister() {
        add_time.onClick {
            // A new row has empty times and no id. The missing id makes its delete button drop it
            // locally instead of calling the server, and the empty times block saving until both
            // are picked.
            var bean = OpenDeviceDataModel()
            bean.facilityId=facilityId!!
            bean.downTime = ""
            bean.openTime = ""
            adapterEvent?.data?.add(bean)
            adapterEvent?.notifyDataSetChanged()
        }
        tv_save.onClick {
            SaveTimeData()
        }
        baseback_img.onClick {
            onBackPressed()
        }
    }

    override fun setParams() {
        title = "自动开关机设置"
        customReturn = true
        ContentLayoutId = R.layout.activity_set_open_device_time
        facilityId=intent.getStringExtra("facilityId")
    }
    /**
     * Click handlers are bound again on every bind. They capture that row's item and read
     * adapterPosition only when clicked, so the position matches the list as it stands after
     * earlier removals.
     */
    fun getAdapter() = object : BaseQuickAdapter<OpenDeviceDataModel, BaseViewHolder>(R.layout.item_set_opendevice_time) {

        override fun convert(helper: BaseViewHolder?, item: OpenDeviceDataModel?) {
            helper?.getView<TextView>(R.id.del_tv_v)?.onClick {
                    // Unsaved rows are removed locally, saved rows are deleted on the server
                    if (item?.id==null) {
                        data?.removeAt(helper?.adapterPosition!!)
                        notifyDataSetChanged()
                    }else {
                        deleteTime(item!!.id!!,helper?.adapterPosition!!)
                    }

                }

            // Empty times clear the view's text.
            if (!item?.openTime.isNullOrEmpty()) {
                // Stored values are full date-time strings from getCompleteTime; only the hour and
                // minute part is shown.
                helper?.setText(R.id.open_time, BaseUtil.getTimeType("HH:mm", item?.openTime!!))
            } else {
                helper?.setText(R.id.open_time, "")
            }
            if (!item?.downTime.isNullOrEmpty()) {
                helper?.setText(R.id.shutdown_time, BaseUtil.getTimeType("HH:mm", item?.downTime!!))
            } else {
                helper?.setText(R.id.shutdown_time, "")
            }

            helper?.getView<TextView>(R.id.open_time)?.onClick {
                // Type 0 writes the open time and type 1 the shutdown time of the row at this
                // position.
                showDatePicker(0,helper.adapterPosition)
            }
            helper?.getView<TextView>(R.id.shutdown_time)?.onClick {
                showDatePicker(1,helper.adapterPosition)
            }
        }
    }
    //type 0开机 1关机
    fun showDatePicker(type:Int,postion:Int){
        val datePickerDialog = DatePickerDialog(this)
        datePickerDialog.setDatePickerConfig(DatePickerConfig.Builder()
                .setDateModel(-1)     // 日期控制器
                .setTimeModel(0)  // 时间控制器
                .build()
        )
        datePickerDialog.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            if (type == 0) {
               // The hour and minute are joined exactly as the picker passes them, with no padding
               // added here; getCompleteTime then adds today's date and ":00" seconds before the
               // value replaces the field.
               adapterEvent?.data?.get(postion)!!.openTime=getCompleteTime("$hour:$minute")
            } else {
                adapterEvent?.data?.get(postion)!!.downTime=getCompleteTime("$hour:$minute")
            }
            adapterEvent?.notifyDataSetChanged()
        }
        datePickerDialog.show()
    }
    /**
     * The row with this id is removed only after the server answers code 0. index is the adapter
     * position read when delete was tapped.
     */
    fun deleteTime(id:String,index:Int){
        // The id is put into the params_2 map, which is then posted as the request parameters.
        val map=App.app?.params_2
        if (id!=null){
            map?.put("id",id)
        }
        HttpRequst.getInstall().go(HttpUrl.deleteTime, map, null,Method.POST, object : HttpResponse<DailyCollarModel>(){
            override fun onResponse(response: DailyCollarModel?) {
                super.onResponse(response)
                if (response?.code==0){
                    // The row is looked up again by id instead of by the tapped index, because the
                    // list can change while the request is pending. If the row is already gone,
                    // nothing is removed, but the list is still redrawn.
                    val pos = adapterEvent?.data?.indexOfFirst { it.id == id } ?: -1
                    if (pos >= 0) {
                        adapterEvent?.data?.removeAt(pos)
                    }
                    adapterEvent?.notifyDataSetChanged()
                    toast("删除成功")
                }else{
                  toast(response?.message)
                }
            }
            override fun onError(e: Exception?, errorMessage: String?) {
                super.onError(e, errorMessage)
                toast(errorMessage)
            }
        })
    }
    private fun Timelist(){
        val map=App.app?.params_2

        if (facilityId!=null){
            map?.put("facilityId",facilityId!!)
        }
        // On code 0 the returned data replaces the whole adapter list; any other code, or a
        // request error, only shows a toast and leaves the list as it was.
        HttpRequst.getInstall().go(HttpUrl.facilityTime_list, map, null,Method.POST, object : HttpResponse<OpenDeviceTimeModel>(){
            override fun onResponse(response: OpenDeviceTimeModel?) {
                super.onResponse(response)
             if (response?.code==0){
             adapterEvent?.setNewData(response.data)
             } else{
                 toast(response?.message)
               }
            }
            override fun onError(e: Exception?, errorMessage: String?) {
                super.onError(e, errorMessage)
                toast(errorMessage)
            }
        })
    }

    override fun onBackPressed() {
        Logger.e("=========onBackPressed")
        val intent=Intent()
        // The check is also true when the adapter is null, because null is not equal to 0, so that
        // case reports 1.
        if (adapterEvent?.data?.size!=0){
            intent.putExtra("lable",1)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }else{
            intent.putExtra("lable",0)
            setResult(Activity.RESULT_OK,intent)
           finish()
        }
    }
   private fun SaveTimeData(){
       // An empty list finishes at once with lable 0 and shows the success toast without
       // contacting the server.
       if (adapterEvent?.data?.size==0){
           toast("保存成功")
           val intent=Intent()
           intent.putExtra("lable",0)
           setResult(Activity.RESULT_OK,intent)
           finish()
       }else{
           var openTimeNull=false
           var downTimeNull=false
           // Every row is checked, and a flag is set if any row lacks a time. Open times are
           // reported first, so at most one toast appears, and the request is skipped.
           adapterEvent?.data?.forEach {
               if (it.openTime.isNullOrEmpty()){
                   openTimeNull=true
               }
               if (it.downTime.isNullOrEmpty()){
                   downTimeNull=true
               }
           }
           if (openTimeNull){
               toast("开机时间不能为空")
               return
           }
           if (downTimeNull){
               toast("关机时间不能为空")
               return
           }
         // The whole adapter list, including new rows that have no id, is sent as a JSON body. The
         // screen finishes only on code 0; otherwise it stays open with the server's message.
         HttpRequst.getInstall().go(HttpUrl.facilityTime_save, adapterEvent?.data, null,Method.POST,"json", object : HttpResponse<OpenDeviceTimeModel>(){
             override fun onResponse(response: OpenDeviceTimeModel?) {
                 super.onResponse(response)
                 if (response?.code==0){
                     toast("保存成功")
                     val intent=Intent()
                     intent.putExtra("lable",1)
                     setResult(Activity.RESULT_OK,intent)
                     finish()
                 } else{
                     toast(response?.message)
                 }
             }
             override fun onError(e: Exception?, errorMessage: String?) {
                 super.onError(e, errorMessage)
                 toast(errorMessage)
             }
         })
       }
   }
    /**
     * For example, "14:30" becomes today's date in yyyy-MM-dd form, a space, then "14:30:00".
     */
    private fun getCompleteTime(time: String): String {
        return dateToStrYMD(Date()) + " " + time + ":00"
    }
    fun dateToStrYMD(date: Date?):String {
        // A new formatter is built on each call, using the device's default locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return sdf.format(date)
    }
}
