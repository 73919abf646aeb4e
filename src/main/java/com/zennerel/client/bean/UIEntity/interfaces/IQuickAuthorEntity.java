/*
 * Extends IBpDataEntity, redeclares four of its getters with @Override, and adds the String
 * getters getIsChangeBp and getSetBp.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IQuickAuthorEntity extends IBpDataEntity{
    @Override
    String getBpId();
    @Override
    String getBpName();
    @Override
    String getBpAddress();
    String getIsChangeBp();
    String getSetBp();
    @Override
    boolean canChangeBp();
}
