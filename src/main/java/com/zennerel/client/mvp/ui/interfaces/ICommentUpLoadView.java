/*
 * Extends IBaseView with two outcome pairs: one for fetching an ICommentTagListEntity, one for the
 * upload, whose success carries no data.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagListEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface ICommentUpLoadView extends IBaseView {


    void getCommentTagSuccess(ICommentTagListEntity data);

    void getCommentTagError(String data);

    void upLoadSuccess();

    void upLoadError(String msg);
}
