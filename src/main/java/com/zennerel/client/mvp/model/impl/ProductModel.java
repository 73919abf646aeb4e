/*
 * Covers product detail and product listing, plus pick-up listing, pick-up detail and pick-up
 * confirmation, each backed by a matching static call in HttpUtilV2. Every method forwards its
 * arguments in its own order, switches observation to the Android main thread and subscribes a
 * SimpleNetSubscriberAdapter around the callback. The adapter, and the callback it wraps, is
 * therefore notified on the main thread. No state is kept between calls.
 */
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

public class ProductModel implements IProductModel {

    @Override
    public void getProductDetail(String stockId, String userId, int page, SimpleAbsCallback<BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>>> callback){
        // The page goes third, after stockId and userId, and no page size is passed to HttpUtilV2,
        // unlike the list models that send PAGE_SIZE_DEF.
        HttpUtilV2.getProductDetail(stockId, userId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void getProductList(int page, String token, String keyword, SimpleAbsCallback<BaseEntity<MineProductResult>> callback){
        // The argument order is page, token, keyword, with page first. token and keyword are both
        // Strings, so swapping them while editing would still compile but send the wrong values.
        HttpUtilV2.getProductList(page, token, keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void getProductPickUpDetail(String recordId, SimpleAbsCallback<BaseEntity<ProductPickUpDetailResult>> callback){
        HttpUtilV2.getProductPickUpDetail(recordId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void getProductPickUpList(int page, String token, String keyword, SimpleAbsCallback<BaseEntity<List<ProductPickUpListBean>>> callback){
        // Uses the same page, token, keyword order as getProductList, with the same risk of a
        // silent swap of the two String arguments.
        HttpUtilV2.getProductPickUpList(page, token, keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    /**
     * Only the pick-up record id is passed; HttpUtilV2 adds the user id.
     */
    @Override
    public void productPickUpConfirm(String recordId, SimpleAbsCallback<BaseEntity> callback){
        HttpUtilV2.productPickUpConfirm(recordId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
