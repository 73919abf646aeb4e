/*
 * Fetches a custom card's detail by client token and card id through CustomCardDetailModel and
 * shows it on ICustomCardDetailView. On success the view gets three calls in order: the header
 * parsed from the response, the full detail entity, then showDataView. The empty and error
 * outcomes both end in showEmptyView with the server message, so the view gets the same call for
 * either.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.CustomCardDetailModel;
import com.zennerel.client.mvp.model.interfaces.ICustomCardDetailModel;
import com.zennerel.client.mvp.presenter.interfaces.ICustomCardDetailPresenter;
import com.zennerel.client.mvp.ui.interfaces.ICustomCardDetailView;

public class CustomCardDetailPresenter implements ICustomCardDetailPresenter {
    private ICustomCardDetailModel customCardDetailModel;
    private ICustomCardDetailView customCardDetailView;

    public CustomCardDetailPresenter(ICustomCardDetailView customCardDetailView) {
        this.customCardDetailView =  customCardDetailView;
        customCardDetailModel = new CustomCardDetailModel();
    }
    @Override
    public void getCardDetail(String clientToken,String cardId) {
        customCardDetailModel.getCustomCardDetail(clientToken,cardId,
                new SimpleAbsCallback<BaseEntity<Net_CustomCardDetailEntity>>() {
                    @Override
                    public void onSuccess(BaseEntity<Net_CustomCardDetailEntity> detailEntity) {
                        if (customCardDetailView != null) {
                            // parseCardDetailHeader derives the header from the same response
                            // entity that showCardDetail receives next.
                            customCardDetailView.showCardDetailHeader(detailEntity.getData().parseCardDetailHeader());
                            customCardDetailView.showCardDetail(detailEntity.getData());
                            customCardDetailView.showDataView();
                        }
                    }

                    @Override
                    public void onEmpty(int errorCode, String msg, Object tag) {
                        super.onEmpty(errorCode, msg, tag);
                        customCardDetailView.showEmptyView(msg);
                    }

                    @Override
                    public void onError(int resultCode, String msg, Object tag) {
                        super.onError(resultCode, msg, tag);
                        // Errors also go to the empty view, passing the error message rather than
                        // calling a separate error method.
                        customCardDetailView.showEmptyView(msg);
                    }
                });
    }
}
