package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface ICommentListPresenter extends IBasePresenter {

    /**
     * Loads comments for a service; only this variant also takes a type.
     */
    void getCommentListBySer(String id, String id1, int type, int pageNo);
    /**
     * Loads the comment tags for a service.
     */
    void getCommentTagListBySer(String id);

    /**
     * Loads comments for a bp, one page at a time.
     */
    void getCommentListByBp(String id, String id1, int pageNo);
    void getCommentTagListByBp(String id);

    /**
     * Loads comments for a bt, one page at a time.
     */
    void getCommentListByBt(String id, String id1, int pageNo);
    void getCommentTagListByBt(String id);
}
