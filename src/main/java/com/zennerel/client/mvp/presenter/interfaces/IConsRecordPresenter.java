package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IConsRecordPresenter extends IBasePresenter {

    /**
     * Loads one page of the user's consumption records.
     */
    void getConsRecord(String token,int page);
}
