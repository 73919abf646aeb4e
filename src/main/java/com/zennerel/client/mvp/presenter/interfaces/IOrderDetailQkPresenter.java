/*
 * Declares a Qk order-detail lookup by id under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IOrderDetailQkPresenter extends IBasePresenter {

    void getOrderDetailQk(String token,String id);
}
