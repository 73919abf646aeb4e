/*
 * Loads one page of bargain orders through the model and forwards the outcome to the view. The
 * constructor stores the view and creates its own model. Each request builds a callback that
 * captures page, so every view call reports the page it belongs to. On success the callback
 * converts the network entities to the UI interface type before binding them. Success, empty and
 * error each end in a different view call, and onStart and onFinish do nothing.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.BargainOrderListModel;
import com.zennerel.client.mvp.model.interfaces.IBargainOrderListModel;
import com.zennerel.client.mvp.presenter.interfaces.IBargainOrderListPresenter;
import com.zennerel.client.mvp.ui.interfaces.IBargainOrderListView;

import java.util.List;

public class BargainOrderListPresenter implements IBargainOrderListPresenter {
    /**
     * Checked for null in every callback before use.
     */
    private IBargainOrderListView mBargainOrderListView;
    private IBargainOrderListModel mBargainOrderListModel;

    public BargainOrderListPresenter(IBargainOrderListView bargainOrderListView) {
        this.mBargainOrderListView = bargainOrderListView;
        // The model is created here and not passed in, so each presenter owns its own model
        // instance.
        mBargainOrderListModel = new BargainOrderListModel();
    }

    @Override
    public void getBargainOrderList(String token, String status, int page, int pageSize) {
        mBargainOrderListModel.getBargainOrderList(token, status, page, pageSize, new SimpleAbsCallback<BaseEntity<List<Net_BargainOrderListEntity>>>() {

            // Left empty, so this presenter triggers no loading state when a request starts.
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(BaseEntity<List<Net_BargainOrderListEntity>> data) {
                if (mBargainOrderListView != null) {
                    // The array is sized to the returned list, so 10 orders give a 10-slot
                    // IBargainOrderListEntity array, and it is passed to parseList with the raw
                    // list.
                    List<IBargainOrderListEntity> parseData = ListParseUtil.parseList(new IBargainOrderListEntity[data.getData().size()], data.getData());
                    mBargainOrderListView.bindData(page, parseData);
                    // Called after bindData, so the view already holds the new rows when it is
                    // told the refresh succeeded.
                    mBargainOrderListView.refreshSuccess();
                }
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                if (mBargainOrderListView != null) {
                    // Only page and msg reach the view; code and data are dropped.
                    mBargainOrderListView.refreshEmpty(page, msg);
                }
            }

            @Override
            public void onError(int code, String msg, Object data) {
                if (mBargainOrderListView != null) {
                    // Same shape as the empty path, but it goes to refreshFail, so the view can
                    // tell a failure apart from an empty page.
                    mBargainOrderListView.refreshFail(page, msg);
                }
            }

            // Left empty; nothing runs here after success, empty or error.
            @Override
            public void onFinish(int code, String msg, Object data) {
            }
        });
    }
}
