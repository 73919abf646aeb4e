/*
 * Loads a user's collected services for a city through CollectSrModel and reports an empty result,
 * a failure or the parsed list to ICollectSrView. The model is created in the constructor, each
 * request gets its own anonymous callback, and every branch checks the view for null first.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollectServiceListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.CollectSrModel;
import com.zennerel.client.mvp.model.interfaces.ICollectSrModel;
import com.zennerel.client.mvp.presenter.interfaces.ICollectSrPresenter;
import com.zennerel.client.mvp.ui.interfaces.ICollectSrView;

import java.util.List;

public class CollectSrPresenter implements ICollectSrPresenter {

    private final ICollectSrView mCollectView;
    private final ICollectSrModel mCollectlistModel;

    public CollectSrPresenter(ICollectSrView collectView) {
        mCollectView = collectView;
        mCollectlistModel=new CollectSrModel();
    }
    @Override
    public void getCollectList(String userId, String cityName) {
        mCollectlistModel.getCollectlist(userId, cityName, new SimpleAbsCallback<BaseEntity<List<Net_CollectServiceListEntity>>>() {
            @Override
            public void onEmpty(int code, String msg, Object tag) {
                super.onEmpty(code, msg, tag);
                if(mCollectView!=null)mCollectView.empty(msg);
            }

            @Override
            public void onError(int resultCode, String msg, Object tag) {
                super.onError(resultCode, msg, tag);
                // The error text gets the result code appended in parentheses. For example,
                // message "timeout" with code 500 becomes "timeout(500)", so the view shows which
                // failure occurred.
                if(mCollectView!=null)mCollectView.errot(String.format("%s(%d)", msg, resultCode));
            }

            @Override
            public void onSuccess(BaseEntity<List<Net_CollectServiceListEntity>> result) {
                // Net_CollectServiceListEntity.parse turns the raw response list into the form
                // that collectList takes.
                if(mCollectView!=null)mCollectView.collectList(Net_CollectServiceListEntity.parse(result.getData()));
            }
        });
    }
}
