/*
 * Declares an upload of a list of photo strings and a goods lookup that takes one string of sell
 * ids.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

import java.util.List;

public interface IUpFilePhotoPresenter extends IBasePresenter{

    void getUpFilePhotoList(List<String> photo_list);
    void getConsultationGoodsList(String goodsSellIds);
}
