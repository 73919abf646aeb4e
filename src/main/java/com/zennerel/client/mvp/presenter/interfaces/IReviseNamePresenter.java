/*
 * Declares resetting the user's name under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IReviseNamePresenter extends IBasePresenter {

    void resetName(String token,String name);
}
