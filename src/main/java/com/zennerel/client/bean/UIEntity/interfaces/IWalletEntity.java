/*
 * Wallet balance as a string, and whether a payment password is set.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * The user's wallet.
 */
public interface IWalletEntity {
    String getBalance();

    boolean isSetPayPsw();
}
