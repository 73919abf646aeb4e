/*
 * Fetches one page of pack records for a view. getPackRecord asks a PackRecordListModel for the
 * page with PAGE_SIZE records. The callback then either hands parsed records to packRecordList and
 * reports refreshSuccess, or reports refreshEmpty or refreshFail, each with the requested page.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackRecordEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.PackRecordListModel;
import com.zennerel.client.mvp.model.interfaces.IPackRecordListModel;
import com.zennerel.client.mvp.presenter.interfaces.IPackRecordListPresenter;
import com.zennerel.client.mvp.ui.interfaces.IPackRecordListView;
import com.zennerel.client.netwrok.HttpUtilV2;

import java.util.List;

public class PackRecordListPresenter implements IPackRecordListPresenter {

    /**
     * One constant serves as both the requested page size and the size passed to refreshSuccess,
     * so the two cannot drift apart; it takes its value from HttpUtilV2.PAGE_SIZE_DEF.
     */
    public final static int PAGE_SIZE = HttpUtilV2.PAGE_SIZE_DEF;

    private IPackRecordListView mPackRecordListView;
    private IPackRecordListModel mPackRecordModel;

    public PackRecordListPresenter(IPackRecordListView view) {
        this.mPackRecordListView = view;
        mPackRecordModel = new PackRecordListModel();
    }

    @Override
    public void getPackRecord(String token, final int page) {
        mPackRecordModel.getPackRecord(token, page, PAGE_SIZE, new SimpleAbsCallback<BaseEntity<List<Net_PackRecordEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_PackRecordEntity>> baseEntity) {
                if (mPackRecordListView != null) {
                    // Records are parsed with Net_PackRecordEntity.parse before the view sees
                    // them, and they are handed over before refreshSuccess is called.
                    mPackRecordListView.packRecordList(page, Net_PackRecordEntity.parse(baseEntity.getData()));
                    mPackRecordListView.refreshSuccess(page, PAGE_SIZE);
                }
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                super.onEmpty(code, msg, data);
                if (mPackRecordListView != null) mPackRecordListView.refreshEmpty(page,msg);
            }

            @Override
            public void onError(int code, String msg, Object data) {
                super.onError(code, msg, data);
                if (mPackRecordListView != null) mPackRecordListView.refreshFail(page,msg);
            }
        });

    }
}
