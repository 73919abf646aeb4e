/*
 * Declares a mine-data load that takes no arguments and an avatar post from a path under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IMinePresenter extends IBasePresenter {

    void getMineData();
    void postAvatar(String token,String path);
}
