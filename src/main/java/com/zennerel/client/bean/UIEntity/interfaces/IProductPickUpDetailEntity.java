package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Detail of a product pick-up slip.
 */
public interface IProductPickUpDetailEntity {
    String getConfirmTime();

    List<IProductListEntity> getPackageProductList();

    /**
     * One product on the pick-up slip.
     */
    interface IProductListEntity {
        String getName();

        String getAmount();

        String getStandard();

        String getCode();

        String getStockMealDesc();

        boolean isPackage();

        boolean isAssemble();

        List<IProductItemEntity> getProductItemList();
    }

    /**
     * A product inside a package on the slip.
     */
    interface IProductItemEntity extends IProductDetailEntity.IProductItemEntity {
    }
}
