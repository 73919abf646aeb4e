/*
 * Holds the details of one reserve order as plain string fields plus two nested lists, and exposes
 * them to UI code through the IReserveOrderDetailEntity interface. Each value enters through a
 * setter and leaves unchanged through a getter. The only derived results are the two
 * interface-typed lists built from serviceList and stateList. Those lists are produced on every
 * call by ListParseUtil.parseList from an array sized to the source list, and a null source list
 * yields a new empty ArrayList instead of null. The nested ServiceListBean and StateListBean carry
 * the per-service and per-state rows.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveOrderDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStateListBean;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class Net_ReserveOrderDetailEntity implements IReserveOrderDetailEntity{

    private String address;

    private String bpId;

    private String bpName;

    private String btId;

    private String btName;

    private String endTime;

    private String isChange;

    private String isComment;

    private String mobile;

    private String nickname;

    private String orderId;

    private String orderNumber;

    private String remind;

    private String reserveType;

    /**
     * Stays null until setServiceList is called; getServiceList hands back the field itself, while
     * getIServiceListEntity maps null to an empty list.
     */
    private List<ServiceListBean> serviceList;

    private String serviceTime;
    private String staffMobile;
    private String startDay;
    private String startTime;
    private String startTimeOld;
    private String state;
    private String stateName;

    private String telphone;

    /**
     * Follows the same null rule as serviceList: getStateList returns the raw field, and
     * getIStateList returns an empty list for null.
     */
    private List<StateListBean> stateList;


    public void setAddress(String address) {
        this.address = address;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setBtId(String btId) {
        this.btId = btId;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsChange(String isChange) {
        this.isChange = isChange;
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public void setReserveType(String reserveType) {
        this.reserveType = reserveType;
    }


    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setStaffMobile(String staffMobile) {
        this.staffMobile = staffMobile;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeOld(String startTimeOld) {
        this.startTimeOld = startTimeOld;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }


    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public List<StateListBean> getStateList() {
        return stateList;
    }

    public void setStateList(List<StateListBean> stateList) {
        this.stateList = stateList;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    /**
     * One entry of the state list, holding a state name with its action time, both kept as strings
     * and returned through IStateListBean.
     */
    public static class StateListBean implements IStateListBean{
        private String actionTime;
        private String stateName;

        @Override
        public String getActionTime() {
            return actionTime;
        }

        @Override
        public String getStateName() {
            return stateName;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }


    /**
     * Calls ListParseUtil.parseList with an IServiceListEntity array of exactly serviceList.size()
     * slots together with the list itself, so three service rows give a three-slot array. The null
     * check must come first, because sizing the array calls size(), which throws
     * NullPointerException on a null list.
     */
    @Override
    public List<IServiceListEntity> getIServiceListEntity() {
        if (this.serviceList == null) {
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IServiceListEntity[this.serviceList.size()], serviceList);
    }

    /**
     * Uses the same pattern for the state list: null gives a new empty ArrayList, otherwise an
     * IStateListBean array sized to stateList is filled from it by ListParseUtil.parseList.
     */
    @Override
    public List<IStateListBean> getIStateList() {
        if (this.stateList == null) {
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IStateListBean[this.stateList.size()], stateList);
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public String getBpId() {
        return bpId;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    @Override
    public String getBtId() {
        return btId;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    @Override
    public String getEndTime() {
        return endTime;
    }

    @Override
    public String getIsChange() {
        return isChange;
    }

    @Override
    public String getIsComment() {
        return isComment;
    }

    @Override
    public String getMobile() {
        return mobile;
    }

    @Override
    public String getNickname() {
        return nickname;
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
    public String getRemind() {
        return remind;
    }

    @Override
    public String getReserveType() {
        return reserveType;
    }

    @Override
    public String getServiceTime() {
        return serviceTime;
    }

    @Override
    public String getStaffMobile() {
        return staffMobile;
    }

    @Override
    public String getStartDay() {
        return startDay;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getStartTimeOld() {
        return startTimeOld;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getStateName() {
        return stateName;
    }

    @Override
    public String getTelphone() {
        return telphone;
    }

    /**
     * One reserved service row. Only six string fields are stored; interface methods with no
     * matching field return fixed values (false, 0 or null), so callers reading those through
     * IServiceListEntity get no data from this bean.
     */
    public static class ServiceListBean implements IServiceListEntity{

        private String serId;
        private String serName;
        private String serNum;
        private String serTime;
        private String serType;
        private String serTypeTag;

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public void setSerNum(String serNum) {
            this.serNum = serNum;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
        }

        public void setSerType(String serType) {
            this.serType = serType;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        @Override
        public String getSerId() {
            return serId;
        }

        @Override
        public String getSerName() {
            return serName;
        }

        public String getSerNum() {
            return serNum;
        }

        /**
         * Returns serNum, the same field as getSerNum, so the interface's reserve count and the
         * raw serNum value cannot differ.
         */
        @Override
        public String getSerReserveNum() {
            return serNum;
        }

        public String getSerTime() {
            return serTime;
        }

        public String getSerType() {
            return serType;
        }

        @Override
        public String getSerTypeTag() {
            return serTypeTag;
        }

        /**
         * Converts the string serTime to an int through ConvertUtil.stringToInt on every call.
         * serTime itself stays a string and is also returned raw by getSerTime.
         */
        @Override
        public int getServiceTime() {
            return ConvertUtil.stringToInt(serTime);
        }

        /**
         * Returns serType, the same value getSerType gives.
         */
        @Override
        public String getServiceType() {
            return serType;
        }

        /**
         * The next four methods return fixed results: no active UI, no tag drawable (0), not a
         * package and false for isZhigou. A caller choosing a label from getTagDrawable gets 0 for
         * every row of this type.
         */
        @Override
        public boolean hasActiveUI() {
            return false;
        }

        @Override
        public int getTagDrawable() {
            return 0;
        }

        @Override
        public boolean isPackage() {
            return false;
        }

        @Override
        public boolean isZhigou() {
            return false;
        }

        /**
         * From here on each getter returns null with no backing field, including the list getters.
         * Code that iterates getSusServiceList, getSubProList, getGiftList or getIObtainCouponList
         * on this bean must check for null first.
         */
        @Override
        public String getSaleNum() {
            return null;
        }

        @Override
        public String getSaleNumType() {
            return null;
        }

        @Override
        public String getCommentNumUI() {
            return null;
        }

        @Override
        public String getMarketPrice() {
            return null;
        }

        @Override
        public String getSellingPrice() {
            return null;
        }

        @Override
        public String getValidTime() {
            return null;
        }

        @Override
        public String getServiceIsReserve() {
            return null;
        }

        @Override
        public String getServiceGoodsType() {
            return null;
        }

        @Override
        public String getSerImg() {
            return null;
        }

        @Override
        public List<ISubServiceEntity> getSusServiceList() {
            return null;
        }

        @Override
        public List<IServiceIncludeProductEntity> getSubProList() {
            return null;
        }

        @Override
        public List<IGiftEntity> getGiftList() {
            return null;
        }

        @Override
        public List<IObtainCouponEntity> getIObtainCouponList() {
          return null;
        }

        @Override
        public String getServiceConsumeNum() {
            return null;
        }

        @Override
        public String getServiceRechargePrice() {
            return null;
        }

        @Override
        public String getServiceObtainPrice() {
            return null;
        }

        @Override
        public String getServiceObtainCardList() {
            return null;
        }

        @Override
        public String getServiceSerShow() {
            return null;
        }

        @Override
        public String getServiceCardCount() {
            return null;
        }

        @Override
        public String getActiveUI() {
          return null;
        }
    }
}
