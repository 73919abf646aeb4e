/*
 * Builds service list queries by mapping each public entry point onto one of three HttpUtilV2
 * calls: the plain service list, the spike list or the project list. Most entry points supply a
 * fixed serType ("all", "direct", "online" or "spike") and blank strings for the filters they do
 * not use. They then reach a private helper that reorders the arguments into the callee's
 * positional order. Every call switches observation to the Android main thread and subscribes a
 * SimpleNetSubscriberAdapter around the callback. No state is kept between calls, and page and
 * pageSize always come from the caller.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_MoreSpikeEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ServiceProjectListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IServiceListModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ServiceListModel implements IServiceListModel {

    /**
     * HttpUtilV2.getServiceList takes brandCode and industryId after pageSize. The arguments are
     * reordered here, so positional edits must follow the callee's order, not this signature.
     */
    private void getServiceList(String cityName, String cityId, String userId, String brandCode, String industryId, String serType, String bpId, String btId, int page, int pageSize, String selectedIds, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // As a positional trace, getServiceListDirect(cn, cid, uid, 1, 10, "7") arrives here and
        // sends (cn, cid, uid, "direct", "", "", 1, 10, "", "", "7"). The blank brandCode and
        // industryId land after pageSize.
        HttpUtilV2.getServiceList(cityName, cityId, userId, serType, bpId, btId, page, pageSize, brandCode, industryId, selectedIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    /**
     * cityId is accepted but never forwarded. industryId is sent last, after brandCode.
     */
    private void getServiceListSpike(String cityName, String cityId, String userId, String brandCode, String industryId, String serType, int page, int pageSize, SimpleAbsCallback<BaseEntity<Net_MoreSpikeEntity>> callback){
        // The spike call returns a single Net_MoreSpikeEntity rather than a list, and it carries
        // no bpId, btId or selectedIds.
        HttpUtilV2.getServiceListSpike(cityName, userId, serType, page, pageSize, brandCode, industryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    /**
     * Calls HttpUtilV2 directly rather than through the private getServiceBuyProjectList overload.
     * cid goes last, after selectedIds; it is the one argument the plain service list path does
     * not take.
     */
    @Override
    public void getServiceBuyProjectList(String cityName, String cityId, String userId, String brandCode, String industryId, int page, int pageSize, String selectedIds, String cid, SimpleAbsCallback<BaseEntity<List<Net_ServiceProjectListEntity>>> callback){
        // The three empty strings fill the callee's ser_type, bp_id and bt_id slots.
        HttpUtilV2.getServiceProjectList(cityName, cityId, userId, "", "", "", page, pageSize, brandCode, industryId, selectedIds, cid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void getServiceListAllWares(String cityName, String cityId, String userId, String brandCode, String industryId, String bpId, String btId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // Mapping into getServiceList: "all" goes to serType, and selectedIds is sent empty.
        getServiceList(cityName, cityId, userId, brandCode, industryId, "all", bpId, btId, page, pageSize, "", callback);
    }

    /**
     * Sends exactly the same arguments as getServiceListAllWares and getServiceListCheckMore, so
     * the three calls produce identical requests.
     */
    @Override
    public void getServiceListBpAllWares(String cityName, String cityId, String userId, String brandCode, String industryId, String bpId, String btId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        getServiceList(cityName, cityId, userId, brandCode, industryId, "all", bpId, btId, page, pageSize, "", callback);
    }

    @Override
    public void getServiceListCheckMore(String cityName, String cityId, String userId, String brandCode, String industryId, String bpId, String btId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        getServiceList(cityName, cityId, userId, brandCode, industryId, "all", bpId, btId, page, pageSize, "", callback);
    }

    @Override
    public void getServiceListDirect(String cityName, String cityId, String userId, int page, int pageSize, String selectedIds, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // brandCode, industryId, bpId and btId are sent empty.
        getServiceList(cityName, cityId, userId, "", "", "direct", "", "", page, pageSize, selectedIds, callback);
    }

    /**
     * Differs from getServiceListDirect only in forwarding brandCode and industryId instead of
     * blanks.
     */
    @Override
    public void getServiceListDirectWithIndustryId(String cityName, String cityId, String userId, String brandCode, String industryId, int page, int pageSize, String selectedIds, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // bpId and btId are sent empty.
        getServiceList(cityName, cityId, userId, brandCode, industryId, "direct", "", "", page, pageSize, selectedIds, callback);
    }

    /**
     * Unlike the other WithIndustryId variants, this one takes no selectedIds and yields a single
     * Net_MoreSpikeEntity instead of a list.
     */
    @Override
    public void getServiceListFlashSaleWithIndustryId(String cityName, String cityId, String userId, String brandCode, String industryId, int page, int pageSize, SimpleAbsCallback<BaseEntity<Net_MoreSpikeEntity>> callback){
        // "spike" fills the serType slot.
        getServiceListSpike(cityName, cityId, userId, brandCode, industryId, "spike", page, pageSize, callback);
    }

    @Override
    public void getServiceListOnline(String cityName, String cityId, String userId, int page, int pageSize, String selectedIds, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // The selectedIds parameter is not forwarded; an empty selectedIds is always sent.
        getServiceList(cityName, cityId, userId, "", "", "online", "", "", page, pageSize, "", callback);
    }

    @Override
    public void getServiceListOnlineWithIndustryId(String cityName, String cityId, String userId, String brandCode, String industryId, int page, int pageSize, String selectedIds, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // Unlike getServiceListOnline, this variant forwards the caller's selectedIds as well as
        // brandCode and industryId.
        getServiceList(cityName, cityId, userId, brandCode, industryId, "online", "", "", page, pageSize, selectedIds, callback);
    }

    /**
     * Takes serType, bpId and btId from the caller instead of blanks. It reorders the arguments
     * the same way as getServiceList, with brandCode, industryId, selectedIds and cid placed after
     * pageSize.
     */
    private void getServiceBuyProjectList(String cityName, String cityId, String userId, String brandCode, String industryId, String serType, String bpId, String btId, int page, int pageSize, String selectedIds, String cid, SimpleAbsCallback<BaseEntity<List<Net_ServiceProjectListEntity>>> callback){
        HttpUtilV2.getServiceProjectList(cityName, cityId, userId, serType, bpId, btId, page, pageSize, brandCode, industryId, selectedIds, cid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

}
