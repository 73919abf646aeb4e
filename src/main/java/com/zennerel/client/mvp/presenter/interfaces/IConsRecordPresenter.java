package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IConsRecordPresenter extends IBasePresenter {

    /**
     * Loads consumption records filtered by pay_status.
     */
    void getConsRecord(String token,int pay_status);
}
