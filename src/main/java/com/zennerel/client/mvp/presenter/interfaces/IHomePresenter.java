package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IHomePresenter extends IBasePresenter {
    /**
     * Loads home data for the given city name and location.
     */
    void getHomeData_PT018(String token,String cityName, String longitude, String latitude);
}
