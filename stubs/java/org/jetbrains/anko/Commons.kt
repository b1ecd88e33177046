// Stand-in for Anko (org.jetbrains.anko, anko-commons): the View, Context and Activity helpers the app calls.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import org.jetbrains.anko.internals.AnkoInternals

fun View.onClick(l: (v: View?) -> Unit) = setOnClickListener { v -> l(v) }

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivityForResult(this, T::class.java, requestCode, params)

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

fun Context.toast(message: Int): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> Activity.find(@IdRes id: Int): T = findViewById<View>(id) as T

var TextView.textColor: Int
    get() = currentTextColor
    set(v) = setTextColor(v)

/**
 * Reading this property throws UnsupportedOperationException in this stub. Anko's getter throws
 * its own AnkoException instead. The same holds for backgroundResource below.
 */
var View.backgroundColor: Int
    get() = throw UnsupportedOperationException("backgroundColor can only be set")
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource can only be set")
    set(v) = setBackgroundResource(v)

var View.enabled: Boolean
    get() = isEnabled
    set(v) = setEnabled(v)
