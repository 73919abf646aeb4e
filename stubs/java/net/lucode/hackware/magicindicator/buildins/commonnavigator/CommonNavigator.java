/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, stubs/): a horizontally
 * scrolling row of the adapter's title views with the adapter's indicator drawn over it. Pager
 * events passed in through MagicIndicator move the indicator, switch the selected title
 * (onSelected / onDeselected) and scroll the selected title into view.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView mScrollView;
    private final FrameLayout mContent;
    private final LinearLayout mTitleContainer;
    private CommonNavigatorAdapter mAdapter;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private int mSelected = -1;

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        mContent = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mContent.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    /** Builds the titles and the indicator at once; the first title starts selected. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Titles and indicator are built here at once, even before the navigator is set on a
        // MagicIndicator. The library's CommonNavigator instead watches its adapter and builds on
        // attach and on notifyDataSetChanged. This stub's adapter cannot raise that, so changing
        // the tabs means calling setAdapter again.
        mAdapter = adapter;
        mTitleContainer.removeAllViews();
        if (mIndicator instanceof View) mContent.removeView((View) mIndicator);
        mTitles.clear();
        mIndicator = null;
        mSelected = -1;
        if (adapter == null) return;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            mTitles.add(title);
            if (title instanceof View) {
                mTitleContainer.addView((View) title,
                        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        mIndicator = adapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mContent.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (count > 0) select(0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        select(position);
        if (mIndicator != null) mIndicator.onPageSelected(position);
    }

    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }

    private void select(int position) {
        if (position < 0 || position >= mTitles.size()) return;
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                mTitles.get(i).onSelected(i, count);
            } else if (i == mSelected || mSelected == -1) {
                mTitles.get(i).onDeselected(i, count);
            }
        }
        mSelected = position;
        // Posted so the tabs have been laid out when the scroll target is worked out.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                View selected = mTitleContainer.getChildAt(mSelected);
                if (selected != null) {
                    int target = selected.getLeft() + selected.getWidth() / 2 - mScrollView.getWidth() / 2;
                    mScrollView.smoothScrollTo(Math.max(target, 0), 0);
                }
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mIndicator == null) return;
        List<PositionData> positions = new ArrayList<>();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            positions.add(positionOf(mTitleContainer.getChildAt(i)));
        }
        mIndicator.onPositionDataProvide(positions);
    }

    /** The tab's bounds; the content bounds are those of its text when the tab (or its inner title) is a TextView. */
    private static PositionData positionOf(View title) {
        PositionData data = new PositionData();
        data.left = title.getLeft();
        data.top = title.getTop();
        data.right = title.getRight();
        data.bottom = title.getBottom();
        data.contentLeft = data.left;
        data.contentRight = data.right;
        View inner = title;
        int offset = title.getLeft();
        if (title instanceof BadgePagerTitleView
                && ((BadgePagerTitleView) title).getInnerPagerTitleView() instanceof View) {
            inner = (View) ((BadgePagerTitleView) title).getInnerPagerTitleView();
            offset += inner.getLeft();
        }
        if (inner instanceof TextView) {
            TextView text = (TextView) inner;
            float textWidth = text.getPaint().measureText(text.getText().toString());
            float center = offset + text.getPaddingLeft()
                    + (text.getWidth() - text.getPaddingLeft() - text.getPaddingRight()) / 2f;
            data.contentLeft = Math.round(center - textWidth / 2);
            data.contentRight = Math.round(center + textWidth / 2);
        }
        return data;
    }
}
