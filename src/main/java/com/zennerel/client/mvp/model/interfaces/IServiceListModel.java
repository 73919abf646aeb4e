/*
 * Declares the paged service-list queries the presenters use. Every call takes cityName, cityId
 * and userId plus an int page and pageSize, and delivers its result through a SimpleAbsCallback
 * instead of returning it. The calls differ in which filters they add on top of that shared set:
 * selectedIds, brandCode with industryId, bpId with btId, or cid. Most results are a list of
 * Net_ServiceListEntity. The buy-project list yields Net_ServiceProjectListEntity items, and the
 * flash-sale call yields one Net_MoreSpikeEntity instead of a list.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_MoreSpikeEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ServiceProjectListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * The parameter sets group the calls. The plain direct and online calls add only selectedIds. The
 * WithIndustryId variants add brandCode and industryId, and the direct and online ones also keep
 * selectedIds. The all-wares, check-more and store-wares calls add bpId and btId and take no
 * selectedIds. The flash-sale call stops at industryId. The buy-project call adds both selectedIds
 * and cid.
 */
public interface IServiceListModel extends IBaseModel {
    /**
     * 获取直约
     * @param cityId
     */
    void getServiceListDirect(String cityName, String cityId,String userId,int page,int pageSize, String selectedIds, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback);

    /**
     * 可用的项目
     * @param userId
     * @param page
     * @param pageSize
     * @param selectedIds
     * @param cid
     * @param mServiceUsableCallBack
     */
    void getServiceBuyProjectList(String cityName, String cityId, String userId, String brandCode, String industryId, int page, int pageSize, String selectedIds, String cid, SimpleAbsCallback<BaseEntity<List<Net_ServiceProjectListEntity>>> mServiceUsableCallBack);
    /**
     * 获取直约（带分类id）
     */
    void getServiceListDirectWithIndustryId(String cityName, String cityId, String userId, String brandCode, String industryId, int page, int pageSize, String selectedIds,SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callBack);

    // 获取上门服务
    void getServiceListOnline(String cityName, String cityId, String userId, int page, int pageSize, String selectedIds, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback);

    // 获取上门服务 带分页
    void getServiceListOnlineWithIndustryId(String cityName, String cityId, String userId, String brandCode, String industryId, int page, int pageSize,String selectedIds, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> mCallBack);


    //    商品管理、推荐
    void getServiceListAllWares(String cityName, String cityId, String userId, String brandCode, String industryId, String bpId, String btId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callBack);

    //秒杀列表更多
    void getServiceListFlashSaleWithIndustryId(String cityName, String cityId, String userId, String brandCode, String industryId, int page, int pageSize, SimpleAbsCallback<BaseEntity<Net_MoreSpikeEntity>> mCallBack);

    // 查看更多列表
    void getServiceListCheckMore(String cityName, String cityId, String userId, String brandCode, String industryId, String bpId, String btId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> mCallBack);

    // 门店商品
    void getServiceListBpAllWares(String cityName, String cityId, String userId, String brandCode, String industryId, String bpId, String btId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callBack);
}
