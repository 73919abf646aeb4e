package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One row of the bargain record list.
 */
public interface IBargainRecordEntity {
    String getService_name();

    String getService_cover();

    String getPrice();

    String getReserve_price();

    String getStateTxt();

    /**
     * Colour of the state text as "#RRGGBB".
     */
    String getStateTxtColor();

    String getButtonTxt();

    /**
     * Colour of the button text as "#RRGGBB".
     */
    String getButtonTxtColor();

    String getUrl();
}
