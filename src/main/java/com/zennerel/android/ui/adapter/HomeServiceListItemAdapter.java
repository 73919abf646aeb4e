/*
 * Binds the services inside one section into item_home_service_list_item rows: cover image, name,
 * a market price passed through SpannableStringUtils.addStrikethrough, selling price, comma-joined
 * tags, a type tag and a sold-count line chosen by sale type. HomeServiceListAdapter creates one
 * of these per section and receives its item clicks.
 */
package com.zennerel.android.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.SpannableStringUtils;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.HomeDataServiceListEntity;
import com.zennerel.client.mvp.ui.adapter.BaseHomeAdapter;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class HomeServiceListItemAdapter extends BaseHomeAdapter<HomeDataServiceListEntity> {

    public HomeServiceListItemAdapter(@Nullable List<HomeDataServiceListEntity> data) {
        super(R.layout.item_home_service_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataServiceListEntity item) {

        StringBuilder stringBuilder = new StringBuilder();
        // getSerTag may be null, so the loop checks it before iterating.
        for (int i = 0; item.getSerTag() != null && i < item.getSerTag().size(); i++) {
            stringBuilder.append(item.getSerTag().get(i));
            // The comma goes only between entries, so ["A", "B", "C"] yields "A,B,C".
            if (i < item.getSerTag().size() - 1) {
                stringBuilder.append(",");
            }
        }

        ImageHelper.display4Vs3(helper.getView(R.id.service_list_item_IvCover), item.getSerCoverPic());
        // The tag view is hidden when the list is null or has no entries; the null check comes
        // first, so size() is never called on null.
        helper.setText(R.id.service_list_item_TvName, item.getSerName())
                .setText(R.id.service_list_item_TvOldPrice, SpannableStringUtils.addStrikethrough(TextUtil.getPriceStr(item.getMarketPrice(), "0.00")))
                .setText(R.id.service_list_item_TvPrice, TextUtil.getPriceStrOne(item.getSellingPrice(), "0.0"))
                .setText(R.id.service_list_item_TvTag, stringBuilder.toString())
                .setGone(R.id.service_list_item_TvTag, item.getSerTag() == null || item.getSerTag().size() == 0)
                .setText(R.id.service_list_item_IvTag, item.getSerTypeTag());
        TextView mTvSold = helper.getView(R.id.service_list_item_TvReserveCount);
        // Sale types other than "1", "2" or "3" clear the sold text.
        if (item.getSaleNumType().equals("1")) {
            // For example, type "1" with sale number 8 gives "累计服务8"; a null sale number prints as
            // "null" after the prefix.
            mTvSold.setText(String.format("累计服务%s", item.getSaleNum()));
        } else if (item.getSaleNumType().equals("2")) {
            mTvSold.setText(String.format("累计销量%s", item.getSaleNum()));
        } else if (item.getSaleNumType().equals("3")) {
            mTvSold.setText(String.format("已售%s", item.getSaleNum()));
        } else {
            mTvSold.setText("");
        }
    }

}
