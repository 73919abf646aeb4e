/*
 * Declares model calls that fetch share text. One is keyed by a scene and scene id, and three are
 * keyed by one id string each.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ShareContentEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * All four calls use the same callback type, BaseEntity<Net_ShareContentEntity>, so one callback
 * implementation can serve any of them.
 */
public interface IShareContentModel extends IBaseModel {

    /*获取分享文案*/
    void getShareContent(String scene,String sceneId,SimpleAbsCallback<BaseEntity<Net_ShareContentEntity>> mCallBack);

    /** 获取上门服务分享文案 */
    void getServiceShareInfo(String serviceId, SimpleAbsCallback<BaseEntity<Net_ShareContentEntity>> mCallBack);

    /** 获取门店分享文案 */
    void getServiceBeautyParlorInfo(String serviceId, SimpleAbsCallback<BaseEntity<Net_ShareContentEntity>> mCallBack);

    /** 获取美容师分享文案 */
    void getServiceBeauticianInfo(String serviceId, SimpleAbsCallback<BaseEntity<Net_ShareContentEntity>> mCallBack);
}
