package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One service of a package bought in the store.
 */
public interface IPackListStoreEntity {
    String getPackageName();

    String getPackageTime();

    String getPayDate();

    String getServiceTotal();

    String getServiceRemain();

    String getEffect();
}
