/*
 * Declares a password revision taking the old, new and confirmation values under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IRevisePswPresenter extends IBasePresenter {

    void revisePss(String token,String oldPss,String newPss,String confirmPss);
}
