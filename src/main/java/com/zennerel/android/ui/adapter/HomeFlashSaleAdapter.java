/*
 * Binds flash-sale items into item_home_flash_sale_dz029 rows: joined tags, prices, a sold count
 * worded by sale type, a state overlay and an enabled or disabled buy button. The button state
 * combines each item's spike state with three page-wide values that setSpikeStartTimeAndEndTime
 * stores in fields. convert reads those fields at bind time, so rows bound before that call keep
 * their old button state until they are bound again. canClick reads the button state back from a
 * row view.
 */
package com.zennerel.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.SpannableStringUtils;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.HomeDataBeanSeckill;
import com.zennerel.client.mvp.ui.adapter.BaseHomeAdapter;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFlashSaleAdapter extends BaseHomeAdapter<HomeDataBeanSeckill> {

    private String mSpikeStartTime;
    private String mSpikeEndTime;
    private String mSpikeSetting;

    public HomeFlashSaleAdapter(@Nullable List<HomeDataBeanSeckill> data) {
        super(R.layout.item_home_flash_sale_dz029, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeDataBeanSeckill item) {
        // Comma-joins the tags, so ["A", "B"] becomes "A,B"; a null list gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; item.getSerTag() != null && i < item.getSerTag().size(); i++) {
            stringBuilder.append(item.getSerTag().get(i));
            if (i < item.getSerTag().size() - 1) {
                stringBuilder.append(",");
            }
        }
        // Spike state "2" marks the item as sold out, and this flag also forces the buy button off
        // further down.
        boolean isSoldOut = "2".equals(item.getSpikeState());
        ImageHelper.display1Vs1(helper.getView(R.id.home_flash_sale_IvImg), item.getSerCoverPic());
        helper.setText(R.id.home_flash_sale_TvName, item.getSerName())
                .setText(R.id.home_flash_sale_TvPrice, TextUtil.getPriceStrOne(item.getSellingPrice(), "0.00"))
                .setGone(R.id.home_flash_sale_TvTag, item.getSerTag() == null || item.getSerTag().isEmpty())
                .setText(R.id.home_flash_sale_TvTag, stringBuilder.toString());
        helper.setGone(R.id.home_more_flash_sale_SrivState, !isSoldOut);
        helper.setText(R.id.tv_original_price, SpannableStringUtils.addStrikethrough(TextUtil.getPriceStr(item.getMarketPrice(), "0.00")));
        TextView mTvSold = helper.getView(R.id.tv_sold_orders_number);
        // Values other than "1", "2" and "3" clear the sold text, so a recycled view does not
        // show an earlier item's count.
        if ("1".equals(item.getSaleNumType())) {
            mTvSold.setText(String.format("累计服务%s", item.getSaleNum()));
        } else if ("2".equals(item.getSaleNumType())) {
            mTvSold.setText(String.format("累计销量%s", item.getSaleNum()));
        } else if ("3".equals(item.getSaleNumType())) {
            mTvSold.setText(String.format("已售%s", item.getSaleNum()));
        } else {
            mTvSold.setText("");
        }

        // The overlay is first made visible and is hidden again only in the last branch, so states
        // "2" and "3" show an image and every other state hides it.
        helper.setGone(R.id.home_more_flash_sale_SrivState, false);
        if ("2".equals(item.getSpikeState())) {
            helper.setImageResource(R.id.home_more_flash_sale_SrivState, R.drawable.home_opacity_over_1v1);
        } else if ("3".equals(item.getSpikeState())) {
            helper.setImageResource(R.id.home_more_flash_sale_SrivState, R.drawable.home_opacity_end_1v1);
        } else {
            helper.setGone(R.id.home_more_flash_sale_SrivState, true);
        }

        // The button is disabled when the item is sold out, or when spikeSetting is "1" and either
        // a start time is set or the end time is "0". For example, setting "1" with an empty start
        // and end "0" disables it, while end "5" enables it. A null setting leaves only the
        // sold-out case disabling it.
        if ((!TextUtil.isEmpty(mSpikeSetting)
                && mSpikeSetting.equals("1")
                && (!TextUtil.isEmpty(mSpikeStartTime)
                || (!TextUtil.isEmpty(mSpikeEndTime) && mSpikeEndTime.equals("0"))))
                || isSoldOut) {
            helper.getView(R.id.tv_buy_now).setEnabled(false);
        } else {
            helper.getView(R.id.tv_buy_now).setEnabled(true);
        }
    }

    /**
     * Stores the three values for later binds and installs a child-click listener that forwards
     * each child click to the item click listener, so a tap on a registered child view acts like a
     * tap on the row.
     */
    public void setSpikeStartTimeAndEndTime(String spikeStartTime, String spikeEndTime, String spikeSetting) {
        mSpikeStartTime = spikeStartTime;
        mSpikeEndTime = spikeEndTime;
        mSpikeSetting = spikeSetting;
        setOnItemChildClickListener((adapter, view, position) -> {
            // The item listener is looked up when the click happens, so one set after this call is
            // still used; if none is set, the click does nothing.
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(adapter, view, position);
            }
        });
    }

    /**
     * Reports whether convert left the row's buy button enabled.
     */
    public boolean canClick(View view) {
        return view.findViewById(R.id.tv_buy_now).isEnabled();
    }
}
