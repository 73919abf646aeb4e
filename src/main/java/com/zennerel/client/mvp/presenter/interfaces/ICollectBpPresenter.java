/*
 * Declares a collect-list query that takes a token, a city name and a longitude and latitude as
 * strings.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface ICollectBpPresenter extends IBasePresenter {

    void getCollectList(String token,String cityName, String longitude, String latitude);
}
