/*
 * Declares the callback through which a refreshable view receives one page of pack record entries,
 * tagged with its page number.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IPackRecordEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IPackRecordListView extends IBaseRefreshView {
    void packRecordList(int page, List<IPackRecordEntity> data);
}
