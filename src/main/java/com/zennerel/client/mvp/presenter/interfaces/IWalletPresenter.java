/*
 * Declares a wallet lookup under a token, which WalletPresenter implements.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IWalletPresenter extends IBasePresenter {

    void getMineWallet(String token);
}
