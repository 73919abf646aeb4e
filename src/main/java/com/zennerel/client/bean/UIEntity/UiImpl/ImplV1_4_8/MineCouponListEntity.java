/*
 * Holds one page of coupons: a page number string and a list of ListBean coupons, each a set of
 * string fields read and written through plain accessors without validation.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

public class MineCouponListEntity extends BaseEntity {

    /**
     * Text rather than a number, so paging logic has to parse it.
     */
    private String pageNum;
    private List<ListBean> list;

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String id;
        private String couponTitle;
        /**
         * A String, so any price reduction must be computed by the caller after parsing it.
         */
        private String discount;
        private String expiresTime;
        private String type;
        private String term;
        /**
         * The field is named cType, but its accessors are getCType and setCType, with a capital C.
         */
        private String cType;
        /**
         * Stored as given; no check against expiresTime happens here.
         */
        private String state;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getExpiresTime() {
            return expiresTime;
        }

        public void setExpiresTime(String expiresTime) {
            this.expiresTime = expiresTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public String getCType() {
            return cType;
        }

        public void setCType(String cType) {
            this.cType = cType;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
