/*
 * Carries one service category record, whose snake_case fields are returned unchanged by the
 * matching IServiceTypeListEntity getters. parseDirect converts a whole list of these records into
 * a list typed as the interface. The class implements Serializable, so instances can go through
 * Java serialization.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceTypeListEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class New_ServiceTypeListEntity implements IServiceTypeListEntity, Serializable {
    private String cat_level;
    private String goods_cat_alias;
    private String goods_cat_id;
    private String goods_cat_name;
    private String parent_id;

    /**
     * A null input yields a new empty ArrayList rather than null, so callers can iterate the
     * result without a check. A non-null list is converted by ListParseUtil using an
     * IServiceTypeListEntity array of the same size, so 4 entries give a length-4 array.
     */
    public static List<IServiceTypeListEntity> parseDirect(List<New_ServiceTypeListEntity> newServiceTypeListEntityList) {
        return newServiceTypeListEntityList == null ?
                new ArrayList<>() : ListParseUtil.parseList(new IServiceTypeListEntity[newServiceTypeListEntityList.size()], newServiceTypeListEntityList);
    }

    @Override
    public String getCat_level() {
        return cat_level;
    }

    @Override
    public String getGoods_cat_alias() {
        return goods_cat_alias;
    }

    @Override
    public String getGoods_cat_id() {
        return goods_cat_id;
    }

    @Override
    public String getGoods_cat_name() {
        return goods_cat_name;
    }

    @Override
    public String getParent_id() {
        return parent_id;
    }

    @Override
    public String getServiceTypeId() {
        return null;
    }

    @Override
    public String getServiceTypeName() {
        return null;
    }

    public void setCat_level(String cat_level) {
        this.cat_level = cat_level;
    }

    public void setGoods_cat_alias(String goods_cat_alias) {
        this.goods_cat_alias = goods_cat_alias;
    }

    public void setGoods_cat_id(String goods_cat_id) {
        this.goods_cat_id = goods_cat_id;
    }

    public void setGoods_cat_name(String goods_cat_name) {
        this.goods_cat_name = goods_cat_name;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
