/*
 * Pairs a setter for the touch state with a query for whether a child view owns the current
 * gesture.
 */
package com.zennerel.client.mvp.ui.listener;

/**
 * @Description 手势滚动状态
 */
public interface DetailScrollStateListener {

    void updateTouchEvent(boolean action);

    boolean isChildTouchEvent();

}
