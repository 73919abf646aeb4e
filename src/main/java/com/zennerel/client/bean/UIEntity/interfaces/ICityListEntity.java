package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * A city the user can choose.
 */
public interface ICityListEntity {
    String getCityId();

    String getCityName();
}
