/*
 * One product included in a service: name, unit, type code, standard, price, package and assemble
 * flags, and optional ISubListItemEntity rows.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.io.Serializable;
import java.util.List;

/**
 * This type and its nested item type extend Serializable, so instances can travel as Serializable
 * extras. That works only if the implementing class's fields, including the returned List, are
 * serializable too.
 */
public interface IServiceIncludeProductEntity extends Serializable {
    /**
     * 服务数目，子项目包含次数
     *
     * @return Ext
     */
    String getNumber();

    /**
     * 可消耗次数
     */
    String getProductConsumeNum();


    /**
     * 服务名称
     */
    String getName();

    /**
     * 服务单位
     */
    String getProductUnit();

    /**
     * 服务类型 2 是实物 1是功效
     */
    String getProductType();

    /**
     * 服务规格
     */
    String getStandard();

    /**
     * N次包子项目描述
     */
    String getMealDesc();

    /**
     * 服务价格
     */
    String getPrice();

    /**
     * 1 是套餐 0 是单次服务
     */
    boolean isPackage();

    /**
     * 1 是组合包 0 是非组合包
     */
    boolean isAssemble();

    String getId();

    String getProductDesc();

    /**
     * Item rows hold name, amount and standard strings.
     */
    List<ISubListItemEntity> getSubListItemList();

    interface ISubListItemEntity extends Serializable {

        /**
         * 1.订单服务名称
         */
        String getName();

        /**
         * 2.订单服务价格
         */
        String getAmount();

        /**
         * 3.订单服务规格
         */
        String getStandard();
    }
}
