/*
 * Declares a paged recharge-record query under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IRechRecordPresenter extends IBasePresenter {

    void getRechRecord(String token, int pageIndex);
}
