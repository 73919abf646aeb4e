/*
 * Shows sections, each with a title and a nested RecyclerView of services driven by a
 * HomeServiceListItemAdapter. The outer adapter listens to child clicks on its own rows and opens
 * HotProjectListActivity for the section. It is also the item-click listener of every inner
 * adapter and opens DetailProjectActivity for the tapped service.
 */
package com.zennerel.android.ui.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.HomeDataServiceEntity;
import com.zennerel.client.bean.HomeDataServiceListEntity;
import com.zennerel.client.mvp.ui.adapter.BaseHomeAdapter;
import com.zennerel.client.mvp.ui.aty.detail.DetailProjectActivity;
import com.zennerel.client.mvp.ui.aty.detail.HotProjectListActivity;

import java.util.List;

public class HomeServiceListAdapter extends BaseHomeAdapter<HomeDataServiceEntity> implements OnItemChildClickListener, OnItemClickListener {

    public HomeServiceListAdapter(@Nullable List<HomeDataServiceEntity> data) {
        super(R.layout.item_home_service_list, data);
        // Registered in the constructor, so it stays in place for the adapter's whole lifetime.
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataServiceEntity item) {
        helper.setText(R.id.home_service_list_tvTitle, item.getSerTitle());
        RecyclerView itemList = helper.getView(R.id.home_service_list_rvItemList);
        // Tells the RecyclerView that changes in adapter contents do not change its own size.
        itemList.setHasFixedSize(true);

        // A new inner adapter is built on every bind, so a reused row always shows the current
        // item's list; the outer adapter becomes its click listener each time.
        HomeServiceListItemAdapter itemListAdapter = new HomeServiceListItemAdapter(item.getList());
        itemList.setAdapter(itemListAdapter);
        itemListAdapter.setOnItemClickListener(this);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Here the adapter argument is this outer adapter, so the item is a section entity. Its
        // industry id is passed as both the first and the last argument.
        HomeDataServiceEntity serviceTitleBean = (HomeDataServiceEntity) adapter.getItem(position);
        HotProjectListActivity.start(getContext(), serviceTitleBean.getIndustryId(), serviceTitleBean.getSerTitle(), serviceTitleBean.getIndustryId());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Called by the inner adapters, so getItem returns a service entity from the tapped row's
        // own list and not from this adapter's data.
        HomeDataServiceListEntity serviceListBean = (HomeDataServiceListEntity) adapter.getItem(position);
        DetailProjectActivity.start(getContext(), serviceListBean.getSerId());
    }
}
