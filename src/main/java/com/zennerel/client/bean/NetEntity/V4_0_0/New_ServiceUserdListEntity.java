/*
 * Holds one usable service entry for a user, with counts, times and state kept as Strings and a
 * nested list of SubServiceListBean items. Each interface getter reads the same field as its
 * ser-prefixed twin, so getSerTotal and getServiceTotal always match, and orderId backs both
 * getOrderId and getServiceOrderId. The static parseDirect converts a whole list into
 * AppServiceEntity typing. getSusServiceList and hasSubList are the two read paths for the
 * sub-service list, and both treat null as empty. Setters assign without checks.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.SubServiceListBean;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceUsableItemEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class New_ServiceUserdListEntity implements IServiceUsableItemEntity {

    private String serId;
    private String serName;
    private String type;
    private String serCoverPic;
    private String serCreateTime;
    private String serOverTime;
    private String serState;
    private String serTotal;
    private String serTime;
    private String serSurplus;
    private String region;
    private String orderId;
    private String packageId;
    /**
     * Returned by getAppcode as-is; it stays null until setAppcode is called and is not defaulted
     * to an empty list.
     */
    private List<String> appcode;
    private List<SubServiceListBean> subServiceList;

    /**
     * Returns a new empty ArrayList for null input, never null. Otherwise ListParseUtil receives
     * an AppServiceEntity array matching the input size, so 2 entries give a length-2 array.
     */
    public static List<AppServiceEntity> parseDirect(List<New_ServiceUserdListEntity> newServiceUserdListEntityList) {
        return newServiceUserdListEntityList == null ?
                new ArrayList<>() : ListParseUtil.parseList(new AppServiceEntity[newServiceUserdListEntityList.size()], newServiceUserdListEntityList);
    }

    @Override
    public List<String> getAppcode() {
        return appcode;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getPackageId() {
        return packageId;
    }

    @Override
    public String getRegion() {
        return region;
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

    public String getSerOverTime() {
        return serOverTime;
    }

    public String getSerState() {
        return serState;
    }

    public String getSerSurplus() {
        return serSurplus;
    }

    public String getSerTime() {
        return serTime;
    }

    public String getSerTotal() {
        return serTotal;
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

    @Override
    public String getServiceOrderId() {
        return orderId;
    }

    @Override
    public String getServiceOverTime() {
        return serOverTime;
    }

    @Override
    public String getServiceState() {
        return serState;
    }

    @Override
    public String getServiceSurplus() {
        return serSurplus;
    }

    @Override
    public String getServiceTime() {
        return serTime;
    }

    @Override
    public String getServiceTotal() {
        return serTotal;
    }

    public List<SubServiceListBean> getSubServiceList() {
        return subServiceList;
    }

    @Override
    public List<SubServiceListBean> getSusServiceList() {
        // Unlike New_ServiceSerInfoListEntity, a null list yields an empty ArrayList here, so
        // callers may loop over the result directly. A non-null list is passed to ListParseUtil
        // with an ISubServiceEntity array of the same length.
        return subServiceList == null ? new ArrayList<>() : ListParseUtil.parseList(new ISubServiceEntity[subServiceList.size()], subServiceList);
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public boolean hasSubList() {
        // True only for a non-null list with at least one element: null gives false, an empty list
        // gives false, and a one-item list gives true. Testing null first keeps size() from being
        // called on null.
        return subServiceList != null && subServiceList.size() > 0;
    }

    public void setAppcode(List<String> appcode) {
        this.appcode = appcode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setRegion(String region) {
        this.region = region;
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

    public void setSerOverTime(String serOverTime) {
        this.serOverTime = serOverTime;
    }

    public void setSerState(String serState) {
        this.serState = serState;
    }

    public void setSerSurplus(String serSurplus) {
        this.serSurplus = serSurplus;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public void setSerTotal(String serTotal) {
        this.serTotal = serTotal;
    }

    public void setSubServiceList(List<SubServiceListBean> subServiceList) {
        this.subServiceList = subServiceList;
    }
}
