/*
 * Shows beautician cards with an avatar, a star rating parsed from the score string, up to two
 * tags, the name, the reservation count and the good-score value. Nothing is kept between binds;
 * every view is set from the item on each bind.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class DeatilBeauticianListAdapter extends BaseQuickAdapter<IBeauticianEntity, BaseViewHolder> {


    public DeatilBeauticianListAdapter(@Nullable List<IBeauticianEntity> data) {
        super(R.layout.item_detail_beautician, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IBeauticianEntity item) {

        ImageHelper.displayBt((SelectableRoundedImageView) helper.getView(R.id.item_btc_list_SRIvAvatar), item.getImgUrl());
        RatingBar ratingBar = helper.getView(R.id.beauticain_list_RatingTechnic);
        // The score arrives as a string and is turned into the float the rating bar needs.
        ratingBar.setRating(ConvertUtil.stringToFloat(item.getScores()));
        TextView tagOne = helper.getView(R.id.item_btc_list_TvBtcTag1);
        TextView tagTwo = helper.getView(R.id.item_btc_list_TvBtcTag2);

        // Both tag views get an explicit visibility in every branch because rows are recycled.
        // With three or more tags, only the first two are shown. getTags must not return null.
        if (item.getTags().size() > 1) {
            tagOne.setVisibility(View.VISIBLE);
            tagTwo.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_btc_list_TvBtcTag1, item.getTags().get(0));
            helper.setText(R.id.item_btc_list_TvBtcTag2, item.getTags().get(1));

        } else if (item.getTags().size() == 1) {
            tagOne.setVisibility(View.VISIBLE);
            tagTwo.setVisibility(View.GONE);
            helper.setText(R.id.item_btc_list_TvBtcTag1, item.getTags().get(0));
        } else {
            tagOne.setVisibility(View.GONE);
            tagTwo.setVisibility(View.GONE);
        }
        // The good score is written into the view whose id names a comment count.
        helper.setText(R.id.item_btc_list_TvBtcName, item.getBtName())
                .setText(R.id.item_btc_list_TvAppoiNum, item.getReserveNum())
                .setText(R.id.item_btc_list_TvCommentNum, item.getGoodScore());

    }
}
