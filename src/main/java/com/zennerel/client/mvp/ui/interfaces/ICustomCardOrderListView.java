/*
 * Extends both IBaseView and IBaseRefreshView; showCustomList receives a page number and a list of
 * ICustomCardUsedDetailEntity items.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardUsedDetailEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

import java.util.List;

public interface ICustomCardOrderListView extends IBaseView, IBaseRefreshView {
    void showCustomList(int page, List<ICustomCardUsedDetailEntity> beanList);
}
