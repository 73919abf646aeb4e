/*
 * A read-only view of one stored-value card and the services it covers, exposed as
 * ICustomCardDetailEntity. The cardType code drives the three type tests, discountStrength drives
 * the discount test, and lossType drives canUse. parseCardDetailHeader copies a few fields into
 * the nested CardDetailHeader. That copy fixes the discount label and background drawable at that
 * moment, and it can be written to and rebuilt from a Parcel. ServiceListBean is the only part
 * with a setter, and it sets that bean's discount strength.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import android.os.Parcel;
import android.os.Parcelable;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardDetailEntity;

import java.util.List;

/**
 * Reply of Card/userCardDetail. The keys shared with the card list
 * ({@link com.zennerel.client.bean.NetEntity.MyCustomCardListBean}: userCardId, cardName,
 * cardAccount, cardType, cardTypeName, expiryTime, discountStrength, lossType) mean the same here.
 * cardType: "1" gift card (赠送卡), "2" recharge card (充值卡), "3" recharge discount card (充值折扣卡).
 */
public class Net_CustomCardDetailEntity implements ICustomCardDetailEntity {
    private String userCardId;
    private String cardName;
    private String cardType;
    private String cardTypeName;
    private String cardPrice;
    private String cardAccount;
    private String cardMoney;
    private String cardRemainMoneyHint;
    private String discountStrength;
    private String expiryTime;
    private String createtime;
    private String userDesc;
    private String lossType;
    /**
     * This is null when the reply has no service list. hasServiceList tests for that.
     */
    private List<ServiceListBean> serviceList;

    /**
     * The card as the card list shows it, for the header of the detail and usage screens.
     */
    public ICardDetailHeader parseCardDetailHeader() {
        // Each call builds a new header from the current field values. Later changes to this
        // entity do not reach a header that has already been built.
        return new CardDetailHeader(this);
    }

    @Override
    public String getCardDiscount() {
        // This returns the raw strength, such as "8.5". CardDetailHeader.getCardDiscount, despite
        // the same name, returns the formatted label "（8.5折）".
        return discountStrength;
    }

    @Override
    public String getCardMoney() {
        return cardMoney;
    }

    @Override
    public String getCardPrice() {
        return cardPrice;
    }

    @Override
    public String getCreatetime() {
        return createtime;
    }

    @Override
    public String getCardAccount() {
        return cardAccount;
    }

    @Override
    public String getExpiryTime() {
        return expiryTime;
    }

    @Override
    public boolean isRechargeCard() {
        // Type codes are matched as exact strings. A null, empty or unknown cardType such as "4"
        // makes this test and the two other type tests all false.
        return "2".equals(cardType);
    }

    /**
     * Any card that carries a discount: a strength other than empty or "0", the same test the card
     * list uses to show "（x折）".
     */
    @Override
    public boolean isRechargeDiscount() {
        // The test does not look at cardType. For example, "8.5" gives true, while "0", empty or
        // null give false.
        return !TextUtil.isEmpty(discountStrength) && !discountStrength.equals("0");
    }

    @Override
    public boolean isRechargeDiscountCard() {
        return "3".equals(cardType);
    }

    @Override
    public boolean isRechargeGiftCard() {
        return "1".equals(cardType);
    }

    /**
     * lossType "1" marks a used-up or expired card, as in the card list.
     */
    @Override
    public boolean canUse() {
        // Only an empty lossType or "0" counts as usable. Both "1" and any other code, such as
        // "2", give false.
        return TextUtil.isEmpty(lossType) || lossType.equals("0");
    }

    @Override
    public boolean hasServiceList() {
        return serviceList != null && !serviceList.isEmpty();
    }

    @Override
    public String getUserDesc() {
        return userDesc;
    }

    @Override
    public String getUserCardId() {
        return userCardId;
    }

    @Override
    public String getCardName() {
        return cardName;
    }

    @Override
    public String getCardTypeName() {
        return cardTypeName;
    }

    @Override
    public String getCardRemainMoneyHint() {
        return cardRemainMoneyHint;
    }

    /**
     * The same beans each time, so a discount set on one stays. Call only when hasServiceList().
     */
    @Override
    public List<IServiceList> serviceList() {
        // serviceList.size() is read first, so a null list throws NullPointerException.
        return ListParseUtil.parseList(new IServiceList[serviceList.size()], serviceList);
    }

    /**
     * A service the card can be used for.
     */
    public static class ServiceListBean implements IServiceList {
        private String serName;
        private String serType;
        private String serTime;
        private String discountStrength;

