package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IHomePresenter extends IBasePresenter {
    /**
     * Loads home data for the given location and city code.
     */
    void getHomeData_PT018(String token,String lat, String lon, String citycode);
}
