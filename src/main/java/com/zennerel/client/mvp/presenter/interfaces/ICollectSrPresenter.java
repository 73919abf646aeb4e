package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface ICollectSrPresenter extends IBasePresenter {

    /**
     * Lists collected sr entries for the token's user, filtered by keyword.
     */
    void getCollectList(String token, String keyword);
}
