/*
 * Binds a list of day timestamps in milliseconds, showing a month-day label and the weekday, and
 * highlights the row whose layout position equals clickItem.
 */
package com.zennerel.client.mvp.ui.dialog.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.TimeUtils
import com.zennerel.client.R
import com.zennerel.client.utils.TimeUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 技师时间
 */
class SelectUserDayAdapter(var clickItem: Int) : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_select_user_day) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Items are typed Any?, but each one must be a non-null Long; anything else throws at this
        // cast.
        convertDay(holder, item as Long)
    }

    protected fun convertDay(helper: BaseViewHolder, millis: Long) {
        val tvDay = helper.getView<TextView>(R.id.tvDay)
        val tvWeek = helper.getView<TextView>(R.id.tvWeek)
        val format = SimpleDateFormat("MM月dd日", Locale.CHINA)
        tvDay.text = TimeUtils.date2String(Date(millis), format)
        // TimeUtil.getWeek is given seconds, so the milliseconds are divided by 1000 first.
        tvWeek.text = "星期" + TimeUtil.getWeek(millis / 1000)

        // The background and both selected flags follow clickItem; after clickItem changes, the
        // adapter must be notified before rows redraw.
        if (helper.layoutPosition == this.clickItem) {
            helper.setBackgroundResource(com.zennerel.jlfty001.android.client.R.id.rl_main, R.drawable.bg_day_time_radius_8_ff3535)
        } else {
            helper.setBackgroundResource(com.zennerel.jlfty001.android.client.R.id.rl_main, R.drawable.bg_all_radius_10_ffffff)
        }
        tvDay.isSelected = helper.layoutPosition == this.clickItem
        tvWeek.isSelected = helper.layoutPosition == this.clickItem
        // v_lines is hidden only on the first row, so position 0 hides it and position 1 shows it.
        helper.setGone(R.id.v_lines, !(helper.layoutPosition == 0))
    }
}
