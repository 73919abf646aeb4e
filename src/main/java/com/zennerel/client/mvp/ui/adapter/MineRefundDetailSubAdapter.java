/*
 * Shows the sub services of a refund detail row, each with a square image, name, duration and use
 * count.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundDetailEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class MineRefundDetailSubAdapter extends BaseQuickAdapter<IOrderRefundDetailEntity.ISubServiceBean, BaseViewHolder> implements LoadMoreModule {

    public MineRefundDetailSubAdapter(@Nullable List<IOrderRefundDetailEntity.ISubServiceBean> data) {
        super(R.layout.item_cm_service_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IOrderRefundDetailEntity.ISubServiceBean item) {
        ImageView imageView = helper.getView(R.id.item_direct_cm_service_SRIvService);
        ImageHelper.display1Vs1(imageView, item.getOrderSubSerImage());

        // Duration is wrapped in a fixed prefix and a minutes suffix, so 30 gives "服务时长：30分钟"; the
        // use count is set as given.
        helper.setText(R.id.tv_service_name, item.getOrderSubSerName())
                .setText(R.id.tv_service_time, "服务时长：" + item.getOrderSubSerTime() + "分钟")
                .setText(R.id.tv_service_num, item.getOrderSubSerUseNum());
    }
}
