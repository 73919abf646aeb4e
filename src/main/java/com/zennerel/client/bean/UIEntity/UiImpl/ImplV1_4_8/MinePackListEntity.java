/*
 * Holds a count string and a list of ListBean rows, each row a flat record of package and service
 * details stored as strings. The outer type only wraps the list and the count, and nothing ties
 * nums to the list's size, so a caller should not assume one equals the other. Fields stay null
 * until set, and no accessor validates its input.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

/**
 * 我的会员卡--parent
 * 抽出根节点
 */

public class MinePackListEntity extends BaseEntity {

    /**
     * nums is a String held apart from list; a caller that needs a number must parse it, and a
     * null value makes Integer.parseInt throw.
     */
    private String nums;
    /**
     * getList returns this same reference and setList stores the caller's reference, so both sides
     * share one list.
     */
    private List<ListBean> list;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list; every field is a String, so dates, prices and counts arrive as text and
     * are never parsed here.
     */
    public static class ListBean {

        private String effect;
        private String finishDate;
        private String imageUrl;
        private String packageName;
        private String packagePrice;
        private String packageTime;
        private String payDate;
        /**
         * pserviceId and serviceId are two separate id fields, and this class sets no rule between
         * them.
         */
        private String pserviceId;
        private String serviceId;
        private String serviceName;
        /**
         * serviceRemain and serviceTotal are strings; showing a remaining-of-total value such as 3
         * of 10 needs both parsed, and nothing here keeps the remainder at or below the total.
         */
        private String serviceRemain;
        private String serviceTimeEnd;
        private String serviceTotal;
        /**
         * state is free text; the setter enforces no set of allowed values.
         */
        private String state;
        private String upackageId;

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public String getFinishDate() {
            return finishDate;
        }

        public void setFinishDate(String finishDate) {
            this.finishDate = finishDate;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getPackagePrice() {
            return packagePrice;
        }

        public void setPackagePrice(String packagePrice) {
            this.packagePrice = packagePrice;
        }

        public String getPackageTime() {
            return packageTime;
        }

        public void setPackageTime(String packageTime) {
            this.packageTime = packageTime;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getPserviceId() {
            return pserviceId;
        }

        public void setPserviceId(String pserviceId) {
            this.pserviceId = pserviceId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getServiceRemain() {
            return serviceRemain;
        }

        public void setServiceRemain(String serviceRemain) {
            this.serviceRemain = serviceRemain;
        }

        public String getServiceTimeEnd() {
            return serviceTimeEnd;
        }

        public void setServiceTimeEnd(String serviceTimeEnd) {
            this.serviceTimeEnd = serviceTimeEnd;
        }

        public String getServiceTotal() {
            return serviceTotal;
        }

        public void setServiceTotal(String serviceTotal) {
            this.serviceTotal = serviceTotal;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getUpackageId() {
            return upackageId;
        }

        public void setUpackageId(String upackageId) {
            this.upackageId = upackageId;
        }
    }
}
