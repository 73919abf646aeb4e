/*
 * Shows one row per service in a usage record, with the service name, its count as "服务次数：N次", and
 * a "退回" label when the item's state is the string "8".
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackRecordEntity;

import java.util.List;

/**
 * 套餐使用记录透出
 */
public class ServiceUsageRecordClidAdapter extends BaseQuickAdapter<IPackRecordEntity.IServiceListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * State value, compared as a string, that switches on the "退回" label.
     */
    private static final String REBACK_CODE = "8";

    public ServiceUsageRecordClidAdapter(@Nullable List<IPackRecordEntity.IServiceListBean> data) {
        super(R.layout.item_service_usage_recor_clid, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IPackRecordEntity.IServiceListBean serviceListBean) {
        holder.setText(R.id.tv_projecrt_name, serviceListBean.getSerName())
                .setText(R.id.tv_service_number, "服务次数：" + serviceListBean.getSerNum() + "次");
        TextView tv_type = holder.getView(R.id.tv_type);
        // convert only ever makes the label visible; for any other state it leaves the label's
        // visibility as it was in the layout or the recycled view.
        if(serviceListBean.getState().equals(REBACK_CODE)) {
            tv_type.setVisibility(View.VISIBLE);
            tv_type.setText("退回");
        }
    }
}
