/*
 * Declares an order-detail lookup by id under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IOrderDetailDrCustomPresenter extends IBasePresenter {

    void getOrderDetailDrCustom(String token,String id);
}
