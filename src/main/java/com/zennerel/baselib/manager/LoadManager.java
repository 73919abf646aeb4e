package com.zennerel.baselib.manager;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The blocking "loading" dialog of a screen: a spinner on a transparent, non-cancelable dialog.
 */
public class LoadManager {

    /** showLoadDialog waits this long, so quick loads finish without the dialog flashing up. */
    private static final long SHOW_DELAY = 300;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mShow = new Runnable() {
        @Override
        public void run() {
            showLoadDialogNow();
        }
    };
    private Activity mActivity;
    private Dialog mDialog;

    public LoadManager(Activity activity) {
        mActivity = activity;
    }

    /**
     * Shows the dialog unless dismissDialog comes within a short delay.
     */
    public void showLoadDialog() {
        mHandler.removeCallbacks(mShow);
        mHandler.postDelayed(mShow, SHOW_DELAY);
    }

    /**
     * Shows the dialog at once (no-op once the screen is finishing or destroyed).
     */
    public void showLoadDialogNow() {
        mHandler.removeCallbacks(mShow);
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new Dialog(mActivity);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(new ProgressBar(mActivity));
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        mHandler.removeCallbacks(mShow);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Dismisses the dialog and lets go of the screen; call from the screen's onDestroy.
     */
    public void onDestroy() {
        dismissDialog();
        mDialog = null;
        mActivity = null;
    }
}
