/*
 * Wraps a count, a response code and a list of package rows, each row holding string fields plus
 * an untyped nested list. Unlike the sibling entities, it extends no base type and declares
 * respCode itself. Every accessor reads or writes its field directly with no checks, so values are
 * null until set.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import java.util.List;

public class MinePackQuickEntity {

    private String nums;
    /**
     * respCode is a plain string; testing for a given code means comparing it with equals, and a
     * null value never matches.
     */
    private String respCode;
    private List<ListBean> list;

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * This row type repeats many field names of the other ListBean classes but is a separate
     * nested class, so instances are not interchangeable.
     */
    public static class ListBean {

        private String effect;
        private String finishDate;
        private String packageName;
        private String packagePrice;
        private String packageTime;
        private String payDate;
        private String serviceId;
        private String serviceRemain;
        private String serviceTotal;
        private String upackageId;
        /**
         * Typed as a wildcard list, so elements can only be read as Object, and nothing except
         * null can be added through this reference.
         */
        private List<?> lists;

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

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getServiceRemain() {
            return serviceRemain;
        }

        public void setServiceRemain(String serviceRemain) {
            this.serviceRemain = serviceRemain;
        }

        public String getServiceTotal() {
            return serviceTotal;
        }

        public void setServiceTotal(String serviceTotal) {
            this.serviceTotal = serviceTotal;
        }

        public String getUpackageId() {
            return upackageId;
        }

        public void setUpackageId(String upackageId) {
            this.upackageId = upackageId;
        }

        /**
         * Returns the stored reference; a caller must cast each element to whatever type it
         * expects.
         */
        public List<?> getLists() {
            return lists;
        }

        public void setLists(List<?> lists) {
            this.lists = lists;
        }
    }
}
