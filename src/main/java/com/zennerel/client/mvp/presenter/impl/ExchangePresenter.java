/*
 * Redeems a code for a token through its model and shows a dialog while the request runs. The
 * dialog opens in onStart and closes in onFinish, while success and error only report the result.
 * onStart, onError and onFinish call the base implementation before touching the view, and each
 * hook checks the view for null.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.ExchangeModel;
import com.zennerel.client.mvp.model.interfaces.IExchangeModel;
import com.zennerel.client.mvp.presenter.interfaces.IExchangePresenter;
import com.zennerel.client.mvp.ui.interfaces.IExchangeView;

public class ExchangePresenter implements IExchangePresenter {

    /**
     * Final fields, so the view and model are fixed for the presenter's lifetime, although the
     * view may still be null.
     */
    private final IExchangeView mExchangeView;
    private final IExchangeModel mExchangeModel;

    public ExchangePresenter(IExchangeView iExchangeView ){
        this.mExchangeView = iExchangeView;
        this.mExchangeModel = new ExchangeModel();
    }

    @Override
    public void exchange(String token, String code) {
        mExchangeModel.exchange(token, code, new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onStart() {
                // The base onStart runs before the dialog is shown, so the superclass's handling
                // comes first.
                super.onStart();
                if(null != mExchangeView ){
                    mExchangeView.showLoadDialog();
                }
            }

            @Override
            public void onSuccess(BaseEntity data) {
                if(null != mExchangeView ){
                    mExchangeView.success();
                }

            }

            @Override
            public void onError(int errorCode, String message,  Object extra) {
                super.onError(errorCode, message, extra);
                if(null != mExchangeView ){
                    // The model's error message is shown to the user as is, through tip.
                    mExchangeView.tip(message);
                }
            }

            @Override
            public void onFinish(int errorCode, String message,  Object extra) {
                // Dismissal lives only here, so neither the success path nor the error path has to
                // close the dialog itself.
                super.onFinish(errorCode, message, extra);
                if(null != mExchangeView ){
                    mExchangeView.dismissDialog();
                }
            }
        });
        }
}
