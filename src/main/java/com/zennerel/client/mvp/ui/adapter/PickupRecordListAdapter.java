/*
 * Binds each pickup record to a row of item_pickup_record: the time, a state label, the order
 * number and the bp name. Once a record is confirmed, the row hides its confirm action.
 * Implementing LoadMoreModule lets the library's load-more footer attach to this list.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.TimeUtils;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.ProductPickUpListBean;

import java.util.List;

/**
 * @desc 提货记录适配器
 */
public class PickupRecordListAdapter extends BaseQuickAdapter<ProductPickUpListBean, BaseViewHolder> implements LoadMoreModule {

    public PickupRecordListAdapter(@Nullable List<ProductPickUpListBean> data) {
        super(R.layout.item_pickup_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductPickUpListBean item) {
        // createtime holds seconds as a string and is multiplied by 1000 to get milliseconds, so
        // "120" becomes 120000 ms. An empty value gives an empty time, and a non-numeric value
        // makes parseLong throw NumberFormatException.
        String timeString = TextUtil.isEmpty(item.getCreatetime()) ? "" : TimeUtils.millis2String(Long.parseLong(item.getCreatetime()) * 1000);
        // Only state "1" shows as confirmed, matching the check used for isConfirm below.
        String statusString = "1".equals(item.getRecordState()) ? "已确认" : "待确认";
        boolean isConfirm = !TextUtil.isEmpty(item.getRecordState()) && item.getRecordState().equals("1");
        // Confirmed rows label the time as the confirmation time, and all other rows as the pickup
        // time. With an empty time the label stands alone.
        timeString = "1".equals(item.getRecordState()) ? "确认时间: " + timeString : "取货时间: " + timeString;
        // When isConfirm is true, setGone hides both the second divider and the confirm button, so
        // only unconfirmed rows offer confirmation.
        helper.setText(R.id.item_pickup_tvTime, timeString)
                .setText(R.id.item_pickup_tvStatus, statusString)
                .setText(R.id.item_pickup_tvPickupNumber, item.getOrderNumber())
                .setText(R.id.item_pickup_tvBpName, item.getBpName())
                .setGone(R.id.item_pickup_vDivider2, isConfirm)
                .setGone(R.id.item_pickup_tvPickupConfirm, isConfirm);
    }
}
