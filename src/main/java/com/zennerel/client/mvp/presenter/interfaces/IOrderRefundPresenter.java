/*
 * Declares four refund requests, named by pay, balance, pack and free pay. All four take the same
 * parameters, and the interface does not extend IBasePresenter.
 */
package com.zennerel.client.mvp.presenter.interfaces;

public interface IOrderRefundPresenter  {

    void applyRefundByPay(String token,String orderSn, String optionId, String key, String phone);
    void applyRefundByBalance(String token,String orderSn, String optionId, String key, String phone);
    void applyRefundByPack(String token,String orderSn, String optionId, String key, String phone);
    void applyRefundByFreePay(String token,String orderSn, String optionId, String key, String phone);
}
