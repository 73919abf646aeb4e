/*
 * Binds one online order card per entry: tag image, title, avatar, staff name, a service-time line
 * with the duration appended, address, state, price and an action button. Each entry's flags
 * decide whether the price and the bottom action area show. The action button's background and
 * text color are chosen from its label text.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.SpannableStringUtils;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderListOlQkEntity;
import com.zennerel.client.utils.ImageHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderOnlineSubAdapter extends BaseQuickAdapter<IOrderListOlQkEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * The shared pattern puts four spaces between the date and the hours and minutes.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd    HH:mm");

    public OrderOnlineSubAdapter(@Nullable List<IOrderListOlQkEntity> data) {
        super(R.layout.item_order_online_sub_dz022_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IOrderListOlQkEntity item) {
        // setGone with true hides the tag image, yet the entry's drawable is still set on it at
        // each bind.
        helper.setGone(R.id.iv_packtag, true)
                .setImageResource(R.id.iv_packtag, item.getTagDrawable());
        helper.setText(R.id.orderol_tvTitle, item.getOrderName());
        ImageHelper.displayUser((ImageView) helper.getView(R.id.orderol_IvHeader), item.getImageUrl());
        helper.setText(R.id.orderol_tvName, item.getBeautianName());

        // The reservation time arrives as epoch seconds in a string, and multiplying by 1000L
        // gives milliseconds; parseLong throws on null or non-numeric text.
        String timeStr = dateFormat.format(new Date(Long.parseLong(item.getReSerTime()) * 1000L));
        // The time text is followed by the total duration, for example "【共60分钟】" for 60, and the
        // 12sp size and #999999 color calls come after that second append.
        helper.setText(R.id.orderol_tvTime, new SpannableStringUtils.Builder()
                .append(timeStr)
                .append("【共" + item.getServiceTime() + "分钟】")
                .setFontSize(AppUtil.sp2px(getContext(), 12))
                .setForegroundColor(Color.parseColor("#999999"))
                .create())
                .setText(R.id.orderol_tvAddress, item.getSerAddress());

        helper.setText(R.id.orderol_tvState, item.getOrderStateName())
                .setText(R.id.orderol_price, "￥" + item.getOrderPrice())
                .setText(R.id.orderol_tvHandle, item.getOrderHandler())
                .setGone(R.id.textview, !item.showBottomPrice())
                .setGone(R.id.orderol_price, !item.showBottomPrice())
                .setGone(R.id.orderol_RlBottom, !item.showBottomHandler())
                .setGone(R.id.orderol_tvHandle, !item.showBottomHandler())
                .setText(R.id.orderol_tvBpName, item.getBpName());
        // An empty label skips the styling, so a recycled row keeps whatever background and color
        // were bound to it before.
        if (!TextUtil.isEmpty(item.getOrderHandler())) {
            TextView tvHandle = helper.getView(R.id.orderol_tvHandle);
            switch (item.getOrderHandler()) {
                // The labels "去评价" and "去支付" get the enabled background and color, and every other
                // label gets the normal style.
                case "去评价":
                case "去支付":
                    tvHandle.setBackgroundResource(R.drawable.bg_shape_button_enable_radius15);
                    tvHandle.setTextColor(getContext().getResources().getColor(R.color.login_phone_name));
                    break;
                default:
                    tvHandle.setBackgroundResource(R.drawable.bg_shape_item_order_button_normal_radius15);
                    tvHandle.setTextColor(getContext().getResources().getColor(R.color.txt_item_order_button_normal));
                    break;
            }
        }


    }

}
