package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * The user's stocked products.
 */
public interface IMineProductEntity {
    List<IProductListEntity> getProductList();

    /**
     * Whether stock in/out records exist.
     */
    boolean hasStockRecord();

    /**
     * One stocked product, assembled product or package.
     */
    interface IProductListEntity {
        String getStockId();

        String getName();

        String getCode();

        String getStandard();

        String getRemainCount();

        String getStockType();

        String getStockMealDesc();

        boolean isPackage();

        boolean isAssemble();

        List<IProductDetailEntity.IProductItemEntity> getStockList();
    }
}
