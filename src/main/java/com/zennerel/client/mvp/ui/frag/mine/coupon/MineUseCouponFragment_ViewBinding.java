/*
 * Binds a MineUseCouponFragment to its inflated layout. The constructor looks up the recycler
 * view, the refresh layout and the coupon image by id and stores them in the fragment's fields. It
 * also sends debounced clicks on the coupon image to the fragment's onClick. unbind reverses all
 * of this and clears the target, so a second call to unbind throws.
 */
package com.zennerel.client.mvp.ui.frag.mine.coupon;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.jlfty001.android.client.R;

public class MineUseCouponFragment_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until unbind, and its being null is the check that the
     * bindings were already cleared.
     */
    private MineUseCouponFragment target;

    /**
     * This is kept apart from target.flCoupon so that unbind can still remove the click listener
     * after it has nulled the fragment's field.
     */
    private View flCouponView;

    @UiThread
    public MineUseCouponFragment_ViewBinding(final MineUseCouponFragment target, View source) {
        this.target = target;

        // The quoted description names the field in the exception thrown when the id is missing or
        // the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The refresh layout and coupon view ids come from the com.zennerel.client R class while the
        // recycler id comes from the imported R, so each id must exist in the layout under that
        // package.
        target.mSrlMain = Utils.findRequiredViewAsType(source, com.zennerel.client.R.id.orderqk_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
        View view;
        // The view is fetched untyped first because it serves both the ImageView field and the
        // click listener.
        view = Utils.findRequiredView(source, com.zennerel.client.R.id.fl_coupon, "field 'flCoupon' and method 'onClick'");
        target.flCoupon = Utils.castView(view, com.zennerel.client.R.id.fl_coupon, "field 'flCoupon'", ImageView.class);
        flCouponView = view;
        // A debouncing listener drops rapid repeat taps, so onClick is not run twice for one quick
        // double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying to a local lets this.target be cleared before the fields, so any later call
        // fails at the null check.
        MineUseCouponFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mSrlMain = null;
        target.flCoupon = null;
        // Removing the listener drops the anonymous listener's hold on the fragment.
        flCouponView.setOnClickListener(null);
        flCouponView = null;
    }
}
