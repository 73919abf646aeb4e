/*
 * Extends IBaseRefreshView with paged IBeauticianEntity lists through btList, an
 * IReserveDateEntity through showDateView, and a completedRefresh callback.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;
import com.zennerel.client.mvp.ui.controller.LoadingState;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IBeauticianListView extends IBaseRefreshView{

    void btList(int page, List<IBeauticianEntity> data);

    void showDateView(IReserveDateEntity dateEntity);

    /**
     * Takes a flag for whether load-more stays enabled, plus a LoadingState value.
     */
    void completedRefresh(boolean enableLoadMore, LoadingState loadingState);
}
