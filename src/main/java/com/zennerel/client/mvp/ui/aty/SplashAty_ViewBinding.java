/*
 * Butter Knife binding for SplashAty. It finds the view stub, the main image and the skip image in
 * the given root, stores them in the activity's fields, and routes skip clicks to onViewClicked
 * through a debouncing listener. unbind clears those fields and the listener; a second call throws
 * IllegalStateException.
 */
package com.zennerel.client.mvp.ui.aty;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;

/**
 * 启动页
 */
public class SplashAty_ViewBinding implements Unbinder {
    private SplashAty target;

    private View ivSkipView;

    @UiThread
    public SplashAty_ViewBinding(SplashAty target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashAty_ViewBinding(final SplashAty target, View source) {
        this.target = target;

        target.mStubGuidePager = Utils.findRequiredViewAsType(source, R.id.splash_StubGuidePager, "field 'mStubGuidePager'", ViewStub.class);
        target.mIvMain = Utils.findRequiredViewAsType(source, R.id.splash_IvMain, "field 'mIvMain'", ImageView.class);
        // The skip view is kept in a field so unbind can detach its click listener.
        View ivSkipView =
                Utils.findRequiredView(source, R.id.splash_IvSkip, "field 'mIvSkip' and method 'onViewClicked'");
        target.mIvSkip = Utils.castView(ivSkipView, R.id.splash_IvSkip, "field 'mIvSkip'", ImageView.class);
        this.ivSkipView = ivSkipView;
        ivSkipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashAty target = this.target;
        // A null target marks bindings already cleared, which makes unbind usable only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mStubGuidePager = null;
        target.mIvMain = null;
        target.mIvSkip = null;

        this.ivSkipView.setOnClickListener(null);
        this.ivSkipView = null;
    }
}
