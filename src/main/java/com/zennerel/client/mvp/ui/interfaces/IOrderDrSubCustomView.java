/*
 * Extends IBaseRefreshView; bindData receives a page number together with a list of
 * IOrderListDrCustomEntity items.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderListDrCustomEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IOrderDrSubCustomView extends IBaseRefreshView {
    void bindData(int page, List<IOrderListDrCustomEntity> data);
}
