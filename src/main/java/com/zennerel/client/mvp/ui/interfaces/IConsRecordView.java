/*
 * Extends IBaseRefreshView; bundData receives a page number and IConsuRecordListEntity items, and
 * completedRefresh takes a load-more flag and a LoadingState.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IConsuRecordListEntity;
import com.zennerel.client.mvp.ui.controller.LoadingState;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IConsRecordView extends IBaseRefreshView {

    void bundData(int page, List<IConsuRecordListEntity> data);

    void completedRefresh(boolean enableLoadMore, LoadingState state);

    /**
     * Unlike the other callbacks here, returns a boolean to the caller.
     */
    boolean hasData();

}
