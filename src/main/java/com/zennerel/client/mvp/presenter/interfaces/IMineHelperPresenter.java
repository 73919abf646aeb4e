/*
 * Declares one helper lookup that takes no arguments.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IMineHelperPresenter extends IBasePresenter {

    void getHelper();
}
