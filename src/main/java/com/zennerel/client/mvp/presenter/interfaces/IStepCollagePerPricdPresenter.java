/*
 * Declares a single collage per-price request that takes only a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IStepCollagePerPricdPresenter extends IBasePresenter {

    void stepCollagePerPricd(String token);
}
