/*
 * Fetches share content for a scene. Three public methods fix the scene literal ("beautician",
 * "beauty" or "services") and pass the scene id to getShareContent. getShareContent adds the
 * current city name from the UserInfoManager singleton, calls HttpUtilV2.getShareContent and
 * switches observation to the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ShareContentEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IShareContentModel;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.netwrok.HttpUtilV2;

import rx.android.schedulers.AndroidSchedulers;

public class ShareContentModel implements IShareContentModel {

    @Override
    public void getServiceBeauticianInfo(String sceneId, SimpleAbsCallback<BaseEntity<Net_ShareContentEntity>> callback){
        getShareContent("beautician", sceneId, callback);
    }

    @Override
    public void getServiceBeautyParlorInfo(String sceneId, SimpleAbsCallback<BaseEntity<Net_ShareContentEntity>> callback){
        getShareContent("beauty", sceneId, callback);
    }

    @Override
    public void getServiceShareInfo(String sceneId, SimpleAbsCallback<BaseEntity<Net_ShareContentEntity>> callback){
        getShareContent("services", sceneId, callback);
    }

    @Override
    public void getShareContent(String scene, String sceneId, SimpleAbsCallback<BaseEntity<Net_ShareContentEntity>> callback){
        // The city name is read at call time, so if the city changes between two calls, the same
        // scene and id produce different arguments.
        HttpUtilV2.getShareContent(scene, sceneId, UserInfoManager.Companion.getInstance().getCityName())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
