/*
 * Extends IBaseRefreshView; onBtcSuccess receives a page number and an IBpServiceEntity list, the
 * same element type IBpServiceListView uses.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IBtcServiceView extends IBaseRefreshView {
    void onBtcSuccess(int page, List<IBpServiceEntity> beanList);
}
