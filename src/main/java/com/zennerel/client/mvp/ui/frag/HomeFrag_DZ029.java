/*
 * Extends HomeFrag_DZ009 and restyles several of its hooks. The flash sale shows a start or end
 * label with an hour:minute:second countdown, and the more-spike text gets a fixed color. The
 * sales topic banner becomes a carousel whose pages shrink as they move away from the center. The
 * two extra text views arrive through @BindView. setViewPagerTransformer reads the sales topic
 * list from mHomeEntity, so that entity must be loaded before the banner is set up.
 */
package com.zennerel.client.mvp.ui.frag;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.SpannableStringUtils;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.view.convenientbanner.view.CBLoopViewPager;

public class HomeFrag_DZ029 extends HomeFrag_DZ009 {

    @BindView(R.id.tv_flash_start)
    TextView mTvFlashStart;
    @BindView(R.id.tv_flash_time)
    TextView mFlashTime;


    public static HomeFrag_DZ029 newInstance() {
        Bundle args = new Bundle();
        HomeFrag_DZ029 fragment = new HomeFrag_DZ029();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs each time the fragment is shown again, so the status bar theme is restored after
        // the fragment was hidden.
        if (!hidden) {
            //状态栏黑色字体
            StatusBarManager.Theme.darkRes(getActivity(), R.color.home_tab_bottom);
        }
    }


    @Override
    public void setFlashTime(boolean isStart, String hour, String minute, String second) {
        // Shows the time row, picks the label from isStart, then joins the parts with colons: hour
        // "01", minute "05" and second "09" give 01:05:09, and the parts are used exactly as
        // given.
        mTvFlashTimeTime.setVisibility(View.VISIBLE);
        mTvFlashTime.setTextColor(getActivity().getResources().getColor(R.color.home_title_message_number));
        if (isStart) {
            mTvFlashStart.setText("距开始");
        } else {
            mTvFlashStart.setText("距结束");
        }
        CharSequence time = new SpannableStringUtils.Builder()
                .append(hour)
                .append(":")
                .append(minute)
                .append(":")
                .append(second)
                .create();
        mFlashTime.setText(time);
    }


    @Override
    public void setMoreSpikeProjectInfo(TextView textView, @DrawableRes int resId) {
        Drawable tilTime = null;
        // resId is only tested against zero: any nonzero value shows home_til_spiketime at the
        // right end, and zero clears the right drawable.
        if (resId != 0) {
            tilTime = getResources().getDrawable(R.drawable.home_til_spiketime);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, tilTime, null);
    }


    @Override
    public void setMoreSpikeStr(TextView textView, String more) {
        super.setMoreSpikeStr(textView, more);
        // Set after the parent call so this color replaces any color the parent applied.
        textView.setTextColor(Color.parseColor("#c6060a"));
    }


    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

        private float MIN_SCALE = 0.95f;

        //当你的视图在左右翻滚的时候就会调用该方法
        @Override
        public void transformPage(View page, float position) { //position>-1 显示在屏幕左边itemView  position<1 显示在屏幕右边itemView
            if (position < -1) {   //此时表示view完全在左边
                position = -1;
            } else if (position > 1) {   //此时表示view要完全在右边
                position = 1;
            }
            // With position clamped to -1..1, scaleFactor is 1 minus its distance from center: 1
            // when centered, 0.5 halfway off, 0 one full page away.
            float scaleFactor = position < 0 ? position + 1 : 1 - position;

            // X scale runs from 0.95 off center to 1.05 centered, and Y is 0.2 lower, so a
            // centered page is 1.05 by 0.85 and one halfway off is 1.0 by 0.8.
            float scale = MIN_SCALE + scaleFactor * 0.1f; //最终的缩放系数
            page.setScaleX(scale);
            page.setScaleY(scale - 0.2f); //调节整个view的缩放系数
        }

    }

    @Override
    public void setViewPagerTransformer(CBLoopViewPager viewPager) {

        // At most one sales topic keeps one offscreen page and turns looping off; two or more keep
        // two pages on each side and loop.
        int limit = mHomeEntity.getSalesTopic().size() <= 1 ? 1 : 2;
        if (mHomeEntity.getSalesTopic().size() <= 1) {
            mCbSalesTopic.setCanLoop(false);
        } else {
            mCbSalesTopic.setCanLoop(true);
        }
        viewPager.setOffscreenPageLimit(limit);
        // With child clipping off and 28dp side padding, neighboring pages can show beside the
        // current one, 10dp apart.
        viewPager.setClipChildren(false);
        viewPager.setPageMargin(AppUtil.dip2px(10));
        viewPager.setPadding(AppUtil.dip2px(28), 0, AppUtil.dip2px(28), 0);
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
    }

}
