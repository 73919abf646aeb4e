/*
 * Binds the seven views of DiaryDetailAty by id for Butter Knife and clears them again. The
 * one-argument constructor searches the activity's window decor view, so it needs the layout to be
 * set first. unbind nulls every bound field and may run only once.
 */
package com.zennerel.client.mvp.ui.aty.diary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.R;

public class DiaryDetailAty_ViewBinding implements Unbinder {
    private DiaryDetailAty target;

    @UiThread
    public DiaryDetailAty_ViewBinding(DiaryDetailAty target) {
        // Uses the decor view as the search root, so every id must exist in the content view
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiaryDetailAty_ViewBinding(DiaryDetailAty target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted string names the field in that error.
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", SelectableRoundedImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'mTvYearMonth'", TextView.class);
        target.mTvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'mTvWeek'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mRcvPic = Utils.findRequiredViewAsType(source, R.id.rcv_pic, "field 'mRcvPic'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiaryDetailAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind fail the check above.
        this.target = null;

        target.mIvHeader = null;
        target.mTvName = null;
        target.mTvDate = null;
        target.mTvYearMonth = null;
        target.mTvWeek = null;
        target.mTvContent = null;
        target.mRcvPic = null;
    }
}
