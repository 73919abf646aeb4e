/*
 * Binds technician cards for store details. Each card shows an avatar via ImageHelper with a
 * list_store fallback, the name, the level, the reservation count as "预约 N" and the good-review
 * score as a percentage.
 */
package com.zennerel.client.mvp.ui.adapter.detail

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.BtListBean
import com.zennerel.client.utils.ImageHelper

class StoreDetailUserAdapter : BaseQuickAdapter<BtListBean, BaseViewHolder>(R.layout.item_store_user) {

    override fun convert(holder: BaseViewHolder, item: BtListBean) {
        ImageHelper.displayDef(holder.getView<ImageView>(R.id.ivLogo), item.btAvatar,R.drawable.list_store)
        // The score is shown as it comes, with only "%" appended, so 98 becomes "98%".
        holder.setText(R.id.tvName, item.btName).setText(R.id.btLevel,item.btLevel)
            .setText(R.id.tvAppointment, "预约 ${item.btReserveNum}")
            .setText(R.id.tvGoodScore, "${item.btGoodScore}%")
    }
}
