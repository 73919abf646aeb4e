/*
 * Category row with a type id and name plus snake_case-named goods category getters, all Strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IServiceTypeListEntity {

    String getServiceTypeId();

    String getServiceTypeName();

    String getGoods_cat_id();

    String getParent_id();

    String getGoods_cat_name();

    String getGoods_cat_alias();

    String getCat_level();
}
