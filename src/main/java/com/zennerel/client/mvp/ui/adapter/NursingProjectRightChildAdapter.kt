/*
 * Binds one service card: title, selling price, sold count and cover image, with list_store as the
 * default picture. Below these, a horizontal strip of tags comes from a TextTagAdapter filled with
 * serTag.
 */
package com.zennerel.client.mvp.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.SpecialColumnSerBean
import com.zennerel.client.utils.ImageHelper

/**
 * 服务类目
 */
class NursingProjectRightChildAdapter :
    BaseQuickAdapter<SpecialColumnSerBean, BaseViewHolder>(R.layout.item_nursing_project_right_child) {

    override fun convert(helper: BaseViewHolder, item: SpecialColumnSerBean) {
        helper.setText(R.id.tvProjectTitle, item.serName)
            .setText(R.id.tvPrice, item.sellingPrice)
            .setText(R.id.tvSold, "已售${item.saleNum}")
        ImageHelper.displayDef(helper.getView(R.id.ivAvatar), item.serCoverPic, R.drawable.list_store)
        val rvTag = helper.getView<RecyclerView>(R.id.rvTag)
        // The layout manager and tag adapter are rebuilt on each bind, replacing whatever a
        // recycled card held.
        rvTag.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val tagAdapter = TextTagAdapter()
        rvTag.adapter = tagAdapter
        tagAdapter.setList(item.serTag)
    }
}
