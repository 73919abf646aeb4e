/*
 * Loads one page of the offline pack list into a view. getPackOffline sends the token and page to
 * a PackOfflineModel, and the anonymous callback maps the result to one of three view outcomes:
 * rows plus refreshSuccess, refreshEmpty, or refreshFail. Each outcome is tagged with the
 * requested page, so the view knows which page it belongs to.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListStoreEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.PackOfflineModel;
import com.zennerel.client.mvp.model.interfaces.IPackOfflineModel;
import com.zennerel.client.mvp.presenter.interfaces.IPackOfflinePresenter;
import com.zennerel.client.mvp.ui.interfaces.IPackOfflineView;
import com.zennerel.client.netwrok.HttpUtilV2;

import java.util.List;

public class PackOfflinePresenter implements IPackOfflinePresenter {

    private IPackOfflineView mPackOfflineView;
    private IPackOfflineModel mPackOfflineModel;

    public PackOfflinePresenter(IPackOfflineView packOfflineView) {
        this.mPackOfflineView = packOfflineView;
        mPackOfflineModel = new PackOfflineModel();
    }

    @Override
    public void getPackOffline(String token, int page) {
        mPackOfflineModel.getOfflinePackList(token, page, new SimpleAbsCallback<BaseEntity<List<Net_PackListStoreEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_PackListStoreEntity>> response) {
                if (mPackOfflineView == null) return;
                // The raw list is converted with parList before it reaches the view. bundData runs
                // before refreshSuccess, so the rows are in place when the refresh state is
                // updated with the page and HttpUtilV2.PAGE_SIZE_DEF.
                mPackOfflineView.bundData(page, Net_PackListStoreEntity.parList(response.getData()));
                mPackOfflineView.refreshSuccess(page,HttpUtilV2.PAGE_SIZE_DEF);
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                super.onEmpty(code, msg, data);
                if (mPackOfflineView == null) return;
                mPackOfflineView.refreshEmpty(page,msg);
            }

            @Override
            public void onError(int code, String msg, Object data) {
                super.onError(code, msg, data);
                if (mPackOfflineView == null) return;
                mPackOfflineView.refreshFail(page,msg);
            }
        });
    }
}
