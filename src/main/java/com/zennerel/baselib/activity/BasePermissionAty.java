package com.zennerel.baselib.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.zennerel.baselib.manager.AppManager;
import com.zennerel.baselib.manager.LoadManager;
import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.permission.PermissionHelper;

/**
 * Root activity of the app: keeps the AppManager stack, owns the loading dialog and toasts, and
 * hands permission results to PermissionHelper.
 */
public abstract class BasePermissionAty extends AppCompatActivity {

    public static final String TAG = BasePermissionAty.class.getSimpleName();

    /** This activity as a Context, for the screens that use it. */
    protected Context mCxt = this;

    private LoadManager mLoadManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLoadManager = new LoadManager(this);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        mLoadManager.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void showTips(String tips) {
        T.s(tips);
    }

    public void showTips(@StringRes int resId) {
        T.s(getString(resId));
    }

    /**
     * Shows the loading dialog unless dismissDialog follows within a short delay.
     */
    public void showLoadDialog() {
        mLoadManager.showLoadDialog();
    }

    public void showLoadDialogNow() {
        mLoadManager.showLoadDialogNow();
    }

    public void dismissDialog() {
        mLoadManager.dismissDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PermissionHelper.onActivityResult(this, requestCode);
    }
}
