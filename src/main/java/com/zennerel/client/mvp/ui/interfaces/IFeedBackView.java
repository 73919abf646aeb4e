/*
 * Extends IBaseView; feedBack takes no arguments, and tip takes a message.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IFeedBackView extends IBaseView {
    void feedBack();
    void tip(String msg);
}
