/*
 * Lists the stores the user has collected, each row with name, address, a 4:3 cover image, star
 * rating, good-rating percentage and reservation count. The second constructor takes a layout id
 * so the same binding can run on another layout, and setItemBackground is public, so a subclass
 * can change the row background.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.RatingBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.BeautyParlorBean;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * @desc 收藏的店铺列表适配器
 */
public class CollectBpAdapter extends BaseQuickAdapter<BeautyParlorBean, BaseViewHolder> implements LoadMoreModule {

    public CollectBpAdapter(@Nullable List<BeautyParlorBean> data) {
        super(R.layout.item_collect_beautyparlor, data);
    }

    public CollectBpAdapter(@LayoutRes int layoutResId, @Nullable List<BeautyParlorBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautyParlorBean item) {
        helper.setText(R.id.collectBp_tvname, item.getBpName())
                .setText(R.id.collectBp_tvAddress, item.getBpAddress());
        ImageHelper.display4Vs3(helper.getView(R.id.collectBp_ivImg), item.getBpCoverPic());
        RatingBar ratingBar = helper.getView(R.id.collectBp_Rating);
        // The score string drives the stars; the good-rating percent comes from bpGoodScore, e.g.
        // "好评98%".
        ratingBar.setRating(ConvertUtil.stringToFloat(item.getBpScore()));
        // The reservation count is wrapped as "预约N人", e.g. 12 gives "预约12人".
        helper.setText(R.id.home_bp_tvGoodComments, "好评" + item.getBpGoodScore() + "%")
                .setText(R.id.home_bp_tvReserveNumber, "预约" + item.getBpReserveNum() + "人");
        // The background is applied on every bind, after the texts, so it goes through
        // setItemBackground each time.
        setItemBackground(helper);
    }

    /**
     * The layout in use must contain the collect_Bp_LlParent view for this call to find its
     * target.
     */
    public void setItemBackground(BaseViewHolder holder) {
        holder.setBackgroundResource(R.id.collect_Bp_LlParent, R.drawable.bg_shape_collect_bp_item);
    }
}
