/*
 * Declares committing a new payment password under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IResetPayPswPresenter extends IBasePresenter {

    void commitPsw(String token,String pass);
}
