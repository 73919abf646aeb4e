/*
 * Binds one of the user's coupons into a list row: title, "start~expiry" validity and type name,
 * then a price block whose layout depends on the coupon type. On each bind it also rebuilds a
 * shared list of usage rules. Those rules come from the coupon's spend threshold, its reduction
 * cap and its city, shop, store and project limits. When fewer than three rules result, a
 * no-stacking note is added. The first three rule names go to a nested vertical list backed by a
 * new MyCouponLimitAdapter, while the full rules, with longer titles and sub-lists, stay readable
 * through the getter.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.AppEntity.AppCouponEntity;
import com.zennerel.client.bean.NetEntity.MyCouponBean;

import java.util.ArrayList;
import java.util.List;

public class MineUseCouponAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Cleared and refilled on every convert call, so it holds the rules of whichever item was
     * bound last, not those of any particular row.
     */
    private List<AppCouponEntity> mRuleList = new ArrayList<>();
    private MyCouponLimitAdapter adapter;

    public MineUseCouponAdapter(@Nullable List<MyCouponBean> data) {
        super(R.layout.item_my_use_coupon_list, data);
        mRuleList.clear();
    }

    /**
     * Returns the field itself, so a caller sees the rules of the row bound last, and each later
     * bind overwrites what it holds.
     */
    public List<AppCouponEntity> getRuleAllList() {
        return mRuleList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean item) {
        helper.setText(R.id.tv_coupon_name, item.getCouponTitle())
                .setText(R.id.tv_term_validity, item.getStarttime() + "~" + item.getExpiry())
                .setText(R.id.tv_coupon_type, item.getTypeName());
        TextView tv_discount = helper.getView(R.id.tv_discount);
        TextView tv_full_user = helper.getView(R.id.tv_full_user);
        // Grey at 12 sp is the style every type except 4 relies on; type 4 overrides it further
        // down.
        tv_full_user.setTextColor(getContext().getResources().getColor(R.color.color_999));
        tv_full_user.setTextSize(12);
        TextView tv_yuan = helper.getView(R.id.tv_yuan);
        TextView tv_price = helper.getView(com.zennerel.jlfty001.android.client.R.id.tv_price);
        // Types 1 and 2 show the amount with the yuan unit; type 3 shows the reduction figure with
        // the discount label; type 4 shows 0 with the free-order text; any other type value
        // changes no visibility here.
        if (item.getType() == 1) {
            tv_price.setText(item.getMoney());
            tv_yuan.setVisibility(View.VISIBLE);
            tv_discount.setVisibility(View.GONE);
            // Only cType 1, 4 and 5 show the "spend X to use" line; an empty maximum makes it
            // invisible rather than gone, so the row keeps its height.
            if (item.getCType()==1 ||item.getCType()==4 ||item.getCType()==5){
                tv_full_user.setText("满" + item.getMoneyMax() + "使用");
                if (TextUtils.isEmpty(item.getMoneyMax())){
                    tv_full_user.setVisibility(View.INVISIBLE);
                }else {
                    tv_full_user.setVisibility(View.VISIBLE);
                }
            }else {
                tv_full_user.setVisibility(View.GONE);
            }
        } else if (item.getType() == 2) {
            tv_price.setText(item.getMoney());
            tv_yuan.setVisibility(View.VISIBLE);
            tv_discount.setVisibility(View.GONE);
            tv_full_user.setVisibility(View.GONE);
        } else if (item.getType() == 3) {
            /*折扣*/
            tv_price.setText(item.getMoneyReduce());
            // For this type the price view carries the reduction value rather than getMoney, and
            // the spend line is shown even when the maximum is empty.
            tv_discount.setVisibility(View.VISIBLE);
            tv_full_user.setVisibility(View.VISIBLE);
            tv_full_user.setText("满" + item.getMoneyMax() + "使用");
            tv_yuan.setVisibility(View.GONE);
        }else if (item.getType() == 4) {
            /*免单*/
            tv_price.setText("0");
            tv_yuan.setVisibility(View.GONE);
            tv_discount.setVisibility(View.GONE);
            tv_full_user.setVisibility(View.VISIBLE);
            tv_full_user.setText("元免单");
            // Colour and size set here are put back to the layout's at the start of each bind.
            tv_full_user.setTextColor(getContext().getResources().getColor(R.color.color_222));
            tv_full_user.setTextSize(16);
        }

        // Rules are appended in a fixed order: amount rule, then universal, city, shop, store and
        // project scope, then the no-stacking filler; that order decides which three names are
        // displayed.
        mRuleList.clear();
        // cType 1 and 5 add a spend threshold, 4 adds a cap with the threshold in its long title,
        // 6 adds only a cap, and any other value adds no amount rule.
        if (item.getCType()==1 ||item.getCType()==5){
            AppCouponEntity couponEntity = new AppCouponEntity();
            couponEntity.setItemName("满"+item.getMoneyMax()+"元使用");
            couponEntity.setUseTitle("此"+item.getTypeName()+"满"+item.getMoneyMax()+"元使用");
            mRuleList.add(couponEntity);
        }else if (item.getCType()==4){
            AppCouponEntity couponEntity = new AppCouponEntity();
            couponEntity.setItemName("最高减额：￥"+item.getMoneyReduce());
            couponEntity.setUseTitle("此"+item.getTypeName()+"满"+item.getMoneyMax()+"使用，最高减额"+item.getMoneyReduce()+"元");
            mRuleList.add(couponEntity);
        }else if (item.getCType()==6){
            AppCouponEntity couponEntity = new AppCouponEntity();
            couponEntity.setItemName("最高减额："+item.getMoneyReduce()+"元");
            couponEntity.setUseTitle("此"+item.getTypeName()+"最高减额"+item.getMoneyReduce()+"元");
            mRuleList.add(couponEntity);
        }

        // Universal only when all four scope flags are off; the city and store flags are compared
        // as ints, the project and shop flags as the string "0".
        if (item.isCity() == 0 && item.isBeautyparlor() == 0 && item.isService().equals("0") && item.isItemtype().equals("0")) {
            AppCouponEntity universalEntity = new AppCouponEntity();
            universalEntity.setItemName("全场通用");
            universalEntity.setUseTitle("此" + item.getTypeName() + "全场通用");
            mRuleList.add(universalEntity);
        }
        /*指定区域*/
        if (item.isCity() == 1 && item.getCity().size() >= 2) {
            AppCouponEntity cityEntity = new AppCouponEntity();
            cityEntity.setItemName("限指定区域使用");
            cityEntity.setUseTitle("此" + item.getTypeName() + "仅限于以下地区使用：");
            List<AppCouponEntity.CityBean> cityList = new ArrayList<>();
            for (int i = 0; i < item.getCity().size(); i++) {
                AppCouponEntity.CityBean cityBean = new AppCouponEntity.CityBean();
                cityBean.setCity(item.getCity().get(i));
                cityList.add(cityBean);
            }
            cityEntity.setCityList(cityList);
            mRuleList.add(cityEntity);
        } else if (item.isCity() == 1 && item.getCity().size() == 1) {
            AppCouponEntity cityEntity = new AppCouponEntity();
            cityEntity.setItemName("限" + item.getCity().get(0) + "使用");
            cityEntity.setUseTitle("此" + item.getTypeName() + "仅限于" + item.getCity().get(0) + "使用");
            mRuleList.add(cityEntity);
        }
        /*店铺*/
        if (item.isItemtype().equals("1") && item.getItem().size() > 0) {

            AppCouponEntity itemEntity = new AppCouponEntity();
            itemEntity.setItemName("此" + item.getTypeName() + "限" + TextUtils.join("、", item.getItem()) + "使用");
            itemEntity.setUseTitle("此" + item.getTypeName() + "限" + TextUtils.join("、", item.getItem()) + "使用");
            List<AppCouponEntity.OnlyShopListBean> shopList = new ArrayList<>();
            for (int i = 0; i < item.getItem().size(); i++) {
                AppCouponEntity.OnlyShopListBean shopListBean = new AppCouponEntity.OnlyShopListBean();
                shopListBean.setShopName(item.getItem().get(i));
                shopList.add(shopListBean);
            }
            itemEntity.setShopList(shopList);
            mRuleList.add(itemEntity);

        }
        /*限指定店铺使用*/
        if (item.getBeautyparlor().size() >= 2) {
            AppCouponEntity bpEntity = new AppCouponEntity();
            bpEntity.setItemName("限指定店面使用");
            bpEntity.setUseTitle("此" + item.getTypeName() + "仅限于以下店面使用");
            List<AppCouponEntity.OnlyBpListBean> bpList = new ArrayList<>();
            for (int i = 0; i < item.getBeautyparlor().size(); i++) {
                AppCouponEntity.OnlyBpListBean bpListBean = new AppCouponEntity.OnlyBpListBean();
                bpListBean.setBpName(item.getBeautyparlor().get(i));
                bpList.add(bpListBean);
            }
            bpEntity.setBpList(bpList);
            mRuleList.add(bpEntity);
        } else if (item.getBeautyparlor().size() == 1) {
            AppCouponEntity bpEntity = new AppCouponEntity();
            bpEntity.setItemName("此" + item.getTypeName() + "限" + item.getBeautyparlor().get(0));
            bpEntity.setUseTitle("此" + item.getTypeName() + "仅限于" + item.getBeautyparlor().get(0) + "使用");
            mRuleList.add(bpEntity);
        }
        /*限指定项目使用*/
        if (item.getService().size() >= 2) {
            AppCouponEntity serviceEntity = new AppCouponEntity();
            serviceEntity.setItemName("限指定项目使用");
            serviceEntity.setUseTitle("此" + item.getTypeName() + "仅限于以下项目使用:");
            // Free-order coupons (type 4) also state how many projects may be fully waived.
            if (item.getType() == 4){
                serviceEntity.setMostProNum("最多全免" + item.getFreeNum() + "个项目");
            }
            List<AppCouponEntity.OnlyItemListBean> itemList = new ArrayList<>();
            for (int i = 0; i < item.getService().size(); i++) {
                AppCouponEntity.OnlyItemListBean itemListBean = new AppCouponEntity.OnlyItemListBean();
                itemListBean.setItemName(item.getService().get(i));
                itemList.add(itemListBean);
            }
            serviceEntity.setItemList(itemList);
            mRuleList.add(serviceEntity);
        } else if (item.getService().size() == 1) {
            AppCouponEntity serviceEntity = new AppCouponEntity();
            serviceEntity.setItemName("限" + item.getService().get(0) + "项目使用");
            serviceEntity.setUseTitle("此" + item.getTypeName() + "仅限于" + item.getService().get(0) + "项目使用");
            mRuleList.add(serviceEntity);
        }

        // Pads only when fewer than three rules exist: e.g. cType 1 plus universal gives two
        // rules, so the no-stacking note becomes the third; with three or more it is left out.
        if (mRuleList.size() < 3) {
            AppCouponEntity couponEntity = new AppCouponEntity();
            couponEntity.setItemName("不可与其他优惠活动同时使用");
            couponEntity.setUseTitle("不可与其他优惠活动同时使用");
            mRuleList.add(couponEntity);
        }

        // A new layout manager and adapter are attached on every bind, replacing whatever the
        // recycled holder carried.
        RecyclerView recyclerView = helper.getView(com.zennerel.jlfty001.android.client.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mRuleList.size(); i++) {
            // Keeps indices 0 to 2, so at most three names show; e.g. five rules display the first
            // three, while all five remain in mRuleList.
            if (i<=2){
                list.add(mRuleList.get(i).getItemName());
            }
        }
        adapter = new MyCouponLimitAdapter(list);
        recyclerView.setAdapter(adapter);
    }
}
