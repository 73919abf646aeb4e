/*
 * Declares posting a diary entry under a token, made of text content plus a list of photo paths.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

import java.util.List;

public interface IDiaryEditPresenter extends IBasePresenter {

    void postUserDiary(String token,String content, List<String> photoPaths);
}
