package com.zennerel.baselib.views.smartrefresh.layout.api;

import android.view.View;

import com.zennerel.baselib.views.smartrefresh.layout.constant.RefreshState;
import com.zennerel.baselib.views.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Header view of a refresh layout. All heights and offsets are in px; height is the header's
 * measured height (the refresh trigger distance), extendHeight the extra distance it can be
 * pulled beyond that.
 */
public interface RefreshHeader {

    /** The view placed above the content. */
    View getView();

    SpinnerStyle getSpinnerStyle();

    /** Theme colours set on the layout (setPrimaryColors / setPrimaryColorsId). */
    void setPrimaryColors(int... colors);

    /** After the header was measured in the layout. */
    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    /** While the user pulls; percent = offset / height (above 1 past the trigger distance). */
    void onPullingDown(float percent, int offset, int height, int extendHeight);

    /**
     * While the header moves without the finger: settling at its height for a refresh, or closing
     * after a short pull or a finished refresh.
     */
    void onReleasing(float percent, int offset, int height, int extendHeight);

    /** Let go past the trigger distance: a refresh is starting. */
    void onRefreshReleased(RefreshLayout layout, int height, int extendHeight);

    /** The header reached its height and the refresh runs (the listener is called next). */
    void onStartAnimator(RefreshLayout layout, int height, int extendHeight);

    /**
     * The refresh ended; returns how many ms the layout waits (showing the result) before it
     * hides the header.
     */
    int onFinish(RefreshLayout layout, boolean success);

    /** Horizontal finger movement while pulling, if {@link #isSupportHorizontalDrag()}. */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
