/*
 * Holds one entry of the user's service-package list as string fields and exposes it through
 * IPackListOlEntity. Most getters return a field under an interface name, though some swap fields:
 * getImageUrl returns serCoverPic, getSerCoverPic returns packageCoverPic, and getServiceTotal
 * returns total. getPackageTimeEnd falls back to a fixed string when no end time is set. isExpiry
 * and isUsed decode state, and a mutable isChecked flag carries selection. parList converts a
 * whole response list to the interface type.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IPackListOlEntity;

import java.util.List;

/**
 * @ Describe:我的服务包
 */
public class Net_PackListOlEntity implements IPackListOlEntity {

    private String effectTime;//	string	有效时间-时间戳
    private String finishDate;//	string	完成时间-时间戳
    private String packageCoverPic;//	string	模板项目封面图
    private String packageId;//	number	项目ID
    private String packageName;//	string	项目名称
    private String packagePrice;//	number	项目价格
    private String payDate;//	string	购买时间-时间戳
    private String serCoverPic;//	string	封面图
    private String serId;//	number	服务ID
    private String serName;//	string	服务名称
    private String serTime;//	number	服务时间
    private String serviceRemain;//	number	剩余次数
    private String serviceTimeEnd;//	number	结束时间
    /**
     * getServiceTotal reads total, not this field, and no getter or setter here touches
     * serviceTotal.
     */
    @Deprecated
    private String serviceTotal;//	number	总次数
    private String state;//	number	状态
    private String total;//	number	总次数

    private String upackageId;//	number	用户的服务包ID
    /**
     * Selection state held on the entry itself, changed only through setChecked.
     */
    private boolean isChecked;

    /**
     * list must be non-null, because list.size() is called to size the IPackListOlEntity array
     * handed to ListParseUtil.parseList.
     */
    public static List<IPackListOlEntity> parList(List<Net_PackListOlEntity> list) {
        return ListParseUtil.parseList(new IPackListOlEntity[list.size()], list);
    }

    /**
     * 有效期
     */
    @Override
    public String getEffect() {
        return effectTime;
    }

    public String getEffectTime() {
        return effectTime;
    }

    @Override
    public String getFinishDate() {
        return finishDate;
    }

    /**
     * 图片
     */
    @Override
    public String getImageUrl() {
        return serCoverPic;
    }

    public String getPackageId() {
        return packageId;
    }

    /**
     * 名称
     */
    @Override
    public String getPackageName() {
        return packageName;
    }

    /**
     * 价格
     */
    @Override
    public String getPackagePrice() {
        return packagePrice;
    }

    /**
     * 服务ID
     */
    @Override
    public String getPackageSerId() {
        return serId;
    }

    /**
     * 耗时
     */
    @Override
    public String getPackageTime() {
        return serTime;
    }

    /**
     * 预计完成时间
     */
    @Override
    public String getPackageTimeEnd() {
        // An empty or unset serviceTimeEnd returns the fixed string "480"; any other value is
        // returned unchanged.
        if (TextUtil.isEmpty(serviceTimeEnd)) {
            return "480";
        } else {
            return serviceTimeEnd;
        }
    }

    /**
     * 套餐项目ID
     */
    @Override
    public String getPackageUpId() {
        return upackageId;
    }

    /**
     * 支付时间
     */
    @Override
    public String getPayDate() {
        return payDate;
    }

    /**
     * 服务图片
     */
    @Override
    public String getSerCoverPic() {
        // Despite its name, this returns packageCoverPic, while serCoverPic is exposed through
        // getImageUrl.
        return packageCoverPic;
    }

    public String getSerId() {
        return serId;
    }

    public String getSerName() {
        return serName;
    }

    public String getSerTime() {
        return serTime;
    }

    /**
     * 服务名称
     */
    @Override
    public String getServiceName() {
        return serName;
    }

    /**
     * 剩余次数
     */
    @Override
    public String getServiceRemain() {
        return serviceRemain;
    }

    public String getServiceTimeEnd() {
        return serviceTimeEnd;
    }

    /**
     * 总共次数
     */
    @Override
    public String getServiceTotal() {
        return total;
    }

    public String getState() {
        return state;
    }

    public String getUpackageId() {
        return upackageId;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * true 已过期
     */
    @Override
    public boolean isExpiry() {
        // state must be non-null. "3" marks the entry expired and "2" marks it used, so any other
        // code makes both isExpiry and isUsed false.
        return state.equals("3");
    }

    /**
     * true 已使用
     */
    @Override
    public boolean isUsed() {
        return state.equals("2");
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }


    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }


    public void setSerId(String serId) {
        this.serId = serId;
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

    public void setServiceTimeEnd(String serviceTimeEnd) {
        this.serviceTimeEnd = serviceTimeEnd;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUpackageId(String upackageId) {
        this.upackageId = upackageId;
    }
}
