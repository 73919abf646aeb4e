/*
 * Declares exchanging a code string under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IExchangePresenter extends IBasePresenter {

    void exchange(String token,String code);
}
