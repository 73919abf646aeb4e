/*
 * Wraps a PopupWindow whose layout comes from the subclass's getContentViewCus, its animation from
 * getAnimStyleCus and its dim level from getShowAlphaCus. initPopWindow must run first: it stores
 * the Activity and, the first time only, builds the popup and caches the Activity's window and
 * layout attributes. The show methods apply the animation, dim the Activity window by lowering its
 * alpha and then display the popup. The dismiss listener restores the alpha and forwards to an
 * optional listener, and toNull drops every reference so a later initPopWindow builds a fresh
 * popup.
 */
package com.zennerel.client.mvp.ui.popwindow;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 抽象Popwindow，方便使用，不再使用时可调用toNull释放引用
 */
public abstract class BasePopWindow implements IBasePopView {
    /**
     * Activity whose window is dimmed while the popup shows; replaced on each initPopWindow call
     * with a non-null Activity and cleared by toNull.
     */
    public  Activity              mContext;

    /**
     * 弹出菜单
     */
    private PopupWindow mPopupWindow;
    /**
     * 视图
     */
    private View        mContentView;

    /**
     * window窗口
     */
    private Window                   mWindow;
    /**
     * 设置回调监听
     */
    private OnDismissListener mOnDismissListener;     //弹框消失的监听
    /**
     * 窗口展示模式
     */
    private WindowManager.LayoutParams mAttributes;
    /**
     * 普通窗口的透明度
     */
    private float                      mNormalAlpha = 1.0F;
    /**
     * 遮罩图标
     */
    private View                       mMaskView;

    /**
     * Called only from initPopWindow, after mContext is set and mPopupWindow is created, so both
     * are non-null here.
     */
    private void init() {
        mWindow = mContext.getWindow();
        mAttributes = mWindow.getAttributes();
        mAttributes.alpha = mNormalAlpha;

        // Translucent format so that the alpha the show methods set on the Activity window can
        // take visible effect.
        mWindow.setFormat(PixelFormat.TRANSLUCENT);

        // The subclass inflates and wires its layout here, so any fields it sets in
        // getContentViewCus exist once initPopWindow returns.
        mContentView = getContentViewCus(mContext);
        this.mPopupWindow.setContentView(mContentView);
        this.mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Together with ADJUST_RESIZE, this lets the popup take keyboard input and resize above
        // the soft keyboard.
        this.mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        this.mPopupWindow.setFocusable(true);
        this.mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        this.mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dim from the show methods, setting alpha back to mNormalAlpha (1.0)
                // however the popup was closed.
                mAttributes.alpha = mNormalAlpha;
                mWindow.setAttributes(mAttributes);
                if (mMaskView != null) {
                    mMaskView.setVisibility(View.GONE);
                }
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismissListener();
                }
            }
        });
    }

    /**
     * 消失
     */
    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * 初始化
     *
     * @param context
     */
    public void initPopWindow(Activity context) {
        if (context == null) {
            return;
        }
        this.mContext = context;
        // The popup is built only once, so repeated calls just replace mContext and keep the
        // window and attributes from the first Activity.
        if (this.mPopupWindow == null) {
            this.mPopupWindow = new PopupWindow();
            init();
        }
    }

    /**
     * 是否显示
     *
     * @return
     */
    public boolean isShow() {
        if (this.mPopupWindow != null) {
            return this.mPopupWindow.isShowing();
        }
        return false;
    }

    /**
     * 参考popowindow的API
     *
     * @param parent
     */
    public void showAsDropDownCus(View parent) {
        // Requires initPopWindow first, because mPopupWindow, mWindow and mAttributes are all set
        // there; an animation style of 0 means the popup keeps its current style.
        if (getAnimStyleCus() != 0) {
            this.mPopupWindow.setAnimationStyle(getAnimStyleCus());
        }
        //超出(0,1]范围时使用普通透明度
        if (getShowAlphaCus() > 1.0F || getShowAlphaCus() <= 0.0F) {
            // For example, getShowAlphaCus() returning 0 or 1.5 lands here and keeps the window at
            // 1.0, while 0.6 takes the else branch and dims it to 0.6.
            mAttributes.alpha = mNormalAlpha;
        } else {
            mAttributes.alpha = getShowAlphaCus();
        }

        mWindow.setAttributes(mAttributes);
        if (parent != null) {
            mPopupWindow.showAsDropDown(parent);
        }

        if (mMaskView != null) {
            mMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 参考popowindow的API
     *
     * @param parent
     * @param gravity
     * @param x
     * @param y
     */
    public void showAtLocationCus(View parent, int gravity, int x, int y) {
        // Same steps as showAsDropDownCus, but the popup is placed in parent's window by gravity
        // plus the x/y offsets.
        if (getAnimStyleCus() != 0) {
            this.mPopupWindow.setAnimationStyle(getAnimStyleCus());
        }
        if (getShowAlphaCus() > 1.0F || getShowAlphaCus() <= 0.0F) {
            mAttributes.alpha = mNormalAlpha;
        } else {
            mAttributes.alpha = getShowAlphaCus();
        }


        mWindow.setAttributes(mAttributes);

        if (parent != null) {
            mPopupWindow.showAtLocation(parent, gravity, x, y);
        }

        if (mMaskView != null) {
            mMaskView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 展示在最下面
     *
     * @param parent
     */
    public void showBottom(View parent) {
        // Bottom gravity with zero offsets; with the MATCH_PARENT width set in init, the popup
        // spans the bottom edge.
        showAtLocationCus(parent, Gravity.BOTTOM, 0, 0);
    }

    public void toNull() {
        // There is nothing to release when every reference is already null.
        if (mContext == null && this.mPopupWindow == null && mContentView == null && mWindow == null && mAttributes == null && mMaskView == null && mOnDismissListener == null) {
            return;
        }
        mContext = null;
        // With mPopupWindow null, the next initPopWindow call creates and initialises a new popup.
        this.mPopupWindow = null;
        mContentView = null;
        mWindow = null;
        mAttributes = null;
        mMaskView = null;
        mOnDismissListener = null;
    }

    public interface OnDismissListener {
        void onDismissListener();//弹框消失的回调
    }
}
