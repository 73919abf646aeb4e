package com.zennerel.client.mvp.ui.listener;

/**
 * @Description 定位获取完毕
 */
public interface OnLocationFinishListener {
}
