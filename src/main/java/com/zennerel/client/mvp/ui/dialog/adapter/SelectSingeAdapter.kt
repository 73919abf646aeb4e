/*
 * Binds plain strings to a single-choice list: the row whose layout position equals selectItem
 * shows the v_select_v marker and red text, and every other row shows dark text; the default -1
 * matches no row.
 */
package com.zennerel.client.mvp.ui.dialog.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R

class SelectSingeAdapter @JvmOverloads constructor(var selectItem: Int = -1) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_sort) {
    /**
     * 排序弹窗适配器
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        val isSelected = holder.layoutPosition == selectItem
        holder.setText(R.id.tv_name, item).setVisible(R.id.v_select_v, holder.layoutPosition == selectItem)
                .setTextColor(R.id.tv_name, Color.parseColor(if (isSelected) "#c6060a" else "#222222"))
    }

}
