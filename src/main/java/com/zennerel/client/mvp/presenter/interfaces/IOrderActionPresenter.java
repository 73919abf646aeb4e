/*
 * Declares two order operations. Each takes a token and an order serial number.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IOrderActionPresenter extends IBasePresenter {
    /**
     * 订单删除和取消
     */
    void orderCancel(String token,String orderSn);
    void orderDelete(String token,String orderSn);

}
