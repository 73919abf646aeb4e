/*
 * Requests comments and comment tags for Bp, Bt and Ser ids through CommentListModel and feeds the
 * results to ICommentListView. All three comment queries use a callback from getCallback, bound to
 * the requested page so each view call says which page it belongs to. All three tag queries share
 * the shape built by getTagCallback. Bp and Bt requests use the default page size from HttpUtilV2,
 * while the Ser request takes the caller's page size.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.T;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CommnetEntity;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_CommentTagEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.CommentListModel;
import com.zennerel.client.mvp.model.interfaces.ICommentListModel;
import com.zennerel.client.mvp.presenter.interfaces.ICommentListPresenter;
import com.zennerel.client.mvp.ui.interfaces.ICommentListView;
import com.zennerel.client.netwrok.HttpUtilV2;

import java.util.List;

public class CommentListPresenter implements ICommentListPresenter {
    private ICommentListView mCommentListView;
    private ICommentListModel mCommentListModel;
    /**
     * Default page size reported to refreshSuccess for Bp and Bt comment pages, because their
     * model calls take no size argument.
     */
    private static final int PAGE_SIZE_DEF= HttpUtilV2.PAGE_SIZE_DEF;

    public CommentListPresenter(ICommentListView mCommentListView) {
        this.mCommentListView = mCommentListView;
        mCommentListModel=new CommentListModel();
    }
    @Override
    public void getCommentListByBp(String bpId, String tagTypeId, int page) {
        mCommentListModel.getCommentListByBp(bpId,tagTypeId,page,getCallback(page,PAGE_SIZE_DEF));
    }

    @Override
    public void getCommentListByBt(String btId, String tagTypeId, int page) {
        mCommentListModel.getCommentListByBt(btId,tagTypeId,page, getCallback(page,PAGE_SIZE_DEF));
    }

    @Override
    public void getCommentListBySer(String serId,  String tagTypeId,int page, int pageSize) {
        // pageSize goes both to the model and into the callback, so refreshSuccess reports the
        // same size that was requested.
        mCommentListModel.getCommentListBySer(serId,tagTypeId,page, pageSize,
                getCallback(page, pageSize));
    }
    @Override
    public void getCommentTagListByBp(String bpId) {
        mCommentListModel.getCommentTagListByBp(bpId,getTagCallback());
    }

    @Override
    public void getCommentTagListByBt(String btId) {
        mCommentListModel.getCommentTagListByBt(btId,getTagCallback());
    }

    @Override
    public void getCommentTagListBySer(String serviceId) {
        mCommentListModel.getCommentTagListBySer(serviceId,getTagCallback());
    }
    /**
     * 获得回调
     * @return callback
     */
    private SimpleAbsCallback<BaseEntity<List<Net_CommnetEntity>>> getCallback(int position,int pageSize){
        // The returned callback captures position and pageSize. Each call makes a new instance, so
        // requests for different pages each keep their own page number.
        return new SimpleAbsCallback<BaseEntity<List<Net_CommnetEntity>>>() {
            @Override
            public void onEmpty(int code, String msg, Object tag) {
                super.onEmpty(code, msg, tag);
                if(mCommentListView!=null) mCommentListView.refreshEmpty(position,msg);
            }
            @Override
            public void onError(int resultCode, String msg, Object tag) {
                super.onError(resultCode, msg, tag);
                if(mCommentListView!=null) mCommentListView.refreshFail(position,msg);
            }
            @Override
            public void onSuccess(BaseEntity<List<Net_CommnetEntity>> result) {
                // The parsed page is handed to commentList first, and only then is refreshSuccess
                // called with the page size.
                if(mCommentListView!=null) mCommentListView.commentList(position,Net_CommnetEntity.parse(result.getData()));
                if(mCommentListView!=null) mCommentListView.refreshSuccess(position,pageSize);
            }
        };
    }
    private SimpleAbsCallback<BaseEntity<List<Net_CommentTagEntity>>> getTagCallback(){
        return new SimpleAbsCallback<BaseEntity<List<Net_CommentTagEntity>>>() {
            @Override
            public void onEmpty(int code, String msg, Object tag) {
                // An empty tag result runs only the base handling and makes no call on the view.
                super.onEmpty(code, msg, tag);
            }
            @Override
            public void onError(int resultCode, String msg, Object tag) {
                super.onError(resultCode, msg, tag);
                // Tag-load errors show the message through T.s rather than through a view method,
                // but only while a view is set.
                if(mCommentListView!=null) T.s(msg);
            }
            @Override
            public void onSuccess(BaseEntity<List<Net_CommentTagEntity>> result) {
                // A typed array sized to the response list is passed with that list to
                // ListParseUtil.parseList, which builds the ICommentTagEntity list for
                // commentTagList.
                if(mCommentListView!=null) mCommentListView.commentTagList(ListParseUtil.parseList(new ICommentTagEntity[result.getData().size()],result.getData()));
            }
        };
    }
}
