/*
 * Binds recommended-service items into item_home_rect_dz029 rows: selling and market prices
 * through TextUtil, a cover image, the service name, comma-joined tags, a type tag and a
 * sold-count line worded by sale type. The market price view is passed to ABViewUtil.middleStrike
 * after its text is set.
 */
package com.zennerel.android.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ABViewUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.HomeDataServiceBean;
import com.zennerel.client.mvp.ui.adapter.BaseHomeAdapter;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeRecAdapter extends BaseHomeAdapter<HomeDataServiceBean> {

    public HomeRecAdapter(@Nullable List<HomeDataServiceBean> data) {
        super(R.layout.item_home_rect_dz029, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeDataServiceBean item) {
        ImageView view = helper.getView(R.id.home_rec_IvImg);
        TextView mTvPrice = helper.getView(R.id.item_home_rec_TvPrice);
        TextView originalPrice = helper.getView(R.id.item_home_rec_TvOldPrice);
        // The selling price goes through setPriceOne and the market price through setPrice, both
        // with the pattern "0.0".
        TextUtil.setPriceOne(mTvPrice, item.getSellingPrice(), "0.0");
        TextUtil.setPrice(originalPrice, item.getMarketPrice(), "0.0");
        ABViewUtil.middleStrike(helper.getView(R.id.item_home_rec_TvOldPrice));
        ImageHelper.displayHomeBanner(view, item.getSerCoverPic());
        StringBuilder stringBuilder = new StringBuilder();
        // A null tag list yields an empty tag string; the tag view is hidden below.
        for (int i = 0; item.getSerTag() != null && i < item.getSerTag().size(); i++) {
            stringBuilder.append(item.getSerTag().get(i));
            if (i < item.getSerTag().size() - 1) {
                stringBuilder.append(",");
            }
        }
        // The tag view is hidden for a null or empty list, so a row never shows an empty tag. The
        // type tag is set on every bind.
        helper.setText(R.id.home_rec_TvServiceName, item.getSerName())
                .setText(R.id.home_rec_TvTag, stringBuilder.toString())
                .setGone(R.id.home_rec_TvTag, item.getSerTag() == null || item.getSerTag().isEmpty())
                .setText(R.id.home_rect_IvTag, item.getSerTypeTag());
        TextView mTvSold = helper.getView(R.id.item_home_rec_TvSoldCount);
        // Unknown sale types clear the text; equals throws if getSaleNumType is null.
        if (item.getSaleNumType().equals("1")) {
            // For example, type "3" with sale number 15 gives "已售15".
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
