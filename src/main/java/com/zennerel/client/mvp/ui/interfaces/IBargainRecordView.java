/*
 * Extends IBaseRefreshView with bindData, which receives a page number together with a list of
 * IBargainRecordEntity items.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainRecordEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IBargainRecordView extends IBaseRefreshView {

    void bindData(int page, List<IBargainRecordEntity> data);
}
