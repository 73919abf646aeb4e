/*
 * Declares a start-ad load that takes no arguments.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IStartAdPresenter extends IBasePresenter {
    void getStartAd();
}
