package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MineProductResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpDetailResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpListBean;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IProductModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Every call forwards its arguments unchanged and delivers the result on the main thread through
 * SimpleNetSubscriberAdapter.
 */
public class ProductModel implements IProductModel {

    @Override
    public void getProductDetail(String pay, String orderId, int page, SimpleAbsCallback<BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>>> callback){
        HttpUtilV2.getProductDetail(pay, orderId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void getProductList(int page, String pay, String type, SimpleAbsCallback<BaseEntity<MineProductResult>> callback){
        HttpUtilV2.getProductList(page, pay, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void getProductPickUpDetail(String pay, SimpleAbsCallback<BaseEntity<ProductPickUpDetailResult>> callback){
        HttpUtilV2.getProductPickUpDetail(pay)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    /**
     * product_id is sent as an int, while the other identifiers in this model are strings.
     */
    @Override
    public void getProductPickUpList(int product_id, String pay, String pick, SimpleAbsCallback<BaseEntity<List<ProductPickUpListBean>>> callback){
        HttpUtilV2.getProductPickUpList(product_id, pay, pick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    /**
     * data goes out as one pre-built string, so the caller must assemble the whole confirmation
     * payload.
     */
    @Override
    public void productPickUpConfirm(String data, SimpleAbsCallback<BaseEntity> callback){
        HttpUtilV2.productPickUpConfirm(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
