/*
 * Declares Ali and Wx recharge calls, each taking an amount string.
 */
package com.zennerel.client.mvp.presenter.interfaces;

public interface IRechargePresenter {

    void rechargeByAli(String token,String amount);
    void rechargeByWx(String token,String amount);
}
