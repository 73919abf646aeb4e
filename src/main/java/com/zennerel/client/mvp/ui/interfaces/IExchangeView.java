/*
 * Extends IBaseView; success carries no data, and tip carries a message.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IExchangeView extends IBaseView {
    void success();

    void tip(String msg);
}
