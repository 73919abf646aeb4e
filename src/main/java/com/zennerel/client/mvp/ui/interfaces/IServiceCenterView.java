/*
 * Receives the service center contact data, with separate callbacks for a failed request and an
 * empty result; it does not extend IBaseView.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceCenterEntity;

public interface IServiceCenterView {

    /***
     * 获取联系方式数据
     * @param data 返回数据
     */
    void serviceSuccess(Net_ServiceCenterEntity data);

    /***
     * 获取联系方式失败
     */
    void serviceError();

    /***
     * 获取联系方式为空数据
     */
    void serviceEmety();
}
