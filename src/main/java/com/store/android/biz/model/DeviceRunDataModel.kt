/*
 * Models a device run-data response as nested levels: BaseModel, then data as TotalData with
 * totals and info, then a records list of RunDataBean. Each record reports its own type as its
 * item type for a multi-type list adapter.
 */
package com.store.android.biz.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import core.library.com.model.BaseModel
import java.io.Serializable

class DeviceRunDataModel : BaseModel() {
    var data:TotalData?=null

    class TotalData : Serializable{
        var total:String?=null
        var advertNumber:String?=null
        var playNumber:String?=null
        var info:InfoData?=null
    }

    class InfoData : Serializable{
        var records:ArrayList<RunDataBean>?=null
    }

    class RunDataBean:MultiItemEntity,Serializable{

        /**
         * The adapter reads the layout kind from the mutable type field, which defaults to 0, so
         * set type before the list is shown.
         */
        override fun getItemType(): Int = type

        var type:Int = 0
        var month:String?=null
        //时间
        var day:String?=null
        //人数
        var personTime:Int?=null
        //时间
        var duration:String?=null
        //统计播放次数
        var countPlayNumber:Int?=null
        //广告次数
        var advertNumber:Int?=null

        /**
         * A text value, unlike the Int counters beside it.
         */
        var money:String?=null
        //开始时间
        var startDateTime:String?=null
        //结束时间
        var endDateTime:String?=null
        //开始时间
        var startTime:String?=null
        //结束时间
        var endTime:String?=null
    }


}
