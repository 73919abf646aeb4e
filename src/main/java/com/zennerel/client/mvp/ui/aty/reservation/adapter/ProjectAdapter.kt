/*
 * Renders one purchasable service package per row (cover, name, price, duration, tag and selected
 * count), followed by two nested lists, one of sub-services and one of products, each with an
 * optional hint header. Both nested lists get new adapters and click listeners on every bind. A
 * tap toggles selectItem on the child bean, counts the ticked children and undoes the toggle once
 * the count passes the package limit. Accepted taps are reported through clickListener with the
 * package row's position.
 */
package com.zennerel.client.mvp.ui.aty.reservation.adapter

import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.tools.StringUtils
import com.zennerel.baselib.utils.T
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ServiceProjectList
import com.zennerel.client.utils.ImageHelper

/**
 * clickItem only picks the red or grey backgrounds of the remove and add buttons. clickListener
 * may be null, in which case accepted taps are only redrawn.
 */
class ProjectAdapter(
    val clickItem: Boolean = true ,
    var clickListener: ServiceProjectAdapter.OnChildClickListener? = null
) :
    BaseQuickAdapter<ServiceProjectList, BaseViewHolder>(R.layout.item_purchase_layout, null) {
    override fun convert(holder: BaseViewHolder, item: ServiceProjectList) {
        ImageHelper.display1Vs1(holder.getView<ImageView>(com.zennerel.jlfty001.android.client.R.id.ivLogo), item.serCoverPic)


        val projectHint = holder.getView<TextView>(R.id.tvHintXm)
        val productHint = holder.getView<TextView>(R.id.tvHintCp)
        // The checks run in order, so a package with isMselectN "1" gets the choose-N text even
        // when serSubType is "9". An empty subServiceList always clears and hides the hint.
        if (!item.subServiceList.isNullOrEmpty()) {
            if (item.isMselectN == "1") {
                projectHint.gravity = Gravity.CENTER
                // Example: mMumber "5" and nNumber "2" give a prompt to choose 2 of the 5 listed
                // projects.
                projectHint.text = "请在下面${item.mMumber}个项目中选择 ${item.nNumber} 个项目"
                holder.setTextColorRes(R.id.tvHintXm, R.color.txt_red)
                holder.setBackgroundResource(R.id.tvHintXm, R.color.color_bg_order)
                holder.setGone(R.id.tvHintXm, false)
            } else if (item.serSubType == "9") {
                projectHint.gravity = Gravity.CENTER
                // Type "9" packages show a combination count taken from cardCount instead of a
                // per-item limit.
                holder.setText(R.id.tvHintXm, "以下项目任意组合${item.cardCount}次")
                holder.setTextColorRes(R.id.tvHintXm, R.color.txt_red)
                holder.setBackgroundResource(R.id.tvHintXm, R.color.color_bg_order)
                holder.setGone(R.id.tvHintXm, false)
            } else if (item.isMselectN == "0") {
                projectHint.gravity = Gravity.CENTER_VERTICAL
                projectHint.text = "包含项目："
                holder.setTextColorRes(R.id.tvHintXm, R.color.color_222)
                holder.setBackgroundColor(R.id.tvHintXm, Color.WHITE)
                holder.setGone(R.id.tvHintXm, false)
            } else {
                projectHint.text = ""
                holder.setGone(R.id.tvHintXm, true)
            }

        } else {
            projectHint.text = ""
            holder.setGone(R.id.tvHintXm, true)
        }

        // The product hint follows the same scheme with the Pro-suffixed fields, but has no
        // serSubType case.
        if (!item.salProductList.isNullOrEmpty()) {
            if (item.isMselectNPro == "1") {
                productHint.gravity = Gravity.CENTER
                productHint.text = "请在下面${item.mMumberPro}个产品中选择 ${item.nNumberPro} 个产品"
                holder.setTextColorRes(R.id.tvHintCp, R.color.txt_red)
                holder.setBackgroundResource(R.id.tvHintCp, R.color.color_bg_order)
                holder.setGone(R.id.tvHintCp, false)
            } else if (item.isMselectNPro == "0") {
                productHint.text = "包含产品："
                productHint.gravity = Gravity.CENTER_VERTICAL
                holder.setTextColorRes(R.id.tvHintCp, R.color.color_222)
                holder.setBackgroundColor(R.id.tvHintCp, Color.WHITE)
                holder.setGone(R.id.tvHintCp, false)
            } else {
                holder.setText(R.id.tvHintCp, "")
                holder.setGone(R.id.tvHintCp, true)
            }
        } else {
            productHint.text = ""
            holder.setGone(R.id.tvHintCp, true)
        }
        // strTime stays empty when serTime is null, empty or "0", while "45" gives a 45-minute
        // label. Visibility below also checks serExpiry, so the view can be visible with empty
        // text.
        var strTime = ""
        if (!item.serTime.isNullOrEmpty() && item.serTime != "0") {
            strTime = String.format("服务时长：%s分钟", item.serTime)
        }
        // The divider is hidden on the row whose layout position equals the last data index, and
        // the tag view is hidden when serTypeTag is empty.
        holder.setText(com.zennerel.jlfty001.android.client.R.id.tvName, item.serName)
            .setText(R.id.tvSerTypeTag, item.serTypeTag)
            .setText(com.zennerel.jlfty001.android.client.R.id.tvMoney, "¥" + item.sellingPrice)
            .setText(com.zennerel.jlfty001.android.client.R.id.tvTime, strTime)
            .setVisible(com.zennerel.jlfty001.android.client.R.id.tvTime, !item.serExpiry.isNullOrEmpty() || !item.serTime.isNullOrEmpty())
            .setText(R.id.tvNum, item.selectNum.toString())
            .setGone(R.id.v_lines, holder.layoutPosition == data.size - 1)
            .setGone(R.id.tvSerTypeTag, item.serTypeTag.isNullOrEmpty())

        // Checkboxes show only in choose-N mode, because the child adapter hides its icon when its
        // first argument is true. The per-item usage count is hidden for type "9" packages.
        val projectChildAdapter = ProjectChildAdapter(item.isMselectN != "1" , item.serSubType == "9")
        val rvChild = holder.getView<RecyclerView>(R.id.rvProjectChild)
        projectChildAdapter.setList(item.subServiceList)
        rvChild.adapter = projectChildAdapter
        // The limit is checked after toggling. With nNumber "2" and two already ticked, a third
        // tap raises the count to 3, and since 2 < 3 the tap is undone, with a message in choose-N
        // mode. A tap that leaves the count at or under the limit goes to clickItemXm.
        projectChildAdapter.setOnItemClickListener { adapter, view, position ->
            val childItem = projectChildAdapter.getItem(position)
            childItem.selectItem = !childItem.selectItem
            var preTotal = 0
            for (i in projectChildAdapter.data) {
                if (i.selectItem) {
                    preTotal++
                }
            }
            if (StringUtils.stringToInt(item.nNumber) < preTotal) {
                childItem.selectItem = !childItem.selectItem
                if (StringUtils.stringToInt(item.nNumber) > 0) {
                    if (item.isMselectN == "1") { //选项目
                        T.s("该套餐最多可选${item.nNumber}个项目")
                    }
                }
            } else {
                clickListener?.clickItemXm(holder.layoutPosition)
            }
            // Only the tapped child is redrawn here. The parent row is not refreshed.
            projectChildAdapter.notifyItemChanged(position)
        }

        holder.setBackgroundResource(R.id.ivDel, if(clickItem) R.drawable.bg_select_add_radius_10_ff4d4d_left else R.drawable.bg_select_add_radius_10_bbbbbb_left)
        holder.setBackgroundResource(R.id.ivAdd, if(clickItem) R.drawable.bg_select_add_radius_10_ff4d4d_right else R.drawable.bg_select_add_radius_10_bbbbbb_right)

        val rvProduct = holder.getView<RecyclerView>(com.zennerel.jlfty001.android.client.R.id.rvProduct)
        // Products are selectable only when the list is non-empty and isMselectNPro is "1".
        val productChildAdapter = ProductChildAdapter(
            item.salProductList.isNullOrEmpty().not() && item.isMselectNPro == "1"
        )
        rvProduct.adapter = productChildAdapter
        productChildAdapter.setList(item.salProductList)
        // This uses the same toggle, count and undo logic as the sub-services, checked against
        // nNumberPro and reported through clickItemCp.
        productChildAdapter.setOnItemClickListener { adapter, view, position ->
            val childItem = productChildAdapter.getItem(position)
            childItem.selectItem = !childItem.selectItem

            var preTotal = 0
            for (i in productChildAdapter.data) {
                if (i.selectItem) {
                    preTotal++
                }
            }
            if (StringUtils.stringToInt(item.nNumberPro) < preTotal) {
                childItem.selectItem = !childItem.selectItem
                if (StringUtils.stringToInt(item.nNumberPro) > 0) {
                    if (item.isMselectNPro == "1") { //选产品
                        T.s("该套餐最多可选${item.nNumberPro}个产品")
                    }
                }
            } else {
                clickListener?.clickItemCp(holder.layoutPosition)
            }
            productChildAdapter.notifyItemChanged(position)
        }
    }
}
