/*
 * Shows a title and a message in a DialogFragment whose window spans the display width, with the
 * alignment value as its gravity. The constructor values live in fields, are written to the saved
 * state bundle and are read back in onCreate, so a dialog the system rebuilds shows the same
 * content. onCreateView inflates mParentView, onViewCreated fills it, and onStart sizes the window
 * once the dialog exists.
 */
package com.store.android.biz.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.store.android.biz.R

class MessagePermissionsDialog constructor(private var title: String? = null,
                                           private var message: SpannableStringBuilder? = null,
                                           private var cancelable: Boolean = false,
                                           private var alignment : Int = Gravity.TOP)
   : DialogFragment() {

    private lateinit var mParentView : View

    /***本地字符串**/
    constructor(title: String? = null,
                message: String? = null,
                cancelable: Boolean = false,
                alignment: Int = Gravity.TOP) : this(title, message?.let { SpannableStringBuilder(it) }, cancelable, alignment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog rebuilt by the system comes back through the no-argument constructor.
        savedInstanceState?.let { state ->
            title = state.getString(KEY_TITLE)
            // The message is wrapped again so it fits the SpannableStringBuilder field type.
            // Missing keys fall back to null, false and Gravity.TOP, which match the constructor
            // defaults.
            message = state.getCharSequence(KEY_MESSAGE)?.let { SpannableStringBuilder(it) }
            cancelable = state.getBoolean(KEY_CANCELABLE, false)
            alignment = state.getInt(KEY_ALIGNMENT, Gravity.TOP)
        }
        // setStyle is called here because it has to run before the fragment creates its dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MessageNoticeDialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_TITLE, title)
        outState.putCharSequence(KEY_MESSAGE, message)
        outState.putBoolean(KEY_CANCELABLE, cancelable)
        outState.putInt(KEY_ALIGNMENT, alignment)
    }

    override fun onStart() {
        super.onStart()
        // The window's width is set to the display's pixel width and its gravity to alignment.
        // Clearing FLAG_NOT_FOCUSABLE lets the window take focus.
        val window = dialog!!.window!!
        val windowParams = window.attributes
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        windowParams.gravity = alignment
        windowParams.width = dm.widthPixels
        window.attributes = windowParams
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mParentView = layoutInflater.inflate(R.layout.dialog_message_permiss,container,false)
        return mParentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
        // alignment also sets the text gravity, so Gravity.TOP places both the window and the text
        // at the top. LinkMovementMethod lets clickable spans in the message respond to taps, and
        // the transparent highlight removes the tint a tap would leave.
        mParentView.findViewById<TextView>(R.id.tv_message_p).apply {
            text = message
            gravity = alignment
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
        }
        mParentView.findViewById<TextView>(R.id.tv_title_p).text = title
    }

    fun show(fragmentManager: FragmentManager) {
        // Does nothing when a fragment tagged TAG is already visible, so repeated calls do not
        // stack copies. A fragment that is added but not yet visible does not block a second show.
        if (fragmentManager.findFragmentByTag(TAG)?.isVisible == true) return
        show(fragmentManager, TAG)
    }

    companion object {
        val TAG: String = MessagePermissionsDialog::class.java.simpleName
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_CANCELABLE = "cancelable"
        private const val KEY_ALIGNMENT = "alignment"
    }
}
