/*
 * A ViewPager-based banner. The adapter count depends on mCanLoop and the data size, so
 * toPagerPosition and toRealPosition translate between pager positions and data indexes. Every
 * data change, whether through setPages, notifyDataSetChanged or setCanLoop, notifies the adapter
 * first and then repositions the pager on a data index. When indicator drawables are set, the dots
 * are rebuilt for each data change. Auto-turning is a self-reposting Runnable; touch, attach and
 * detach remove and repost it while mTurning stays set.
 */
package com.zennerel.client.view.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zennerel.client.view.convenientbanner.holder.CBViewHolderCreator;
import com.zennerel.client.view.convenientbanner.holder.Holder;
import com.zennerel.client.view.convenientbanner.listener.OnBannerItemClickListener;
import com.zennerel.client.view.convenientbanner.view.CBLoopViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：pages of a data list shown in a {@link CBLoopViewPager}, made by holders from a
 * {@link CBViewHolderCreator}. When looping, the pager holds the pages many times over and starts
 * in the middle, so it can be swiped (and turns) past the last page to the first and back.
 * Turning by itself pauses while a finger is down. Page indicator dots appear once
 * setPageIndicator gave their drawables. Positions handed out are indexes in the data list.
 */
public class ConvenientBanner<T> extends FrameLayout {

    /**
     * How many times the pages repeat in the pager while looping.
     */
    private static final int LOOP_REPEAT = 500;
    /**
     * Milliseconds between turns; also the wait after a finger lifts and after the view is
     * attached again.
     */
    private static final long TURNING_TIME = 4000;

    private final CBLoopViewPager mViewPager;
    private final LinearLayout mLlIndicator;
    private final BannerAdapter mAdapter = new BannerAdapter();
    /**
     * One dot per data item, in data order; rebuilt by setPageIndicator.
     */
    private final List<ImageView> mPointViews = new ArrayList<>();

    /**
     * The caller's list is held by reference, not copied.
     */
    private List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator<?> mHolderCreator;
    private OnBannerItemClickListener mItemClickListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * Looping is on by default, so the adapter repeats the pages until setCanLoop turns it off.
     */
    private boolean mCanLoop = true;
    /**
     * Null until setPageIndicator is called; once set, data changes rebuild the dots with these
     * drawables and mIndicatorMargins.
     */
    private int[] mIndicatorRes;
    private int[] mIndicatorMargins = {4, 0, 4, 0};
    /**
     * Records that turning was requested. The posted task can be removed by touch or detach while
     * this stays true, so those paths know to post it again.
     */
    private boolean mTurning;
    /**
     * Data size at the last adapter notification. notifyDataSetChanged needs it because the caller
     * may already have changed mDatas, while the pager position still reflects the old size.
     */
    private int mShownSize;

