package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListOlEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IPackOnlineModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PackOnlineModel implements IPackOnlineModel {

    /**
     * scene selects the list variant. The page size is fixed at HttpUtilV2.PAGE_SIZE_DEF, as in the
     * other list calls here.
     */
    private void getPackOnline(String token, String scene, int page, SimpleAbsCallback<BaseEntity<List<Net_PackListOlEntity>>> callback){
        HttpUtilV2.getPackListOl(token, scene, page, HttpUtilV2.PAGE_SIZE_DEF)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void getPackOlNormal(String token, int page, SimpleAbsCallback<BaseEntity<List<Net_PackListOlEntity>>> callback){
        // "normal" is the only variant routed through getPackOnline.
        getPackOnline(token, "normal", page, callback);
    }

    @Override
    public void getPackOlUsed(String token, int page, SimpleAbsCallback<BaseEntity<List<Net_PackListOlEntity>>> callback){
        // The used-pack list calls its own endpoint instead of getPackOnline. There is no scene
        // value, and the token is sent in the first position.
        HttpUtilV2.getPackListUsed(token, page, HttpUtilV2.PAGE_SIZE_DEF)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
