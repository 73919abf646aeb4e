/*
 * Receives a service's detail and related services, its favorite state, and messages for errors,
 * the outStore case and an empty view; it has no base view.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IServiceDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceRelationEntity;

import java.util.List;

public interface IServiceViewDetailDataView {

    void serviceDetailData(IServiceDetailEntity data);

    void serviceRelationData(List<IServiceRelationEntity> data);

    void error(String msg);

    void outStore(String msg);

    void showEmptyView(String msg);

    void serviceState(boolean isFavorite);
}
