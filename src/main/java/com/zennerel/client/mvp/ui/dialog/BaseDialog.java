package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Activity-bound AlertDialog whose content a subclass builds in getContentViewCus. A subclass
 * calls initDialog once (after setting any field the content reads), then show(). The dialog
 * cannot be cancelled by back or an outside tap; its content closes it through dismiss().
 */
public abstract class BaseDialog {

    protected Activity mContext;

    private AlertDialog mAlertDialog;

    public void initDialog(Activity activity) {
        mContext = activity;
        mAlertDialog = new AlertDialog.Builder(activity)
                .setView(getContentViewCus(activity))
                .create();
        mAlertDialog.setCancelable(false);
        mAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                onShowListener();
            }
        });
        mAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDissMissListener();
            }
        });
    }

    public AlertDialog getAlertDialog() {
        return mAlertDialog;
    }

    public void show() {
        if (mAlertDialog != null && mContext != null && !mContext.isFinishing()) {
            mAlertDialog.show();
        }
    }

    public void dismiss() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    /** Builds the dialog's content; called once from initDialog. */
    public abstract View getContentViewCus(Activity activity);

    /** Called each time the dialog is shown. */
    public abstract void onShowListener();

    /** Called each time the dialog is dismissed. */
    public abstract void onDissMissListener();
}
