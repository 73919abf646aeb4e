/*
 * Fetches data for usable service projects through three HttpUtilV2 calls. One returns details for
 * a service within an order and package, one returns the service type list for a token, and one
 * returns a page of usable projects selected by typeId, type, btId and bpId. Each result is
 * observed on the Android main thread and delivered through a SimpleNetSubscriberAdapter that
 * wraps the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceSerInfoListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.New_ServiceTypeListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.ServiceUserListBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IServiceUsableProjectModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class ServiceUsableProjectModel implements IServiceUsableProjectModel {

    @Override
    public void getServiceSerInfo(String orderId, String serId, String packageId, SimpleAbsCallback<BaseEntity<New_ServiceSerInfoListEntity>> callback){
        // orderId, serId and packageId are forwarded in that order, and no token is sent with this
        // call.
        HttpUtilV2.getServiceSerInfo(orderId, serId, packageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void getServiceTypeList(String token, SimpleAbsCallback<BaseEntity<List<New_ServiceTypeListEntity>>> callback){
        HttpUtilV2.getServiceType(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    /**
     * The int type sits between pageSize and btId, and btId comes before bpId, which is the
     * reverse of the bpId, btId order used in ServiceListModel.
     */
    @Override
    public void getServiceUsableProjectList(String token, String typeId, int page, int pageSize, int type, String btId, String bpId, SimpleAbsCallback<BaseEntity<List<ServiceUserListBean>>> callback){
        // Both page and pageSize come from the caller, so no default page size applies here.
        HttpUtilV2.getServiceUsableProjectListNew(token, typeId, page, pageSize, type, btId, bpId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
