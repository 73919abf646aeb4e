/*
 * Lists technicians with avatar, name, reserve count, good-score percentage and a star rating
 * built from the score text.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class BeautyOurTechnicianAdapter extends BaseQuickAdapter<IBeauticianEntity, BaseViewHolder> {

    public BeautyOurTechnicianAdapter(@Nullable List<IBeauticianEntity> data) {
        super(R.layout.item_detail_beautician, data);
    }

    /**
     * Returns the id of the technician at the given data index.
     */
    public String getBtId(int position) {
        return getData().get(position).getBtId();
    }

    @Override
    protected void convert(BaseViewHolder helper, IBeauticianEntity item) {
        ImageHelper.display1Vs1((ImageView) helper.getView(R.id.item_btc_list_SRIvAvatar), item.getImgUrl());
        helper.setText(R.id.item_btc_list_TvBtcName, item.getBtName())
                .setText(R.id.item_btc_list_TvAppoiNum, item.getReserveNum())
                .setText(R.id.item_btc_list_TvCommentNum, item.getGoodScore() + "%");
        RatingBar ratingBar  = helper.getView(R.id.beauticain_list_RatingTechnic);
        // The score arrives as text and is turned into a float by ConvertUtil.stringToFloat before
        // it is set on the rating bar.
        ratingBar.setRating(ConvertUtil.stringToFloat(item.getScores()));
    }
}
