package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * Result of a registration.
 */
public interface IRegisEntity {
}
