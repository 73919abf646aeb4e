/*
 * Connects CustomCardDetailAty to its layout through the ButterKnife Unbinder contract. The
 * constructor looks up every annotated view under a root view and assigns it to the activity's
 * fields. It also wires three clickable views to the activity's onClick through debouncing
 * listeners. Those clickable views are kept here so unbind can detach their listeners after
 * clearing the activity's fields. A binding is used once: a second unbind throws.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennerel.client.R;

public class CustomCardDetailAty_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private CustomCardDetailAty target;

    /**
     * Held only so unbind can remove each view's click listener.
     */
    private View viewLookProject;
    private View viewUsageDetails;
    private View viewRechargeRecord;

    @UiThread
    public CustomCardDetailAty_ViewBinding(CustomCardDetailAty target) {
        // Binding an activity searches from its window's decor view, so the whole content
        // hierarchy is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomCardDetailAty_ViewBinding(final CustomCardDetailAty target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent from source or the view is not the requested
        // class; the quoted text names the field in that message.
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.custom_card_TvCardType, "field 'tvCardType'", TextView.class);
        target.tvCardValue = Utils.findRequiredViewAsType(source, R.id.custom_card_TvCardValue, "field 'tvCardValue'", TextView.class);
        target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.custom_card_TvCardPrice, "field 'tvCardPrice'", TextView.class);
        target.tvCardValidity = Utils.findRequiredViewAsType(source, R.id.custom_card_TvCardValidity, "field 'tvCardValidity'", TextView.class);
        target.tvCardCreateTime = Utils.findRequiredViewAsType(source, R.id.custom_card_TvAcceptedTime, "field 'tvCardCreateTime'", TextView.class);
        target.tvCardEnableRange = Utils.findRequiredViewAsType(source, R.id.custom_card_TvCardEnableRange, "field 'tvCardEnableRange'", TextView.class);
        target.llCardRange = Utils.findRequiredViewAsType(source, R.id.custom_card_LlCardRange, "field 'llCardRange'", LinearLayout.class);
        target.tvHeaderCardType = Utils.findRequiredViewAsType(source, R.id.item_custom_card_TvRightTop, "field 'tvHeaderCardType'", TextView.class);
        target.tvHeaderCardName = Utils.findRequiredViewAsType(source, R.id.item_custom_card_TvCardName, "field 'tvHeaderCardName'", TextView.class);
        target.tvHeaderCardPrice = Utils.findRequiredViewAsType(source, R.id.item_custom_card_TvPrice, "field 'tvHeaderCardPrice'", TextView.class);
        target.tvHeaderCardValidity = Utils.findRequiredViewAsType(source, R.id.item_custom_card_TvValidity, "field 'tvHeaderCardValidity'", TextView.class);
        target.mTvUserDescription = Utils.findRequiredViewAsType(source, R.id.custom_card_TvUserDescription, "field 'mTvUserDescription'", TextView.class);
        target.mLlCardMoney = Utils.findRequiredViewAsType(source, R.id.custom_card_LlCardMoney, "field 'mLlCardMoney'", LinearLayout.class);
        target.mTvCardMoney = Utils.findRequiredViewAsType(source, R.id.custom_card_TvCardMoney, "field 'mTvCardMoney'", TextView.class);
        target.mLlCardDiscount = Utils.findRequiredViewAsType(source, R.id.custom_card_LlCardDiscount, "field 'mLlCardDiscount'", LinearLayout.class);
        target.mTvCardDiscount = Utils.findRequiredViewAsType(source, R.id.custom_card_TvCardDiscount, "field 'mTvCardDiscount'", TextView.class);
        target.mTvCardRemainMoneyHint = Utils.findRequiredViewAsType(source, R.id.custom_card_TvCardRemainMoneyHint, "field 'mTvCardRemainMoneyHint'", TextView.class);
        // mLlCardParent is typed as View, so no cast is needed.
        target.mLlCardParent = Utils.findRequiredView(source, R.id.item_custom_card_LlParent, "field 'mLlCardParent'");
        // The recharge record view is both a bound field and a click target, so it is found once,
        // cast for the field and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_recharge_record, "field 'mTvRechargeRecord' and method 'onClick'");
        target.mTvRechargeRecord = Utils.castView(view, R.id.tv_recharge_record, "field 'mTvRechargeRecord'", TextView.class);
        viewRechargeRecord = view;
        // DebouncingOnClickListener drops clicks that follow a handled one too quickly, then
        // forwards to onClick with the clicked view, whose id picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These two views are click targets only; no activity field holds them.
        viewLookProject = view = Utils.findRequiredView(source, R.id.tv_look_project, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewUsageDetails = view = Utils.findRequiredView(source, R.id.tv_usage_details, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomCardDetailAty target = this.target;
        // Clearing target first makes any repeat call fail here instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.tvCardType = null;
        target.tvCardValue = null;
        target.tvCardPrice = null;
        target.tvCardValidity = null;
        target.tvCardCreateTime = null;
        target.tvCardEnableRange = null;
        target.llCardRange = null;
        target.tvHeaderCardType = null;
        target.tvHeaderCardName = null;
        target.tvHeaderCardPrice = null;
        target.tvHeaderCardValidity = null;
        target.mTvUserDescription = null;
        target.mLlCardMoney = null;
        target.mTvCardMoney = null;
        target.mLlCardDiscount = null;
        target.mTvCardDiscount = null;
        target.mTvCardRemainMoneyHint = null;
        target.mLlCardParent = null;
        target.mTvRechargeRecord = null;

        // Removing the listeners breaks the views' link back to the activity through the anonymous
        // listeners.
        viewRechargeRecord.setOnClickListener(null);
        viewRechargeRecord = null;
        viewLookProject.setOnClickListener(null);
        viewLookProject = null;
        viewUsageDetails.setOnClickListener(null);
        viewUsageDetails = null;
    }
}
