/*
 * Extends IBaseView; success carries no data, while error carries a message.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface ILotteryIndexView extends IBaseView {
    void success();

    void error(String msg);
}
