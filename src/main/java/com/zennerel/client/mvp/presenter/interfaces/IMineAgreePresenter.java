/*
 * Declares an agreement lookup under a token, selected by an int type.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IMineAgreePresenter extends IBasePresenter {

    void getAgree(String token,int type);
}
