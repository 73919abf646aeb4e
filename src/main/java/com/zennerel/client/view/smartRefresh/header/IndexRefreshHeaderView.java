/*
 * Acts as a pull-down refresh header for the refresh layout, showing a state text and a loading
 * icon. While the user drags, the icon's rotation follows the drag percentage. When the refresh is
 * released, an endless rotation animation starts and takes over. onFinish cancels that animation,
 * shows a success or failure text and returns the delay before the header is hidden.
 * onStateChanged sets the text for each refresh state. The drag callbacks check whether the
 * animation is running so they do not fight it over the icon's rotation.
 */
package com.zennerel.client.view.smartRefresh.header;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshHeader;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshKernel;
import com.zennerel.baselib.views.smartrefresh.layout.api.RefreshLayout;
import com.zennerel.baselib.views.smartrefresh.layout.constant.RefreshState;
import com.zennerel.baselib.views.smartrefresh.layout.constant.SpinnerStyle;
import com.zennerel.client.R;
import com.orhanobut.logger.Logger;

/**
 * 自定义下拉刷新头部
 */
public class IndexRefreshHeaderView extends FrameLayout implements RefreshHeader {
    public static final String TAG = IndexRefreshHeaderView.class.getSimpleName();

    // 下拉刷新
    public static String REFRESH_HEADER_PULLDOWN = "下拉刷新";
    // 正在刷新
    public static String REFRESH_HEADER_REFRESHING = "正在刷新";
    // 正在加载
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    // 松开刷新
    public static String REFRESH_HEADER_RELEASE = "松开刷新";
    // 刷新完成
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    // 刷新失败
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    // 初始化View & onStateChanged
    private View mHearView;
    private TextView mTvState;
    private ImageView mIvLoading;
    /**
     * Created lazily by rotation() and kept afterwards, so the same animator is restarted on every
     * refresh.
     */
    private ObjectAnimator mLoadingRotationAnim;
    /**
     * Milliseconds, returned from onFinish so the finish or failure text stays visible for a
     * moment before the header closes.
     */
    protected int finishDelay = 200;

    public IndexRefreshHeaderView(Context context) {
        super(context);
        initView();
    }

    public IndexRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IndexRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from every constructor, so the text and icon views exist before any refresh callback
     * arrives.
     */
    private void initView() {
        // 初始化
        mHearView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_header_view_index, this);
        mTvState = mHearView.findViewById(R.id.refresh_header_TvState);
        mIvLoading = mHearView.findViewById(R.id.refresh_header_IvLoading);
        // 设置动画插值器
        ViewPropertyAnimator tranAnim = mIvLoading.animate();
        tranAnim.setInterpolator(new LinearInterpolator());
    }

    /** 动画是否在运行 */
    private boolean isAnimRunning() {
        // A null animator means no refresh has been released yet. In that case the drag rotation
        // is free to drive the icon.
        return mLoadingRotationAnim != null && mLoadingRotationAnim.isRunning();
    }

    /** 加载动画 */
    private ObjectAnimator obtainLoadingAnim() {
        // Turns the icon from 0 to 359 degrees rather than 360, so the repeat does not draw the
        // same angle twice. Each turn takes 1130 ms and the linear interpolator keeps the speed
        // even.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mIvLoading, "rotation", 0, 359);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1130);
        return animator;
    }

    /** 旋转 */
    private void rotation() {
        if (mIvLoading != null) {
            // Builds the animator once. start is skipped while it is already running, so repeated
            // release callbacks do not restart the turn.
            if (mLoadingRotationAnim == null) {
                mLoadingRotationAnim = obtainLoadingAnim();
            }
            if (!mLoadingRotationAnim.isRunning()) {
                mLoadingRotationAnim.start();
            }
        }
    }

    /** 更新进度 0-1*/
    private void updateIv(float percent) {
        // Pivots on the icon's centre. The width and height are ints, so an odd size rounds down
        // by half a pixel.
        mIvLoading.setPivotX(mIvLoading.getWidth() / 2);
        mIvLoading.setPivotY(mIvLoading.getHeight() / 2);
        // Caps the fraction at 1 (one full turn) but not below 0, so negative input turns the icon
        // backwards.
        mIvLoading.setRotation(360 * Math.min(percent, 1));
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
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onPullingDown(float percent, int offset, int height, int extendHeight) {
        Logger.t(TAG).e("onPullingDown ->percent:" + percent);
        // Only the second half of the drag rotates the icon. For example, percent 0.75 gives
        // (0.25)*2 = 0.5, which is 180 degrees. Percent 1.3 gives 1.6, capped to 360 degrees.
        // Percent 0.5 or less leaves the icon where it is.
        if (!isAnimRunning() && percent > 0.5f) {
            updateIv((percent - 0.5f) * 2);
        }
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {
        if (!isAnimRunning()) {
            // The sign is negated, so the icon turns backwards as the header retracts. For
            // example, percent 0.5 gives -180 degrees. This runs only when no loading animation is
            // running.
            updateIv(-percent);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // 取消动画
        if (mLoadingRotationAnim != null) {
            // cancel stops the icon at its current angle. The animator object is kept for the next
            // refresh.
            mLoadingRotationAnim.cancel();
        }
        if (success) {
            mTvState.setText(REFRESH_HEADER_FINISH);
        } else {
            mTvState.setText(REFRESH_HEADER_FAILED);
        }
        // 刷新完成延迟
        return finishDelay;
    }


    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        Logger.t(TAG).e("oldState:" + oldState + " ," + "newState:" + newState);
        // None and PullDownToRefresh share the pull text, and Refreshing and RefreshReleased share
        // the refreshing text. Any other state leaves the current text unchanged.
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

    @Override
    public void onRefreshReleased(RefreshLayout layout, int height, int extendHeight) {
        Logger.t(TAG).e("onRefreshReleased");
        // 正在刷新 -> 开始旋转
        rotation();
    }

    /**
     * 设置底色
     */
    public void setBackgroundColorRes(@ColorRes int colorId) {
        // Sets the colour on the inflated root, which is this header, so the whole header area
        // changes colour.
        mHearView.setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
    }
}
