/*
 * Declares an update check that takes no arguments.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IUpdataPresenter extends IBasePresenter {

    void checkUpdata();
}
