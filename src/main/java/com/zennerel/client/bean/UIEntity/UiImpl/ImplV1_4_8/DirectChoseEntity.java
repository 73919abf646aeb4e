/*
 * Holds one page of directly purchasable entries as plain mutable fields that are set and read
 * through accessors, with no logic between them. The outer entity carries a city, a page number
 * and a list of ListBeanX entries. Each entry carries its own nested list of ListBean service
 * lines, so data is reached in order: outer list, then entry, then inner list. Every field stays
 * null until its setter is called, and no getter substitutes a default, so callers must check for
 * null at each level before iterating.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

/**
 * 可直接购买项目列表
 */
public class DirectChoseEntity extends BaseEntity {
    private String city;
    /**
     * Kept as a String rather than a number, so a caller that pages forward must parse it itself;
     * a null or non-numeric value passes through unchanged.
     */
    private String pageNum;
    /**
     * The setter stores the caller's list reference and the getter hands the same reference back,
     * so adding to or removing from the returned list changes this entity's contents directly.
     */
    private List<ListBeanX> list;

    public String getCity() {
        return city;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * One purchasable entry. Every scalar is a String, including prices, totals and flags such as
     * isPackage and isSelect, so any comparison or arithmetic must parse the text first. Nothing
     * here checks format or range.
     */
    public static class ListBeanX {

        private String id;
        private String price;
        private String expiry;
        private String desc;
        private String purchase;
        private String detailUrl;
        /**
         * Stored separately from price and never compared with it here, so any saving shown from
         * the two must be computed by the caller after parsing both.
         */
        private String originalPrice;
        private String purchasesTotal;
        private String serviceName;
        private String tagCircle;
        private String commentTotal;
        private String imageUrl;
        private String imageCover;
        private String useTime;
        private String usefulTime;
        private String isPackage;
        /**
         * Has a setter, so an entry's selection state can be changed after it is read; the change
         * lives only in this object.
         */
        private String isSelect;
        private String not_type;
        /**
         * A single String here, while the order detail's service line holds a field of the same
         * name as a list of strings, so the two cannot be copied across without conversion.
         */
        private String dir_pur_type;
        /**
         * Declared after the other scalars, and its accessors come ahead of the rest, which has no
         * effect on behaviour; it is read and written like any other field.
         */
        private String purchasePop;


        public String getPurchasePop() {
            return purchasePop;
        }

        public void setPurchasePop(String purchasePop) {
            this.purchasePop = purchasePop;
        }
        /**
         * Inner service lines of this entry, typed with the nested ListBean; null until setList is
         * called.
         */
        private List<ListBean> list;
        /**
         * Wildcard-typed, so elements come back as Object and must be cast by the caller. The
         * setter accepts a list of any element type without a check.
         */
        private List<?> not_buy_id;

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getDesc() {
            return desc;
        }

        public String getPurchase() {
            return purchase;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPurchasesTotal() {
            return purchasesTotal;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getTagCircle() {
            return tagCircle;
        }

        public String getCommentTotal() {
            return commentTotal;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImageCover() {
            return imageCover;
        }

        public String getUseTime() {
            return useTime;
        }

        public String getUsefulTime() {
            return usefulTime;
        }

        public String getIsPackage() {
            return isPackage;
        }

        public String getIsSelect() {
            return isSelect;
        }

        public String getNot_type() {
            return not_type;
        }

        public String getDir_pur_type() {
            return dir_pur_type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<?> getNot_buy_id() {
            return not_buy_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setExpiry(String expiry) {
            this.expiry = expiry;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPurchase(String purchase) {
            this.purchase = purchase;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPurchasesTotal(String purchasesTotal) {
            this.purchasesTotal = purchasesTotal;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setTagCircle(String tagCircle) {
            this.tagCircle = tagCircle;
        }

        public void setCommentTotal(String commentTotal) {
            this.commentTotal = commentTotal;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageCover(String imageCover) {
            this.imageCover = imageCover;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public void setUsefulTime(String usefulTime) {
            this.usefulTime = usefulTime;
        }

        public void setIsPackage(String isPackage) {
            this.isPackage = isPackage;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        public void setNot_type(String not_type) {
            this.not_type = not_type;
        }

        public void setDir_pur_type(String dir_pur_type) {
            this.dir_pur_type = dir_pur_type;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNot_buy_id(List<?> not_buy_id) {
            this.not_buy_id = not_buy_id;
        }

        /**
         * One service line inside an entry. serviceName and imageUrl share names with fields of
         * the enclosing entry but are stored independently, so setting one never updates the
         * other.
         */
        public static class ListBean {

            private String serviceName;
            private String serviceId;
            private String imageUrl;
            private String servicePrice;
            private String serviceTime;
            private String serviceTotal;

            public String getServiceName() {
                return serviceName;
            }

            public String getServiceId() {
                return serviceId;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getServicePrice() {
                return servicePrice;
            }

            public String getServiceTime() {
                return serviceTime;
            }

            public String getServiceTotal() {
                return serviceTotal;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setServicePrice(String servicePrice) {
                this.servicePrice = servicePrice;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }

            public void setServiceTotal(String serviceTotal) {
                this.serviceTotal = serviceTotal;
            }
        }
    }
}
