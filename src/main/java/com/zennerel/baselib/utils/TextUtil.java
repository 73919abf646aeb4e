package com.zennerel.baselib.utils;

import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Text checks and price formatting.
 */
public class TextUtil {

    private static final Pattern NUMERIC = Pattern.compile("-?\\d+(\\.\\d+)?");
    /** Mainland mobile numbers: 11 digits starting with 1 and a second digit of 3-9. */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    /**
     * True for null or a zero-length text.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(java.util.Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * True when the text is a plain decimal number such as "12", "-3" or "12.50"; false for null,
     * empty or anything else.
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    /**
     * True for an 11-digit mainland mobile number.
     */
    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * The price with a "¥" sign, formatted with the DecimalFormat pattern, e.g. ("12.5", "0.00")
     * gives "¥12.50". A null or non-numeric price is shown as 0.
     */
    public static String getPriceStr(String price, String pattern) {
        return "¥" + format(price, pattern);
    }

    /**
     * Like getPriceStr, but trailing zeros of the fraction are dropped, so ("12.50", "0.00") gives
     * "¥12.5" and ("12.00", "0.00") gives "¥12".
     */
    public static String getPriceStrOne(String price, String pattern) {
        String text = format(price, pattern);
        if (text.indexOf('.') >= 0) {
            text = text.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return "¥" + text;
    }

    /**
     * Sets getPriceStr(price, pattern) into the view.
     */
    public static void setPrice(TextView textView, String price, String pattern) {
        textView.setText(getPriceStr(price, pattern));
    }

    /**
     * Sets getPriceStrOne(price, pattern) into the view.
     */
    public static void setPriceOne(TextView textView, String price, String pattern) {
        textView.setText(getPriceStrOne(price, pattern));
    }

    private static String format(String price, String pattern) {
        BigDecimal value = isNumeric(price) ? new BigDecimal(price) : BigDecimal.ZERO;
        if (isEmpty(pattern)) {
            return value.toPlainString();
        }
        return new DecimalFormat(pattern).format(value);
    }
}
