/*
 * Declares a refund-detail lookup by order serial number under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IOrderRefundDetailPresenter extends IBasePresenter {

    void getOrderRefundDetail(String token, String orderSn);
}
