/*
 * Binds group-buy order rows into item_collage_order_list, with paging from LoadMoreModule,
 * filling in the image, state, title, price, member-shortfall text and action label from each
 * CollageOrderListBean. The bean's state string drives each state-dependent choice: convert parses
 * it, getRemainTime picks the deadline field for it, and timeCountDown runs a countdown into the
 * remainder TextView. Countdown managers are kept in a map keyed by that TextView, so a recycled
 * view's old timer is cancelled before a new one starts. setFragment creates the map, so it must
 * be called before rows bind for timers to be recorded; timeCancel stops the recorded timers.
 */
package com.zennerel.client.mvp.ui.frag.collage.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.TextUtil
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.CollageOrderListBean
import com.zennerel.client.mvp.ui.manager.OrderTimeCountManager
import com.zennerel.client.utils.ImageHelper

import java.util.HashMap

class CollageOrderListAdapter :
    BaseQuickAdapter<CollageOrderListBean, BaseViewHolder>(R.layout.item_collage_order_list),
    LoadMoreModule {

    private var mFragment: Fragment? = null
    /**
     * Keys are the reused row views, so the map holds at most one manager per bound TextView.
     */
    private var mTimeCountManagerHashMap: HashMap<TextView, OrderTimeCountManager>? = null

    /**
     * Precondition: remainTime must parse as a Long, since toLong throws otherwise.
     */
    private fun timeCountDown(remainTime: String, timeView: TextView) {
        // Stops the timer left by the previous row bound to this recycled view, so two countdowns
        // never write into one TextView.
        if (mTimeCountManagerHashMap?.get(timeView) != null) {
            mTimeCountManagerHashMap?.get(timeView)?.timeCancel()
        }
        val manager = OrderTimeCountManager()
        manager.timeCount(remainTime.toLong(), true)
        manager.setOnTimeCount(object : OrderTimeCountManager.TimeCountCallback {
            override fun timeCountDown(timeDiff: String?) {
                timeView.text = timeDiff
            }

            // Cancels on expiry but leaves the entry in the map; it is replaced the next time that
            // view is bound.
            override fun timeOut() {
                manager.timeCancel()
            }
        })
        mTimeCountManagerHashMap?.put(timeView, manager)
    }

    /**
     * Picks the deadline field for states "1" to "3"; any other state string yields "0".
     */
    fun getRemainTime(item: CollageOrderListBean): String {
        return when {
            item.state == "1" -> {
                item.collageEndtime.toString()
            }
            item.state == "2" -> {
                item.orderExpire.toString()
            }
            item.state == "3" -> {
                item.drawExpire.toString()
            }
            else -> {
                "0"
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CollageOrderListBean) {
        ImageHelper.display1Vs1(
            holder.getView<ImageView>(R.id.collage_order_list_IvImage),
            item.serCoverPic
        )
        holder.setText(R.id.collage_order_list_TvState, item.stateName)
            .setText(R.id.collage_order_list_TvCampaignTitle, item.serName)
            .setText(
                R.id.collage_order_list_TvAmount,
                TextUtil.getPriceStr(item.sellingPrice, "0.0")
            )

        // An empty state counts as 0, which falls into each else branch below.
        val itemCollageState = if (TextUtil.isEmpty(item.state)) {
            0
        } else {
            item.state?.toInt()
        }

        holder.setVisible(
            R.id.collage_order_list_TvMemberRemaining,
            itemCollageState == 1 || itemCollageState == 2 || itemCollageState == 3
        )
        // For example, state "2" with lackPersonNum 3 shows "差3人成团" (3 more people needed), and
        // state "3" shows "已成团" (group formed).
        holder.setText(
            R.id.collage_order_list_TvMemberRemaining,
            when (itemCollageState) {
                1, 2 -> {
                    String.format("差%s人成团", item.lackPersonNum)
                }
                3 -> {
                    "已成团"
                }
                else -> {
                    ""
                }
            }
        )

        val remainderView = holder.getView<TextView>(R.id.collage_order_list_TvRemainder)
        if (1 == itemCollageState || 2 == itemCollageState || 3 == itemCollageState) {
            remainderView.visibility = View.VISIBLE
        } else {
            remainderView.visibility = View.GONE
        }

        // Runs for every state, not only the visible ones; for a state outside 1 to 3 it counts
        // from the "0" that getRemainTime returns.
        timeCountDown(getRemainTime(item), remainderView)
        // Labels: state 1 invites friends, 2 goes to payment, 3, 5, 7, 8 and 43 view the campaign,
        // 4 views the project, and any other state is blank.
        holder.setText(
            R.id.collage_order_list_TvAction, when (itemCollageState) {
                1 -> {
                    "邀请好友"
                }
                2 -> {
                    "去支付"
                }
                3 -> {
                    "查看活动"
                }
                4 -> {
                    "查看项目"
                }
                5, 7, 8, 43 -> {
                    "查看活动"
                }
                else -> {
                    ""
                }
            }
        )
    }

    fun setFragment(fragment: Fragment) {
        mFragment = fragment
        // Created only once, so repeated calls keep the timers already recorded.
        if (null == mTimeCountManagerHashMap) {
            mTimeCountManagerHashMap = HashMap()
        }
    }

    /**
     * Cancels each recorded timer without removing it from the map.
     */
    fun timeCancel() {
        if (mTimeCountManagerHashMap != null) {
            val iter = mTimeCountManagerHashMap!!.entries.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                val value = entry.value
                if (value != null) {
                    value.timeCancel()
                }
            }
        }
    }
}
