package com.zennerel.client.bean.NetEntity

/**
 * 支付-微信支付信息
 */
data class PayMsgWx(
    var appid: String?,
    var mch_id: String?,
    var nonce_str: String?,
    var orderNumber: String?,
    var prepay_id: String?,
    var result_code: String?,
    var return_code: String?,
    var return_msg: String?,
    var sign: String?,
    var timestamp: String?,
    var trade_type: String?,

    //小程序-微信支付返回的商户id
    var applets_id: String?,
    //小程序-微信支付返回的路径
    var applets_path: String?,
    //小程序-支付方式
    var applets_type: Int?,
    //小程序支付绑定公众号
    var wxpay_type: String?
)
