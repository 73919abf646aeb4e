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
     * @param bpid       门店id
     * @param token        用户令牌
     * @param cateId       二级分类id
     * @param page         第几页
     * @param pageSize     页数
     * @param callback     回调
     */
    @Override
    public void getBpDirectSerList(String bpid, String token, String cateId, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> callback) {
        // Same request as the general service list with the type fixed to "direct".
        getBpServiceList(bpid,token,"direct",cateId,page,pageSize,callback);
    }

    /**
     * <b>获取在线服务列表</b>
     * @param bpid       门店id
     * @param token        用户令牌
     * @param cateId       二级分类id
     * @param page         第几页
     * @param pageSize     页数
     * @param callback     回调
     */
    @Override
    public void getBpOnLineSerList(String bpid, String token, String cateId, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> callback) {
        // Same request as the general service list with the type fixed to "online".
        getBpServiceList(bpid,token,"online",cateId,page,pageSize,callback);
    }


    /**
     * <b>获取商家服务列表</b>
     *
     * @param bpId         门店id
     * @param token        用户令牌
     * @param type         类别 online/direct
     * @param cateId       二级分类id
     * @param page         第几页
     * @param pageSize     页数
     * @param callback     回调
     */
    @Override
    public void getBpServiceList(String bpId, String token, String type, String cateId, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> callback) {
        // The request takes the token before the shop id, the reverse of this method's parameter
        // order, so keep the argument order when editing.
        HttpUtilV2.getBpService(token, bpId, type, cateId, page, pageSize).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
