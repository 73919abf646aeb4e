/*
 * Loads pages of the user's custom cards by type through CustomCardListModel and sends them to
 * ICustomCardListView. The constructor gives the view an empty list at position 1 before any
 * request, so the view passed in must be non-null. Failures and empty results branch on position:
 * page 0 switches the view to its error or empty screen, while later pages only report a failed or
 * exhausted load.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MyCustomCardListBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.CustomCardListModel;
import com.zennerel.client.mvp.model.interfaces.ICustomCardListModel;
import com.zennerel.client.mvp.presenter.interfaces.ICustomCardListPresenter;
import com.zennerel.client.mvp.ui.interfaces.ICustomCardListView;

import java.util.ArrayList;
import java.util.List;

public class CustomCardListPresenter implements ICustomCardListPresenter {
    private ICustomCardListView customCardListView;
    private ICustomCardListModel model;
    public CustomCardListPresenter(ICustomCardListView customCardListView) {
        this.customCardListView = customCardListView;
        model = new CustomCardListModel();
        // Runs during construction, before any request, and gives the view an empty starting list.
        customCardListView.showCustomCardList(1,new ArrayList<MyCustomCardListBean>());
    }

    @Override
    public void getCardList(String clientToken, int type, int position,int pageSize) {
        model.getCustomCardList(clientToken, type, position, pageSize, new SimpleAbsCallback<BaseEntity<List<MyCustomCardListBean>>>() {
            @Override
            public void onSuccess(BaseEntity<List<MyCustomCardListBean>> cardListBeanBaseEntity) {
                if(customCardListView!=null){
                    List<MyCustomCardListBean> list = cardListBeanBaseEntity.getData();
                    // The raw bean list goes to the view unconverted, together with the position
                    // it was requested for.
                    customCardListView.showCustomCardList(position,list);
                    customCardListView.refreshSuccess();
                }
            }
            @Override
            public void onError(int resultCode, String msg, Object tag) {
                super.onError(resultCode, msg, tag);
                if(customCardListView!=null){
                    // At position 0 a failure calls showErrorView with the message. At any later
                    // position, for example 2, it only calls refreshFail, which gets no message.
                    if(position==0){
                        customCardListView.showErrorView(msg);
                    }else{
                        customCardListView.refreshFail();
                    }
                }
            }

            @Override
            public void onEmpty(int errorCode, String msg, Object tag) {
                super.onEmpty(errorCode, msg, tag);
                if(customCardListView!=null){
                    if(position==0){
                        customCardListView.showEmptyView(msg);
                    }else{
                        customCardListView.refreshEmpty(position,msg);
                    }
                }
            }
        });
    }
}
