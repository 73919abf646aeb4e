/*
 * Extends IBaseRefreshView; BpSerSuccess receives a page number together with a list of
 * IBpServiceEntity items.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IBpServiceListView extends IBaseRefreshView {

    void BpSerSuccess(int page, List<IBpServiceEntity> beanList);
}
