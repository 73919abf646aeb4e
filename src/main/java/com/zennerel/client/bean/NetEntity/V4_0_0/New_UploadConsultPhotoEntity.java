/*
 * Carries two independent string lists, photos and showPhotos, on top of BaseEntity. Nothing here
 * links the two, so their lengths and order need not match, and either may be null until set.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

/**
 * 上传咨询图片
 */
public class New_UploadConsultPhotoEntity extends BaseEntity {

    private List<String> photos;
    private List<String> showPhotos;

    public List<String> getPhotos() {
        return photos;
    }

    public List<String> getShowPhotos() {
        return showPhotos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setShowPhotos(List<String> showPhotos) {
        this.showPhotos = showPhotos;
    }
}
