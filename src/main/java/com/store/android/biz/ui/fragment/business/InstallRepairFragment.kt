/*
 * Shows a list of eight placeholder rows built from the install repair item layout, with nothing
 * bound into them. An optional Int argument is stored in the arguments bundle by newInstance and
 * read back into param1 when setParams runs, before the layout is inflated.
 */
package com.store.android.biz.ui.fragment.business

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.R

import core.library.com.base.BaseFragment

import kotlin.jvm.JvmStatic

class InstallRepairFragment : BaseFragment() {
    private val ARG_PARAM1 = "param1"

    private var param1: Int? = null

    override fun setParams(): Int {
        arguments?.let {
            // Left null when the fragment has no arguments; getInt returns 0 if the key is absent.
            param1 = it.getInt(ARG_PARAM1)
        }
        return R.layout.fragment_install_repair
    }

    override fun setUpView() {
        val adapter=getInstallRepairAdapter()
        contentView.findViewById<RecyclerView>(R.id.install_reoair_list).layoutManager=LinearLayoutManager(activity)
        contentView.findViewById<RecyclerView>(R.id.install_reoair_list).adapter=adapter
        // Eight empty strings yield eight rows; because convert binds nothing, each row shows the
        // item layout unchanged.
        adapter.setNewData(arrayListOf("","","","","","","",""))
    }

    private fun getInstallRepairAdapter(): BaseQuickAdapter<String, BaseViewHolder> {
        return object : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_install_reoair){
            override fun convert(helper: BaseViewHolder?, item: String?) {

            }

        }

    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment InstallRepairFragment.
         */
        @JvmStatic
        fun newInstance(param1: Int) =
            InstallRepairFragment().apply {
                // ARG_PARAM1 resolves here because apply runs with the new fragment as its
                // receiver, so the same key is used for writing and reading.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
