/*
 * Receives the BaseEntity result of a photo upload and, separately, the list of consultation goods
 * entries to bind.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IConsultationGoodsListEntity;

import java.util.List;

public interface IUpFilePhotoView {

    /***
     * 上传文件成功
     * @param entity 数据
     */
    void onUpPhotoSuccess(BaseEntity entity);

    void bingConsultGoodsSuccess(List<IConsultationGoodsListEntity> baseEntity);
}
