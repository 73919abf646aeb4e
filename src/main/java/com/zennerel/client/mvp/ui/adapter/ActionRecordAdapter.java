/*
 * Binds each action record into one row of a pageable list. The row shows the two names from the
 * entity, as "name(name)", and the pay time. A label is chosen from the record's type code.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.IActionListEntity;

import java.util.List;

public class ActionRecordAdapter extends BaseQuickAdapter<IActionListEntity, BaseViewHolder> implements LoadMoreModule {
    public ActionRecordAdapter(@Nullable List<IActionListEntity> data) {
        super(R.layout.item_action_record_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IActionListEntity data) {
        helper.setText(R.id.tv_action_bp, data.getBpName() + "(" + data.getBtName() + ")")
                .setText(R.id.tv_action_time,data.getPaytime());
        TextView mTvName = helper.getView(R.id.tv_action_name);
        // Only codes "1", "2" and "3" set a label. For any other code the TextView keeps its old
        // text, which on a recycled row is the previous item's label.
        if (data.getType().equals("1")){
            mTvName.setText("成交订单支付");
        }else if (data.getType().equals("2")){
            mTvName.setText("服务订单完成");
        }else if (data.getType().equals("3")){
            mTvName.setText("主动邀约确认");
        }

    }
}
