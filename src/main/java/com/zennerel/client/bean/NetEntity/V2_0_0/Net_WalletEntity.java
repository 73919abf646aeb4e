/*
 * Holds a wallet balance and a pay-password flag and formats them for IWalletEntity.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.client.bean.UIEntity.interfaces.IWalletEntity;

public class Net_WalletEntity implements IWalletEntity {
    private String balance;
    private String existPayPsw;


    /**
     * Adds the "¥" prefix on each call, so "25.00" becomes "¥25.00" and a null balance becomes
     * "¥null".
     */
    @Override
    public String getBalance() {
        return "¥" + balance;
    }

    /**
     * Only the exact string "Y" means a pay password exists.
     */
    @Override
    public boolean isSetPayPsw() {
        return "Y".equals(existPayPsw);
    }

    public String getExistPayPsw() {
        return existPayPsw;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setExistPayPsw(String existPayPsw) {
        this.existPayPsw = existPayPsw;
    }
}
