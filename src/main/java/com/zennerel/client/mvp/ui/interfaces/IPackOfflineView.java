/*
 * Extends IBaseRefreshView; bundData receives a page number together with a list of
 * IPackListStoreEntity items.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IPackListStoreEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IPackOfflineView extends IBaseRefreshView {

    void bundData(int page,List<IPackListStoreEntity> data);
}
