/*
 * Shows a title and a message with tappable links in a full-width dialog placed by alignment. The
 * four settings come in through the constructors, are saved to the instance-state bundle and read
 * back in onCreate, so a dialog recreated by the system keeps them. onStart sizes the window,
 * onCreateView inflates the layout, and onViewCreated fills both text views and applies
 * cancelable.
 */
package core.library.com.widget.selgridView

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
import core.library.com.R

class MessagePermissionsDialog(
    private var title: String? = null,
    private var message: SpannableStringBuilder? = null,
    private var cancelable: Boolean = false,
    private var alignment: Int = Gravity.TOP
) : DialogFragment() {
    private lateinit var mParentView: View

    /**
     * Wraps a plain message in a SpannableStringBuilder; a null message stays null.
     */
    constructor(
        title: String? = null, message: String? = null,
        cancelable: Boolean = false, alignment: Int = Gravity.TOP
    ) : this(title, message?.let { SpannableStringBuilder(it) }, cancelable, alignment)

    /** 禁用了标题栏*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is present only after recreation; its values replace the constructor ones,
        // with Gravity.TOP and not cancelable as fallbacks.
        savedInstanceState?.let { state ->
            title = state.getString(KEY_TITLE)
            message = state.getCharSequence(KEY_MESSAGE)?.let { SpannableStringBuilder(it) }
            cancelable = state.getBoolean(KEY_CANCELABLE, false)
            alignment = state.getInt(KEY_ALIGNMENT, Gravity.TOP)
        }
        setStyle(STYLE_NO_TITLE, R.style.MessageNoticeDialog1)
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
        // By this point the dialog exists, so its window can be resized; the width comes from the
        // activity's default display.
        val window = dialog!!.window
        val wLp = window!!.attributes
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.apply {
            this.getMetrics(dm)
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // alignment sets both this window gravity and the message text gravity in onViewCreated.
        wLp.gravity = alignment
        wLp.width = dm.widthPixels
        window.attributes = wLp
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mParentView = layoutInflater.inflate(R.layout.dialog_message_permiss, container, false)
        return mParentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)

        // mParentView was set in onCreateView, which the fragment runs before this method.
        val messageTextView = mParentView.findViewById<TextView>(R.id.tv_message_p)
        messageTextView.text = message
        messageTextView.gravity = alignment
        // transparent highlight color
        messageTextView.highlightColor = Color.TRANSPARENT
        // Lets clickable spans in the message respond to taps, while the transparent highlight
        // hides the press colour.
        messageTextView.movementMethod = LinkMovementMethod.getInstance()

        val titleTextView = mParentView.findViewById<TextView>(R.id.tv_title_p)
        titleTextView.text = title
    }

    fun show(fragmentManager: FragmentManager) {
        val tag = TAG
        val fragment = fragmentManager.findFragmentByTag(tag)
        // Skips only when a fragment with the same tag is visible; an added but hidden one does
        // not block another show.
        if (fragment?.isVisible == true) {
            return
        }
        super.show(fragmentManager, tag)
    }

    companion object {
        val TAG: String = MessagePermissionsDialog::class.java.simpleName
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_CANCELABLE = "cancelable"
        private const val KEY_ALIGNMENT = "alignment"
    }
}
