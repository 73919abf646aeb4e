package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IRegisEntity;

/**
 * Registration reply (Reg/postRegister). Nothing reads its data: after registering the user logs
 * in, which returns the account.
 */
public class Net_RegisEntity implements IRegisEntity {
}
