/*
 * Loads one page of recharge records into a view through a RechRecordModel. The success callback
 * checks the reply itself: a list with rows is converted and shown. A null reply, null data or an
 * empty list is sent to the callback's own onEmpty, so the view takes the same refreshEmpty path
 * as for a server-reported empty page.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechRecordListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.RechRecordModel;
import com.zennerel.client.mvp.model.interfaces.IRechRecordModel;
import com.zennerel.client.mvp.presenter.interfaces.IRechRecordPresenter;
import com.zennerel.client.mvp.ui.interfaces.IRechRecordView;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.constants.RespCode;

import java.util.List;

public class RechRecordPresenter implements IRechRecordPresenter {

    private final IRechRecordView mRechRecordView;
    private final IRechRecordModel mRechRecordModel;

    public RechRecordPresenter(IRechRecordView view) {
        this.mRechRecordView = view;
        mRechRecordModel = new RechRecordModel();
    }

    @Override
    public void getRechRecord(String token, final int page) {
        mRechRecordModel.getRechRecord(token, page, new SimpleAbsCallback<BaseEntity<List<Net_RechRecordListEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_RechRecordListEntity>> baseEntity) {
                if (mRechRecordView == null) return;
                if (baseEntity != null && baseEntity.getData() != null && baseEntity.getData().size() > 0) {
                    mRechRecordView.bundData(page, Net_RechRecordListEntity.parList(baseEntity.getData()));
                    mRechRecordView.refreshSuccess(page,HttpUtilV2.PAGE_SIZE_DEF);
                }else{
                    // Rerouting keeps one empty path. Page 0 uses the first message and any other
                    // page uses the second. For example, an empty list on page 3 ends in
                    // refreshEmpty(3, second message), with code CODE_CONTENT_NULL and null data.
                    onEmpty(RespCode.CODE_CONTENT_NULL, page == 0 ? "暂无数据" : "没有更多数据", null);
                }
            }

            @Override
            public void onEmpty(int code, String msg, Object data) {
                super.onEmpty(code, msg, data);
                if (mRechRecordView == null) return;
                mRechRecordView.refreshEmpty(page, msg);
            }

            @Override
            public void onError(int code, String msg, Object data) {
                super.onError(code, msg, data);
                if (mRechRecordView == null) return;
                mRechRecordView.refreshFail(page, msg);
            }
        });
    }
}
