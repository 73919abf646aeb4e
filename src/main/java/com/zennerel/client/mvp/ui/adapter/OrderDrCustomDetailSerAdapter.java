/*
 * Lists the services of a custom order, choosing per item between two icons and between a duration
 * line and a card-amount line.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.text.Html;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailDrCustomEntity;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 服务清单适配器
 */
public class OrderDrCustomDetailSerAdapter extends BaseQuickAdapter<IOrderDetailDrCustomEntity.IServiceListBean, BaseViewHolder> implements LoadMoreModule {

    public OrderDrCustomDetailSerAdapter(@Nullable List<IOrderDetailDrCustomEntity.IServiceListBean> data) {
        super(R.layout.item_order_dr_custom_detail_service, data);
        new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    }

    @Override
    protected void convert(BaseViewHolder holder, IOrderDetailDrCustomEntity.IServiceListBean item) {
        // Both icons get the same drawable and isCard decides which is visible: the card icon is
        // hidden when isCard is true, the other icon when it is false. The time line shows when
        // the item has a service label or is a card.
        holder.setGone(R.id.custom_IvCardIcon, item.isCard()).setGone(R.id.custom_IvOtherIcon, !item.isCard())
                .setImageResource(R.id.custom_IvOtherIcon, item.getCustomTagDrawable())
                .setImageResource(R.id.custom_IvCardIcon, item.getCustomTagDrawable())
                .setText(R.id.custom_TvName, item.getSerName())
                .setText(R.id.custom_TvNum, item.getOrderNums())
                .setGone(R.id.custom_TvTime, !(item.hasSerLabel() || item.isCard()));
        // A service label takes priority over the card case: serTime 60 with expiry "X" reads
        // "服务时长:60分钟     有效期:X", and the separate expiry line is hidden.
        if (item.hasSerLabel()) {
            holder.setText(R.id.custom_TvTime, "服务时长:" + item.getSerTime() + "分钟" +
                    (TextUtil.isEmpty(item.getExpiryTime()) ? "" : ("     有效期:" + item.getExpiryTime()))
            );
            holder.setGone(R.id.custom_TvExpiryTime, true);
        } else if (item.isCard()) {
            // Html.fromHtml renders the amount in the given font colour, and the expiry moves to
            // its own line.
            holder.setText(R.id.custom_TvTime, Html.fromHtml("卡内金额：<font color=\"#333\">￥" + item.getSellingPrice() + "</font>"));
            holder.setGone(R.id.custom_TvExpiryTime, false).setText(R.id.custom_TvExpiryTime, "有效期:" + item.getExpiryTime());
        }
    }
}
