/*
 * Lets a child view report whether it is handling the current touch gesture.
 */
package com.zennerel.client.mvp.ui.listener;

/**
 * @Description 手势滚动状态
 */
public interface DetailChildScrollStateListener {

    boolean isChildTouchEvent();

}
