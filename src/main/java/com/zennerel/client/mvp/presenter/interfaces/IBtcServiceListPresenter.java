package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IBtcServiceListPresenter extends IBasePresenter {

    /**
     * Lists direct services for one bt_id in the given city.
     */
    void getBtcDirectSerList(String token, String bt_id, String cityName, int pageIndex, int pageSize);
    /**
     * Lists online services, taking the same arguments as the direct list.
     */
    void getBtcOnLineSerList(String token, String bt_id, String cityName, int pageIndex, int pageSize);
}
