/*
 * Declares committing a feedback message under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IFeedBackPresenter extends IBasePresenter {

    void commit(String token,String msg);
}
