/*
 * Lists package usage records, each row holding a nested FullListView of the record's services
 * along with the reservation time and the technician name.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackRecordEntity;
import com.zennerel.client.view.listview.FullListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PackRecordAdapter extends BaseQuickAdapter<IPackRecordEntity, BaseViewHolder> implements LoadMoreModule {
    private SimpleDateFormat formatter;

    public PackRecordAdapter(@Nullable ArrayList<IPackRecordEntity> data) {
        super(R.layout.item_pack_record, data);
        // A single formatter in the default locale lives as long as the adapter and is reused at
        // every bind.
        formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    }

    @Override
    public void setNewData(@Nullable List<IPackRecordEntity> data) {
        super.setNewData(data);
    }

    /**
     * Each bind builds a fresh ItemPackRecordAdapter from the record's service list and state and
     * sets it on the nested list.
     */
    @Override
    protected void convert(BaseViewHolder helper, IPackRecordEntity item) {
        ((FullListView) helper.getView(R.id.record_FvTitle)).setAdapter(new ItemPackRecordAdapter(item.getServiceList(), item.getState()));
        // The reservation time is parsed as seconds and multiplied by 1000, so 1600000000 becomes
        // 1600000000000 ms; text that is not a number makes parseLong throw.
        helper.setText(R.id.item_record_TvTime, formatter.format(new Date(Long.parseLong((item.getReserveTime())) * 1000)))
                .setText(R.id.item_record_TvBtName, "服务技师   " + item.getBtName());

    }
}
