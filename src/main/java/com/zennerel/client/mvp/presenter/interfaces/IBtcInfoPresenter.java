/*
 * Declares a single lookup of btc info by a string id.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IBtcInfoPresenter extends IBasePresenter {
    void getBtcInfo(String id);
}