    /**
     * Moves one page forward and always reposts itself, so it keeps running until removeCallbacks.
     * The modulo wraps the last pager position to 0; for example, with 3 pages and no looping,
     * position 2 goes to 0. With one page or none it only waits.
     */
    private final Runnable mTurningTask = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter.getCount();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, TURNING_TIME);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new CBLoopViewPager(context);
        mViewPager.setAdapter(mAdapter);
        // Forwards pager events with positions already converted to data indexes. The empty-data
        // checks keep the dots and the caller's listener from seeing a meaningless index.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mPageChangeListener != null && !mDatas.isEmpty()) {
                    mPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mDatas.isEmpty()) {
                    return;
                }
                // The dots are updated before the caller's listener runs, so the listener sees
                // them already matching the new page.
                updatePointViews(toRealPosition(position));
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mPageChangeListener != null) {
                    mPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mLlIndicator = new LinearLayout(context);
        mLlIndicator.setOrientation(LinearLayout.HORIZONTAL);
        mLlIndicator.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The dots sit 10 dp above the bottom edge, centred horizontally.
        indicatorParams.bottomMargin = dp(10);
        addView(mLlIndicator, indicatorParams);
    }

    /**
     * Shows one page per item of datas (the list itself is kept, so later changes to it show
     * after {@link #notifyDataSetChanged()}), starting at the first.
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator<?> holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mShownSize = mDatas.size();
        // The adapter must know the new count before the jump to toPagerPosition(0), since the
        // middle position depends on that count.
        mAdapter.notifyDataSetChanged();
        if (mIndicatorRes != null) {
            setPageIndicator(mIndicatorRes, mIndicatorMargins[0], mIndicatorMargins[1], mIndicatorMargins[2], mIndicatorMargins[3]);
        }
        mViewPager.setCurrentItem(toPagerPosition(0), false);
        return this;
    }

    public void notifyDataSetChanged() {
        // The old position is reduced with the size it was built for. With no data shown before,
        // it starts from 0.
        int current = mShownSize == 0 ? 0 : mViewPager.getCurrentItem() % mShownSize;
        mShownSize = mDatas.size();
        mAdapter.notifyDataSetChanged();
        if (mIndicatorRes != null) {
            setPageIndicator(mIndicatorRes, mIndicatorMargins[0], mIndicatorMargins[1], mIndicatorMargins[2], mIndicatorMargins[3]);
        }
        // The index is clamped to the new last item. Example: 3 items at pager position 752 give
        // index 2; if only 2 items remain, it becomes 1. An empty list gives 0.
        mViewPager.setCurrentItem(toPagerPosition(Math.min(current, Math.max(mDatas.size() - 1, 0))), false);
    }

    public void setCanLoop(boolean canLoop) {
        if (mCanLoop == canLoop) {
            return;
        }
        // The data index is read before the switch changes the adapter count; -1 for no data
        // becomes 0.
        int current = Math.max(getCurrentItem(), 0);
        mCanLoop = canLoop;
        mAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(toPagerPosition(current), false);
    }

    /**
     * Loops only when there is more than one page in datas.
     */
    public void setCanLoop(List<?> datas) {
        setCanLoop(datas != null && datas.size() > 1);
    }

    /**
     * Starts turning by itself when there is more than one page in datas.
     */
    public void setStartTurning(List<?> datas) {
        // With one page or none it does nothing, and a turning already started keeps running.
        if (datas != null && datas.size() > 1) {
            startTurning();
        }
    }

    /**
     * Whether the pages can be swiped by hand.
     */
    public void setManualPageable(boolean manualPageable) {
        mViewPager.setCanScroll(manualPageable);
    }

    /**
     * Index in the data list of the page shown, -1 without data.
     */
    public int getCurrentItem() {
        return mDatas.isEmpty() ? -1 : toRealPosition(mViewPager.getCurrentItem());
    }

    public CBLoopViewPager getViewPager() {
        return mViewPager;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnBannerItemClickListener listener) {
        mItemClickListener = listener;
        return this;
    }

    /**
     * Told of page changes with positions in the data list.
     */
    public ConvenientBanner<T> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mPageChangeListener = listener;
        return this;
    }

    /**
     * Adds one dot per page: res[0] for the other pages, res[1] for the page shown.
     */
    public ConvenientBanner<T> setPageIndicator(int[] res) {
        return setPageIndicator(res, mIndicatorMargins[0], mIndicatorMargins[1], mIndicatorMargins[2], mIndicatorMargins[3]);
    }

    /**
     * As {@link #setPageIndicator(int[])}, with the margins (dp) around each dot.
     */
    public ConvenientBanner<T> setPageIndicator(int[] res, int left, int top, int right, int bottom) {
        mIndicatorRes = res;
        mIndicatorMargins = new int[]{left, top, right, bottom};
        mLlIndicator.removeAllViews();
        mPointViews.clear();
        // With an empty data list the row is left empty.
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(dp(left), dp(top), dp(right), dp(bottom));
            mLlIndicator.addView(point, params);
            mPointViews.add(point);
        }
        // An empty list gives getCurrentItem -1, which becomes 0 here; with no dots the loop marks
        // nothing.
        updatePointViews(Math.max(getCurrentItem(), 0));
        return this;
    }

    /**
     * Background of the row of dots.
     */
    public ConvenientBanner<T> setPointViewsBackGround(@DrawableRes int res) {
        mLlIndicator.setBackgroundResource(res);
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(int visibility) {
        mLlIndicator.setVisibility(visibility);
        return this;
    }

    public void startTurning() {
        mTurning = true;
        // Removing before posting keeps repeated calls from stacking several tasks.
        removeCallbacks(mTurningTask);
        postDelayed(mTurningTask, TURNING_TIME);
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurningTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch pauses turning, and lifting or cancelling restarts a full TURNING_TIME wait, so
        // no page turns just after the user lets go.
        if (mTurning) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(mTurningTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(mTurningTask);
                postDelayed(mTurningTask, TURNING_TIME);
            }
        }
        // The event still reaches the pager, so swipes and page clicks work while turning is
        // paused.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDetachedFromWindow removed the task, so it is posted again when turning is still
        // wanted.
        if (mTurning) {
            removeCallbacks(mTurningTask);
            postDelayed(mTurningTask, TURNING_TIME);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting task while the banner is off screen; mTurning is left as it is.
        removeCallbacks(mTurningTask);
        super.onDetachedFromWindow();
    }

    private int toRealPosition(int pagerPosition) {
        // Example: with 3 items, pager position 752 is index 2. Without looping, positions are
        // already below the size and come back unchanged.
        return mDatas.isEmpty() ? 0 : pagerPosition % mDatas.size();
    }

    /**
     * Pager position of data index realPosition: in the middle of the repeats when looping.
     */
    private int toPagerPosition(int realPosition) {
        int size = mDatas.size();
        if (!mCanLoop || size == 0) {
            return realPosition;
        }
        int middle = mAdapter.getCount() / 2;
        // The result is a multiple of size plus realPosition, so it maps back to the same index.
        // Example: 3 items give a count of 1500 and middle 750, so index 2 becomes 752, which is 2
        // modulo 3.
        return middle - middle % size + realPosition;
    }

    private void updatePointViews(int realPosition) {
        // Both drawables are needed; with fewer the dots stay as they are.
        if (mIndicatorRes == null || mIndicatorRes.length < 2) {
            return;
        }
        for (int i = 0; i < mPointViews.size(); i++) {
            mPointViews.get(i).setImageResource(i == realPosition ? mIndicatorRes[1] : mIndicatorRes[0]);
        }
    }

    private int dp(float dp) {
        // Rounded to the nearest pixel; for example, 4 dp at density 2.75 gives 11.5, which
        // truncates to 11.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Example: 3 items give 1500 positions when looping and 3 otherwise.
            return mCanLoop ? mDatas.size() * LOOP_REPEAT : mDatas.size();
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new holder, bound to the data index computed from its pager
            // position.
            final int realPosition = toRealPosition(position);
            Holder<T> holder = (Holder<T>) mHolderCreator.createHolder();
            View page = holder.createView(container.getContext());
            holder.updateUI(container.getContext(), realPosition, mDatas.get(realPosition));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The index is fixed when the page is built; data changes rebuild the
                        // pages, so it stays current.
                        mItemClickListener.onItemClick(realPosition);
                    }
                }
            });
            container.addView(page, new ViewPager.LayoutParams());
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pages are rebuilt on every data change.
            return POSITION_NONE;
        }
    }
}
