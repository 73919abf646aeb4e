/*
 * Binds technician rows for a paged list with load-more support. Each row shows an avatar, falling
 * back to a default icon, along with the name, store text, reservation count, good-rating
 * percentage, distance and an optional introduction. A star rating comes last.
 */
package com.zennerel.client.mvp.ui.aty.detail.adapter

import android.widget.ImageView
import android.widget.RatingBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.BtBeans
import com.zennerel.client.utils.ImageHelper

class TechnicianListAdapter :
    BaseQuickAdapter<BtBeans, BaseViewHolder>(R.layout.item_our_technician_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BtBeans) {
        ImageHelper.displayDef(
            holder.getView<ImageView>(R.id.ivAvatar),
            item.btAvatar, R.drawable.icon_beautician
        )
        // Rating and reservation values are joined onto fixed text labels. The introduction row is
        // hidden when staffDesc is null or empty, so rows without a description collapse.
        holder.setText(R.id.tvBtName, item.btName)
            .setText(R.id.tvBpName, item.bpName)
            .setText(R.id.tvOrderNum, "预约单" + item.btReserveNum)
            .setText(R.id.tvIntroduce, item.staffDesc)
            .setText(R.id.tvGoodScore, "好评率" + item.btGoodScore + "%")
            .setText(R.id.tvDistance, item.distance)
            .setGone(R.id.tvIntroduce, item.staffDesc.isNullOrEmpty())
        // A missing btScore counts as a full "5". A score string that is not a number makes
        // toFloat throw during binding.
        val btScore = item.btScore ?: "5"
        val ratingBar: RatingBar = holder.getView(R.id.ratingBar)
        ratingBar.rating = btScore.toFloat()
    }
}
