package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MineProductResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpDetailResult;
import com.zennerel.client.bean.NetEntity.ProductPickUpListBean;
import com.zennerel.client.bean.NetEntity.V2_10_0.Net_ProductDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;

import java.util.List;

/**
 * Product model. It does not extend IBaseModel, and the paging argument comes first in the list
 * calls. The pick-up calls take only pickUpNo, with no token.
 */
public interface IProductModel {

    /**
     * 获取商城商品列表
     *
     * @param page
     * @param token
     * @param callback
     */
    void getProductList(int page, String token, String keyword, SimpleAbsCallback<BaseEntity<MineProductResult>> callback);

    /**
     * 获取活动商品详情
     *
     * @param stockId
     * @param userId
     * @param callback
     */
    void getProductDetail(String stockId, String userId, int page, SimpleAbsCallback<BaseEntity<List<Net_ProductDetailEntity.ProductSourceListBean>>> callback);

    /**
     * 获取提货列表
     *
     * @param pages
     * @param token
     * @param keyword
     * @param callback
     */
    void getProductPickUpList(int pages, String token, String keyword, SimpleAbsCallback<BaseEntity<List<ProductPickUpListBean>>> callback);

    /**
     * 获取提货详情
     *
     * @param pickUpNo
     * @param callback
     */
    void getProductPickUpDetail(String pickUpNo, SimpleAbsCallback<BaseEntity<ProductPickUpDetailResult>> callback);

    /**
     * 提货确认
     *
     * @param pickUpNo
     * @param callback
     */
    void productPickUpConfirm(String pickUpNo, SimpleAbsCallback<BaseEntity> callback);

}
