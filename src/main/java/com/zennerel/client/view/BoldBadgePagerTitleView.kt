/*
 * A badge pager title that bolds its inner title text when its tab is selected and sets it back to
 * normal weight when deselected. Each change runs after the base class has handled the same event.
 */
package com.zennerel.client.view

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class BoldBadgePagerTitleView(context: Context?) : BadgePagerTitleView(context) {
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        // Only a TextView inner title changes weight; any other inner view keeps the base class
        // behaviour.
        if (innerPagerTitleView != null && innerPagerTitleView is TextView) {
            (innerPagerTitleView as TextView).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        if (innerPagerTitleView != null && innerPagerTitleView is TextView) {
            (innerPagerTitleView as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

}
