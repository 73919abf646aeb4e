/*
 * Declares a bt booking-time query for one date, which is passed as a long.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IDateChosePresenter extends IBasePresenter {

    void getBtBookTime( String token, String bt_id, long date);
}
