/*
 * Loads a page of bargain records for a numeric user id and moves the view through loading, data,
 * empty and error states. The constructor keeps the view and builds its own model. Each hook first
 * calls its super method and then switches the view, so whatever the base callback does still
 * runs. The captured page goes only to bindData on success.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainRecordEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainRecordEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.BargainRecordModel;
import com.zennerel.client.mvp.model.interfaces.IBargainRecordModel;
import com.zennerel.client.mvp.presenter.interfaces.IBargainRecordPresenter;
import com.zennerel.client.mvp.ui.interfaces.IBargainRecordView;

import java.util.List;

public class BargainRecordPresenter implements IBargainRecordPresenter {
    private IBargainRecordView mBargainRecordView;
    private IBargainRecordModel mBargainRecordModel;

    public BargainRecordPresenter(IBargainRecordView bargainRecordView) {
        this.mBargainRecordView = bargainRecordView;
        mBargainRecordModel = new BargainRecordModel();
    }

    @Override
    public void getBargainRecord(int userId, int page, int pageSize) {
        mBargainRecordModel.getBargainRecord(userId, page, pageSize, new SimpleAbsCallback<BaseEntity<List<Net_BargainRecordEntity>>>() {

            @Override
            public void onStart() {
                // super.onStart() runs first, so the base behavior happens before the loading view
                // is shown.
                super.onStart();
                mBargainRecordView.showLoadingView();
            }

            @Override
            public void onSuccess(BaseEntity<List<Net_BargainRecordEntity>> data) {
                List<Net_BargainRecordEntity> recordData = data.getData();
                // The array length equals recordData.size(), so 5 records give a 5-slot
                // IBargainRecordEntity array for parseList.
                List<IBargainRecordEntity> parseData = ListParseUtil.parseList(new IBargainRecordEntity[recordData.size()], recordData);
                mBargainRecordView.bindData(page, parseData);
                // Data is bound before showDataView, so the view switches state with the page
                // already filled.
                mBargainRecordView.showDataView();
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                super.onEmpty(code, msg, data);
                // Only msg reaches the view; the page number is not passed on the empty path.
                mBargainRecordView.showEmptyView(msg);
            }

            @Override
            public void onError(int code, String msg, Object data) {
                super.onError(code, msg, data);
                // super.onError runs first, then the error view is shown with the message alone.
                mBargainRecordView.showErrorView(msg);
            }
        });
    }
}
