/*
 * Contact card for an assigned manager: id, image, name, type and type name, mobile, and Bp name
 * and phone.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 专属店长
 */

public interface IExclusiveManagerEntity {

    String getManageId();

    String getProfileImg();

    String getStaffName();

    String getManageType();

    String getMobile();

    String getBpName();

    String getBpTel();

    String getManageTypeName();

}
