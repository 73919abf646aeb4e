/*
 * Wraps an order so a multi-type adapter picks its layout from data.type.
 */
package com.zennerel.client.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class OrderDetailBean(val data:OrderAllListBean):MultiItemEntity {

    override val itemType: Int
        get() = data.type
}
