/*
 * Feeds BannerModel items to a youth banner carousel. onCreateHolder inflates item_banner for each
 * page, and BannerDataHolder looks up its description, title and image views once. onBindView then
 * fills those views from each model and loads the model's url through GlideLoaderUtils. The given
 * ArrayList is copied with toMutableList before it reaches the base adapter.
 */
package com.store.android.biz.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.store.android.biz.R
import com.store.android.biz.model.BannerModel
import com.youth.banner.adapter.BannerAdapter

import core.library.com.Utils.GlideLoaderUtils

class BannerDataAdapter(data: ArrayList<BannerModel>) : BannerAdapter<BannerModel, BannerDataAdapter.BannerDataHolder>(data.toMutableList()) {

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerDataHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_banner, parent, false)
        return BannerDataHolder(view)
    }

    override fun onBindView(holder: BannerDataHolder?, data: BannerModel?, position: Int, size: Int) {
        // A null model leaves the holder as it was. A null holder turns every assignment into a
        // no-op through the safe calls.
        if(data!=null){
            holder?.tvDesc?.text = data?.desc
            holder?.tvTitle?.text = data?.title
            GlideLoaderUtils.loadImage(holder?.itemView?.context, holder?.ivBanner, data?.url)
        }
    }

    class BannerDataHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null when item_banner lacks the id, which is why these fields are
         * nullable.
         */
        var tvDesc: TextView? = itemView.findViewById(R.id.tv_desc)
        var tvTitle: TextView? = itemView.findViewById(R.id.tv_title)
        var ivBanner: ImageView?= itemView.findViewById(R.id.iv_banner)
    }
}
