/*
 * Holds one service record and exposes it twice: once through its own ser-prefixed getters and
 * setters, and once through the IServiceSerInfoEntity getters, which read the same fields, so
 * getSerName and getServiceName can never disagree. Setters write fields directly with no checks,
 * so any field, including the sub-service list, stays null until set. The sub-service list is
 * stored as SubServiceListBean items and is only converted to the interface's ISubServiceEntity
 * type when getSusServiceList is called.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.NetEntity.V2_0_0.SubServiceListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceSerInfoEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.List;

/**
 * 服务 - 卡详情
 */
public class New_ServiceSerInfoListEntity implements IServiceSerInfoEntity {

    private int isStore;
    private String serAmount;
    private String serId;
    private String serCreateTime;
    private String serName;
    private String serCoverPic;
    private String typeName;
    private String orderNumber;
    private List<SubServiceListBean> subServiceList;

    public int getIsStore() {
        return isStore;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public String getSerAmount() {
        return serAmount;
    }

    public String getSerCoverPic() {
        return serCoverPic;
    }

    public String getSerCreateTime() {
        return serCreateTime;
    }

    public String getSerId() {
        return serId;
    }

    public String getSerName() {
        return serName;
    }

    @Override
    public String getServiceAmount() {
        return serAmount;
    }

    @Override
    public String getServiceCoverPic() {
        return serCoverPic;
    }

    @Override
    public String getServiceCreateTime() {
        return serCreateTime;
    }

    @Override
    public String getServiceId() {
        return serId;
    }

    @Override
    public String getServiceName() {
        return serName;
    }

    public List<SubServiceListBean> getSubServiceList() {
        return subServiceList;
    }

    /**
     * Returns null, not an empty list, when no sub-service list was set, so callers must
     * null-check before iterating. Otherwise it hands ListParseUtil an ISubServiceEntity array
     * sized to the list, so a 3-item list gets a length-3 array.
     */
    @Override
    public List<ISubServiceEntity> getSusServiceList() {
        return subServiceList == null ? null : ListParseUtil.parseList(new ISubServiceEntity[subServiceList.size()], subServiceList);
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    public void setIsStore(int isStore) {
        this.isStore = isStore;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSerAmount(String serAmount) {
        this.serAmount = serAmount;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    public void setSerCreateTime(String serCreateTime) {
        this.serCreateTime = serCreateTime;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public void setSubServiceList(List<SubServiceListBean> subServiceList) {
        this.subServiceList = subServiceList;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
