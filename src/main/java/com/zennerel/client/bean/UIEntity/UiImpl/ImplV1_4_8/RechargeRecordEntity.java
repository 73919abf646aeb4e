package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * A page of the old balance record, handed to AbsRechRecordCallback; nothing reads its fields.
 */
public class RechargeRecordEntity extends BaseEntity {
}
