package com.zennerel.client.mvp.ui.interfaces.base;

/**
 * @Description 刷新列表接口
 */
@Deprecated
@SuppressWarnings("all")
public interface IBaseRefreshListView extends IBaseStateView {
    /**
     * 刷新完成
     *
     * @param dataSize 数据长度
     */
    void refreshCompleted(boolean dataSize);

    /**
     * 加载更多完成
     *
     * @param pageSize
     * @param currentPage
     * @param dataSize
     */
    void loadMoreCompleted(int pageSize, int currentPage, boolean dataSize);
}
