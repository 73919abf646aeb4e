/*
 * Holds the details of one activity record as strings (cover, name, prices, person counts, state,
 * id and times), plus a list of entries that each carry a grouper value, a header image string and
 * a member flag. Every getter but one passes its field through unchanged.
 * getCurrentCollPersHeaderArr converts the stored entry beans to the interface type through
 * ListParseUtil.parseList on each call.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageDetailEntity;

import java.util.List;

public class Net_CollageDetailEntity implements ICollageDetailEntity {

    /**
     * Public no-argument constructor; it sets nothing, so every field stays null until its setter
     * runs.
     */
    public Net_CollageDetailEntity(){
        
    }

    /**
     * The prices, counts and times below are kept as raw strings; no getter parses or validates
     * them.
     */
    private String serviceCover;
    private String collageActName;
    private String servicePrice;
    private String personNums;
    private String reduceMoney;
    private String reservePrice;
    private String lackPersonNum;
    private String state;
    private String peopleJoin;
    private String collageId;
    private String remainTime;
    private String serviceTime;
    /**
     * Stored as concrete beans and exposed only through getCurrentCollPersHeaderArr as the
     * interface type.
     */
    private List<CurrentCollPersHeaderArrBean> currentCollPersHeaderArr;

    @Override
    public String getServiceCover() {
        return serviceCover;
    }

    public void setServiceCover(String serviceCover) {
        this.serviceCover = serviceCover;
    }

    @Override
    public String getCollageActName() {
        return collageActName;
    }

    public void setCollageActName(String collageActName) {
        this.collageActName = collageActName;
    }

    @Override
    public String getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    @Override
    public String getPersonNums() {
        return personNums;
    }

    public void setPersonNums(String personNums) {
        this.personNums = personNums;
    }

    @Override
    public String getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    @Override
    public String getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    @Override
    public String getLackPersonNum() {
        return lackPersonNum;
    }

    public void setLackPersonNum(String lackPersonNum) {
        this.lackPersonNum = lackPersonNum;
    }

    @Override
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getPeopleJoin() {
        return peopleJoin;
    }

    public void setPeopleJoin(String peopleJoin) {
        this.peopleJoin = peopleJoin;
    }

    @Override
    public String getCollageId() {
        return collageId;
    }

    public void setCollageId(String collageId) {
        this.collageId = collageId;
    }

    @Override
    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    @Override
    public String getServiceTime() {
        return serviceTime;
    }

    public void setCurrentCollPersHeaderArr(List<CurrentCollPersHeaderArrBean> currentCollPersHeaderArr) {
        this.currentCollPersHeaderArr = currentCollPersHeaderArr;
    }

    @Override
    public List<ICurrentCollPersHeaderArrBean> getCurrentCollPersHeaderArr() {
        // Returns null, not an empty list, when no entries were set, so callers must check for
        // null before iterating.
        if(currentCollPersHeaderArr == null){
            return null;
        }
        // Builds a new list on each call from an array sized to the stored list.
        return ListParseUtil.parseList(new ICurrentCollPersHeaderArrBean[currentCollPersHeaderArr.size()],currentCollPersHeaderArr);
    }

    /**
     * This is a static nested class, so entries can be created without an enclosing
     * Net_CollageDetailEntity.
     */
    static public class CurrentCollPersHeaderArrBean implements ICurrentCollPersHeaderArrBean{

        private String grouper;
        private String headerimg;
        /**
         * Defaults to true, so an entry whose flag is never set reports itself as a member.
         */
        private boolean isMember = true;

        @Override
        public boolean getIsMember() {
            return isMember;
        }

        public void setIsMember(boolean member) {
            isMember = member;
        }

        @Override
        public String getGrouper() {
            return grouper;
        }

        public void setGrouper(String grouper) {
            this.grouper = grouper;
        }

        @Override
        public String getHeaderimg() {
            return headerimg;
        }

        public void setHeaderimg(String headerimg) {
            this.headerimg = headerimg;
        }
    }
}
