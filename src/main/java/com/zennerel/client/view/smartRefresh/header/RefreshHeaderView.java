/*
 * Custom pull-to-refresh header: a FrameLayout, inflated from a layout with a status text and a
 * loading icon, that the refresh layout drives through callbacks. While the user drags,
 * onPullingDown and onReleasing set the icon's rotation directly from the drag percent.
 * onRefreshReleased starts an endless spin, and onFinish cancels it and shows the result text.
 * Manual rotation is skipped while the spin runs, so the two never set the icon at the same time.
 * onStateChanged keeps the text in step with the layout's state.
 */
package com.zennerel.client.view.smartRefresh.header;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshHeader;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshKernel;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.constant.RefreshState;
import com.zennerel.baselib.views.smartrefresh.layout.constant.SpinnerStyle;
import com.zennerel.client.R;
import com.orhanobut.logger.Logger;

/**
 * 下拉刷新头部自定义View
 *
 */
public class RefreshHeaderView extends FrameLayout implements RefreshHeader {

    public static final String TAG = RefreshHeaderView.class.getSimpleName();

    private ObjectAnimator mLoadingRotationAnim;
    private View  mHearView;
    private ImageView mIvLoading;
    private TextView  mTvState;
    /**
     * Returned from onFinish to the refresh layout as the header's finish delay value.
     */
    protected int finishDelay = 200;

    /**
     * Static and not final, so these texts are shared by every header instance, and assigning one
     * changes them all.
     */
    public static String REFRESH_HEADER_PULLDOWN = "下拉刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_RELEASE = "松开刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    public RefreshHeaderView(Context context) {
        super(context);
        initView();
    }

    public RefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout to it and returns this view, so the
        // lookups below search the header itself.
        mHearView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_header_view, this);
        mTvState = mHearView.findViewById(R.id.refresh_header_TvState);
        mIvLoading = mHearView.findViewById(R.id.refresh_header_IvLoading);
        mIvLoading.animate().setInterpolator(new LinearInterpolator());
    }

    /**
     * Used to keep the drag callbacks from overwriting the rotation while the spinning animator
     * controls it.
     */
    private boolean isAnimRunning() {
        return mLoadingRotationAnim != null && mLoadingRotationAnim.isRunning();
    }

    private ObjectAnimator obtainLoadingAnim(){
        // One turn from 0 to 359 degrees per 1130 ms, repeated without end, so it runs until
        // onFinish cancels it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mIvLoading, "rotation", 0, 359);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1130);
        return animator;
    }

    /**
     * Builds the animator lazily once and reuses it, and starts it only if idle, so repeated
     * release callbacks do not restart the spin mid-turn.
     */
    private void rotation(){
        if(mIvLoading != null) {
            if (mLoadingRotationAnim == null) {
                mLoadingRotationAnim = obtainLoadingAnim();
            }
            if (!mLoadingRotationAnim.isRunning()) {
                mLoadingRotationAnim.start();
            }
        }
    }

    /**
     * Percent maps to degrees and is capped at one full turn: 0.25 gives 90 degrees, and anything
     * at or above 1 gives 360. Negative values pass through uncapped and rotate the other way.
     */
    private void updateIv(float percent){
        mIvLoading.setPivotX(mIvLoading.getWidth()/2);
        mIvLoading.setPivotY(mIvLoading.getHeight()/2);
        mIvLoading.setRotation(Math.min(percent, 1) * 360);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {}

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Null when no release has happened yet, such as a refresh that finishes without the spin
        // ever starting.
        if(mLoadingRotationAnim != null){
            mLoadingRotationAnim.cancel();
        }
        if (success) {
            mTvState.setText(REFRESH_HEADER_FINISH);
        } else {
            mTvState.setText(REFRESH_HEADER_FAILED);
        }
        return finishDelay;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {}
    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {}

    @Override
    public void onPullingDown(float percent, int offset, int height, int extendHeight) {
        // The icon stays still for the first half of the pull and then makes one turn over the
        // second half. For example, percent 0.75 becomes (0.75-0.5)*2 = 0.5, which is 180 degrees.
        // Percent 1.0 gives the full 360.
        Logger.t(TAG).e("onPullingDown ->percent:" + percent);
        if(!isAnimRunning()){
            if(percent > 0.5f){
                updateIv((percent - 0.5f) * 2);
            }
        }
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
        if(!isAnimRunning()){
            // Negating the percent turns the icon backwards as the header retracts. For example,
            // percent 0.5 gives -180 degrees.
            updateIv(-percent);
        }
    }

    @Override
    public void onRefreshReleased(RefreshLayout refreshLayout, int height, int extendHeight) {
        Logger.t(TAG).e("onRefreshReleased");
        rotation();
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        Logger.t(TAG).e("oldState:" + oldState + " ,newState:" + newState);
        // States not listed, such as the finish states, leave the current text in place, so the
        // result text set by onFinish stays visible.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTvState.setText(REFRESH_HEADER_PULLDOWN);
                break;
            case Refreshing:
            case RefreshReleased:
                mTvState.setText(REFRESH_HEADER_REFRESHING);
                break;
            case ReleaseToRefresh:
                mTvState.setText(REFRESH_HEADER_RELEASE);
                break;
            case Loading:
                mTvState.setText(REFRESH_HEADER_LOADING);
                break;
            default:
                break;
        }
    }
}
