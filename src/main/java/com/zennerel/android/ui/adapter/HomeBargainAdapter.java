/*
 * Binds one home-page promotion item per item_home_bargain row and covers two item types: type 1
 * rows show a bargain price and type 2 rows show a group-buy price. Each bind first resets the
 * action button to disabled and the currency label to visible. The activity state then picks the
 * overlay image and decides whether the button is enabled again. canClick later reads that enabled
 * flag back from a row view.
 */
package com.zennerel.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ABViewUtil;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.SpannableStringUtils;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.HomeDataBargainBean;
import com.zennerel.client.mvp.ui.adapter.BaseHomeAdapter;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeBargainAdapter extends BaseHomeAdapter<HomeDataBargainBean> {

    public HomeBargainAdapter(@Nullable List<HomeDataBargainBean> data) {
        super(R.layout.item_home_bargain, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeDataBargainBean item) {
        ImageHelper.display1Vs1(helper.getView(R.id.iv_pic), item.getSerCoverPic());
        // Joins the tags with a comma only between entries, so ["A", "B", "C"] gives "A,B,C"; a
        // null list leaves the string empty.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; item.getSerTag() != null && i < item.getSerTag().size(); i++) {
            stringBuilder.append(item.getSerTag().get(i));
            if (i < item.getSerTag().size() - 1) {
                stringBuilder.append(",");
            }
        }
        // State "2" hides the overlay view. The tag view is hidden when TextUtil.isEmpty is true
        // for the tag list, so an empty joined string is never shown.
        helper.setGone(R.id.iv_over, "2".equals(item.getActivityState()))
            .setText(R.id.tv_name, item.getSerName())
            .setText(R.id.tv_tag, stringBuilder.toString())
            .setGone(R.id.tv_tag, TextUtil.isEmpty(item.getSerTag()));

        TextView tvProductPrice = helper.getView(R.id.tv_price);
        TextUtil.setPrice(tvProductPrice, item.getMarketPrice(), "0.00");
        ABViewUtil.middleStrike(tvProductPrice);

        TextView tvBargainPrice = helper.getView(R.id.tv_bargain_price);
        TextView bargainNow = helper.getView(R.id.tv_bargain_now);
        TextView yuan = helper.getView(R.id.tv_yuan);
        // Row views are reused, so this reset runs on every bind; without it a row could keep an
        // earlier item's enabled button or hidden label.
        bargainNow.setEnabled(false);
        yuan.setVisibility(View.VISIBLE);

        // States "1", "3" and "4" each pick an overlay image and leave the button disabled. Any
        // other state, including "2" and null, sets resource 0 to clear the image and enables the
        // button.
        if ("1".equals(item.getActivityState())) {
            helper.setImageResource(R.id.iv_over, R.drawable.home_opacity_over_1v1);
        } else if ("3".equals(item.getActivityState())) {
            helper.setImageResource(R.id.iv_over, R.drawable.home_opacity_end_1v1);
        } else if ("4".equals(item.getActivityState())) {
            helper.setImageResource(R.id.iv_over, R.drawable.home_opacity_pulloff_1v1);
        } else {
            helper.setImageResource(R.id.iv_over, 0);
            bargainNow.setEnabled(true);
        }

        // Comparing through Integer.valueOf(1).equals keeps a null type from throwing. A type
        // other than 1 or 2 updates none of the price, the bottom line, the tag label or the
        // button text.
        if (Integer.valueOf(1).equals(item.getType())) { //砍价
            helper.setText(R.id.home_bargain_tag, "砍价");
            // Reserve states other than "1" and "2" leave the price, the bottom line and the
            // button text as the reused view last had them.
            if ("1".equals(item.getReserveState())) {
                CharSequence price = new SpannableStringUtils.Builder()
                    .append(TextUtil.getPriceStrOne(item.getSellingPrice(), "0.0"))
                    .setForegroundColor(getContext().getResources().getColor(R.color.txt_price))
                    .setFontSize(AppUtil.sp2px(getContext(), 16f))
                    .create();
                tvBargainPrice.setText(price);
                // %s turns the count into text, so a null count shows as "null" before the suffix.
                helper.setText(R.id.tv_bottom, String.format("%s人砍价成功", item.getLimitPurchases()));
                bargainNow.setText("马上砍价");
            } else if ("2".equals(item.getReserveState())) {
                CharSequence price = new SpannableStringUtils.Builder()
                    .append("0元")
                    .setForegroundColor(getContext().getResources().getColor(R.color.txt_price))
                    .create();
                tvBargainPrice.setText(price);
                helper.setText(R.id.tv_bottom, String.format("%s 人已免费拿", item.getLimitPurchases()));
                // The yuan label is hidden here; every bind makes it visible again before this
                // point.
                yuan.setVisibility(View.GONE);
                bargainNow.setText("马上砍价");
            }
        } else if (Integer.valueOf(2).equals(item.getType())) { //拼团
            CharSequence price = new SpannableStringUtils.Builder()
                .append(TextUtil.getPriceStrOne(item.getSellingPrice(), "0.0"))
                .setFontSize(AppUtil.sp2px(getContext(), 16f))
                .create();
            tvBargainPrice.setText(price);
            helper.setText(R.id.tv_bottom, item.getCollagePersionStr())
                .setText(R.id.home_bargain_tag, item.getCollageTypeStr());
            bargainNow.setText("我要参团");
        }
    }

    /**
     * Takes a row view and reports whether convert left its action button enabled, which follows
     * the activity state of the item bound there.
     */
    public boolean canClick(View view) {
        return view.findViewById(R.id.tv_bargain_now).isEnabled();
    }
}
