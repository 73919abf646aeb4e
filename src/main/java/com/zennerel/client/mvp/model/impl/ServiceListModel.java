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
     * HttpUtilV2.getServiceList takes real_name and account after pageSize. The arguments are
     * reordered here, so positional edits must follow the callee's order, not this signature.
     */
    private void getServiceList(String token, String s, String tel, String real_name, String account, String type, String share, String city_id, int page, int pageSize, String is_job, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        HttpUtilV2.getServiceList(token, s, tel, type, share, city_id, page, pageSize, real_name, account, is_job)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    /**
     * code is accepted but never forwarded. call is sent last, after is_job.
     */
    private void getServiceListSpike(String token, String code, String business_id, String is_job, String call, String type, int page, int pageSize, SimpleAbsCallback<BaseEntity<Net_MoreSpikeEntity>> callback){
        HttpUtilV2.getServiceListSpike(token, business_id, type, page, pageSize, is_job, call)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void getServiceBuyProjectList(String s, String wareId, String type, String is_job, String keyword, int page, int appoint_id, String channel, String call, SimpleAbsCallback<BaseEntity<List<Net_ServiceProjectListEntity>>> callback){
        // The three empty strings fill the callee's real_name, account and type slots. appoint_id
        // sits in the page-size position.
        HttpUtilV2.getServiceProjectList(s, wareId, type, "", "", "", page, appoint_id, is_job, keyword, channel, call)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void getServiceListAllWares(String s, String wareId, String type, String is_job, String keyword, String status, String is_job_id, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // Mapping into getServiceList: wareId goes to s, type to tel, is_job to real_name, keyword
        // to account, "all" to type, status to share and is_job_id to city_id. is_job is sent
        // empty.
        getServiceList(s, wareId, type, is_job, keyword, "all", status, is_job_id, page, pageSize, "", callback);
    }

    @Override
    public void getServiceListBpAllWares(String s, String wareId, String type, String is_job, String keyword, String status, String is_job_id, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // Sends a request identical to getServiceListAllWares.
        getServiceList(s, wareId, type, is_job, keyword, "all", status, is_job_id, page, pageSize, "", callback);
    }

    @Override
    public void getServiceListCheckMore(String s, String wareId, String type, String is_job, String keyword, String status, String is_job_id, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // Also identical to getServiceListAllWares.
        getServiceList(s, wareId, type, is_job, keyword, "all", status, is_job_id, page, pageSize, "", callback);
    }

    @Override
    public void getServiceListDirect(String s, String wareId, String type, int page, int page_size, String status, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // status lands in the trailing is_job slot. share and city_id are sent empty.
        getServiceList(s, wareId, type, "", "", "direct", "", "", page, page_size, status, callback);
    }

    @Override
    public void getServiceListDirectWithIndustryId(String s, String wareId, String type, String is_job, String keyword, int page, int appoint_id, String status, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // appoint_id is passed as pageSize, and status as is_job.
        getServiceList(s, wareId, type, is_job, keyword, "direct", "", "", page, appoint_id, status, callback);
    }

    @Override
    public void getServiceListFlashSaleWithIndustryId(String s, String wareId, String type, String is_job, String keyword, int page, int appoint_id, SimpleAbsCallback<BaseEntity<Net_MoreSpikeEntity>> callback){
        // keyword reaches the call slot and "spike" the type slot. is_job goes to business_id.
        getServiceListSpike(s, wareId, type, is_job, keyword, "spike", page, appoint_id, callback);
    }

    @Override
    public void getServiceListOnline(String s, String wareId, String type, int page, int page_size, String status, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // The status parameter is not forwarded; is_job is always sent empty.
        getServiceList(s, wareId, type, "", "", "online", "", "", page, page_size, "", callback);
    }

    @Override
    public void getServiceListOnlineWithIndustryId(String s, String wareId, String type, String is_job, String keyword, int page, int appoint_id, String status, SimpleAbsCallback<BaseEntity<List<Net_ServiceListEntity>>> callback){
        // Same mapping as the Direct variant with industry id, but with type "online".
        getServiceList(s, wareId, type, is_job, keyword, "online", "", "", page, appoint_id, status, callback);
    }

    private void getServiceBuyProjectList(String token, String s, String tel, String real_name, String account, String type, String share, String city_id, int page, int pageSize, String channel, String call, SimpleAbsCallback<BaseEntity<List<Net_ServiceProjectListEntity>>> callback){
        HttpUtilV2.getServiceProjectList(token, s, tel, type, share, city_id, page, pageSize, real_name, account, channel, call)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

}
