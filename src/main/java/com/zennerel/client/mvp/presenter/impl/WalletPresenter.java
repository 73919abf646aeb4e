/*
 * Fetches wallet data for a token through a WalletModel it builds itself, then relays the outcome
 * to the view. A successful response's payload goes to mineWallet, and an error message goes to
 * error.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WalletEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.WalletModel;
import com.zennerel.client.mvp.model.interfaces.IWalletModel;
import com.zennerel.client.mvp.presenter.interfaces.IWalletPresenter;
import com.zennerel.client.mvp.ui.interfaces.IWalletView;

public class WalletPresenter implements IWalletPresenter{
    private final IWalletView mWalletView;
    private final IWalletModel mWalletModel;

    public WalletPresenter(IWalletView iWalletView) {
        this.mWalletView = iWalletView;
        // The model is created here rather than passed in, so each presenter owns its own
        // WalletModel.
        this.mWalletModel = new WalletModel();
    }

    /**
     * 获取钱包信息
     */
    @Override
    public void getMineWallet(String token) {
        mWalletModel.getMineWallet(token,new SimpleAbsCallback<BaseEntity<Net_WalletEntity>>(){

            @Override
            public void onError(int code, String msg, Object tag) {
                // The base callback's error handling runs first. Only the message reaches the
                // view; the code and tag are not passed on.
                super.onError(code,msg,tag);
                if(mWalletView!=null)
                    mWalletView.error(msg);
            }

            @Override
            public void onSuccess(BaseEntity<Net_WalletEntity> entity) {
                // Only the entity's data payload reaches the view; the wrapper is dropped.
                mWalletView.mineWallet(entity.getData());
            }
        });
    }
}
