/*
 * Declares a recharge notification carrying a serial number, a status, a pay code and an amount.
 */
package com.zennerel.client.mvp.presenter.interfaces;

public interface IRechargeNotifyPresenter {

    void rechargeNotify(String token,String sn,int status, String payCode, String amount);
}
