/*
 * Offers two ways to create a work: jump_view opens TemplateCenterActivity and jump_view1 opens
 * UploadWorkActivity. setParams supplies the screen title and layout.
 */
package com.store.android.biz.ui.activity.release.poster

import android.os.Bundle
import com.store.android.biz.R
import core.library.com.base.BaseActivity
import kotlinx.android.synthetic.main.activity_create_works.*
import org.jetbrains.anko.onClick
import org.jetbrains.anko.startActivity

class CreateWorksActivity : BaseActivity() {

    override fun init(savedInstanceState: Bundle?) {
        jump_view.onClick {
            startActivity<TemplateCenterActivity>()

        }
        jump_view1.onClick {
            startActivity<UploadWorkActivity>()


        }
    }

    override fun setParams() {
        title = "创建作品 "
        ContentLayoutId = R.layout.activity_create_works
    }


}
