/*
 * Wraps a reply with a code, a message and a single data string, and reports success only for the
 * code "1".
 */
package com.zennerel.client.bean.NetEntity.V2_7_0;

import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.ILotteryAdditionalNum;

public class Net_LotteryAdditionalNum implements ILotteryAdditionalNum {

    /**
     * code : 1
     * msg : 成功
     * data : 24
     */

    private String code;
    private String msg;
    private String data;

    @Override
    public String getData() {
        return data;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public boolean isSuccess() {
        // Only the exact string "1" counts as success; "0", "01" or " 1" all give false.
        return !TextUtil.isEmpty(code) && code.equals("1");
    }
}
