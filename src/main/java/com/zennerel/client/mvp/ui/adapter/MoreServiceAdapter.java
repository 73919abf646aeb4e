/*
 * Binds service items into load-more rows: a 4:3 image, service type tag, name, ¥ selling price,
 * struck-through market price, reservation count and comment text.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ABViewUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.ArrayList;

public class MoreServiceAdapter extends BaseQuickAdapter<IServiceListEntity, BaseViewHolder> implements LoadMoreModule {

    public MoreServiceAdapter(@Nullable ArrayList<IServiceListEntity> data) {
        super(R.layout.item_more_service, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, IServiceListEntity item) {
        /*服务项目默认4:3*/
        ImageView imageView = helper.getView(R.id.home_online_IvImg);
        ImageHelper.display4Vs3(imageView, item.getSerImg());
        // Here the tag is the service type text and is never hidden, unlike the activity tag in
        // the online-booking rows.
        helper.setText(R.id.home_online_IvTag, item.getSerTypeTag())
                .setText(R.id.home_online_name, item.getSerName());

        helper.setText(R.id.home_online_TvPrice, "¥" + item.getSellingPrice());

        //做中划线和总价格赋值
        TextView textView = helper.getView(R.id.home_online_TvOldPrice);
        ABViewUtil.middleStrike(textView);

        // The ¥ sign is joined directly to the raw price, with no number formatting.
        helper.setText(R.id.home_online_TvOldPrice, "¥" + item.getMarketPrice());
        helper.setText(R.id.home_online_TvReservation, item.getSerReserveNum());
        helper.setText(R.id.home_online_TvComment, item.getCommentNumUI());
    }
}
