/*
 * Loads the recharge records of one custom card page by page through CustomCardRechargeRecordModel
 * and reports them to ICustomCardRechargeRecordView with the requested position. On success the
 * response list is converted into ICustomCardRechargeRecordEntity items, handed to the view, and
 * the view is then switched to its data state. Empty and error outcomes each pass the position and
 * message to their own view method.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_9_0.Net_CustomCardRechargeRecordEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardRechargeRecordEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.CustomCardRechargeRecordModel;
import com.zennerel.client.mvp.model.interfaces.ICustomCardRechargeRecordModel;
import com.zennerel.client.mvp.presenter.interfaces.ICustomCardRechargeRecordPresenter;
import com.zennerel.client.mvp.ui.interfaces.ICustomCardRechargeRecordView;

import java.util.List;

public class CustomCardRechargeRecordPresenter implements ICustomCardRechargeRecordPresenter {
    private ICustomCardRechargeRecordModel mCustomCardRechargeRecordModel;
    private ICustomCardRechargeRecordView mCustomCardRechargeRecordView;
    public CustomCardRechargeRecordPresenter(ICustomCardRechargeRecordView customCardRechargeRecordView) {
        mCustomCardRechargeRecordView = customCardRechargeRecordView;
        mCustomCardRechargeRecordModel = new CustomCardRechargeRecordModel();
    }

    @Override
    public void getRechargeRecord(String clientToken, String cardId, int position) {
        mCustomCardRechargeRecordModel.getRechargeRecord(clientToken, cardId, position, new SimpleAbsCallback<BaseEntity<List<Net_CustomCardRechargeRecordEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_CustomCardRechargeRecordEntity>> result) {
                // A typed array sized to the response list is passed with that list to
                // ListParseUtil.parseList, which returns the typed items. For three records the
                // array has length 3.
                List<ICustomCardRechargeRecordEntity> itemList = ListParseUtil.parseList(new ICustomCardRechargeRecordEntity[result.getData().size()],result.getData());
                mCustomCardRechargeRecordView.getRechargeRecordSuccess(position, itemList);
                // showDataView is called after getRechargeRecordSuccess has received the items for
                // each successful page.
                mCustomCardRechargeRecordView.showDataView();
            }

            @Override
            public void onError(int resultCode, String msg, Object tag) {
                // The error path does not call super.onError, so the view is the only thing told,
                // with the position and message.
                mCustomCardRechargeRecordView.getRechargeRecordError(position, msg);
            }

            @Override
            public void onEmpty(int errorCode, String msg, Object tag) {
                super.onEmpty(errorCode, msg, tag);
                mCustomCardRechargeRecordView.getRechargeRecordEmpty(position, msg);
            }
        });
    }
}
