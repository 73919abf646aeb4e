/*
 * Declares a fetch of the user's "mine" data and an avatar upload, and both report only through
 * callbacks.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_UserEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * getMineData takes no token, unlike postAvatar, which passes token and then avatar as two
 * Strings; postAvatar's callback uses a raw BaseEntity, so it declares no typed payload.
 */
public interface IMineModel extends IBaseModel {
    /**
     * 获取我的(新)数据
     *
     * @param callback
     */
    void getMineData(SimpleAbsCallback<BaseEntity<Net_UserEntity>> callback);

    /**
     * 上传用户头像
     *
     * @param token
     * @param avatar
     * @param callback
     */
    void postAvatar(String token, String avatar, SimpleAbsCallback<BaseEntity> callback);
}
