/*
 * Wraps a non-cancelable AlertDialog built from R.layout.dialog_customer, with a title, two
 * content lines, an optional image row and two buttons. Callers get an instance through
 * getInstance, configure it with the setters and call show(), which also restyles the window.
 * Button taps only forward to the OnDialogClickListener, so closing is left to the caller through
 * dismiss() or toNull(). The static mSimpleDialog holds the most recently created instance.
 * dismiss() clears it only when it points to the calling instance, while toNull() clears it every
 * time.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.zennerel.client.R;

public class SimpleDialog implements View.OnClickListener {
    private AlertDialog mAlertDialog;
    private TextView mTitle, mBtnLeft, mBtnRight;
    private TextView mTvContent, mTvContentOne;
    private LinearLayout mLayoutImage;
    private static SimpleDialog mSimpleDialog = null;
    private Activity mContext;
    private OnDialogClickListener mOnClickListener;  //回调接口：OnDialogClickListener

    //每次创建新实例并保存到静态引用
    public static SimpleDialog getInstance(Activity context) {
            mSimpleDialog = new SimpleDialog(context);
        return mSimpleDialog;
    }

    protected SimpleDialog(Activity context) {
        mContext = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = View.inflate(context, R.layout.dialog_customer, null);
        mTitle = view.findViewById(R.id.title);
        mBtnLeft = view.findViewById(R.id.btn_left);
        mBtnRight = view.findViewById(R.id.btn_right);
        mTvContent = view.findViewById(R.id.content);
        mTvContentOne = view.findViewById(R.id.content_one);
        mLayoutImage = view.findViewById(R.id.ll_layout_image);

        mBtnLeft.setOnClickListener(this);
        mBtnRight.setOnClickListener(this);
        builder.setView(view);
        mAlertDialog = builder.create();
        // With cancelable off, Back and outside taps do not close the dialog, so the click
        // listener has to call dismiss() itself.
        mAlertDialog.setCancelable(false);
    }

    /**
     * 设置内容并显示
     */
    public void setContent(String content) {
        // The view is made visible each time text is set, and nothing in this class hides it
        // again.
        mTvContent.setText(content);
        mTvContent.setVisibility(View.VISIBLE);
    }
    //设置内容字体大小
    public void setContentSize(float size){
        // The cast drops the fraction, so 14.5 becomes 14, and TextView.setTextSize(float) reads
        // the value as sp.
        mTvContent.setTextSize((int)size);
    }
    //设置内容字体颜色
    public void setContentColor(int color){
        mTvContent.setTextColor(color);
    }

    public void setContentOne(String content) {
        mTvContentOne.setText(content);
        mTvContentOne.setVisibility(View.VISIBLE);
    }

    public void setContentOneSize(float size) {
        mTvContentOne.setTextSize((int) size);
    }

    public void setContentOneColor(int color) {
        mTvContentOne.setTextColor(color);
    }

    public void setImageCheck(boolean isShow) {
        // Passing false leaves the current visibility unchanged, so this can reveal the image row
        // but never hide it.
        if (isShow) {
            mLayoutImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 左边按钮的字体色
     */
    public void setLeftColor(int color) {
        mBtnLeft.setTextColor(color);
    }

    /**
     * 左边按钮的文字
     */
    public void setLeftmsg(String left) {
        mBtnLeft.setText(left);
    }

    /**
     * 左右两边按钮的点击方法回调
     */
    public void setOnDialogClick(OnDialogClickListener click) {
        this.mOnClickListener = click;
    }

    /**
     * 右边按钮的字体色
     */
    public void setRightColor(int color) {
        mBtnRight.setTextColor(color);
    }

    /**
     * 右边按钮的文字
     */
    public void setRightmsg(String right) {
        mBtnRight.setText(right);
    }

    /**
     * 给标题TV 填充内容
     */
    public void setTitle(String msg) {
        mTitle.setText(msg);
    }

    public void show() {
        // After toNull() the dialog is gone, so show() does nothing.
        if (mAlertDialog == null) {
            return;
        }
        mAlertDialog.show();
        // The background and width are applied to the window again on every call, after the dialog
        // is shown.
        Window window = mAlertDialog.getWindow();
        window.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_shape_dialog_custom));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mContext.getResources().getDimensionPixelSize(R.dimen.dp_270);  //单位为像素
        window.setAttributes(params);
    }

    /**
     * 回收
     */
    public void toNull() {
        // Clears the static reference even when it points to a newer instance, and drops the
        // activity and the dialog, so later show() calls return early and isShowing() reports
        // false.
        if (mSimpleDialog != null) {
            mSimpleDialog = null;
        }
        if (mContext != null) {
            mContext = null;
        }
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    /**
     * 只显示左边按钮，隐藏右边按钮
     */
    public void showLeftOnly() {
        mBtnLeft.setVisibility(View.VISIBLE);
        mBtnRight.setVisibility(View.GONE);
    }

    /**
     * 只显示右边按钮，隐藏左边按钮
     */
    public void showRightOnly() {
        mBtnLeft.setVisibility(View.GONE);
        mBtnRight.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏dialog
     */
    public void dismiss() {
        // The static reference is cleared only while it still points here, which leaves a newer
        // instance in place; mAlertDialog is kept, so show() can reopen this one.
        if (mSimpleDialog == this) {
            mSimpleDialog = null;
        }
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * 隐藏dialog头部的标题
     */

    public void hideTitle() {
        mTitle.setVisibility(View.GONE);
    }

    /**
     * 检查是否正在显示
     */
    public boolean isShowing() {
        return mAlertDialog != null && mAlertDialog.isShowing();
    }

    /**
     * 点击事件监听
     */
    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog, and with no listener set a tap does nothing.
        switch (v.getId()) {
            case R.id.btn_left:
                if (mOnClickListener != null) {
                    mOnClickListener.SimDialogLeftClick();
                }
                break;
            case R.id.btn_right:
                if (mOnClickListener != null) {
                    mOnClickListener.SimDialogRightClick();
                }
                break;
        }
    }

    // 回调接口：OnDialogClickListener
    public interface OnDialogClickListener {

        /**
         * 左边按钮的回调
         */
        public void SimDialogLeftClick();

        /**
         * 右边按钮的回调
         */
        public void SimDialogRightClick();

    }
}
