/*
 * Binds each product or service item into a row showing name, spec, quantity and description, and
 * nests a ProductChildAdapter list of the item's sub-items inside the row's rv_child RecyclerView.
 * The textType given at construction is prefixed to every quantity text, so "累计服务" with productNum
 * 3 and productUnit "次" shows "累计服务3次".
 */
package com.zennerel.client.mvp.ui.adapter.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.ServiceIncludeProBean

/**
 * 项目或者产品
 */
class ProductAdapter(var textType:String="累计服务") :
    BaseQuickAdapter<ServiceIncludeProBean, BaseViewHolder>(R.layout.item_detail_service_product) {

    override fun convert(holder: BaseViewHolder, item: ServiceIncludeProBean) {
        holder.setText(R.id.tvServiceName, item.productName).setText(
            R.id.tvServiceTime,
            "规格：" + item.productModel
        )
            .setText(R.id.tvSaleNum, "$textType${item.productNum}${item.productUnit}")
            .setText(R.id.tvProjectChildText, item.productDesc)
            .setGone(R.id.tvSaleNum, item.productConsumeNum.isNullOrEmpty())
            .setGone(R.id.tvServiceTime, item.productModel.isNullOrEmpty())
        // Only items whose productType is exactly "2" may show the description; any other value,
        // including null, hides it whatever productDesc holds.
        if (item.productType != "2") {
            holder.setGone(R.id.tvProjectChildText, true)
        } else {
            holder.setGone(R.id.tvProjectChildText, item.productDesc.isNullOrEmpty())
        }
        val rvChild = holder.getView<RecyclerView>(R.id.rv_child)
        // A fresh child adapter is built on every bind, so a recycled row never keeps a previous
        // item's sub-items.
        val adapter = ProductChildAdapter()
        adapter.setList(item.subList)
        rvChild.adapter = adapter
        if (item.subList.isNullOrEmpty()) {
            rvChild.visibility = View.GONE
        } else {
            rvChild.visibility = View.VISIBLE
        }
    }
}
