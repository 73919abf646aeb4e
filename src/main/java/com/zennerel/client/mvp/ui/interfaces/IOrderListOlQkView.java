/*
 * Extends IBaseRefreshView; bundData receives a page number together with a list of
 * IOrderListOlQkEntity items.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IOrderListOlQkEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IOrderListOlQkView extends IBaseRefreshView {

    void bundData(int page,List<IOrderListOlQkEntity> data);
}
