/*
 * Lists service usage records: each row shows the technician name and a formatted reserve time.
 * Each row also sets up a nested vertical list whose ServiceUsageRecordClidAdapter shows that
 * record's service items.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackRecordEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 服务使用记录列表
 */
public class ServiceUsageRecordAdapter extends BaseQuickAdapter<IPackRecordEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds the child adapter created for the row bound most recently; each bind replaces it.
     */
    private ServiceUsageRecordClidAdapter clidAdapter;
    /**
     * The reserve time arrives in seconds, as for the pack records.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm" , Locale.getDefault());

    public ServiceUsageRecordAdapter(@Nullable List<IPackRecordEntity> data) {
        super(R.layout.item_service_usage_recor, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IPackRecordEntity entity) {
        holder.setText(R.id.tv_service_name, "服务技师：" + entity.getBtName())
                .setText(R.id.tv_service_time, formatter.format(new Date(Long.parseLong(entity.getReserveTime()) * 1000)));
        RecyclerView recyclerView = holder.getView(com.zennerel.jlfty001.android.client.R.id.recyclerView_list);
        // A new layout manager and a new child adapter are made on every bind, so a recycled row
        // always shows the current record's services.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        clidAdapter = new ServiceUsageRecordClidAdapter(entity.getServiceList());
        recyclerView.setAdapter(clidAdapter);
    }
}
