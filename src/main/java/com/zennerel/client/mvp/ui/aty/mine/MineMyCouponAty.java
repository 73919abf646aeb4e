/*
 * Coupon screen with two tabbed pages, usable and expired coupons, and a bottom dialog for
 * exchanging a coupon code. initViewPage attaches one fragment per tab and links the tab bar to
 * the pager; the page listener shows the exchange entry only on the first tab. Tapping that entry
 * opens a dialog whose text watcher stores the typed code in couponNum and enables the confirm
 * button; confirming sends the user id and the code to the presenter and dismisses the dialog. The
 * view callbacks the presenter may invoke are all empty in this activity. onCreate must bind views
 * and create the presenter before initViewPage and before any dialog can be opened.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.MyCouponBean;
import com.zennerel.client.mvp.presenter.impl.MyCouponListPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IMyCouponListPresenter;
import com.zennerel.client.mvp.ui.adapter.FragmentPageAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.frag.mine.coupon.MineInvalidCouponFragment;
import com.zennerel.client.mvp.ui.frag.mine.coupon.MineUseCouponFragment;
import com.zennerel.client.mvp.ui.interfaces.IMyUsableCouponView;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠卷
 *
 */
public class MineMyCouponAty extends BaseTitleAty implements IMyUsableCouponView, ViewPager.OnPageChangeListener {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tab_Layout)
    ExTabLayout tabLayout;
    @BindView(R.id.viewPage)
    ViewPager mViewPage;
    @BindView(R.id.fl_coupon)
    FrameLayout mFlCoupon;

    /**
     * Fragments in tab order: index 0 is usable coupons, index 1 expired ones, matching mTitles
     * and the position checks in onPageSelected.
     */
    private ArrayList<Fragment> mFragmengList;
    private IMyCouponListPresenter mCouponPresenter;

    /**
     * Reassigned each time the dialog is opened; the confirm handler dismisses whichever dialog
     * was opened last.
     */
    private AlertDialog couponDialog;
    /**
     * Holds the last text typed in the dialog, untrimmed; it is a field so the confirm listener
     * reads the value current at click time.
     */
    private String couponNum;

    private void initStatusBar() {
        StatusBarManager.newBuilder(this).darkRes(R.color.white).build();
    }

    private void initViewPage() {
        String[] mTitles = new String[]{
                "可使用",
                "已失效"};

        mFragmengList = new ArrayList<>();
        mFragmengList.add(MineUseCouponFragment.newInstance());
        mFragmengList.add(MineInvalidCouponFragment.newInstance());

        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragmengList, mTitles);
        mViewPage.setAdapter(pageAdapter);
        // Page 0 is selected at start and fl_coupon starts visible, which matches what
        // onPageSelected would set for position 0.
        mViewPage.setCurrentItem(0);
        //设置一个最多隔几个页面时能够保存视图状态
        mViewPage.setOffscreenPageLimit(mFragmengList.size() - 1);
        tabLayout.setupWithViewPager(mViewPage);
        mViewPage.addOnPageChangeListener(this);
    }

    private void showCouponExChangeDialog() {
        getLayoutInflater();
        View view = LayoutInflater.from(this).inflate(R.layout.mine_coupon_exchange_dialog, null, false);
        couponDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window is customised; the window's content, transparent
        // background, bottom gravity and width are applied afterwards.
        couponDialog.show();

        Window window = couponDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setContentView(view);
        // Makes the dialog as wide as the default display, so it spans the full screen at the
        // bottom.
        lp.width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        window.setAttributes(lp);

        // This id comes from com.zennerel.jlfty001.android.client.R while the other dialog id comes
        // from com.zennerel.client.R.
        TextView ibTrue = view.findViewById(com.zennerel.jlfty001.android.client.R.id.ib_true);
        TextView etCoupon = view.findViewById(R.id.et_please_input_coupon);
        // The confirm button starts disabled and is enabled only while the field holds at least
        // one character.
        ibTrue.setEnabled(false);
        ibTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a non-empty code is sent, and the dialog closes right after the request is
                // made, without waiting for its result.
                if (!TextUtil.isEmpty(couponNum)) {
                    mCouponPresenter.getPostCouponExChange(UserInfoManager.Companion.getInstance().getInfo().getUserId(), couponNum);
                    couponDialog.dismiss();
                }
            }
        });
        etCoupon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the button while any text is present; afterTextChanged repeats the same
                // rule and also stores the text.
                if (etCoupon.getText().length() != 0) {
                    ibTrue.setEnabled(true);
                } else {
                    ibTrue.setEnabled(false);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the new text even when it is empty, so clearing the field clears
                // couponNum and the confirm click sends nothing.
                couponNum = s.toString();
                if (etCoupon.getText().length() > 0) {
                    couponNum = etCoupon.getText().toString();
                    ibTrue.setEnabled(true);
                } else {
                    ibTrue.setEnabled(false);
                }
            }
        });

        etCoupon.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Clearing FLAG_ALT_FOCUSABLE_IM on the dialog window lets the soft keyboard
                // appear once the code field gains focus.
                couponDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        });
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, MineMyCouponAty.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.ib_back, R.id.fl_coupon})
    public void onClilk(View view) {
        // Both bound views share this handler: the coupon entry opens the exchange dialog and the
        // back button closes the screen.
        switch (view.getId()) {
            case R.id.fl_coupon:
                showCouponExChangeDialog();
                break;
            case R.id.ib_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // ButterKnife.bind needs the content view set, and initViewPage needs both the bound pager
        // and tab bar and the presenter.
        setContentView(R.layout.activity_my_coupon);
        ButterKnife.bind(this);
        mCouponPresenter = new MyCouponListPresenter(this);
        initViewPage();
    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showDataView(long delayMillis) {

    }

    @Override
    public void showEmptyView(String msg) {

    }

    @Override
    public void showErrorView(String error) {

    }

    @Override
    public void error(String error) {

    }


    @Override
    public void getMyCouponData(int total, List<MyCouponBean> list) {

    }

    @Override
    public void getPostCouponExChangeData() {

    }

    @Override
    public void refreshSuccess() {

    }

    @Override
    public void refreshSuccess(int mTotalPage, int mCurrPage) {

    }

    @Override
    public void refreshFail(int mCurrPage, String error) {

    }

    @Override
    public void refreshEmpty(int mCurrPage, String msg) {

    }

    @Override
    public void refreshFail() {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only the usable tab at position 0 shows the exchange entry; any other page, here the
        // expired tab, hides it with GONE so it takes no space.
        if (position == 0) {
            mFlCoupon.setVisibility(View.VISIBLE);
        } else {
            mFlCoupon.setVisibility(View.GONE);

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
