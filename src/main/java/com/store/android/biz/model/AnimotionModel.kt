package com.store.android.biz.model

/**
 * isselect被选中的分类
 */
class AnimotionModel(var title:String,var isselect:Boolean=false) {
}
