/*
 * Loads the signed-in user's profile and uploads an avatar image. getMineData takes no ids from
 * the caller; it reads the login state and the user id from the UserInfoManager singleton.
 * postAvatar sends the token and an image path.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IMineModel;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class MineModel implements IMineModel {
    @Override
    public void getMineData(SimpleAbsCallback<BaseEntity<Net_UserEntity>> callback) {
        // When no user is logged in, the method returns at once: no request is made and the
        // callback is never invoked.
        if (!UserInfoManager.Companion.getInstance().isLogin()) return;
        HttpUtilV2.getUserInfo(UserInfoManager.Companion.getInstance().getInfo().getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }

    @Override
    public void postAvatar(String token, String imgPath, SimpleAbsCallback<BaseEntity> callback) {
        HttpUtilV2.postAvatar(token, imgPath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));

    }
}
