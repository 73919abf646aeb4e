/*
 * Shows a message dialog with two buttons, built from strings that newInstance stores in the
 * arguments. initView picks one of two layouts depending on whether a title was given, fills in
 * the texts, and wires both buttons to run their optional listener and then dismiss. Listeners are
 * set through chainable setters and are held only in fields, not in the arguments.
 */
package com.zennerel.client.mvp.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zennerel.client.R

class CommonMsgDialog : BaseDialogFragment() {
    /**
     * Optional; when null, the matching button only dismisses the dialog.
     */
    private var onClickLeftListener: View.OnClickListener? = null
    private var onClickRightListener: View.OnClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_common_msg
    }

    override fun initView() {
        super.initView()
        val title = arguments?.getString(MSG_DIALOG_TITLE)
        // A null or empty title hides the title and shows the single content view. For example,
        // newInstance(null, "Delete?", "No", "Yes") shows only tvContent2 with "Delete?" above the
        // two buttons.
        if (title.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvTitle)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvContent1)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvContent2)?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tvTitle)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvContent1)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvContent2)?.visibility = View.GONE
        }
        // tvTitle gets the title even when it is hidden. Both content views get the same text, so
        // whichever one is visible shows it.
        requireView().findViewById<TextView>(R.id.tvTitle)?.text = title
        requireView().findViewById<TextView>(R.id.tvLeft)?.text = arguments?.getString(MSG_DIALOG_TEXT_LEFT)
        requireView().findViewById<TextView>(R.id.tvRight)?.text = arguments?.getString(MSG_DIALOG_TEXT_RIGHT)
        requireView().findViewById<TextView>(R.id.tvContent1)?.text = arguments?.getString(MSG_DIALOG_CONTENT)
        requireView().findViewById<TextView>(R.id.tvContent2)?.text = arguments?.getString(MSG_DIALOG_CONTENT)
        // The listener runs before dismiss, so it still sees the dialog attached when it is
        // called.
        requireView().findViewById<TextView>(R.id.tvLeft)?.setOnClickListener {
            onClickLeftListener?.onClick(it)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvRight)?.setOnClickListener {
            onClickRightListener?.onClick(it)
            dismiss()
        }
    }

    /**
     * Returns this so the setters chain after newInstance, as in
     * newInstance(...).setOnLeftClickListener(a).setOnRightClickListener(b).
     */
    fun setOnLeftClickListener(listener: View.OnClickListener): CommonMsgDialog {
        onClickLeftListener = listener
        return this
    }

    fun setOnRightClickListener(listener: View.OnClickListener): CommonMsgDialog {
        onClickRightListener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val MSG_DIALOG_TITLE = "MSG_DIALOG_TITLE"
        private const val MSG_DIALOG_CONTENT = "MSG_DIALOG_CONTENT"
        private const val MSG_DIALOG_TEXT_LEFT = "MSG_DIALOG_TEXT_LEFT"
        private const val MSG_DIALOG_TEXT_RIGHT = "MSG_DIALOG_TEXT_RIGHT"
        /**
         * Lets Java callers write CommonMsgDialog.newInstance(...) without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(title: String?, content: String, leftText: String, rightText: String): CommonMsgDialog {
            val commonMsgDialog = CommonMsgDialog()
            commonMsgDialog.arguments = Bundle()
            commonMsgDialog.arguments?.putString(MSG_DIALOG_TITLE, title)
            commonMsgDialog.arguments?.putString(MSG_DIALOG_CONTENT, content)
            commonMsgDialog.arguments?.putString(MSG_DIALOG_TEXT_LEFT, leftText)
            commonMsgDialog.arguments?.putString(MSG_DIALOG_TEXT_RIGHT, rightText)
            return commonMsgDialog
        }
    }
}
