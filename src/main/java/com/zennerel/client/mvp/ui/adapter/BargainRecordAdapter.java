/*
 * Lists bargain records. Each row shows state text, a tag taken from the button text, the service
 * name, two amounts with a "¥" prefix and a cover image. The price line is struck through.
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
import com.zennerel.client.bean.UIEntity.interfaces.IBargainRecordEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class BargainRecordAdapter extends BaseQuickAdapter<IBargainRecordEntity, BaseViewHolder> implements LoadMoreModule {

    public BargainRecordAdapter(@Nullable List<IBargainRecordEntity> data) {
        super(R.layout.item_bargain_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IBargainRecordEntity item) {
        helper
            .setText(R.id.tv_state, item.getStateTxt())
            .setText(R.id.tv_tag, item.getButtonTxt())
            .setText(com.zennerel.jlfty001.android.client.R.id.tv_title, item.getService_name())
            .setText(R.id.tv_amount, "¥" + item.getReserve_price())
            .setText(com.zennerel.jlfty001.android.client.R.id.tv_price, "¥" + item.getPrice());
        ImageView mIvImage = helper.getView(R.id.iv_image);
        ImageHelper.display(mIvImage, item.getService_cover());
        // Strikes through the same tv_price view that the price text was set on, from the other R
        // class.
        ABViewUtil.middleStrike((TextView) helper.getView(com.zennerel.jlfty001.android.client.R.id.tv_price));
    }
}
