/*
 * Loads paged service lists for a bpId, in direct and online variants, through one shared callback
 * factory. Both request methods pass the same user, bpId, city, page and pageSize to the model and
 * attach a fresh callback from getCallback. That callback captures page and pageSize, so each
 * response is reported for the request that made it. The view is checked for null before every
 * call.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpServiceEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.BpServiceListModel;
import com.zennerel.client.mvp.model.interfaces.IBpServiceListModel;
import com.zennerel.client.mvp.presenter.interfaces.IBpServiceListPresenter;
import com.zennerel.client.mvp.ui.interfaces.IBpServiceListView;

import java.util.List;

public class BpServiceListPresenter implements IBpServiceListPresenter {
    private IBpServiceListView mBpServiceListView;
    private IBpServiceListModel mBpServiceListModel;

    public BpServiceListPresenter(IBpServiceListView bpServiceListView) {
        this.mBpServiceListView = bpServiceListView;
        // The model is built here, so this presenter owns its model and needs no setup beyond the
        // view.
        mBpServiceListModel = new BpServiceListModel();
    }

    /**
     * Builds a new callback per request. page and pageSize are final because the anonymous class
     * captures them, so a request for page 2 with size 20 reports refreshSuccess(2, 20) when it
     * succeeds.
     */
    private SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>> getCallback(final int page, final int pageSize) {
        return new SimpleAbsCallback<BaseEntity<List<Net_BpServiceEntity>>>() {
            @Override
            public void onEmpty(int code, String msg, Object data) {
                // The super hook runs before the view is notified.
                super.onEmpty(code, msg, data);
                if (mBpServiceListView != null) {
                    mBpServiceListView.refreshEmpty(page, msg);
                }
            }

            @Override
            public void onError(int code, String msg, Object data) {
                super.onError(code, msg, data);
                if (mBpServiceListView != null) {
                    mBpServiceListView.refreshEmpty(page, msg);
                }
            }

            @Override
            public void onSuccess(BaseEntity<List<Net_BpServiceEntity>> data) {
                if (mBpServiceListView != null) {
                    // Net_BpServiceEntity.parse turns the raw list into the view's item type
                    // before BpSerSuccess receives it with the page number.
                    mBpServiceListView.BpSerSuccess(page, Net_BpServiceEntity.parse(data.getData()));
                    // refreshSuccess receives both page and pageSize, while the empty path passes
                    // page and msg.
                    mBpServiceListView.refreshSuccess(page, pageSize);
                }
            }
        };
    }

    @Override
    public void getBpDirectSerList(String userId, String bpId, String cityName, int page, int pageSize) {
        // Uses the same callback factory as the online variant, so the view handles both lists
        // through the same methods.
        mBpServiceListModel.getBpDirectSerList(userId, bpId, cityName, page, pageSize, getCallback(page, pageSize));
    }

    @Override
    public void getBpOnLineSerList(String userId, String bpId, String cityName, int page, int pageSize) {
        // Differs from the direct variant only in the model method it calls.
        mBpServiceListModel.getBpOnLineSerList(userId, bpId, cityName, page, pageSize, getCallback(page, pageSize));
    }
}
