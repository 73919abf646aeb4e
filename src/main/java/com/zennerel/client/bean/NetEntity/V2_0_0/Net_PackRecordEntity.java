/*
 * Holds one pack record as a plain data object exposed through IPackRecordEntity, with its service
 * entries kept as nested ServiceListBean objects. Setters fill the fields and the interface
 * getters read them back unchanged. getServiceList and parse both pass a list to
 * ListParseUtil.parseList, along with a newly allocated interface-typed array sized to that list.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IPackRecordEntity;

import java.util.List;

public class Net_PackRecordEntity implements IPackRecordEntity {
    private String btName;
    private String orderId;
    private String orderNumber;
    private String reserveTime;
    private List<ServiceListBean> serviceList;
    private String state;

    @Override
    public String getBtName() {
        return btName;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getReserveTime() {
        return reserveTime;
    }

    @Override
    public List<IServiceListBean> getServiceList() {
        // serviceList must be set before this call, because size() on a null list throws
        // NullPointerException. A new array is allocated on every call and sized to the list, so a
        // list of three entries goes to parseList with a length-3 IServiceListBean array.
        return ListParseUtil.parseList(new IServiceListBean[serviceList.size()], serviceList);
    }

    @Override
    public String getState() {
        return state;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Package-private nested entry. Its getState and setState use serState, which is separate from
     * the outer record's state field.
     */
    static class ServiceListBean implements IServiceListBean {
        private String serName;
        private String serNum;
        private String serState;

        @Override
        public String getSerName() {
            return serName;
        }

        @Override
        public String getSerNum() {
            return serNum;
        }

        @Override
        public String getState() {
            return serState;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public void setSerNum(String serNum) {
            this.serNum = serNum;
        }

        public void setState(String serState) {
            this.serState = serState;
        }
    }

    /**
     * Does the same conversion as getServiceList for whole records. A null list throws
     * NullPointerException at size().
     */
    public static List<IPackRecordEntity> parse(List<Net_PackRecordEntity> list){
        return ListParseUtil.parseList(new IPackRecordEntity[list.size()], list);
    }
}
