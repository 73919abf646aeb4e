/*
 * Fetches the launch-screen advertisement through StartAdModel and maps each outcome to its own
 * view method. Success passes the ad data, while an empty response or an error passes the message.
 * Each outcome also writes an error-level log line under one shared tag, and each view call is
 * skipped when the view is null.
 */
package com.zennerel.client.mvp.presenter.impl;

import android.util.Log;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.StartAdBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.StartAdModel;
import com.zennerel.client.mvp.presenter.interfaces.IStartAdPresenter;
import com.zennerel.client.mvp.ui.interfaces.IStartAdView;

/**
 * 启动页广告
 */
public class StartAdPresenter implements IStartAdPresenter {

    private StartAdModel mStartAdModel;
    private IStartAdView mStartAdView;

    public StartAdPresenter(IStartAdView view) {
        this.mStartAdView = view;
        this.mStartAdModel = new StartAdModel();
    }

    @Override
    public void getStartAd() {
        mStartAdModel.getStartAd(new SimpleAbsCallback<BaseEntity<StartAdBean>>() {
            @Override
            public void onSuccess(BaseEntity<StartAdBean> bean) {
                // The log is written before the view check, so the outcome is recorded even when
                // no view is attached.
                Log.e("====---->StartAct", "onSuccess");
                if (mStartAdView != null) {
                    mStartAdView.onGetStartAdSuccess(bean.getData());
                }
            }

            @Override
            public void onEmpty(int code, String message, Object bean) {
                // Base empty handling runs first, then the log, then the view call; the error path
                // keeps the same order.
                super.onEmpty(code, message, bean);
                Log.e("====---->StartAct", "onEmpty");
                if (mStartAdView != null) {
                    mStartAdView.onGetStartAdEmpty(message);
                }
            }

            @Override
            public void onError(int code, String message, Object bean) {
                super.onError(code, message, bean);
                Log.e("====---->StartAct", "onError");
                if (mStartAdView != null) {
                    mStartAdView.onGetStartAdError(message);
                }
            }
        });
    }
}
