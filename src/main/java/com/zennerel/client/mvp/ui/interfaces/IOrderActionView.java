/*
 * Extends IBaseStateView; orderActionSuccess and tip each receive a message string.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface IOrderActionView extends IBaseStateView {
    void orderActionSuccess(String msg);
    void tip(String msg);
}
