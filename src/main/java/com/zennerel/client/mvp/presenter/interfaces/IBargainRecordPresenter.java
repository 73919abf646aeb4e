package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IBargainRecordPresenter extends IBasePresenter {

    /**
     * Fetches bargain records of the given type, one page at a time.
     */
    void getBargainRecord(int type,int page,int pageSize);
}
