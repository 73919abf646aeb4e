/*
 * Declares no methods, so list elements typed with it expose nothing without a cast.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface ISubServiceEntity {
}
