package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * The old multi-choice service list, handed to IServiceChoseListMode's callback; nothing reads its
 * fields.
 */
public class ServiceMultiChoseEntity extends BaseEntity {
}
