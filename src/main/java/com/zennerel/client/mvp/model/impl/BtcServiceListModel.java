package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcServiceEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IBtcServiceListModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class BtcServiceListModel implements IBtcServiceListModel {
    /**
     * <b>获取直约服务列表</b>
     * @param btId         技师id
     * @param userId       用户id
     * @param cityName     城市名称
     * @param page         第几页
     * @param pageSize     页数
     * @param callback     回调
     */
    @Override
    public void getBtcDirectSerList(String btId, String userId, String cityName, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback) {
        // Same request as the general service list with the type fixed to "direct".
        getBtcSerList(btId,userId,"direct",cityName,page,pageSize,callback);
    }

    /**
     * <b>获取在线服务列表</b>
     * @param btId         技师id
     * @param userId       用户id
     * @param cityName     城市名称
     * @param page         第几页
     * @param pageSize     页数
     * @param callback     回调
     */
    @Override
    public void getBtcOnlineSerList(String btId, String userId, String cityName, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback) {
        // Same request as the general service list with the type fixed to "online".
        getBtcSerList(btId,userId,"online",cityName,page,pageSize,callback);
    }

    /**
     * <b>获取商家服务列表</b>
     *
     * @param btId         技师id
     * @param userId       用户id
     * @param serType      类别 online/direct
     * @param cityName     城市名称
     * @param page         第几页
     * @param pageSize     页数
     * @param callback     回调
     */
    @Override
    public void getBtcSerList(String btId, String userId, String serType, String cityName, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BtcServiceEntity>>> callback) {
        // Arguments are passed in the same order as this method's parameters; results reach the
        // callback on the main thread.
        HttpUtilV2.getBtcService(btId, userId, serType, cityName, page, pageSize).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
