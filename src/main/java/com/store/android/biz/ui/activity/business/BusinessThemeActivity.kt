/*
 * Shows one business theme. The ThemesBean passed in the intent supplies the title, remark and
 * cover image, and a BusinessListFragment created with the theme id fills the content area. The
 * cover is loaded with Glide and becomes the collapsing toolbar's background once ready.
 */
package com.store.android.biz.ui.activity.business

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.store.android.biz.R
import com.store.android.biz.model.BusinessHome
import com.store.android.biz.ui.fragment.business.BusinessListFragment

import core.library.com.base.BaseActivity

import org.jetbrains.anko.onClick

class BusinessThemeActivity : BaseActivity() {

    var theme: BusinessHome.ThemesBean? = null

    override fun init(savedInstanceState: Bundle?) {
        // The list fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a second list.
        if (savedInstanceState == null) addFragment()
        findViewById<TextView>(R.id.tv_title).text = theme?.name
        findViewById<TextView>(R.id.install_number).text = theme?.remark
        findViewById<ImageView>(R.id.iv_back).onClick {
            finish()
        }
        Glide.with(this).asDrawable().load(theme?.coverUrl)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).background = resource
                    }
                })
    }


    override fun setParams() {
        // The theme comes from the BUNDLE_THEME serializable extra. With no extra it stays null,
        // and the title and remark views are set to null text.
        this.theme = intent.getSerializableExtra(BUNDLE_THEME) as BusinessHome.ThemesBean?
        this.statusBarBgColor = Color.TRANSPARENT
        this.hideTopView = true
        this.ContentLayoutId = R.layout.activity_business_theme
    }


    private fun addFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.contentLayout, BusinessListFragment.newInstance(null, theme?.id.toString()) as Fragment)
        transaction.commit()
    }


    companion object {
        const val BUNDLE_THEME = "theme"
    }
}
