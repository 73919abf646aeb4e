/*
 * Extends IBaseRefreshView; the success, empty and error callbacks all take the page number, so
 * each outcome can be handled per page, with a list or a message.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.ICustomCardRechargeRecordEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface ICustomCardRechargeRecordView extends IBaseRefreshView {

    void getRechargeRecordSuccess(int page, List<ICustomCardRechargeRecordEntity> data);

    void getRechargeRecordEmpty(int page, String msg);

    void getRechargeRecordError(int page, String err);
}
