/*
 * Declares two paged online pack queries, normal and used, each under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IPackOnlinePresenter extends IBasePresenter {

    void getPackOlNormal(String token,int pageIndex);
    void getPackOlUsed(String token, int pageIndex);
}
