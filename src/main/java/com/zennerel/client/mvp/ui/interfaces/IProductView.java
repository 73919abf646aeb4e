/*
 * Defines the callbacks a refreshable product screen implements to receive results: a page of
 * owned products, product source details, pick-up lists and their detail, and the result of
 * confirming a pick-up. Paged results carry the page number they belong to.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MineProductResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpDetailResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IProductDetailEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IProductView extends IBaseRefreshView {

    void getProductListSuccess(int page,MineProductResult productResult);
    void getProductDetailSuccess(int page,List<IProductDetailEntity.IProductSourceListEntity> data);
    void getProductPickUpListSuccess(int page,List<ProductPickUpListBean> data);
    /**
     * Empty-result counterpart of the pick-up list callback, carrying the page number and a
     * message to show.
     */
    void getProductPickUpListEmpty(int page,String message);
    void getProductPickUpDetailSuccess(ProductPickUpDetailResult productPickUpDetailResult);
    void pickUpConfirmSuccess(BaseEntity baseEntity);
}
