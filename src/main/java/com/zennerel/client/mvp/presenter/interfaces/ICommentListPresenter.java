package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface ICommentListPresenter extends IBasePresenter {

    /**
     * Loads comments for a service; only this variant also takes a page size.
     */
    void getCommentListBySer(String serId, String tagTypeId, int page, int pageSize);
    /**
     * Loads the comment tags for a service.
     */
    void getCommentTagListBySer(String serId);

    /**
     * Loads comments for a bp, one page at a time.
     */
    void getCommentListByBp(String bpId, String tagTypeId, int page);
    void getCommentTagListByBp(String bpId);

    /**
     * Loads comments for a bt, one page at a time.
     */
    void getCommentListByBt(String btId, String tagTypeId, int page);
    void getCommentTagListByBt(String btId);
}
