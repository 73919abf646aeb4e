/*
 * Builds a request body from the stored user's city name, a fixed app code and the area app code,
 * asks the server for the start-up ad through HttpUtilV2, and hands the reply to the callback on
 * the Android main thread through a SimpleNetSubscriberAdapter.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.StartAdBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IStartAdModel;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

public class StartAdModel implements IStartAdModel{

    @Override
    public void getStartAd(SimpleAbsCallback<BaseEntity<StartAdBean>> callback) {
        // A new HashMap is made on each call, so no body is shared between requests; only
        // "appcode" is a fixed literal.
        Map<String,Object> body = new HashMap<>();
        body.put("city_name", UserInfoManager.Companion.getInstance().getCityName());
        body.put("appcode", "JLFTY001");
        body.put("areaAppcode", UserInfoManager.getAppCode());
        // The method returns at once; observeOn makes the reply reach the callback on the main
        // thread.
        HttpUtilV2.getStartAd(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
