/*
 * Binds BeauticianBean items into a fixed horizontal-scroll item layout with load-more support,
 * showing only the avatar and the name.
 */
package com.zennerel.client.mvp.ui.dialog.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.BeauticianBean
import com.zennerel.client.utils.ImageHelper

/**
 * 技师横向滚动列表适配器
 */
class SelectUserAdapter1 : BaseQuickAdapter<BeauticianBean, BaseViewHolder>(R.layout.item_technician_scroll_h), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, bean: BeauticianBean) {
        ImageHelper.display1Vs1(holder.getView(com.zennerel.jlfty001.android.client.R.id.ivUserLogo), bean.btAvatar)
        holder.setText(com.zennerel.jlfty001.android.client.R.id.tvUserName, bean.btName)
        // Selection is shown only by the name colour: select == 1 uses cell_selected and any other
        // value uses color_222; both branches set a colour because holders are reused between
        // items.
        if (bean.select == 1) {
            //设置为选中状态
            holder.setTextColorRes(com.zennerel.jlfty001.android.client.R.id.tvUserName, R.color.cell_selected)
        } else {
            holder.setTextColorRes(com.zennerel.jlfty001.android.client.R.id.tvUserName, R.color.color_222)
        }
    }
}
