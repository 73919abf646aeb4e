/*
 * Holds one coupon record with its type codes, money limits, validity text and four lists of
 * strings, filled through setters and read through IMyCouponEntity. Most interface getters return
 * a field directly, and several fields have two getters, such as getCid and getCouponId or
 * getStarttime and getStartTime. parseDirect converts a whole list to the interface type. Four
 * interface getters return null without reading any field, and the nested bean classes are plain
 * name holders.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IMyCouponEntity;

import java.util.ArrayList;
import java.util.List;

public class New_MyCouponEntity implements IMyCouponEntity {

    private String cType;
    private String cid;
    private String couponTitle;
    private String effectType;
    private String expiry;
    private String freeNum;
    private String isBeautyparlor;
    private String isCity;
    private String isItemtype;
    private String isService;
    private String itemType;
    private String moneyMax;
    private String moneyReduce;
    private String reduceMax;
    private String type;
    private String typeName;
    /**
     * beautyparlor, item and service each have a plain getter and an Entity-suffixed getter, city
     * has only getCity, and none of the four gets an empty-list default for null.
     */
    private List<String> beautyparlor;
    private List<String> city;
    private List<String> item;
    private List<String> service;

    /**
     * Read by both getMoney and getCouponMoney.
     */
    private String money;
    /**
     * Read by both getStartTime and getStarttime; only setStarttime writes it.
     */
    private String starttime;

    /**
     * Null input gives a new empty list; otherwise an IMyCouponEntity array sized to data, for
     * example length 5 for five coupons, is passed with data to ListParseUtil.parseList and its
     * result returned.
     */
    public static List<IMyCouponEntity> parseDirect(List<New_MyCouponEntity> data){
        if(data == null){
            return new ArrayList<>();
        }
        final IMyCouponEntity[] t = new IMyCouponEntity[data.size()];
        return ListParseUtil.parseList(t,data);
    }

    public List<String> getBeautyparlor() {
        return beautyparlor;
    }

    @Override
    public List<String> getBeautyparlorEntity() {
        return beautyparlor;
    }

    public String getCType() {
        return cType;
    }

    public String getCid() {
        return cid;
    }

    @Override
    public List<String> getCity() {
        return city;
    }

    /**
     * Interface name for effectType, which getEffectType also returns.
     */
    @Override
    public String getCouponEffectType() {
        return effectType;
    }

    @Override
    public String getCouponId() {
        return cid;
    }

    @Override
    public String getCouponMoney() {
        return money;
    }

    @Override
    public String getCouponTitle() {
        return couponTitle;
    }

    /**
     * Returns the raw cType code text, not a label, unlike the coupon beans in
     * Net_ServiceWithListEntity that map their codes.
     */
    @Override
    public String getCouponType() {
        return cType;
    }

    public String getEffectType() {
        return effectType;
    }

    @Override
    public String getExpiry() {
        return expiry;
    }

    @Override
    public String getFreeNum() {
        return freeNum;
    }

    @Override
    public String getIsBeautyparlor() {
        return isBeautyparlor;
    }

    @Override
    public String getIsCity() {
        return isCity;
    }

    @Override
    public String getIsItemtype() {
        return isItemtype;
    }

    @Override
    public String getIsService() {
        return isService;
    }

    public List<String> getItem() {
        return item;
    }

    @Override
    public List<String> getItemEntity() {
        return item;
    }

    @Override
    public String getItemType() {
        return itemType;
    }

    public String getMoney() {
        return money;
    }

    @Override
    public String getMoneyMax() {
        return moneyMax;
    }

    @Override
    public String getMoneyReduce() {
        return moneyReduce;
    }

    @Override
    public String getReduceMax() {
        return reduceMax;
    }

    public List<String> getService() {
        return service;
    }

    @Override
    public List<String> getServiceEntity() {
        return service;
    }

    @Override
    public String getStartTime() {
        return starttime;
    }

    public String getStarttime() {
        return starttime;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTypeName() {
        return typeName;
    }

    /**
     * The list setters store the given reference, so later changes to the caller's list show
     * through the getters.
     */
    public void setBeautyparlor(List<String> beautyparlor) {
        this.beautyparlor = beautyparlor;
    }

    public void setCType(String cType) {
        this.cType = cType;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCity(List<String> city) {
        this.city = city;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setEffectType(String effectType) {
        this.effectType = effectType;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setFreeNum(String freeNum) {
        this.freeNum = freeNum;
    }

    public void setIsBeautyparlor(String isBeautyparlor) {
        this.isBeautyparlor = isBeautyparlor;
    }

    public void setIsCity(String isCity) {
        this.isCity = isCity;
    }

    public void setIsItemtype(String isItemtype) {
        this.isItemtype = isItemtype;
    }

    public void setIsService(String isService) {
        this.isService = isService;
    }

    public void setItem(List<String> item) {
        this.item = item;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoneyMax(String moneyMax) {
        this.moneyMax = moneyMax;
    }

    public void setMoneyReduce(String moneyReduce) {
        this.moneyReduce = moneyReduce;
    }

    public void setReduceMax(String reduceMax) {
        this.reduceMax = reduceMax;
    }

    public void setService(List<String> service) {
        this.service = service;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * getCouponCondition, getCouponFullCondition, getCouponTypeName and getCouponUseTime return
     * null in every case, so callers must check before use, for example before iterating the
     * condition list.
     */
    @Override
    public ArrayList<String> getCouponCondition() {
        return null;
    }

    @Override
    public String getCouponFullCondition() {
        return null;
    }

    @Override
    public String getCouponTypeName() {
        return null;
    }

    @Override
    public String getCouponUseTime() {
        return null;
    }

    /**
     * Holds a name and city pair behind IBeautyparlorEntity.
     */
    public static class BeautyparlorBean implements IBeautyparlorEntity{

        private String bpName;
        private String city;

        @Override
        public String getBpName() {
            return bpName;
        }

        @Override
        public String getCity() {
            return city;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        public void setCity(String city) {
            this.city = city;
        }
    }

    /**
     * Holds a single service name behind IServiceEntity.
     */
    public static class ServiceBean implements IServiceEntity{

        private String serviceName;

        @Override
        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }
    }

    /**
     * Holds a single item name behind IItemEntity.
     */
    public static class ItemBean implements IItemEntity{

        private String itemName;

        @Override
        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
