/*
 * Requests the launch popups for a token, app id and app location through IStartPopupModel. On
 * success the full response wrapper goes to Net_StartPopupEntity.parse and the result is bound to
 * the view. On error the view's startPopupError is called.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_StartPopupEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.StartPopupModel;
import com.zennerel.client.mvp.model.interfaces.IStartPopupModel;
import com.zennerel.client.mvp.presenter.interfaces.IStartPopupPresenter;
import com.zennerel.client.mvp.ui.interfaces.IStartPopupView;

import java.util.List;

/**
 * 启动页面广播
 */
public class StartPopupPresenter implements IStartPopupPresenter {

    private IStartPopupView mStartPopupView;
    private IStartPopupModel mStartPopupModel;

    public StartPopupPresenter(IStartPopupView startPopupView) {
        this.mStartPopupView = startPopupView;
        this.mStartPopupModel = new StartPopupModel();
    }

    @Override
    public void startPopup(String token, String appId,String appLocation) {
        mStartPopupModel.startPopup(token, appId,appLocation,new SimpleAbsCallback<BaseEntity<List<Net_StartPopupEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_StartPopupEntity>> bean) {
                if (mStartPopupView != null) {
                    // parse receives the BaseEntity itself rather than bean.getData(), so
                    // unwrapping the list happens inside parse.
                    mStartPopupView.bundData(Net_StartPopupEntity.parse(bean));
                }
            }

            @Override
            public void onError(int code, String message, Object bean) {
                // This override does not call super.onError, so base error handling is skipped and
                // only the view is told.
                mStartPopupView.startPopupError();
            }
        });
    }
}
