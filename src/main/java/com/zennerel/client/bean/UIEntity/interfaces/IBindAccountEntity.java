package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * Result of binding a WeChat account to an existing account.
 */
public interface IBindAccountEntity {
}
