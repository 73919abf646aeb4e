/*
 * Binds store rows with a cover image, a rating bar, the name, score text, reservation count and
 * address.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.HomeDataBeanBp;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class HomeBeautyParlorAdapter extends BaseHomeAdapter<HomeDataBeanBp> implements LoadMoreModule {
    public HomeBeautyParlorAdapter(@Nullable List<HomeDataBeanBp> data) {
        super(R.layout.item_home_beauty_parlor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBeanBp item) {
        ImageView ivCover = helper.getView(R.id.home_bp_ivCover);
        ImageHelper.displayListStore(ivCover, item.getBpCoverPic());

        RatingBar ratingBar = helper.getView(R.id.home_bp_Rating);
        // bpScore feeds both the rating bar and the "好评…%" text, so it must parse as a float. For
        // example, "4.5" sets the rating to 4.5 and shows "好评4.5%".
        ratingBar.setRating(Float.parseFloat(item.getBpScore()));

        helper.setText(R.id.home_bp_name, item.getBpName())
                .setText(R.id.home_bp_tvGoodComments, "好评" + item.getBpScore() + "%")
                .setText(R.id.home_bp_tvReserveNumber, "预约" + item.getBpReserveNum() + "人")
                .setText(R.id.home_bp_address, item.getBpAddress());
    }
}
