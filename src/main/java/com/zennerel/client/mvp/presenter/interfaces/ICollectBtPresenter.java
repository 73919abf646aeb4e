package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface ICollectBtPresenter extends IBasePresenter {

    /**
     * Lists collected bt entries for the token's user in the given city.
     */
    void getCollectList(String token, String cityName);
}
