/*
 * Binds DateListBean time slots, showing the time text and a bookable or booked label taken from
 * status. Text colour and background come from each item's own clickItem and selectBg fields, not
 * from a position held by the adapter, so callers change those fields and then refresh the list.
 */
package com.zennerel.client.mvp.ui.dialog.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.DateListBean

class SelectUserTimeAdapter : BaseQuickAdapter<DateListBean, BaseViewHolder>(R.layout.item_select_user_time) {
    override fun convert(holder: BaseViewHolder, item: DateListBean) {
        val tvDay = holder.getView<TextView>(R.id.tvDay)
        val tvstate = holder.getView<TextView>(R.id.tvState)
        tvDay.text = item.times
        // Only a status of exactly "yes" counts as bookable; any other value, including null,
        // shows the booked label and grey color_d1 text.
        tvstate.text = if (item.status == "yes") "可约" else "已约"
        if (item.status == "yes") {
            // White text is used only for a slot that is both bookable and clicked; a clicked slot
            // that is already booked keeps grey text.
            if (item.clickItem) {
                holder.setTextColor(R.id.tvDay, context.getResources().getColor(R.color.white))
                holder.setTextColor(R.id.tvState, context.getResources().getColor(R.color.white))

            } else {
                holder.setTextColor(R.id.tvDay, context.getResources().getColor(R.color.color_222))
                holder.setTextColor(R.id.tvState, context.getResources().getColor(R.color.color_222))
            }
        } else {
            holder.setTextColor(R.id.tvDay, context.getResources().getColor(R.color.color_d1))
            holder.setTextColor(R.id.tvState, context.getResources().getColor(R.color.color_d1))
        }
        if (item.clickItem) {
            // A selectBg of 1 to 4 picks one of four highlight shapes; any other value sets
            // nothing, so a reused holder can keep the background of the item it showed before.
            when (item.selectBg) {
                1 -> holder.setBackgroundResource(com.zennerel.jlfty001.android.client.R.id.rl_main, R.drawable.bg_day_time_radius_8_ff3535)
                2 -> holder.setBackgroundResource(com.zennerel.jlfty001.android.client.R.id.rl_main, R.drawable.bp_shape_c8_ff3535_reser)
                3 -> holder.setBackgroundResource(com.zennerel.jlfty001.android.client.R.id.rl_main, R.drawable.bp_shape_c8_reser_select_in)
                4 -> holder.setBackgroundResource(com.zennerel.jlfty001.android.client.R.id.rl_main, R.drawable.bp_shape_c8_reser_select_next)
            }
        } else {
            // Every unclicked slot is reset to the white rounded background, whatever its status.
            holder.setBackgroundResource(com.zennerel.jlfty001.android.client.R.id.rl_main, R.drawable.bg_all_radius_10_ffffff)
        }
    }
}
