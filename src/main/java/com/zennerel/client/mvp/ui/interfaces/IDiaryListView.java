/*
 * Extends IBaseRefreshView; onGetDiaryListSuccess receives a page number together with a list of
 * IDiaryListEntity items.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IDiaryListView extends IBaseRefreshView {
    void onGetDiaryListSuccess(int page, List<IDiaryListEntity> data);
}
