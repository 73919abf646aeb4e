/*
 * Fetches the saved BeautyParlorBean list for a user, a city and a longitude/latitude pair, and
 * passes the result to the view. Both fields are final and set once in the constructor, which
 * builds its own model. Success hands over the list as returned. Error and empty pass only the
 * message, after their base hooks run.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.BeautyParlorBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.CollectBpModel;
import com.zennerel.client.mvp.model.interfaces.ICollectBpModel;
import com.zennerel.client.mvp.presenter.interfaces.ICollectBpPresenter;
import com.zennerel.client.mvp.ui.interfaces.ICollectBpView;

import java.util.List;

/**
 * Description : 收藏
 */

public class CollectBpPresenter implements ICollectBpPresenter {
    /**
     * Final, but it still holds whatever the constructor received, including null, so each
     * callback checks it first.
     */
    private final ICollectBpView mCollectView;
    private final ICollectBpModel mCollectListModel;

    public CollectBpPresenter(ICollectBpView mCollectView) {
        this.mCollectView = mCollectView;
        mCollectListModel = new CollectBpModel();
    }

    @Override
    public void getCollectList(String userId, String cityName, String longitude, String latitude) {
        // Longitude and latitude are strings and go to the model as given.
        mCollectListModel.getCollectList(userId, cityName, longitude, latitude, new SimpleAbsCallback<BaseEntity<List<BeautyParlorBean>>>() {

            @Override
            public void onSuccess(BaseEntity<List<BeautyParlorBean>> data) {
                if (mCollectView != null) {
                    // The list goes to the view without conversion, unlike the presenters that
                    // parse items into UI entity types.
                    mCollectView.collectList(data.getData());
                }
            }

            @Override
            public void onError(int code, String msg, Object data) {
                // The base hook runs first, then the view gets only msg.
                super.onError(code, msg, data);
                if (mCollectView != null) {
                    mCollectView.error(msg);
                }
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                // Same order as onError: the base hook runs first, then the message goes to empty.
                super.onEmpty(code, msg, data);
                if (mCollectView != null) {
                    mCollectView.empty(msg);
                }
            }
        });
    }
}
