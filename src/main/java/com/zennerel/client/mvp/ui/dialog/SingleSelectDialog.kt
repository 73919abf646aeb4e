/*
 * Shows a list of strings as a single-choice popup and reports the tapped position to a listener.
 * The companion's newInstance packs the list, title, x/y offsets and panel width into the
 * arguments Bundle. initView reads them back to size and shift the main panel, preselect the entry
 * equal to the title, and fill the adapter. A tap on an item calls the listener, shows that item
 * in the title and closes the dialog. A tap on the outer frame only closes it. The listener is set
 * separately through setOnSelectListener, which returns the dialog so calls can be chained.
 */
package com.zennerel.client.mvp.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennerel.client.R
import com.zennerel.client.mvp.ui.dialog.adapter.SelectSingeAdapter

/**
 * @Note 单选弹出框
 */
class SingleSelectDialog : BaseDialogFragment() {

    private lateinit var mAdapter: SelectSingeAdapter
    private var selectListener: OnSelectListener? = null
    private var transX = 0f
    private var transY = 0f

    override fun initView() {
        super.initView()

        // The panel width comes from the arguments and the height wraps the content; the block is
        // skipped only when there is no arguments Bundle at all.
        arguments?.getInt(SINGLE_WINDOW_WITH).let {
            if (it != null) {
                requireView().findViewById<RelativeLayout>(R.id.rl_main).apply {
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        width = it
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }
        // The offsets move the panel with translation properties, so the layout's own placement is
        // kept and only shifted.
        transX = arguments?.getFloat(SINGLE_TRANS_X) ?: 0f
        transY = arguments?.getFloat(SINGLE_TRANS_Y) ?: 0f
        requireView().findViewById<RelativeLayout>(R.id.rl_main).translationX = transX
        requireView().findViewById<RelativeLayout>(R.id.rl_main).translationY = transY

        val mSelectName = arguments?.getString(SINGLE_TITLE)
        requireView().findViewById<TextView>(R.id.tv_title)?.text = mSelectName

        val mList = arguments?.getStringArrayList(SINGLE_DATA)

        mAdapter = SelectSingeAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        // Finds the first entry equal to the title, so the current choice is highlighted. For
        // ["A","B","C"] with title "B", selectItem becomes 1; with no match, selectItem is left
        // unchanged.
        var i = 0
        val length = mList?.size ?: 0
        while (i < length) {
            if (mList?.get(i) != mSelectName) {
                i++
                continue
            }
            mAdapter.selectItem = i
            break
        }
        // The list is handed over after selectItem is set, so the first bind already shows the
        // highlight.
        mAdapter.setList(mList)

        mAdapter.setOnItemClickListener { _, _, position ->
            selectListener?.onSelect(position)
            // The title is updated before dismiss; the listener receives only the index, not the
            // string.
            requireView().findViewById<TextView>(R.id.tv_title)?.text = mAdapter.getItem(position)
            dismiss()
        }
        // The outer frame around the panel acts as a tap-outside-to-close area.
        requireView().findViewById<FrameLayout>(R.id.fl_main)?.setOnClickListener {
            dismiss()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_address
    }

    fun setOnSelectListener(listener: OnSelectListener): SingleSelectDialog {
        selectListener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * 选择事件监听接口
     */
    interface OnSelectListener {
        fun onSelect(position: Int)
    }

    companion object {
        const val SINGLE_DATA = "SINGLE_DATA"
        const val SINGLE_TITLE = "SINGLE_TITLE"

        const val SINGLE_TRANS_X = "SINGLE_TRANS_X"
        const val SINGLE_TRANS_Y = "SINGLE_TRANS_Y"

        const val SINGLE_WINDOW_WITH = "SINGLE_WINDOW_WITH"

        /**
         * The key names are shared with initView, so a value put under one key must be read back
         * under the same key.
         */
        fun newInstance(
            mList: ArrayList<String>,
            titleName: String,
            transX: Float,
            tarnsY: Float,
            windowWith: Int
        ): SingleSelectDialog = SingleSelectDialog().apply {
            arguments = Bundle().apply {
                putStringArrayList(SINGLE_DATA, mList)
                putString(SINGLE_TITLE, titleName)
                putFloat(SINGLE_TRANS_X, transX)
                putFloat(SINGLE_TRANS_Y, tarnsY)
                putInt(SINGLE_WINDOW_WITH, windowWith)
            }
        }
    }
}
