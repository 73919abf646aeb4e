package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * A popup shown at start.
 */
public interface IStartPopupEntity {
    /**
     * 1 show only, 2 open getGourl() on tap, 3 close only.
     */
    String getType();

    String getImgShow();

    String getImgButton();

    String getImgIndex();

    String getGourl();
}
