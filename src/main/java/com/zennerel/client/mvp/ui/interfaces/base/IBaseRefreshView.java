package com.zennerel.client.mvp.ui.interfaces.base;

/**
 * @Description 刷新接口
 */
public interface IBaseRefreshView extends IBaseStateView {
    /**
     * 刷新完成
     */
    void refreshSuccess();

    /**
     * 刷新完成
     */
    void refreshSuccess(int pageSize, int currentPage);

    /**
     * 刷新失败
     */
    void refreshFail();

    /**
     * 刷新失败
     * @param code 响应码
     * @param tips 响应提示
     */
    void refreshFail(int code, String tips);

    /**
     * 刷新空页面
     *
     * @param code 响应码
     * @param tips 响应提示
     */
    void refreshEmpty(int code, String tips);
}
