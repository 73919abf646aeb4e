/*
 * Extends IBaseRefreshView; getMyCouponData receives a page and a MyCouponBean list,
 * getPostCouponExChangeData takes nothing, and error takes a message.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.NetEntity.MyCouponBean;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IMyUsableCouponView extends IBaseRefreshView {

    void getMyCouponData(int page, List<MyCouponBean> data);

    void getPostCouponExChangeData();

    void error(String msg);

    @Override
    void showEmptyView(String msg);
}
