/*
 * Binds DiaryEditAty's five views by id for Butter Knife and clears them on unbind. Lookup starts
 * from the window decor view, so binding needs the layout to be set first. A second unbind throws
 * IllegalStateException.
 */
package com.zennerel.client.mvp.ui.aty.diary;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennerel.client.R;

public class DiaryEditAty_ViewBinding implements Unbinder {
    private DiaryEditAty target;

    @UiThread
    public DiaryEditAty_ViewBinding(DiaryEditAty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiaryEditAty_ViewBinding(DiaryEditAty target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or the view has another type; the quoted
        // string names the field in that error.
        target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.IvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'IvAdd'", ImageView.class);
        target.mRlvPic = Utils.findRequiredViewAsType(source, R.id.rlv_pic, "field 'mRlvPic'", RecyclerView.class);
        target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiaryEditAty target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any later unbind fail the check above.
        this.target = null;

        target.mEtContent = null;
        target.mTvCount = null;
        target.IvAdd = null;
        target.mRlvPic = null;
        target.mLlTip = null;
    }
}
