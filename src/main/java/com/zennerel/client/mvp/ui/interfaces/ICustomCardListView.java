/*
 * Extends IBaseRefreshView; showCustomCardList receives a page number and a list of
 * MyCustomCardListBean, a bean type rather than an entity interface.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.NetEntity.MyCustomCardListBean;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface ICustomCardListView extends IBaseRefreshView {
    void showCustomCardList(int page, List<MyCustomCardListBean> myCustomCardListBeans);

}
