// Stand-in for Anko (org.jetbrains.anko.sdk15.listeners, anko-sdk15-listeners): View.onClick.
package org.jetbrains.anko.sdk15.listeners

import android.view.View

fun View.onClick(l: (v: View?) -> Unit) = setOnClickListener { v -> l(v) }
