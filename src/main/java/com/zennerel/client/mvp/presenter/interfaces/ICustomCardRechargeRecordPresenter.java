/*
 * Declares a paged recharge-record query for one card, taking an id and a card id.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface ICustomCardRechargeRecordPresenter extends IBasePresenter {

    void getRechargeRecord(String id,String cardId,int pageNum);
}
