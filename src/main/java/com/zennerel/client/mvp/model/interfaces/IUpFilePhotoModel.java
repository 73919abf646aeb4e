/*
 * Declares two model calls. One uploads a list of strings for the photos and reports an untyped
 * BaseEntity. The other fetches consumables for a goods list passed as one string.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ConsultationGoodsListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;

import java.util.List;

public interface IUpFilePhotoModel {
    /**
     * 上传图片
     *
     * @param list
     * @param mCallBack
     */
    void getUpLoadConsultationPhoto(List<String> list, SimpleAbsCallback<BaseEntity> mCallBack);

    /**
     * 消耗品
     */
    void getConsultationGoodsList(String goodsList, SimpleAbsCallback<BaseEntity<List<Net_ConsultationGoodsListEntity>>> mCallBack);
}
