/*
 * Holds one page of items for a city in three nested levels. The page holds city, pageNum and a
 * list of ListBeanX items. Each item holds descriptive, price and flag fields as Strings, plus its
 * own list of ListBean entries and a list of not_buy_id strings. Data moves only through setters
 * and getters; no method sorts, filters or computes, and every list reads null until set, so code
 * that walks all three levels must null-check at each one.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

public class BeauticianDirectEntity extends BaseEntity {

    private String city;
    /**
     * A String page number, as in BeauticianChoseEntity; parse it before any arithmetic.
     */
    private String pageNum;
    /**
     * The element type is ListBeanX. The name ListBean belongs to the class nested inside
     * ListBeanX, so there is no BeauticianDirectEntity.ListBean, and the inner type must be
     * written BeauticianDirectEntity.ListBeanX.ListBean.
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
     * Static nested item type, so instances need no outer BeauticianDirectEntity; they can be
     * built and filled on their own before setList attaches them.
     */
    public static class ListBeanX {

        private String commentTotal;
        private String desc;
        private String detailUrl;
        private String dir_pur_type;
        private String expiry;
        private String id;
        private String imageCover;
        private String imageUrl;
        /**
         * isPackage and isSelect are Strings, not booleans, so callers compare their text. An
         * unset value reads null, which a string equality check must handle, for example by
         * calling equals on the literal.
         */
        private String isPackage;
        private String isSelect;
        private String not_type;
        /**
         * originalPrice and price are separate Strings with no relation enforced. Any difference
         * shown from them, such as 100 minus 80 giving 20, needs both parsed and null-checked
         * first.
         */
        private String originalPrice;
        private String price;
        private String purchase;
        private String purchasePop;
        private String purchasesTotal;
        private String serviceName;
        private String tagCircle;
        private String useTime;
        private String usefulTime;
        /**
         * Nested entries belonging to this item; no list is shared between items unless the same
         * List is set on two of them.
         */
        private List<ListBean> list;
        /**
         * The getter returns the same List object that was passed to the setter, so changes made
         * through either reference are visible through both.
         */
        private List<String> not_buy_id;

        public String getCommentTotal() {
            return commentTotal;
        }

        public String getDesc() {
            return desc;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public String getDir_pur_type() {
            return dir_pur_type;
        }

        public String getExpiry() {
            return expiry;
        }

        public String getId() {
            return id;
        }

        public String getImageCover() {
            return imageCover;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getIsPackage() {
            return isPackage;
        }

        public String getIsSelect() {
            return isSelect;
        }

        public List<ListBean> getList() {
            return list;
        }

        public List<String> getNot_buy_id() {
            return not_buy_id;
        }

        public String getNot_type() {
            return not_type;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getPurchase() {
            return purchase;
        }

        public String getPurchasePop() {
            return purchasePop;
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

        public String getUseTime() {
            return useTime;
        }

        public String getUsefulTime() {
            return usefulTime;
        }

        public void setCommentTotal(String commentTotal) {
            this.commentTotal = commentTotal;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public void setDir_pur_type(String dir_pur_type) {
            this.dir_pur_type = dir_pur_type;
        }

        public void setExpiry(String expiry) {
            this.expiry = expiry;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImageCover(String imageCover) {
            this.imageCover = imageCover;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsPackage(String isPackage) {
            this.isPackage = isPackage;
        }

        public void setIsSelect(String isSelect) {
            this.isSelect = isSelect;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setNot_buy_id(List<String> not_buy_id) {
            this.not_buy_id = not_buy_id;
        }

        public void setNot_type(String not_type) {
            this.not_type = not_type;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPurchase(String purchase) {
            this.purchase = purchase;
        }

        public void setPurchasePop(String purchasePop) {
            this.purchasePop = purchasePop;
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

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public void setUsefulTime(String usefulTime) {
            this.usefulTime = usefulTime;
        }

        /**
         * Innermost entry type, holding image, id, name, price, time and total fields as Strings.
         * It is reached as ListBeanX.ListBean and is unrelated to the other ListBean classes in
         * this package.
         */
        public static class ListBean {

            private String imageUrl;
            private String serviceId;
            private String serviceName;
            /**
             * servicePrice, serviceTime and serviceTotal are text, so a sum across entries needs
             * each value parsed first; for example, two entries priced "30" and "45" sum to 75.
             */
            private String servicePrice;
            private String serviceTime;
            private String serviceTotal;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getServiceId() {
                return serviceId;
            }

            public String getServiceName() {
                return serviceName;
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

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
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
