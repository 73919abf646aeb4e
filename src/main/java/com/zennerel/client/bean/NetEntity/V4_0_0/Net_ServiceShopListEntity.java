/*
 * An empty class with no fields, methods or declared supertypes.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

public class Net_ServiceShopListEntity {
}
