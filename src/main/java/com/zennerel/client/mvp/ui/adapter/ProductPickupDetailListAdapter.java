/*
 * Lists the goods in a pickup detail. Rows with stock type "3" and a non-empty sub-list (a
 * package), or with stock type "2", get a toggle that expands and collapses extra content. convert
 * resets each row to collapsed and gives it a nested ProductPickupDetailListItemAdapter over the
 * sub-stock list. onItemChildClick, registered in the constructor, flips the toggle's text and
 * arrow. It then shows or hides the description for type "2" rows and the nested list for the
 * others. The toggle's label is the only record of expansion, so a rebind collapses the row again.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.ProductPickUpDetailBean;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.List;

/**
 *  @msg 提货详情商品列表适配器
 */
public class ProductPickupDetailListAdapter extends BaseQuickAdapter<ProductPickUpDetailBean, BaseViewHolder> implements OnItemChildClickListener {

    public ProductPickupDetailListAdapter(@Nullable List<ProductPickUpDetailBean> data) {
        super(R.layout.item_pickup_detail_list, data);
        // Registering the toggle's id makes the library route taps on it to onItemChildClick,
        // which the adapter implements itself.
        addChildClickViewIds(R.id.item_pick_up_detail_list_TvShowOrHidePackageDetail);
        setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view instanceof TextView) {
            TextView tvShowDetail = (TextView) view;
            // Both views are looked up by position through the attached list rather than through a
            // holder, and each is null-checked before use.
            RecyclerView recyclerView = (RecyclerView) adapter.getViewByPosition(position, R.id.item_pick_up_detail_list_RvPackageList);
            TextView tvDesc = (TextView) adapter.getViewByPosition(position, R.id.item_pick_up_detail_list_TvDesc);
            ProductPickUpDetailBean product = getItem(position);
            if (product == null) {
                return;
            }
            // Type "2" rows expand into the description text instead of the nested list.
            boolean isTime = !TextUtil.isEmpty(product.getStockType()) && product.getStockType().equals("2");
            // The label "查看套装内容" marks a collapsed row, so this tap expands it and switches the
            // label to the collapse text and the icon_more_off arrow.
            if (tvShowDetail.getText().toString().equals("查看套装内容")) {
                tvShowDetail.setText("收起套装内容");
                tvShowDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_more_off), null);
                if (isTime) {
                    if (tvDesc != null) {
                        tvDesc.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Any other label means the row is expanded, so it collapses back to the view
                // label and the icon_more_on arrow.
                tvShowDetail.setText("查看套装内容");
                tvShowDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_more_on), null);
                if (isTime) {
                    if (tvDesc != null) {
                        tvDesc.setVisibility(View.GONE);
                    }
                } else {
                    if (recyclerView != null) {
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPickUpDetailBean item) {
        // isPackage needs both type "3" and a non-empty stock list, so a type "3" row with an
        // empty list gets no toggle.
        boolean isPackage = !TextUtil.isEmpty(item.getStockType()) && item.getStockType().equals("3") && item.getStockList() != null && !item.getStockList().isEmpty();
        boolean isTime = !TextUtil.isEmpty(item.getStockType()) && item.getStockType().equals("2");
        // The divider and toggle are hidden unless the row is a package or type "2". Both content
        // views start hidden and the toggle label is reset, so recycled rows always begin
        // collapsed and match what onItemChildClick expects.
        helper.setText(R.id.item_pick_up_detail_list_TvCode, item.getStockSn())
                .setText(R.id.item_pick_up_detail_list_TvName, item.getStockName())
                .setText(R.id.item_pick_up_detail_list_TvStandard, item.getStockModel())
                .setText(R.id.item_pick_up_detail_list_TvAmount, item.getStockNum())
                .setGone(R.id.item_pick_up_detail_list_VDivider2, !(isPackage || isTime))
                .setGone(R.id.item_pick_up_detail_list_TvShowOrHidePackageDetail, !(isPackage || isTime))
                .setGone(R.id.item_pick_up_detail_list_RvPackageList, true)
                .setGone(R.id.item_pick_up_detail_list_TvDesc, true)
                .setText(R.id.item_pick_up_detail_list_TvShowOrHidePackageDetail, "查看套装内容")
                .setText(R.id.item_pick_up_detail_list_TvDesc, item.getStockMealDesc());
        TextView tvShowDetail = helper.getView(R.id.item_pick_up_detail_list_TvShowOrHidePackageDetail);
        tvShowDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_more_on), null);
        ExRecyclerView rvList = helper.getView(R.id.item_pick_up_detail_list_RvPackageList);
        // A new layout manager and nested adapter are created on every bind, replacing whatever
        // the recycled view held. This happens even for rows whose toggle is hidden.
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        ProductPickupDetailListItemAdapter listItemAdapter = new ProductPickupDetailListItemAdapter(item.getStockList());
        rvList.setAdapter(listItemAdapter);
    }
}
