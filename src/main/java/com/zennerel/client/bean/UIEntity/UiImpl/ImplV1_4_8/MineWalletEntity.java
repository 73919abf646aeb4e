/*
 * Holds a balance string and a flag string, and turns the flag into a boolean through isSetPayPsw.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * 钱包中心
 */

public class MineWalletEntity extends BaseEntity {
    private String balance;
    private String existPayPsw;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getExistPayPsw() {
        return existPayPsw;
    }

    public void setExistPayPsw(String existPayPsw) {
        this.existPayPsw = existPayPsw;
    }

    /**
     * Returns true only for the exact lowercase "y"; "Y", "n" or null all give false, and calling
     * equals on the literal means a null field throws no exception.
     */
    public boolean isSetPayPsw() {
        if ("y".equals(existPayPsw)) {
            return true;
        } else {
            return false;
        }
    }
}
