package com.zennerel.client.mvp.ui.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

/**
 * Builds and shows popup windows.
 */
public class PopUtil {

    /**
     * Inflates the layout into a full-width popup and shows it at the bottom of the window that
     * holds rootView. With dimBackground the activity behind is dimmed until the popup closes.
     */
    public static PopupWindow createPop_Bottom(final Activity activity, @LayoutRes int layoutRes, View rootView, boolean dimBackground) {
        View contentView = LayoutInflater.from(activity).inflate(layoutRes, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside or the back key close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (dimBackground) {
            setWindowAlpha(activity, 0.5f);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(activity, 1.0f);
                }
            });
        }
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        return popupWindow;
    }

    private static void setWindowAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }
}
