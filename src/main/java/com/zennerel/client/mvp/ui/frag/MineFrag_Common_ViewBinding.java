/*
 * Binds the fragment's view fields and click handling to a root view, and later releases them. The
 * constructor looks up each required id under source, assigns the typed views to the fragment's
 * fields, and sends clicks on the header image, name, grade, avatar-edit, account-info and login
 * views to onViewClickedCommon through debouncing listeners. The six clickable views are kept in
 * private fields so unbind can clear their listeners after nulling the fragment fields. unbind can
 * succeed only once per instance.
 */
package com.zennerel.client.mvp.ui.frag;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.baselib.views.scroll.ObservableScrollView;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

public class MineFrag_Common_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A null value means the bindings are already cleared.
     */
    private MineFrag_Common target;

    /**
     * These references are kept only so unbind can remove their click listeners.
     */
    private View headerView;
    private View nameView;
    private View gradeView;
    private View avatarEditView;
    private View accountInfoView;
    private View loginView;

    @UiThread
    public MineFrag_Common_ViewBinding(final MineFrag_Common fragment, View source) {
        target = fragment;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the description string becomes part of that error message.
        fragment.mSrlMain = Utils.findRequiredViewAsType(source, R.id.mine_SrlMain, "field 'mSrlMain'", SmartRefreshLayout.class);
        fragment.mSvMain = Utils.findRequiredViewAsType(source, R.id.mine_SvMain, "field 'mSvMain'", ObservableScrollView.class);
        // Views that are both fields and click targets are found once, then cast for the field and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.mine_IvHeader, "field 'mIvHeader' and method 'onViewClickedCommon'");
        fragment.mIvHeader = Utils.castView(view, R.id.mine_IvHeader, "field 'mIvHeader'", SelectableRoundedImageView.class);
        headerView = view;
        // The debouncing listener merges rapid repeated clicks into a single onViewClickedCommon
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClickedCommon(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_tvName, "field 'mTvName' and method 'onViewClickedCommon'");
        fragment.mTvName = Utils.castView(view, R.id.mine_tvName, "field 'mTvName'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClickedCommon(p0);
            }
        });
        fragment.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mine_tvPhone, "field 'mTvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_tvGrade, "field 'mTvGrade' and method 'onViewClickedCommon'");
        fragment.mTvGrade = Utils.castView(view, R.id.mine_tvGrade, "field 'mTvGrade'", TextView.class);
        gradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClickedCommon(p0);
            }
        });
        fragment.mRvMenuFirst = Utils.findRequiredViewAsType(source, R.id.mine_RvMenuFirst, "field 'mRvMenuFirst'", ExRecyclerView.class);
        fragment.mRvMenuSecond = Utils.findRequiredViewAsType(source, R.id.mine_RvMenuSecond, "field 'mRvMenuSecond'", ExRecyclerView.class);
        fragment.mRvMenuThird = Utils.findRequiredViewAsType(source, R.id.mine_RvMenuThird, "field 'mRvMenuThird'", ExRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.mine_avatar_edit, "field 'mIvAvatarEdit' and method 'onViewClickedCommon'");
        // The avatar-edit view is stored as a plain View, so no cast is needed.
        fragment.mIvAvatarEdit = view;
        avatarEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClickedCommon(p0);
            }
        });
        // The account-info and login views only take clicks and get no fragment field.
        view = Utils.findRequiredView(source, R.id.mine_ClAccountInfo, "method 'onViewClickedCommon'");
        accountInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClickedCommon(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_TvLogin, "method 'onViewClickedCommon'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClickedCommon(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFrag_Common fragment = target;
        // A second call to unbind throws instead of running again.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // After this, fragment code that still runs must handle these view fields being null.
        fragment.mSrlMain = null;
        fragment.mSvMain = null;
        fragment.mIvHeader = null;
        fragment.mTvName = null;
        fragment.mTvPhone = null;
        fragment.mTvGrade = null;
        fragment.mRvMenuFirst = null;
        fragment.mRvMenuSecond = null;
        fragment.mRvMenuThird = null;
        fragment.mIvAvatarEdit = null;

        // Removing the listeners means the views no longer hold the anonymous listeners that refer
        // to the fragment.
        headerView.setOnClickListener(null);
        headerView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        gradeView.setOnClickListener(null);
        gradeView = null;
        avatarEditView.setOnClickListener(null);
        avatarEditView = null;
        accountInfoView.setOnClickListener(null);
        accountInfoView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
