/*
 * Collects a prize image, name and quantity and returns them as a type 2 PrizesModel under
 * "bundle_event". The image comes from BaseUtil's camera-or-gallery dialog, whose result (request
 * 321) sets path and the preview. When started with an existing prize under "listdata", init fills
 * the fields and path from it, so the prize can be saved without picking a new image.
 */
package com.store.android.biz.ui.activity.main.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.store.android.biz.R
import com.store.android.biz.model.PrizesModel
import com.store.android.biz.utils.BaseUtil
import core.library.com.Utils.GlideLoaderUtils
import core.library.com.base.BaseActivity
import kotlinx.android.synthetic.main.activity_event_addprize.*
import org.jetbrains.anko.onClick

class EventAddprizeActivity : BaseActivity() {

    var itemData:PrizesModel?=null

    var path: String? = null


    override fun init(savedInstanceState: Bundle?) {

        activityimg1.onClick {
            BaseUtil.showSelectCameraOrPickerDialog(this@EventAddprizeActivity, 321)
        }

        add_prize_img_btn.onClick {

            // Checks run in the order image, name, count; the first empty one shows its toast and
            // nothing is returned.
            if (path == null || path!!.isEmpty()) {
                toast("商品图不能为空 ")
                return@onClick
            }
            if (action_name2.text.toString().isEmpty()) {
                toast("活动名称不能为空 ")
                return@onClick
            }
            if (start_time_tv2.text.toString().isEmpty()) {
                toast("奖品数量不能为空 ")
                return@onClick
            }
            val model = PrizesModel()
            model.type = 2
            model.name = action_name2.text.toString()
            model.count = start_time_tv2.text.toString().toInt()
            model.cover = path

            val data = Intent().putExtra("bundle_event", model)

            setResult(Activity.RESULT_OK, data)
            finish()
        }
        // Prefilling path from the cover lets the image check pass for an edited prize.
        if (itemData != null) {
            action_name2.setText(itemData?.name)
            start_time_tv2.setText(itemData?.count!!.toString())
            path = itemData?.cover
            GlideLoaderUtils.loadImage(
                this,
                activityimg1,
                itemData?.cover
            )
        }

    }
    //相册
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (resultCode == Activity.RESULT_OK && requestCode == 321) {
            // Only the first selected entry is used; a missing list leaves path null, which the
            // save check rejects.
            val select = data?.getStringArrayListExtra("selectItems")
            path = select?.get(0)
            GlideLoaderUtils.loadImage(this, activityimg1, select?.get(0))
        }


    }

    override fun setParams() {

        itemData = intent.getSerializableExtra("listdata") as PrizesModel?
        title="添加现场奖品"
        ContentLayoutId=R.layout.activity_event_addprize
    }

}
