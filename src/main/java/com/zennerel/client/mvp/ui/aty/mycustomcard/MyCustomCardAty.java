/*
 * Shows the user's card wallet as two swipeable tabs, each holding a CustomCardListFrag. onCreate
 * sets the layout, makes the status bar white and then runs initData. initData builds the two
 * fragments, pairs them by position with the tab titles in a FragmentPageAdapter, and links the
 * tab strip to the pager. The activity also registers itself as a page-change listener.
 */
package com.zennerel.client.mvp.ui.aty.mycustomcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.mvp.ui.adapter.FragmentPageAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.mycustomcard.CustomCardListFrag;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.util.ArrayList;

public class MyCustomCardAty extends BaseTitleAty implements ViewPager.OnPageChangeListener {

    @BindView(R.id.my_cus_card_TabLayout)
    ExTabLayout mCustomCardLayout;
    @BindView(R.id.my_cus_card_ViewPager)
    ViewPager mViewPager;

    /**
     * Page order in this list must match the order of orderTitles, because the adapter pairs them
     * by index.
     */
    private ArrayList<Fragment> mFragmentList;

    /**
     * 数据初始化
     */
    private void initData() {
        mFragmentList = new ArrayList<>();
        // Argument 0 goes with the first title and argument 1 with the second.
        mFragmentList.add(CustomCardListFrag.getNewInstance(0));
        mFragmentList.add(CustomCardListFrag.getNewInstance(1));
        String[] orderTitles = {"可使用", "已失效"};
        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList, orderTitles);
        mViewPager.setAdapter(adapter);
        // With two pages this limit is 1, so the page not on screen stays alive and switching tabs
        // does not rebuild it.
        mViewPager.setOffscreenPageLimit(mFragmentList.size() - 1);

        // Connects the tab strip and the pager, so tapping a tab and swiping a page stay in step.
        mCustomCardLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(this);
    }

    private void initTitle() {
        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCustomCardAty.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_card_mine, "我的卡包");
        initTitle();
        // Must run after setContentView, because it uses the bound tab layout and pager.
        initData();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
