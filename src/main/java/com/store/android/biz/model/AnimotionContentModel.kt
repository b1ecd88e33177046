package com.store.android.biz.model

/**
 * isselect被选中的分类
 */
class AnimotionContentModel(var title:String,val id:Int,var img:Int, var isselect:Boolean=false) {
}
