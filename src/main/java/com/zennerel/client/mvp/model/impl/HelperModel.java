/*
 * Loads help centre content and hands the parsed HelpCentreEntity to an AbsHelperCallback. It
 * subscribes with an anonymous NetSubscriberAdapter subclass whose onSuccess forwards the entity
 * itself.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.mvp.model.callback.AbsHelperCallback;
import com.zennerel.client.mvp.model.interfaces.IHelperModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.NetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class HelperModel implements IHelperModel {
    @Override
    public void getHelper(AbsHelperCallback helperCallback) {

        HttpUtilV2.helpCentre()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscriberAdapter<HelpCentreEntity>(helperCallback) {
                    @Override
                    public void onSuccess(HelpCentreEntity baseEntity) {
                        // A null callback is tolerated here: the success result is dropped instead
                        // of causing a NullPointerException.
                        if (helperCallback == null) return;
                        helperCallback.onSuccess(baseEntity);
                    }
                });
    }
}
