package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpServiceEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IBpServiceListModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class BpServiceListModel implements IBpServiceListModel {
    /**
     * <b>获取直约服务列表</b>
     *
     * @param userId       用户id
     * @param bpId         门店id
     * @param cityName     城市名称
     * @param page         第几页
     * @param pageSize     页数
     * @param callback     回调
     */
    @Override
    public void getBpDirectSerList(String userId, String bpId, String cityName, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> callback) {
        // Same request as the general service list with the type fixed to "direct".
        getBpServiceList(userId,bpId,"direct",cityName,page,pageSize,callback);
    }

    /**
     * <b>获取在线服务列表</b>
     * @param userId       用户id
     * @param bpId         门店id
     * @param cityName     城市名称
     * @param page         第几页
     * @param pageSize     页数
     * @param callback     回调
     */
    @Override
    public void getBpOnLineSerList(String userId, String bpId, String cityName, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> callback) {
        // Same request as the general service list with the type fixed to "online".
        getBpServiceList(userId,bpId,"online",cityName,page,pageSize,callback);
    }


    /**
     * <b>获取商家服务列表</b>
     *
     * @param userId       用户id
     * @param bpId         门店id
     * @param serType      类别 online/direct
     * @param cityName     城市名称
     * @param page         第几页
     * @param pageSize     页数
     * @param callback     回调
     */
    @Override
    public void getBpServiceList(String userId, String bpId, String serType, String cityName, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> callback) {
        // The request takes the shop id before the user id, the reverse of this method's parameter
        // order, so keep the argument order when editing.
        HttpUtilV2.getBpService(bpId, userId, serType, cityName, page, pageSize).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
