/*
 * A Serializable bean made of plain strings and of lists whose elements are one-string nested
 * beans. Every field is a plain get/set pair with no checks, so any field, lists included, stays
 * null until it is set. Getters hand back the stored references, and setters keep the caller's
 * objects as they are.
 */
package com.zennerel.client.bean.AppEntity;

import java.io.Serializable;
import java.util.List;

public class AppCouponEntity implements Serializable {

    /**
     * These are stored as raw strings and never parsed here, so callers must interpret their
     * values.
     */
    private String onlyCityUse;
    private String onlyProUse;
    private String useTitle;
    /**
     * This is a single string on the coupon itself, kept apart from the itemName carried by each
     * itemList entry.
     */
    private String itemName;
    /**
     * The nested bean types are Serializable, so a coupon with any of these lists filled in
     * can be serialised.
     */
    private List<OnlyShopListBean> shopList;
    private List<OnlyItemListBean> itemList;
    private List<CityBean> cityList;
    private List<OnlyBpListBean> bpList;
    /**
     * Kept as a String; a caller that needs a number has to parse it and handle null or bad text.
     */
    private String mostProNum;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it alter this
     * object.
     */
    public List<OnlyBpListBean> getBpList() {
        return bpList;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public List<OnlyItemListBean> getItemList() {
        return itemList;
    }

    public String getItemName() {
        return itemName;
    }

    public String getMostProNum() {
        return mostProNum;
    }

    public String getOnlyCityUse() {
        return onlyCityUse;
    }

    public String getOnlyProUse() {
        return onlyProUse;
    }

    public List<OnlyShopListBean> getShopList() {
        return shopList;
    }

    public String getUseTitle() {
        return useTitle;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show up here.
     */
    public void setBpList(List<OnlyBpListBean> bpList) {
        this.bpList = bpList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    public void setItemList(List<OnlyItemListBean> itemList) {
        this.itemList = itemList;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setMostProNum(String mostProNum) {
        this.mostProNum = mostProNum;
    }

    public void setOnlyCityUse(String onlyCityUse) {
        this.onlyCityUse = onlyCityUse;
    }

    public void setOnlyProUse(String onlyProUse) {
        this.onlyProUse = onlyProUse;
    }

    public void setShopList(List<OnlyShopListBean> shopList) {
        this.shopList = shopList;
    }

    public void setUseTitle(String useTitle) {
        this.useTitle = useTitle;
    }

    /**
     * One-field element bean; being Serializable lets it travel inside a serialised coupon.
     */
    public static class OnlyBpListBean implements Serializable {

        private String bpName;

        public String getBpName() {
            return bpName;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }
    }

    public static class OnlyShopListBean implements Serializable {

        private String shopName;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }

    public static class CityBean implements Serializable {
        private String city ;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

    }

    public static class OnlyItemListBean implements Serializable {

        private String itemName;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }

}
