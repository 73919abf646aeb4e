/*
 * Declares the calls a screen uses to switch between its data, loading, empty and error states, on
 * top of the shared tips and dialog calls.
 */
package com.zennerel.client.mvp.ui.interfaces.base;

/**
 * @Description 数据状态接口
 */
@SuppressWarnings("all")
public interface IBaseStateView extends IBaseView {

    /**
     * 数据视图
     */
    void showDataView();
    void showDataView(long delay);

    /**
     * 加载视图
     */
    void showLoadingView();

    /**
     * 空页面
     */
    void showEmptyView(String tips);

    /**
     * 错误页面
     */
    void showErrorView(String tips);
}
