/*
 * Extends IBaseView with two argument-free callbacks, showCardInfo and showCustomListfragment.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface ICustomCardUsedDetailView extends IBaseView {
    void showCardInfo();

    void showCustomListfragment();
}
