/*
 * Defines how a refreshable Rech record list receives each page of entries, reports whether it
 * already holds data, and is told to end a refresh together with a LoadingState.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IRechRecordListEntity;
import com.zennerel.client.mvp.ui.controller.LoadingState;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IRechRecordView extends IBaseRefreshView {

    /***
     * 绑定Rech列表
     * @param data  数据
     */
    void bundData(int page, List<IRechRecordListEntity> data);

    /***
     * 判断是否为第一次请求
     * @return 判断结果
     */
    boolean hasData();

    /***
     * 停止刷新
     */
    void completedRefresh(boolean isRefresh, LoadingState state);

}
