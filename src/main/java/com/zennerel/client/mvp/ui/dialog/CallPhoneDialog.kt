/*
 * Shows a list of phone numbers passed in through the fragment arguments, and tapping one places a
 * call and closes the dialog. newInstance packs the numbers and a store-label flag into a Bundle,
 * and initView reads them back, fills the adapter and wires up the dismiss handlers. The adapter
 * uses the flag to decide whether the first row carries the store label.
 */
package com.zennerel.client.mvp.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.CallPhoneUtil
import com.zennerel.client.R

class CallPhoneDialog : BaseDialogFragment() {
    val phoneList: MutableList<String> = ArrayList()
    var showStore: Boolean = true

    /**
     * Uses the same layout as ClipCouponDialog, which is why the list is found through the coupon
     * RecyclerView id.
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_clip_coupon
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<TextView?>(R.id.tvTitle)?.text =
            "联系技师"
        // With no arguments or no list under the key, phoneList stays empty and the dialog shows
        // no rows.
        arguments?.getStringArrayList(PHONE_DIALOG_LIST)?.let {
            phoneList.addAll(it)
        }

        // Comparing with true turns a missing Bundle into false, so the label stays hidden unless
        // newInstance set the flag, even though the field starts as true.
        showStore = arguments?.getBoolean(PHONE_DIALOG_STORE) == true
        val adapter = CallPhoneAdapter(showStore)
        requireView().findViewById<RecyclerView?>(R.id.recyclerView_coupon)?.adapter = adapter
        adapter.setList(phoneList)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter1: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Reads the number from the typed CallPhoneAdapter captured above rather than the
                // untyped adapter1 parameter, so getItem yields a String.
                CallPhoneUtil.toCall(context, adapter.getItem(position))
                dismiss()
            }
        })
        // A tap on the outer frame, not only on the close icon, dismisses the dialog.
        requireView().findViewById<FrameLayout?>(R.id.fl_mian)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })
        requireView().findViewById<ImageView?>(R.id.iv_close)
            ?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val PHONE_DIALOG_LIST = "PHONE_DIALOG_LIST"
        const val PHONE_DIALOG_STORE = "PHONE_DIALOG_STORE"
        fun newInstance(
            showStoreLabel: Boolean,
            phoneList: ArrayList<String>
        ): CallPhoneDialog=
             CallPhoneDialog().apply {
                arguments = Bundle()
                arguments?.putBoolean(PHONE_DIALOG_STORE, showStoreLabel)
                arguments?.putStringArrayList(PHONE_DIALOG_LIST, phoneList)
            }
    }

    /**
     * showStore is fixed at construction, so the label rule cannot change for this adapter
     * instance.
     */
    class CallPhoneAdapter(val showStore: Boolean) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bt_phone_list, null) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Only the row at layout position 0 can show the label: with ["a","b"] and showStore
            // true, row 0 shows it and row 1 hides it.
            holder.setText(R.id.tv_phone_number, item)
                .setVisible(
                    R.id.tv_bp_name,
                    holder.layoutPosition == 0 && showStore
                )
        }
    }
}
