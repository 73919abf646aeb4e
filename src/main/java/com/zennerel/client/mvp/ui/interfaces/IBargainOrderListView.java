/*
 * Extends IBaseRefreshView with bindData, which receives a page number together with a list of
 * IBargainOrderListEntity items.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IBargainOrderListView extends IBaseRefreshView {

    void bindData(int page, List<IBargainOrderListEntity> data);
}
