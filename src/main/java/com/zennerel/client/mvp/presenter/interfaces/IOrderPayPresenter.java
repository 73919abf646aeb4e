/*
 * Declares an order-pay message lookup for an ids string under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IOrderPayPresenter extends IBasePresenter {

    void getOrderPayMsg(String token,String ids);
}
