/*
 * Binds expired or used-up coupons into rows that hide the normal coupon block and show the
 * invalid one. Each bind sets a label image from the effect type and lays out the amount area by
 * coupon type. It then rebuilds a rule list from the coupon's city, item type, bp and service
 * limits, filling each rule the way MineCouponUseExplainAdapter reads it. Only the first three
 * rule names reach MyCouponLimitAdapter.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.AppEntity.AppCouponEntity;
import com.zennerel.client.bean.NetEntity.MyCouponBean;

import java.util.ArrayList;
import java.util.List;

public class MineInvalidCouponAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Scratch list reused by every convert call and cleared before each rule build, so it only
     * holds the rules of the row being bound.
     */
    private List<AppCouponEntity> mRuleList = new ArrayList<>();
    private MyCouponLimitAdapter adapter;

    public MineInvalidCouponAdapter(@Nullable List<MyCouponBean> data) {
        super(R.layout.item_my_use_coupon_list, data);
        mRuleList.clear();
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean item) {
        // Validity shows start and expiry joined by a tilde.
        helper.setText(R.id.tv_coupon_name_invalid, item.getCouponTitle())
                .setText(R.id.tv_term_validity_invalid, item.getStarttime() + "~" + item.getExpiry())
                .setText(R.id.tv_invalid_coupon_type, item.getTypeName());

        LinearLayout llMyCoupon = helper.getView(R.id.ll_user_coupon);
        // The layout holds both the normal and the invalid block; this adapter always hides the
        // first and shows the second.
        llMyCoupon.setVisibility(View.GONE);

        LinearLayout llInvalid = helper.getView(R.id.ll_invalid_coupon);
        llInvalid.setVisibility(View.VISIBLE);

        ImageView ivImage = helper.getView(R.id.iv_image);

        // The label image is cleared first, so an empty effect type shows no label.
        ivImage.setBackground(null);
        if (TextUtil.isEmpty(item.getEffectType())) {

        } else if (item.getEffectType().equals("3")) {//已用完
            // Effect type "3" shows the used-up label and "2" the expired label; other values
            // show no label.
            ivImage.setBackground(getContext().getResources().getDrawable(R.drawable.list_label_used));
        } else if (item.getEffectType().equals("2")) {//已过期
            ivImage.setBackground(getContext().getResources().getDrawable(R.drawable.list_label_overdue));
        }

        TextView tvDiscountInvalid = helper.getView(R.id.tv_discount_invalid);
        TextView tvFullUserInvalid = helper.getView(R.id.tv_full_user_invalid);
        // Color and size are reset on every bind because the type 4 branch below switches them to
        // color_222 and 16; without the reset, a recycled row would keep them.
        tvFullUserInvalid.setTextColor(getContext().getResources().getColor(R.color.color_999));
        tvFullUserInvalid.setTextSize(12);
        TextView tvInvalidPrice = helper.getView(R.id.tv_invalid_price);
        TextView tvYuanOne = helper.getView(R.id.tv_yuan_one);

        // Type 1 shows money with the unit view and a threshold line, for example "满100使用" for a
        // money max of 100. An empty money max keeps the line's space but makes it invisible.
        // Types outside 1 to 4 match no branch and leave these views as the last bound row left
        // them.
        if (1 == item.getType()) {

            tvInvalidPrice.setText(item.getMoney());
            tvYuanOne.setVisibility(View.VISIBLE);
            tvDiscountInvalid.setVisibility(View.GONE);

            if (1 == item.getType() || 4 == item.getType() || 5 == item.getType()) {
                tvFullUserInvalid.setText("满" + item.getMoneyMax() + "使用");
                if (TextUtils.isEmpty(item.getMoneyMax())) {
                    tvFullUserInvalid.setVisibility(View.INVISIBLE);
                } else {
                    tvFullUserInvalid.setVisibility(View.VISIBLE);
                }
            } else {
                tvFullUserInvalid.setVisibility(View.GONE);
            }

        } else if (2 == item.getType()) {

            tvInvalidPrice.setText(item.getMoney());
            tvYuanOne.setVisibility(View.VISIBLE);
            tvDiscountInvalid.setVisibility(View.GONE);
            tvFullUserInvalid.setVisibility(View.GONE);

        } else if (3 == item.getType()) {

            // Type 3 shows money reduce instead of money, with the discount view and threshold
            // line but no unit.
            tvInvalidPrice.setText(item.getMoneyReduce());

            tvDiscountInvalid.setVisibility(View.VISIBLE);
            tvFullUserInvalid.setVisibility(View.VISIBLE);
            tvFullUserInvalid.setText("满" + item.getMoneyMax() + "使用");
            tvYuanOne.setVisibility(View.GONE);

        } else if (4 == item.getType()) {//免单券
            // Type 4 shows a fixed 0 followed by "元免单" in the threshold view, drawn larger and
            // darker than the other types.
            tvInvalidPrice.setText("0");
            tvYuanOne.setVisibility(View.GONE);
            tvDiscountInvalid.setVisibility(View.GONE);
            tvFullUserInvalid.setVisibility(View.VISIBLE);
            tvFullUserInvalid.setText("元免单");
            tvFullUserInvalid.setTextColor(getContext().getResources().getColor(R.color.color_222));
            tvFullUserInvalid.setTextSize(16);
        }

        mRuleList.clear();

        // 全场通用
        if (item.isCity() == 0 && item.isBeautyparlor() == 0 && item.isService().equals("0") && item.isItemtype().equals("0")) {
            // Only when all four limit flags are zero does the coupon get the 全场通用 rule; any one
            // limit removes it.
            AppCouponEntity entity = new AppCouponEntity();
            entity.setItemName("全场通用");
            mRuleList.add(entity);
        }

        // 城市相关的优惠券规则
        if (1 == item.isCity() && item.getCity().size() >= 2) {

            // Two or more cities give one rule with a fixed name and a city list the explain
            // screen can show. A city flag of 1 with an empty city list adds no rule.
            AppCouponEntity cityEntity = new AppCouponEntity();
            cityEntity.setItemName("限指定区域使用");
            cityEntity.setUseTitle("此" + item.getTypeName() + "仅限以下地区使用：");
            List<AppCouponEntity.CityBean> list = new ArrayList<>();
            for (int j = 0; j < item.getCity().size(); j++) {
                AppCouponEntity.CityBean cityBean = new AppCouponEntity.CityBean();
                cityBean.setCity(item.getCity().get(j));
                list.add(cityBean);
            }
            cityEntity.setCityList(list);
            mRuleList.add(cityEntity);

        } else if (1 == item.isCity() && item.getCity().size() == 1) {

            // A single city is built into the name and title, and no list is set; for example,
            // city A gives "限A使用".
            AppCouponEntity cityEntity = new AppCouponEntity();
            cityEntity.setItemName("限" + item.getCity().get(0) + "使用");
            cityEntity.setUseTitle("此" + item.getTypeName() + "仅限于" + item.getCity().get(0) + "使用");
            mRuleList.add(cityEntity);
        }

        //仅限级别使用
        if (item.isItemtype().equals("1") && item.getItem().size() > 0) {
            // Item names are joined with "、", so [A, B] gives "此<type name>限A、B使用". The names are
            // stored as the shop list, which MineCouponUseExplainAdapter reads only after its item
            // and city lists.
            AppCouponEntity itemEntity = new AppCouponEntity();
            itemEntity.setItemName("此" + item.getTypeName() + "限" + TextUtils.join("、", item.getItem()) + "使用");
            itemEntity.setUseTitle("此" + item.getTypeName() + "限" + TextUtils.join("、", item.getItem()) + "使用");
            List<AppCouponEntity.OnlyShopListBean> list = new ArrayList<>();
            for (int j = 0; j < item.getItem().size(); j++) {
                AppCouponEntity.OnlyShopListBean shopListBean = new AppCouponEntity.OnlyShopListBean();
                shopListBean.setShopName(item.getItem().get(j));
                list.add(shopListBean);
            }
            itemEntity.setShopList(list);
            mRuleList.add(itemEntity);
        }

        //仅限指定美容院使用
        if (item.getBeautyparlor().size() >= 2) {
            // The bp rules depend only on the list size, not on the isBeautyparlor flag. Names go
            // to the bp list, the last source the explain adapter checks.
            AppCouponEntity bpEntity = new AppCouponEntity();
            bpEntity.setItemName("限指定店面使用");
            bpEntity.setUseTitle("此" + item.getTypeName() + "仅限于以下店面使用");
            List<AppCouponEntity.OnlyBpListBean> list = new ArrayList<>();
            for (int j = 0; j < item.getBeautyparlor().size(); j++) {
                AppCouponEntity.OnlyBpListBean onlyBpListBean = new AppCouponEntity.OnlyBpListBean();
                onlyBpListBean.setBpName(item.getBeautyparlor().get(j));
                list.add(onlyBpListBean);
            }
            bpEntity.setBpList(list);
            mRuleList.add(bpEntity);
        } else if (item.getBeautyparlor().size() == 1) {
            AppCouponEntity bpEntity = new AppCouponEntity();
            bpEntity.setItemName("此" + item.getTypeName() + "限" + item.getBeautyparlor().get(0));
            bpEntity.setUseTitle("此" + item.getTypeName() + "仅限于" + item.getBeautyparlor().get(0) + "使用");
            mRuleList.add(bpEntity);
        }

        //仅限项目使用
        if (item.getService().size() >= 2) {
            // Service names go to the item list, the first source the explain adapter checks. Type
            // 4 coupons also get a MostProNum note with the free count; for example, 3 gives
            // "最大全免3个项目", which the explain adapter shows in tv_all_user.
            AppCouponEntity serviceEntity = new AppCouponEntity();
            serviceEntity.setItemName("限指定项目使用");
            serviceEntity.setUseTitle("此" + item.getTypeName() + "仅限于以下项目使用:");

            if (4 == item.getType()) {
                serviceEntity.setMostProNum("最大全免" + item.getFreeNum() + "个项目");
            }

            List<AppCouponEntity.OnlyItemListBean> list = new ArrayList<>();
            for (int j = 0; j < item.getService().size(); j++) {
                AppCouponEntity.OnlyItemListBean onlyItemListBean = new AppCouponEntity.OnlyItemListBean();
                onlyItemListBean.setItemName(item.getService().get(j));
                list.add(onlyItemListBean);
            }
            serviceEntity.setItemList(list);
            mRuleList.add(serviceEntity);
        } else if (item.getService().size() == 1) {
            // A single service is built into the name and title with no list; for example, service
            // S gives "限S项目使用".
            AppCouponEntity serviceEntity = new AppCouponEntity();
            serviceEntity.setItemName("限" + item.getService().get(0) + "项目使用");
            serviceEntity.setUseTitle("此" + item.getTypeName() + "仅限于" + item.getService().get(0) + "项目使用");
            mRuleList.add(serviceEntity);
        }

        // When there are fewer than three rules, the not-combinable rule is appended: a coupon
        // with only the 全场通用 rule ends with two rules. City, item, bp and service limits together
        // make four rules and add nothing.
        if (mRuleList.size() < 3) {
            AppCouponEntity otherEntity = new AppCouponEntity();
            otherEntity.setItemName("不可与其他优惠活动同时使用");
            otherEntity.setUseTitle("不可与其他优惠活动同时使用");
            mRuleList.add(otherEntity);
        }
        RecyclerView recyclerViewInvalid = helper.getView(R.id.recyclerView_invalid);
        recyclerViewInvalid.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // only the first three rules are shown
        List<String> itemLists = new ArrayList<>();
        // Only indices 0 to 2 are kept, so when city, item, bp and service rules all exist, the
        // service rule, added last, is left out of this view.
        for (int j = 0; j < mRuleList.size(); j++) {
            if (j <= 2) {
                itemLists.add(mRuleList.get(j).getItemName());
            }
        }
        adapter = new MyCouponLimitAdapter(itemLists);
        recyclerViewInvalid.setAdapter(adapter);

    }
}
