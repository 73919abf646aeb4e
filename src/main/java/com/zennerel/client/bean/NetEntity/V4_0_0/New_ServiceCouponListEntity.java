/*
 * Holds one coupon of a service coupon list, read through IServiceCouponEntity, and pariseList
 * converts a whole list to that interface. The state text can be written through either setState
 * or setStateNew. getCouponType returns a fixed 0, and the stored cType int is read through
 * getcType.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceCouponEntity;

import java.util.ArrayList;
import java.util.List;

public class New_ServiceCouponListEntity implements IServiceCouponEntity {

    private String cId;
    private String couponTitle;
    private String createtime;
    private String discount;
    private String expiry;
    private String moneyAmount;
    private String state;
    private String type;
    /**
     * The only numeric field; while it is unset, it keeps the int default of 0.
     */
    private int cType;

    /**
     * Null gives a new empty list; otherwise an IServiceCouponEntity array the size of data, for
     * example length 2 for two coupons, is passed with data to ListParseUtil.parseList.
     */
    public static List<IServiceCouponEntity> pariseList(List<New_ServiceCouponListEntity> data){
        if(data == null){
            return new ArrayList<>();
        }
        final IServiceCouponEntity[] t = new IServiceCouponEntity[data.size()];
        return ListParseUtil.parseList(t,data);
    }

    @Override
    public String getCouponId() {
        return cId;
    }

    @Override
    public String getCouponTitle() {
        return couponTitle;
    }

    @Override
    public String getCreatetime() {
        return createtime;
    }

    @Override
    public String getDiscount() {
        return discount;
    }

    @Override
    public String getExpiry() {
        return expiry;
    }

    @Override
    public String getMoneyAmount() {
        return moneyAmount;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getType() {
        return type;
    }

    public String getcId() {
        return cId;
    }

    public int getcType() {
        return cType;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setMoneyAmount(String moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Interface setter that writes the same state field as setState, so whichever of the two runs
     * last decides what getState returns.
     */
    @Override
    public void setStateNew(String _state) {
        this.state = _state;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public void setcType(int cType) {
        this.cType = cType;
    }

    /**
     * Fixed 0, taken from neither cType nor type.
     */
    @Override
    public int getCouponType() {
        return 0;
    }
}
