/*
 * Binds a ReserveAdapterBean into a reservation row showing its cover, name and serTime followed
 * by a minutes suffix. No view is hidden, and serTime is inserted as is.
 */
package com.zennerel.client.mvp.ui.aty.reservation.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.utils.ImageHelper

class ReserveAdapter : BaseQuickAdapter<ReserveAdapterBean, BaseViewHolder>(R.layout.item_reserve_layout,null) {
    override fun convert(holder: BaseViewHolder, item: ReserveAdapterBean) {
        ImageHelper.display1Vs1(holder.getView<ImageView>(com.zennerel.jlfty001.android.client.R.id.ivLogo),item.serCoverPic)
        holder.setText(com.zennerel.jlfty001.android.client.R.id.tvName,item.serName)
            .setText(R.id.tvSerOverTime,"${item.serTime}分钟")

    }

}
