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
    public void getServiceSerInfo(String pay, String s, String member_id, SimpleAbsCallback<BaseEntity<New_ServiceSerInfoListEntity>> callback){
        HttpUtilV2.getServiceSerInfo(pay, s, member_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void getServiceTypeList(String pay, SimpleAbsCallback<BaseEntity<List<New_ServiceTypeListEntity>>> callback){
        HttpUtilV2.getServiceType(pay)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void getServiceUsableProjectList(String pay, String s, int page, int size, int state, String wit, String is_reward, SimpleAbsCallback<BaseEntity<List<ServiceUserListBean>>> callback){
        // Both page and size come from the caller, so no default page size applies here.
        HttpUtilV2.getServiceUsableProjectListNew(pay, s, page, size, state, wit, is_reward)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
