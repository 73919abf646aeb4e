/*
 * The contract for one row of the bargain order list, with its prices, state, button text, link
 * and deadlines as strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One row of the bargain order list.
 */
public interface IBargainOrderListEntity {
    String getOrder_id();

    String getSerName();

    String getService_cover();

    String getPrice();

    String getReserve_price();

    String getState();

    String getStateTxt();

    String getOperatState();

    String getButtonTxt();

    String getUrl();

    String getPay_over_time();

    String getOver_time();
}
