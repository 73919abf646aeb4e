/*
 * Handles two requests through UpFilePhotoModel: loading consultation goods for a goodsSellIds
 * string and uploading a list of photo strings. The goods list reaches the view after
 * Net_ConsultationGoodsListEntity.parseAllList, and the upload result reaches it as the raw
 * BaseEntity. On either error, base handling runs and the message is passed to T.s without
 * involving the view.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.T;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ConsultationGoodsListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.UpFilePhotoModel;
import com.zennerel.client.mvp.presenter.interfaces.IUpFilePhotoPresenter;
import com.zennerel.client.mvp.ui.interfaces.IUpFilePhotoView;

import java.util.List;

public class UpFilePhotoPresenter implements IUpFilePhotoPresenter {

    private IUpFilePhotoView mPhotoView;
    private UpFilePhotoModel mPhotoModel;

    public UpFilePhotoPresenter(IUpFilePhotoView view) {
        this.mPhotoView = view;
        this.mPhotoModel = new UpFilePhotoModel();
    }

    @Override
    public void getConsultationGoodsList(String goodsSellIds) {
        // goodsSellIds is forwarded unchanged as a single string.
        mPhotoModel.getConsultationGoodsList(goodsSellIds, new SimpleAbsCallback<BaseEntity<List<Net_ConsultationGoodsListEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_ConsultationGoodsListEntity>> bean) {
                if (mPhotoView != null) {
                    mPhotoView.bingConsultGoodsSuccess(Net_ConsultationGoodsListEntity.parseAllList(bean.getData()));
                }
            }

            @Override
            public void onError(int code, String message, Object bean) {
                super.onError(code, message, bean);
                // The error message goes to T.s rather than to the view, and this call sits
                // outside any view null check.
                T.s(message);
            }
        });
    }

    @Override
    public void getUpFilePhotoList(List<String> list) {
        // The callback is typed on the raw BaseEntity, so onUpPhotoSuccess receives the response
        // with no typed payload.
        mPhotoModel.getUpLoadConsultationPhoto(list, new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity base) {
                if (mPhotoView != null) {
                    mPhotoView.onUpPhotoSuccess(base);
                }
            }

            @Override
            public void onError(int code, String message, Object bean) {
                super.onError(code, message, bean);
                T.s(message);
            }
        });
    }
}
