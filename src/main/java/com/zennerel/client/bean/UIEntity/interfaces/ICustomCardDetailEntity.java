/*
 * Serializable detail of one stored-value or top-up card: money, price, discount, dates, four type
 * flags, descriptions, a remaining-money hint and an optional list of covered services. The nested
 * IServiceList is also Serializable, and a separate ICardDetailHeader extends Parcelable for the
 * header values, including a drawable background id.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import android.os.Parcelable;

import androidx.annotation.DrawableRes;

import java.io.Serializable;
import java.util.List;

/**
 * 充值卡/储值卡信息详情
 */
public interface ICustomCardDetailEntity extends Serializable {
    String getCardDiscount();

    String getCardMoney();

    String getCardPrice();

    String getCreatetime();

    String getCardAccount();

    String getExpiryTime();

    /**
     * The four type checks are independent booleans; the interface does not make them exclusive.
     */
    boolean isRechargeCard();
    boolean isRechargeDiscount();
    boolean isRechargeDiscountCard();

    boolean isRechargeGiftCard();

    /**
     * canUse and hasServiceList are boolean checks that can decide whether to enable use or show
     * the service section.
     */
    boolean canUse();

    boolean hasServiceList();

    String getUserDesc();
    String getUserCardId();
    String getCardName();

    String getCardTypeName();
    String getCardRemainMoneyHint();

    List<IServiceList> serviceList();

    /**
     * Extends Serializable because card entities that are serialized hold these items; a
     * non-serializable element would make Java serialization fail with NotSerializableException.
     */
    interface IServiceList extends Serializable {
        String getSerName();

        String getSerType();

        String getSerTime();

        String getDiscountStrength();


    }

    /**
     * As a Parcelable, an implementation must supply writeToParcel, describeContents and a CREATOR
     * before it can go into a Bundle or Intent.
     */
    interface ICardDetailHeader extends Parcelable {
        String getCardName();

        String getCardTypeName();
        String getCardPrice();
        String getCardDiscount();
        String getUserCardId();
        boolean isRechargeGiftCard();

        /**
         * The background must be an Android drawable resource id.
         */
        @DrawableRes
        int getCardTypeBg();

        String getCardExpiryTime();

    }

}
