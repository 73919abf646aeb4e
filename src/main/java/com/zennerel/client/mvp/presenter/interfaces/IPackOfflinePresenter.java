/*
 * Declares a paged offline pack query under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IPackOfflinePresenter extends IBasePresenter {

    void getPackOffline(String token, int pageIndex);
}
