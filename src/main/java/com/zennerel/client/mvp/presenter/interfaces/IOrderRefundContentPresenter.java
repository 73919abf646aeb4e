/*
 * Declares a refund-content lookup by order serial number; it does not extend IBasePresenter.
 */
package com.zennerel.client.mvp.presenter.interfaces;

public interface IOrderRefundContentPresenter {

    void getOrderRefundContent(String token,String orderSn);
}
