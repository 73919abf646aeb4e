/*
 * Fetches the order list for one custom card page by page through CustomCardUsedDetailModel and
 * passes the results to ICustomCardOrderListView with the page position. Here the position comes
 * first in the parameters, before the client token and card id. Every callback checks the view for
 * null before using it.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardUsedDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardUsedDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.CustomCardUsedDetailModel;
import com.zennerel.client.mvp.model.interfaces.ICustomCardUsedDetailModel;
import com.zennerel.client.mvp.presenter.interfaces.ICustomCardUsedDetailPresenter;
import com.zennerel.client.mvp.ui.interfaces.ICustomCardOrderListView;

import java.util.List;

public class CustomCardUsedDetailPresenter implements ICustomCardUsedDetailPresenter {
    private ICustomCardUsedDetailModel model;
    private ICustomCardOrderListView view;

    public CustomCardUsedDetailPresenter(ICustomCardOrderListView view) {
        this.view = view;
        this.model = new CustomCardUsedDetailModel();
    }

    @Override
    public void getCardOrderList(final int position, String clientToken, String cardId) {
        model.getCardOrderList(position, clientToken, cardId, new SimpleAbsCallback<BaseEntity<List<Net_CustomCardUsedDetailEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_CustomCardUsedDetailEntity>> listBaseEntity) {
                if(view!=null){
                    // ListParseUtil.parseList converts the response list into
                    // ICustomCardUsedDetailEntity items, using a typed array of the same length,
                    // before showCustomList is called.
                    List<ICustomCardUsedDetailEntity> list = ListParseUtil.parseList(
                            new ICustomCardUsedDetailEntity[listBaseEntity.getData().size()],listBaseEntity.getData());
                    view.showCustomList(position,list);
                    // refreshSuccess takes no arguments here, while the failure and empty paths
                    // pass the position and message.
                    view.refreshSuccess();
                }
            }

            @Override
            public void onError(int resultCode, String msg, Object tag) {
                super.onError(resultCode, msg, tag);
                if(view!=null){
                    view.refreshFail(position,msg);
                }
            }

            @Override
            public void onEmpty(int errorCode, String msg, Object tag) {
                // The empty and error outcomes both keep the position, so the view receives which
                // page came back empty or failed.
                super.onEmpty(errorCode, msg, tag);
                if(view!=null){
                    view.refreshEmpty(position,msg);
                }
            }
        });
    }
}
