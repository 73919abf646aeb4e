/*
 * Holds one list entry: an id, person counts, remaining time, a price and the user's avatar, id
 * and mobile, and exposes it through IStepCollageMoreEntity. Most getters return their field
 * unchanged. canBuy turns the text flag into a boolean, and several interface getters read fields
 * under other names: getCurrentId reads collageId, getUHeaderimg reads the avatar and getUMobile
 * reads the mobile number.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollageMoreEntity;

public class Net_StepCollageMoreEntity implements IStepCollageMoreEntity {
    /**
     * canBuy : 0
     * collageId : 0BA97BF9468B487F0504CD1480D44A99
     * lackPersonNum : 0
     * personNum : 5
     * remainTime : 2
     * reservePrice : 0.00
     */

    private String canBuy;
    private String collageId;
    private String lackPersonNum;
    private String personNum;
    private String remainTime;
    private String reservePrice;
    private String userAvatar;
    private String userId;
    private String userMobile;

    @Override
    public boolean canBuy() {
        // True only for the exact text "1"; null, empty, "0" or any other value gives false, so
        // the sample value 0 gives false.
        return !TextUtil.isEmpty(canBuy) && "1".equals(canBuy);
    }

    /**
     * Returns the raw text flag, next to the boolean canBuy above.
     */
    public String getCanBuy() {
        return canBuy;
    }

    public String getCollageId() {
        return collageId;
    }

    @Override
    public String getCurrentId() {
        return collageId;
    }

    @Override
    public String getLackPersonNum() {
        return lackPersonNum;
    }

    @Override
    public String getPersonNum() {
        return personNum;
    }

    @Override
    public String getRemainTime() {
        return remainTime;
    }

    @Override
    public String getReservePrice() {
        return reservePrice;
    }

    @Override
    public String getUHeaderimg() {
        return userAvatar;
    }

    @Override
    public String getUMobile() {
        return userMobile;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    /**
     * userId has no interface getter, so this plain getter is the only way to read it.
     */
    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setCanBuy(String canBuy) {
        this.canBuy = canBuy;
    }

    public void setCollageId(String collageId) {
        this.collageId = collageId;
    }

    public void setLackPersonNum(String lackPersonNum) {
        this.lackPersonNum = lackPersonNum;
    }

    public void setPersonNum(String personNum) {
        this.personNum = personNum;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
