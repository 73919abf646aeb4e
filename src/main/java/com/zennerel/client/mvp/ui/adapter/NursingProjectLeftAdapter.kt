/*
 * Renders the left category column from LeftTitleBean rows, giving header rows and child rows
 * different text size, weight, colour, dividers and background shapes. Selection lives in each
 * bean's selectItem flag. setSelectPosition sets that flag on exactly one bean and redraws the
 * list.
 */
package com.zennerel.client.mvp.ui.adapter

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R

/**
 * 服务类目
 */
class NursingProjectLeftAdapter :
    BaseQuickAdapter<LeftTitleBean, BaseViewHolder>(R.layout.item_nursing_project_left_child) {

    override fun convert(helper: BaseViewHolder, item: LeftTitleBean) {
        helper.setText(R.id.tv_title, item.title)
            .setGone(R.id.v_lines, !item.isHeader)
        // The last row always hides the lower divider v_lines1, even when showBottomLine is true;
        // other rows show it only when showBottomLine is set.
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.v_lines1, true)
        } else {
            helper.setGone(R.id.v_lines1, !item.showBottomLine)
        }
        val title = helper.getView<TextView>(R.id.tv_title)
        if (item.isHeader) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            title.paint.isFakeBoldText = true
            helper.setGone(R.id.v_lines, false)
            title.setTextColor(ContextCompat.getColor(context, R.color.color_222))
        } else {
            helper.setGone(R.id.v_lines, true)
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            // selectItem only affects child rows; a header keeps its fixed 14sp bold dark style
            // even if selected.
            if (item.selectItem) {
                title.setTextColor(ContextCompat.getColor(context, R.color.c_main))
                title.paint.isFakeBoldText = true
            } else {
                title.setTextColor(ContextCompat.getColor(context, R.color.home_manage_text))
                title.paint.isFakeBoldText = false
            }
        }
        if (item.isHeader) {
            helper.setBackgroundResource(R.id.rl_main, R.drawable.bg_shape_top_left_and_right_radius5)
        } else {
            // Child rows with showBottomLine get rounded bottom corners, matching the rounded top
            // corners that headers get; other child rows use a plain white background.
            if (item.showBottomLine) {
                helper.setBackgroundResource(R.id.rl_main, R.drawable.bg_shape_bottom_left_and_right_radius5)
            } else {
                helper.setBackgroundResource(R.id.rl_main, R.drawable.bg_shape_white_bg)
            }
        }
    }

    /**
     * position must be a valid index into data. Every bean is cleared first, so only one remains
     * selected, and notifyDataSetChanged then rebinds all rows so the colour and weight change
     * shows.
     */
    fun setSelectPosition(position: Int) {
        for (bean in data) {
            bean.selectItem = false
        }
        data[position].selectItem = true
        notifyDataSetChanged()
    }
}