        @Override
        public String getSerName() {
            return serName;
        }

        @Override
        public String getSerType() {
            return serType;
        }

        @Override
        public String getSerTime() {
            return serTime;
        }

        @Override
        public String getDiscountStrength() {
            return discountStrength;
        }

        /**
         * This is the only mutator in the file. The value lives in the bean held by serviceList.
         */
        public void setDiscountStrength(String discountStrength) {
            this.discountStrength = discountStrength;
        }
    }

    /**
     * Header values taken from the detail when it arrives; background and discount label as in the
     * card list (MyCustomCardListAdapter), and the price place shows cardAccount as the list does.
     */
    public static class CardDetailHeader implements ICardDetailHeader {
        private final String cardName;
        private final String cardTypeName;
        private final String cardPrice;
        private final String cardDiscount;
        private final String userCardId;
        private final boolean rechargeGiftCard;
        private final int cardTypeBg;
        private final String cardExpiryTime;

        /**
         * Every value is read once, here. The fields are final, so the header never follows later
         * changes to the entity.
         */
        CardDetailHeader(Net_CustomCardDetailEntity entity) {
            cardName = entity.cardName;
            cardTypeName = entity.cardTypeName;
            cardPrice = entity.cardAccount;
            // The discount label is built from the raw strength. For example, "8.5" gives
            // "（8.5折）", and "0", empty or null give "".
            cardDiscount = entity.isRechargeDiscount() ? "（" + entity.discountStrength + "折）" : "";
            userCardId = entity.userCardId;
            rechargeGiftCard = entity.isRechargeGiftCard();
            // This picks the background drawable by type code: "2" gives card_filling_bg and "3"
            // gives card_discount_bg. Anything else, including "1", null or an unknown code, falls
            // to card_topup_bg.
            if ("2".equals(entity.cardType)) {
                cardTypeBg = R.drawable.card_filling_bg;
            } else if ("3".equals(entity.cardType)) {
                cardTypeBg = R.drawable.card_discount_bg;
            } else {
                cardTypeBg = R.drawable.card_topup_bg;
            }
            cardExpiryTime = entity.expiryTime;
        }

        /**
         * The fields are read in exactly the order writeToParcel writes them. A field added to one
         * method must go in the same position in the other, or every later value is read into the
         * wrong field.
         */
        CardDetailHeader(Parcel in) {
            cardName = in.readString();
            cardTypeName = in.readString();
            cardPrice = in.readString();
            cardDiscount = in.readString();
            userCardId = in.readString();
            // The boolean travels as an int, 1 for true and 0 for false, because writeToParcel
            // writes it that way.
            rechargeGiftCard = in.readInt() == 1;
            // The drawable resource id is stored as it is, so the rebuilt header needs no
            // type-code mapping.
            cardTypeBg = in.readInt();
            cardExpiryTime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cardName);
            dest.writeString(cardTypeName);
            dest.writeString(cardPrice);
            dest.writeString(cardDiscount);
            dest.writeString(userCardId);
            dest.writeInt(rechargeGiftCard ? 1 : 0);
            dest.writeInt(cardTypeBg);
            dest.writeString(cardExpiryTime);
        }

        @Override
        public int describeContents() {
            // This returns 0 because no field is a file descriptor.
            return 0;
        }

        /**
         * Android's Parcelable mechanism looks up this static field by the name CREATOR to rebuild
         * headers. newArray only allocates the array.
         */
        public static final Creator<CardDetailHeader> CREATOR = new Creator<CardDetailHeader>() {
            @Override
            public CardDetailHeader createFromParcel(Parcel in) {
                return new CardDetailHeader(in);
            }

            @Override
            public CardDetailHeader[] newArray(int size) {
                return new CardDetailHeader[size];
            }
        };

        @Override
        public String getCardName() {
            return cardName;
        }

        @Override
        public String getCardTypeName() {
            return cardTypeName;
        }

        @Override
        public String getCardPrice() {
            return cardPrice;
        }

        @Override
        public String getCardDiscount() {
            return cardDiscount;
        }

        @Override
        public String getUserCardId() {
            return userCardId;
        }

        @Override
        public boolean isRechargeGiftCard() {
            return rechargeGiftCard;
        }

        @Override
        public int getCardTypeBg() {
            return cardTypeBg;
        }

        @Override
        public String getCardExpiryTime() {
            return cardExpiryTime;
        }
    }
}
