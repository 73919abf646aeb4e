/*
 * Holds one reservable package item as strings and exposes it through IPackListStoreEntity.
 * getPackageName returns serName and getServiceTotal returns total. parList converts a response
 * list to the interface type through ListParseUtil.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListStoreEntity;

import java.util.List;

/**
 * 套餐服务-我可预约的项目
 */
public class Net_PackListStoreEntity implements IPackListStoreEntity {

    /**
     * No getter or setter reads or writes addTime or serviceTotal; the total shown comes from
     * total.
     */
    @Deprecated
    private String addTime;//	string	添加时间－时间戳
    private String effectTime;//	string	有效时间－时间戳
    private String payDate;//	string	购买时间－时间戳
    private String serName;//	string	服务名称
    private String serTime;//	number	服务时间
    private String serviceRemain;//	number	剩余次数
    @Deprecated
    private String serviceTotal;//	number	总次数
    private String total;//	number	项目总次数

    /**
     * list must be non-null, since its size sets the length of the IPackListStoreEntity array
     * passed to parseList.
     */
    public static List<IPackListStoreEntity> parList(List<Net_PackListStoreEntity> list) {
        return ListParseUtil.parseList(new IPackListStoreEntity[list.size()], list);
    }

    @Override
    public String getEffect() {
        return effectTime;
    }

    public String getEffectTime() {
        return effectTime;
    }

    /**
     * 名称
     */
    @Override
    public String getPackageName() {
        return serName;
    }

    /**
     * 耗时
     */
    @Override
    public String getPackageTime() {
        return serTime;
    }

    /**
     * 支付时间
     */
    @Override
    public String getPayDate() {
        return payDate;
    }

    public String getSerName() {
        return serName;
    }

    public String getSerTime() {
        return serTime;
    }

    /**
     * 剩余次数
     */
    @Override
    public String getServiceRemain() {
        return serviceRemain;
    }

    /**
     * 总共次数
     */
    @Override
    public String getServiceTotal() {
        return total;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }


    public void setSerName(String serName) {
        this.serName = serName;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public void setServiceRemain(String serviceRemain) {
        this.serviceRemain = serviceRemain;
    }
}
