/*
 * Both requests follow one pattern: read the current city name and user id from the
 * UserInfoManager singleton, call HttpUtilV2, and deliver the reply to the callback on the Android
 * main thread through a SimpleNetSubscriberAdapter. One fetches the consultation goods list for a
 * service id; the other sends a list of photo entries.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ConsultationGoodsListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IUpFilePhotoModel;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class UpFilePhotoModel implements IUpFilePhotoModel{

    @Override
    public void getConsultationGoodsList(String serId, SimpleAbsCallback<BaseEntity<List<Net_ConsultationGoodsListEntity>>> callback) {
        // getInfo() is used without a null check, so a user record must already be loaded before
        // this is called.
        HttpUtilV2.getConsultationGoodsList(
                UserInfoManager.Companion.getInstance().getCityName(),
                UserInfoManager.Companion.getInstance().getInfo().getUserId(),
                serId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }

    @Override
    public void getUpLoadConsultationPhoto(List<String> photos, SimpleAbsCallback<BaseEntity> callback) {
        // The photos list is passed as given, and the reply is a bare BaseEntity with no typed
        // data.
        HttpUtilV2.getUploadPhotoList(
                UserInfoManager.Companion.getInstance().getCityName(),
                UserInfoManager.Companion.getInstance().getInfo().getUserId(),
                photos)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
