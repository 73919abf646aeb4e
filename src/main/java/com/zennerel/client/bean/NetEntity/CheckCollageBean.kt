package com.zennerel.client.bean.NetEntity

/**
 * 拼团检查
 */
data class CheckCollageBean(var join: String?)
