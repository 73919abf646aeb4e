/*
 * Binds bookable service items into rows with a square image, an optional activity tag, name, ¥
 * selling price, struck-through market price, reservation count and comment text.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ABViewUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.ArrayList;

/**
 * 描述：更多在线预约Adapter
 */
public class MoreOnlineAdapter extends BaseQuickAdapter<IServiceListEntity, BaseViewHolder> {


    public MoreOnlineAdapter(@Nullable ArrayList<IServiceListEntity> data) {
        super(R.layout.item_home_more_online, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IServiceListEntity item) {
        ImageView imageView = helper.getView(R.id.home_online_IvImg);
        ImageHelper.display1Vs1(imageView, item.getSerImg());
        //是否显示活动标签

        helper.setGone(R.id.home_online_TvTag, !item.hasActiveUI())
                .setText(R.id.home_online_TvTag, item.getActiveUI())
                .setGone(R.id.home_online_IvPacktag, true)
                .setImageResource(R.id.home_online_IvPacktag, item.getTagDrawable());

        helper.setText(R.id.home_online_name, item.getSerName())
                .setText(R.id.home_online_TvPrice, "¥" + item.getSellingPrice());

        //做中划线和总价格赋值
        TextView textView = helper.getView(R.id.home_online_TvOldPrice);
        ABViewUtil.middleStrike(textView);

        // Both prices are shown raw after the ¥ sign, with no number formatting.
        helper.setText(R.id.home_online_TvOldPrice, "¥" + item.getMarketPrice());

        helper.setText(R.id.home_online_TvReservation, item.getSerReserveNum())
                .setText(R.id.home_online_TvComment, item.getCommentNumUI());

    }
}
