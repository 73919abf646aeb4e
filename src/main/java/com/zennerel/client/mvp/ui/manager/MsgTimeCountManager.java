/*
 * Drives the enabled state and label of a button that requests an SMS code. init stores the
 * button, the input and the keys, and timeCountDown then starts a CountDownTimer whose ticks show
 * the seconds left. When the timer finishes, or cancelTime runs, the button is enabled again with
 * its default label. Every timer callback returns early once the Activity is null or finishing, so
 * no view is touched after that. Ticks change the label only while isGoOn is true, and both init
 * and timeCountDown set it.
 */
package com.zennerel.client.mvp.ui.manager;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

import com.zennerel.baselib.utils.TextUtil;

public class MsgTimeCountManager {
    private Activity mContext;
    /**
     * Creates a new instance.
     * @param context
     */
    public MsgTimeCountManager(Activity context) {
        this.mContext = context;
    }

    private CountDownTimer mCountDownTimer;
    private String mPhoneKey;
    private String mTimeKey;
    /**
     * One minute in milliseconds, the value timeCountDown compares countTime with.
     */
    private final long mTimeCount = 60000;

    private Button mButton;
    private EditText mEdittext;
    private boolean isGoOn = false;

    private void goOnTime() {
        isGoOn = true;
        if (mButton != null) {
            mButton.setEnabled(false);
        }
    }

    private void stopTime() {
        isGoOn = false;
        if (mButton != null) {
            mButton.setEnabled(true);
            mButton.setText("获取验证码");
        }
    }

    private void timeCount(long time, long interval) {

        mCountDownTimer = new CountDownTimer(time, interval) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (mContext == null) {
                    return;
                }
                if (mContext.isFinishing()) {
                    return;
                }

                if (mButton != null && isGoOn) {
                    mButton.setEnabled(false);
                    // The division truncates, so a tick with 45300 ms left shows "重新发送45s".
                    mButton.setText("重新发送" + millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                if (mContext == null) {
                    return;
                }
                if (mContext.isFinishing()) {
                    return;
                }
                if (mButton != null) {
                    mButton.setEnabled(true);
                    mButton.setText("获取验证码");
                }
            }
        }.start();
    }

    /**
     * Stops the timer, drops the reference and resets the button, so a later timeCountDown starts
     * from a clean state.
     */
    public void cancelTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        if (mButton != null) {
            mButton.setEnabled(true);
            mButton.setText("获取验证码");
        }
    }

    /**
     * Stops only the timer; the button keeps whatever state and label it had.
     */
    public void toTimerNull() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * 初始化发送短信按钮和输入框,并设为等待状态
     *
     * @param timeKey
     * @param phoneKey
     * @param button
     * @param editText
     */
    public void init(String timeKey, String phoneKey, Button button, EditText editText) {
        // When the Activity is null or finishing this returns at once, and any earlier button and
        // keys stay in place.
        if (mContext == null) {
            return;
        }
        if (mContext.isFinishing()) {
            return;

        }
        mButton = button;

        mEdittext = editText;
        mTimeKey = timeKey;
        mPhoneKey = phoneKey;

        isGoOn = true;
        System.currentTimeMillis();
    }

    /**
     * 手机号无效时禁用按钮
     */
    public void judgeTime(String phone) {
        // This only disables the button; a valid number does not enable it again, which is left to
        // onFinish or cancelTime.
        if (!TextUtil.isMobileNumber(phone)) {
            if (mButton != null) {
                mButton.setEnabled(false);
            }
        }
    }

    /**
     * countTime and interval are in milliseconds, as CountDownTimer takes them; isGoOn is set
     * first so the very first tick already updates the label.
     */
    public void timeCountDown(long countTime, long interval, String goOnKey) {

        isGoOn = true; // 等待状态
        if (countTime >= mTimeCount) {
            System.currentTimeMillis();
        }
        // 开始正常计时.
        timeCount(countTime, interval);

    }

}
