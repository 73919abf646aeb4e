/*
 * Declares a start popup request keyed by app id and app location; it does not extend
 * IBasePresenter.
 */
package com.zennerel.client.mvp.presenter.interfaces;

public interface IStartPopupPresenter {

    void startPopup(String token,String appId,String appLocation);
}
