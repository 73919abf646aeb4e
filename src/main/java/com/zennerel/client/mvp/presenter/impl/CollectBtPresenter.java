/*
 * Fetches a user's collected beauticians for a city through CollectBtModel and sends each callback
 * outcome to ICollectBtView. The presenter builds its own model in the constructor and keeps the
 * view it was given. Every callback checks that view for null before using it, so a presenter
 * built with a null view still runs the request but shows nothing.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.CollectBtModel;
import com.zennerel.client.mvp.model.interfaces.ICollectBtModel;
import com.zennerel.client.mvp.presenter.interfaces.ICollectBtPresenter;
import com.zennerel.client.mvp.ui.interfaces.ICollectBtView;

import java.util.List;

public class CollectBtPresenter implements ICollectBtPresenter {

    private final ICollectBtView mCollectView;
    private final ICollectBtModel mCollectlistModel;

    public CollectBtPresenter(ICollectBtView collectView) {
        mCollectView = collectView;
        mCollectlistModel=new CollectBtModel();
    }
    @Override
    public void getCollectList(String userId, String cityName) {

        mCollectlistModel.getCollectList(userId, cityName, new SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>>() {
            @Override
            public void onEmpty(int code, String msg, Object tag) {
                super.onEmpty(code, msg, tag);
                if(mCollectView!=null)mCollectView.empty(msg);
            }

            @Override
            public void onError(int resultCode, String msg, Object tag) {
                super.onError(resultCode, msg, tag);
                if(mCollectView!=null)mCollectView.errot(msg);
            }

            @Override
            public void onSuccess(BaseEntity<List<Net_BeauticianEntity>> result) {
                // On success the response data goes through Net_BeauticianEntity.parse before it
                // reaches collectList. The empty and error paths pass only the message.
                if(mCollectView!=null)mCollectView.collectList(Net_BeauticianEntity.parse(result.getData()));
            }
        });
    }
}
