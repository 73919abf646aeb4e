package com.zennerel.baselib.views.smartrefresh.layout.constant;

/**
 * States of a refresh layout, in the order a pull goes through them.
 */
public enum RefreshState {
    /** At rest, header hidden. */
    None,
    /** Being pulled, not yet far enough to refresh. */
    PullDownToRefresh,
    /** Pulled far enough: letting go starts a refresh. */
    ReleaseToRefresh,
    /** Let go too early: the header goes back. */
    PullDownCanceled,
    /** Let go far enough: the header settles at its height. */
    RefreshReleased,
    /** Refreshing; the listener was called. */
    Refreshing,
    /** finishRefresh was called: the header shows its result, then goes back. */
    RefreshFinish,
    /** Loading more at the bottom (this layout has no footer, so it never enters this state). */
    Loading
}
