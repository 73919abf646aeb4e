/*
 * Shows the user's coupons on two tabs, "可使用" and "已失效", in a ViewPager. Each tab is a
 * MineCpSubCommonFrag, created with 0 and 1. initData loads the first page straight away and marks
 * the second with isFirstOpen, so it waits until onPageSelected sees it chosen. The casts in
 * initData and onPageSelected only work if every page fragment is a BaseStateFrag.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zennerel.client.R;
import com.zennerel.client.mvp.ui.adapter.FragmentPageAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.base.BaseStateFrag;
import com.zennerel.client.mvp.ui.frag.mine.coupon.MineCpSubCommonFrag;

import java.util.ArrayList;

/**
 * 我的优惠券列表
 */
public class MineCouponListAty extends BaseTitleAty implements ViewPager.OnPageChangeListener
{


    @BindView(R.id.mineTabLayout)
    TabLayout        mineTabLayout;
    @BindView(R.id.mineViewPage)
    ViewPager        mineViewPage;
    //页面引用集合
    private ArrayList<Fragment> fragmentList;

    private void initData()
    {
        // Order matters: titles[i] labels fragmentList[i], so "可使用" goes with type 0 and "已失效"
        // with type 1.
        String[] titles = {"可使用","已失效"};
        fragmentList = new ArrayList<>();
        fragmentList.add(MineCpSubCommonFrag.newInstance(0));
        fragmentList.add(MineCpSubCommonFrag.newInstance(1));
        //初始化第一项
        for (int i = 0; i< fragmentList.size(); i++)
        {
            // Page 0 is on screen when the activity opens, so it fetches now and is marked not
            // first-open. Every other page is marked first-open and fetches later in
            // onPageSelected.
            if (i == 0)
            {
                (((BaseStateFrag) fragmentList.get(i))).isFirstOpen = false;
                (((BaseStateFrag) fragmentList.get(i))).getSubNetData();
            }
            else
            {
                (((BaseStateFrag) fragmentList.get(i))).isFirstOpen = true;
            }
        }

        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), fragmentList, titles);
        mineViewPage.setAdapter(adapter);
        // With two pages the limit is 1, so the pager keeps the page that is not shown in memory
        // instead of destroying it.
        mineViewPage.setOffscreenPageLimit(fragmentList.size() - 1);
        // The tabs are built from the pager's adapter, so this call has to come after setAdapter.
        mineTabLayout.setupWithViewPager(mineViewPage);
        mineViewPage.setOnPageChangeListener(this);
    }

    public static void start(Context context)
    {
        Intent it = new Intent(context, MineCouponListAty.class);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // initData uses mineViewPage and mineTabLayout, so it runs only after the layout is set.
        setContentView(R.layout.activity_mine_coupon_list, "我的优惠券");
        //初始化数据
        initData();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }


    @Override
    public void onPageSelected(int position)
    {
        // A page fetches only while its isFirstOpen is true. This activity never sets the flag
        // back, so whether a later selection loads again depends on what getSubNetData does with
        // it.
        if ((((BaseStateFrag) fragmentList.get(position))).isFirstOpen)
        {
            (((BaseStateFrag) fragmentList.get(position))).getSubNetData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

}
