/*
 * Holds the resultStatus, result and memo values of an Alipay SDK result, filled either from the
 * map the SDK returns or from a semicolon-separated string. Only resultStatus drives the
 * isSuccess, isPaying and isCancel checks, which compare it with the 9000, 8000 and 6001
 * constants. A null or empty input leaves every field null and makes all three checks return
 * false.
 */
package com.zennerel.baselib.utils.pay.alipay.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果解析类
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public static final String RESULT_STATUS_SUCCESS = "9000";
    public static final String RESULT_STATUS_PAYING = "8000";
    public static final String RESULT_STATUS_CANCEL = "6001";

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 解析解析支付宝支付返回的信息
     *
     * @param rawResult 支付宝支付返回的原始结果
     */
    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) return;

        String[] resultParams = rawResult.split(";");
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            }
            if (resultParam.startsWith("result")) {
                result = gatValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
    }

    /**
     * Takes the text between the key's "={" prefix and the last closing brace; for "memo={ok}" the
     * prefix "memo={" is 6 characters and the brace is at index 8, so the value is "ok".
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        return content.substring(content
                .indexOf(prefix) + prefix.length(), content
                .lastIndexOf("}"));
    }

    /**
     * 解析SDK中调用支付接口后，SDK通过handler异步返回的支付结果
     *
     * @param rawResult SDK返回的MAP
     */
    public PayResult(Map<String, String> rawResult) {
        // Unknown keys are ignored, and a key that is absent leaves its field null.
        if (rawResult == null) return;
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    /**
     * @return 是否为支付成功
     */
    public boolean isSuccess() {
        // TextUtils.equals accepts null, so a result with no status reports false here instead of
        // throwing.
        return TextUtils.equals(resultStatus, RESULT_STATUS_SUCCESS);
    }

    /**
     * @return 是否暂时未获取到支付结果但有可能支付成功
     */
    public boolean isPaying() {
        return TextUtils.equals(resultStatus, RESULT_STATUS_PAYING);
    }

    /**
     * @return 是否支付取消
     */
    public boolean isCancel() {
        return TextUtils.equals(resultStatus, RESULT_STATUS_CANCEL);
    }

    /**
     * Produces the same key={value} format, joined by semicolons, that the string constructor
     * parses.
     */
    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo
                + "};result={" + result + "}";
    }
}
