/*
 * Read-only data for one service of an online package, with one exception: setChecked pairs with
 * isChecked, so a list can keep a selection mark on the row. Usage and expiry come as booleans;
 * counts and dates are strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One service of a package bought online.
 */
public interface IPackListOlEntity {
    String getPackageUpId();

    String getPackageSerId();

    String getPackageName();

    String getPackagePrice();

    String getImageUrl();

    String getSerCoverPic();

    String getServiceName();

    String getServiceTotal();

    String getServiceRemain();

    String getPackageTime();

    String getPackageTimeEnd();

    String getPayDate();

    String getFinishDate();

    String getEffect();

    boolean isUsed();

    boolean isExpiry();

    boolean isChecked();

    void setChecked(boolean checked);
}
