/*
 * Declares the callback through which a refreshable view receives one page of online pack entries.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IPackListOlEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface  IPackOnlineView extends IBaseRefreshView {
    void bundData(int page, List<IPackListOlEntity> data);
}
