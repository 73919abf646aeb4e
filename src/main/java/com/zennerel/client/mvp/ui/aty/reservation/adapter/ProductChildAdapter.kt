/*
 * Binds each product of a service into a row with name, model, quantity and description texts, a
 * selection icon and a nested list of the product's sub-items. Each view is hidden case by case
 * from its empty fields, and the sub-list goes to a separate adapter built afresh on every bind.
 */
package com.zennerel.client.mvp.ui.aty.reservation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ServiceIncludeProBean

class ProductChildAdapter(val clickItem: Boolean = false) :
    BaseQuickAdapter<ServiceIncludeProBean, BaseViewHolder>(R.layout.item_product_child, null) {
    override fun convert(holder: BaseViewHolder, item: ServiceIncludeProBean) {
        holder.setText(R.id.tvServiceName, item.productName)
            .setText(com.zennerel.jlfty001.android.client.R.id.tvServiceTime, "规格：${item.productModel}")
            .setText(R.id.tvSaleNum, "数量：${item.productNum}件")
            .setText(R.id.tvProjectChildText, item.productDesc)
            .setGone(R.id.tvSaleNum, item.productConsumeNum.isNullOrEmpty())
            .setGone(com.zennerel.jlfty001.android.client.R.id.tvServiceTime, item.productModel.isNullOrEmpty())
        // The description shows only for productType "2" with non-empty text; any other type hides
        // it even when a description exists.
        if (item.productType == "2") {
            holder.setGone(R.id.tvProjectChildText, item.productDesc.isNullOrEmpty())
        } else {
            holder.setGone(R.id.tvProjectChildText, true)
        }

        // The icon appears only when the parent made this adapter selectable, and its image
        // follows the bean's selectItem flag, so the tick survives rebinding and recycling.
        holder.setGone(R.id.ivSelect, !clickItem)
        holder.setImageResource(
            R.id.ivSelect,
            if (item.selectItem) R.drawable.icon_chb_sel else R.drawable.icon_btn_radio_def
        )


        val rvChild = holder.getView<RecyclerView>(R.id.rv_child)
        val adapter = com.zennerel.client.mvp.ui.adapter.detail.ProductChildAdapter()
        adapter.setList(item.subList)
        rvChild.adapter = adapter
        if (item.subList == null || item.subList!!.isEmpty()) {
            rvChild.visibility = View.GONE
        } else {
            rvChild.visibility = View.VISIBLE
        }
    }
}
