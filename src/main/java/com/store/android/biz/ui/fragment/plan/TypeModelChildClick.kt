/*
 * Click handler for a TypeModelChildAdapter row, written as a Function1 so it can stand in for a
 * click lambda; it makes the tapped item the only selected one.
 */
package com.store.android.biz.ui.fragment.plan

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.store.android.biz.model.TypeModel2

class TypeModelChildClick(
    private val item: TypeModel2,
    private val adapter: TypeModelChildAdapter,
    private val helper: BaseViewHolder
) :Function1<View?, Unit> {
    override fun invoke(view: View?) {
        // Tapping an already selected item does nothing, so one item stays selected.
        if (!item.isSelect!!) {
            (0..adapter.data.size - 1).forEach {
                adapter.data[it].isSelect = false
            }
            adapter.data[helper.adapterPosition]?.isSelect = true
            adapter.notifyDataSetChanged()
        }
    }
}
