package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 微信支付
 */
public interface IOrderPayByWxEntity {

    /**
     * 支付类型
     *
     * @return String
     */
    String getWxpayType();

    /**
     * 订单号
     *
     * @return String
     */
    String getOrderNumber();

    /**
     * 支付APPid
     *
     * @return String
     */
    String getAppid();

    /**
     * 随机字符串
     *
     * @return String
     */
    String getNonce_str();

    /**
     * 微信统一下单接口返回的 prepay_id 参数值
     *
     * @return String
     */
    String getPrepay_id();

    /**
     * 时间戳
     *
     * @return String
     */
    String getTimestamp();

    /**
     * 签名
     *
     * @return String
     */
    String getSign();

    /**
     * 交易类型
     *
     * @return String
     */
    String getTrade_type();

    /**
     * 商户号
     *
     * @return String
     */
    String getMch_id();

    /**
     * 返回状态码
     *
     * @return String
     */
    String getReturn_code();

    /**
     * 返回信息
     *
     * @return String
     */
    String getReturn_msg();

    /**
     * 业务结果
     *
     * @return String
     */
    String getResult_code();

    /**
     * 获取小程序id
     *
     * @return String
     */
    String getAppletsId();

    /**
     * 是否使用小程序 1：使用，0：不使用
     *
     * @return String
     */
    String getAppletsType();

    /**
     * 小程序页面路径
     *
     * @return String
     */
    String getAppletsPath();

}
