package com.zennerel.jlfty001.android.client.wxapi;

import com.zennerel.client.wx.CommonWxPayRespAty;

/**
 * <p>
 *     微信支付回调，用于通知其他页面支付结果
 * </p>
 */
public class WXPayEntryActivity extends CommonWxPayRespAty {
}
