package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_StartPopupEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;

import java.util.List;

/**
 * Does not extend IBaseModel; sends both the app id and the app location, and gets back a list of
 * popups.
 */
public interface IStartPopupModel {
    /**
     * 获取开始启动弹窗
     *
     * @param mCallBack
     */
    void startPopup(String token,String appId,String appLocation, SimpleAbsCallback<BaseEntity<List<Net_StartPopupEntity>>> mCallBack);
}
