package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IBargainRecordPresenter extends IBasePresenter {

    /**
     * Fetches the bargain records of the given user, one page at a time.
     */
    void getBargainRecord(int userId,int page,int pageSize);
}
