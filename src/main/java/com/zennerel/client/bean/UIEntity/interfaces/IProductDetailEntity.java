package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Where a stocked product came from.
 */
public interface IProductDetailEntity {
    String getAmount();

    List<IProductSourceListEntity> getSourceList();

    /**
     * One order the product came with.
     */
    interface IProductSourceListEntity {
        String getOrderNumber();

        String getOrderTime();

        String getBpName();

        String getAmount();
    }

    /**
     * A product inside an assembled product or package.
     */
    interface IProductItemEntity {
        String getName();

        String getAmount();

        String getStandard();
    }
}
