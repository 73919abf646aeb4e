/*
 * Lists bargain orders with cover, state text, two prices and an action button. When built with
 * index 0, it runs a countdown in each row's remainder text. Timers are kept in a map keyed by
 * TextView, so a recycled view's old timer is cancelled before a new one starts. When any
 * countdown runs out, every timer is cancelled and the owning BargainOrderListFrag reloads from 0.
 * timeCancel stops every timer held in the map.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ABViewUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.mvp.ui.frag.bargain.BargainOrderListFrag;
import com.zennerel.client.mvp.ui.manager.OrderTimeCountManager;
import com.zennerel.client.utils.ImageHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BargainOrderListAdapter extends BaseQuickAdapter<IBargainOrderListEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * 当前阶段
     */
    private int mIndex;

    /**
     * One timer per row view, keyed by the view so a rebind finds the view's previous timer.
     */
    private HashMap<TextView, OrderTimeCountManager> mTimeCountManagerHashMap;

    /**
     * timeOut casts this to BargainOrderListFrag to call loadData, so it must be that fragment.
     */
    private Fragment mFragment;

    public BargainOrderListAdapter(@Nullable List<IBargainOrderListEntity> data, int index,Fragment fragment) {
        super(R.layout.item_bargain_order_list, data);
        mIndex = index;
        mFragment = fragment;
        if (mTimeCountManagerHashMap == null) mTimeCountManagerHashMap = new HashMap<>();
    }

    /**
     * Cancels any timer already tied to this view, starts a new one from the numeric time, writes
     * each tick's text into the view, and stores the timer under that view.
     */
    private void timeCountDown(String time, TextView timeText, int stage) {
        if (mTimeCountManagerHashMap.get(timeText) != null) {
            mTimeCountManagerHashMap.get(timeText).timeCancel();
        }
        OrderTimeCountManager orderTimeCountManager = new OrderTimeCountManager();
        // convert only calls this after the same text parsed to a number above zero.
        orderTimeCountManager.timeCount(Long.parseLong(time), true);
        orderTimeCountManager.setOnTimeCount(new OrderTimeCountManager.TimeCountCallback() {
            @Override
            public void timeCountDown(String time) {
                timeText.setText(time);
            }

            @Override
            public void timeOut() {
                // Stops every row's timer, not only this one, before the fragment reloads the list
                // from 0.
                BargainOrderListAdapter.this.timeCancel();
                ((BargainOrderListFrag) mFragment).loadData(0);
            }
        });
        mTimeCountManagerHashMap.put(timeText, orderTimeCountManager);
    }

    @Override
    protected void convert(BaseViewHolder helper, IBargainOrderListEntity item) {
        ImageView mIvImage = helper.getView(R.id.iv_image);
        ImageHelper.display(mIvImage, item.getService_cover());
        helper
            .setText(R.id.tv_state, item.getStateTxt())
            .setGone(R.id.tv_remainder, mIndex != 0)
            .setText(com.zennerel.jlfty001.android.client.R.id.tv_title, item.getSerName())
            .setText(R.id.tv_amount, "¥" + item.getReserve_price())
            .setText(com.zennerel.jlfty001.android.client.R.id.tv_price, "¥" + item.getPrice())
            .setText(R.id.tv_action, item.getButtonTxt());
        // A button with exactly this text gets the drawable background and font colour 1. Any
        // other text gets a #F83144 fill with white text.
        if ("查看活动".equals(item.getButtonTxt())) {
            helper.getView(R.id.tv_action).setBackground(getContext().getResources().getDrawable(R.drawable.bg_login_999));
            ((TextView) helper.getView(R.id.tv_action)).setTextColor(getContext().getResources().getColor(R.color.color_font_1));
        } else {
            helper.getView(R.id.tv_action).setBackgroundColor(Color.parseColor("#F83144"));
            ((TextView) helper.getView(R.id.tv_action)).setTextColor(Color.parseColor("#FFFFFF"));
        }

        if (mIndex == 0) {
            // Removing and cancelling the view's old timer first stops a recycled row from
            // counting down the previous order.
            OrderTimeCountManager oldTimer = mTimeCountManagerHashMap.remove(helper.getView(R.id.tv_remainder));
            if (oldTimer != null) oldTimer.timeCancel();
            // State "2" counts down pay_over_time, and every other state counts down over_time. A
            // missing, empty or non-positive value leaves the row with no timer.
            if ("2".equals(item.getState())) {
                String pay_over_time = item.getPay_over_time();
                if (!TextUtil.isEmpty(pay_over_time) && Long.parseLong(pay_over_time) > 0) {
                    timeCountDown(pay_over_time, helper.getView(R.id.tv_remainder), 1);
                }
            } else {
                String mOverTime = item.getOver_time();
                if (mOverTime != null && !TextUtil.isEmpty(mOverTime) && Long.parseLong(mOverTime) > 0) {
                    timeCountDown(mOverTime, helper.getView(R.id.tv_remainder), 2);
                }
            }
        }
        ABViewUtil.middleStrike(helper.getView(com.zennerel.jlfty001.android.client.R.id.tv_price));
    }

    public void timeCancel() {
        for (Map.Entry<TextView, OrderTimeCountManager> entry: mTimeCountManagerHashMap.entrySet()) {
            entry.getValue().timeCancel();
        }
    }

}
