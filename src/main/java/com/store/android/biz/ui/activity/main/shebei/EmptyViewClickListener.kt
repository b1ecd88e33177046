/*
 * A shared click handler that does nothing, for any (View) -> Unit.
 */
package com.store.android.biz.ui.activity.main.shebei

import android.view.View

object EmptyViewClickListener:(View) -> Unit {
    override fun invoke(p1: View) {

    }
}
