/*
 * Fetches the info entity for a beauticianId and hands either the unwrapped entity or the error
 * message to the view. Only success and error are overridden, so every other hook keeps the base
 * callback behavior.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcInfoEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.BtcInfoModel;
import com.zennerel.client.mvp.model.interfaces.IBtcInfoModel;
import com.zennerel.client.mvp.presenter.interfaces.IBtcInfoPresenter;
import com.zennerel.client.mvp.ui.interfaces.IBtcInfoView;

public class BtcInfoPresenter implements IBtcInfoPresenter {
    private IBtcInfoView mBtcInfoView;
    private IBtcInfoModel mBtcInfoModel;

    public BtcInfoPresenter(IBtcInfoView btcInfoView) {
        this.mBtcInfoView = btcInfoView;
        // The model is created here, so each presenter instance owns its own.
        mBtcInfoModel = new BtcInfoModel();
    }

    @Override
    public void getBtcInfo(String beauticianId) {
        mBtcInfoModel.getBtcInfo(beauticianId, new SimpleAbsCallback<BaseEntity<Net_BtcInfoEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_BtcInfoEntity> entity) {
                // The view receives entity.getData(), the payload without its BaseEntity wrapper.
                if (mBtcInfoView != null)
                    mBtcInfoView.onBtcInfoSuccess(entity.getData());
            }

            @Override
            public void onError(int code, String msg, Object data) {
                // super.onError runs before the view is told, and only msg is passed on.
                super.onError(code, msg, data);
                if (mBtcInfoView != null)
                    mBtcInfoView.onBtcInfoError(msg);
            }

        });
    }
}
