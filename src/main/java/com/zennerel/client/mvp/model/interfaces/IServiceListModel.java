package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_MoreSpikeEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ServiceProjectListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * Paged service-list queries; every method reports through a callback and none returns a value.
 */
public interface IServiceListModel extends IBaseModel {
    /**
     * 获取直约
     * @param cityId
     */
    void getServiceListDirect(String uid, String token,String cityId,int page,int pageSize, String sort, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback);

    /**
     * 可用的项目
     * @param uid
     * @param page
     * @param pureAppId
     * @param addressId
     * @param service_id
     * @param mServiceUsableCallBack
     */
    void getServiceBuyProjectList(String token, String uid, String cityId, String longitude, String latitude, int page, int pureAppId, String addressId, String service_id, SimpleAbsCallback<BaseEntity<List<Net_ServiceProjectListEntity>>> mServiceUsableCallBack);
    /**
     * 获取直约（带分类id）
     */
    void getServiceListDirectWithIndustryId(String token, String cityId, String uid, String category_id, String sort, int page, int pageSize, String deviceToken,SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callBack);

    // 获取上门服务
    void getServiceListOnline(String uid, String token, String cityId, int page, int pageSize, String sort, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback);

    // 获取上门服务 带分页
    void getServiceListOnlineWithIndustryId(String token, String cityId, String uid, String category_id, String sort, int pageIndex, int pageSize,String deviceToken, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> mCallBack);


    //    商品管理、推荐
    void getServiceListAllWares(String token, String cityId, String uid, String is_appoint, String type, String sort, String category_id, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callBack);

    //秒杀列表更多
    void getServiceListFlashSaleWithIndustryId(String token, String cityId, String uid, String category_id, String sort, int page, int pageSize, SimpleAbsCallback<BaseEntity<Net_MoreSpikeEntity>> mCallBack);

    // 查看更多列表
    void getServiceListCheckMore(String token, String cityId, String uid, String category_id, String sort, String deviceToken, String lat_lon, int pageIndex, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> mCallBack);

    // 门店商品
    void getServiceListBpAllWares(String longitude, String latitude, String uid, String token, String cityId, String lat_lon, String keyword, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callBack);
}
