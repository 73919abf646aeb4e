/*
 * Lists consumption records, showing for each the paid amount as a negative yuan figure, the order
 * number, the service name and, when present, the payment time.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IConsuRecordListEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ConsumeRecordAdapter extends BaseQuickAdapter<IConsuRecordListEntity, BaseViewHolder> implements LoadMoreModule {
    public ConsumeRecordAdapter(@Nullable List<IConsuRecordListEntity> data) {
        super(R.layout.item_consume_record, data);
    }

    /**
     * One formatter is shared by every row of this adapter and uses the device's default locale
     * and time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm");

    @Override
    protected void convert(BaseViewHolder helper, IConsuRecordListEntity item) {
        helper.setText(R.id.balance_TvPrice, "-¥" + item.getPayAmount());
        helper.setText(R.id.balance_TvOrder, "订单编号:  " + item.getOrderNum());
        helper.setText(R.id.balance_TvDes, item.getServiceName());

        // When there is no pay time, the time view is not set in this bind.
        if (!TextUtil.isEmpty(item.getPayTime())) {

            // Pay time is in seconds and is multiplied into milliseconds, so "60" becomes 60000
            // ms, one minute after the epoch. A non-numeric value throws NumberFormatException.
            String timeStr = dateFormat.format(new Date(Long.parseLong("" + item.getPayTime()) * 1000L));
            helper.setText(R.id.balance_TvTime, timeStr);

        }
    }
}
