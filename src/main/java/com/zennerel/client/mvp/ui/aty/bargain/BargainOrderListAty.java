/*
 * Shows the user's bargain orders as three swipeable tabs, with a title-bar action that opens
 * BargainRecordAty. onCreate sets the layout and title first, then initTitle fills the title bar,
 * and initData builds three BargainOrderListFrag pages (indexes 0, 1, 2) that are paired by
 * position with three titles in a FragmentPageAdapter. The page-change callbacks ask a fragment to
 * load its first page, once through the activity-wide isNumberOneOpen flag in onPageScrolled and
 * once per fragment through its isFirstOpen flag in onPageSelected.
 */
package com.zennerel.client.mvp.ui.aty.bargain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.mvp.ui.adapter.FragmentPageAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.bargain.BargainOrderListFrag;
import com.zennerel.client.view.tablayout.ExTabLayout;
import com.zennerel.jlfty001.android.client.R;

import java.util.ArrayList;

/**
 * @Describe: 我的砍价
 */
public class BargainOrderListAty extends BaseTitleAty implements ViewPager.OnPageChangeListener {

    @BindView(R.id.tabLayout)
    ExTabLayout tablayout;
    @BindView(com.zennerel.client.R.id.viewPage)
    ViewPager viewpager;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();

    /**
     * True until the first onPageScrolled call, which loads page 0 for the fragment at that
     * position and then clears it, so this path fires a single time per activity.
     */
    private boolean isNumberOneOpen = true;

    private void initData() {
        titleList.add("进行中");
        titleList.add("已失效");
        titleList.add("已支付");

        // The argument is the tab index; the fragment order must match titleList, because the
        // adapter pairs fragments and titles by position.
        fragmentList.add(BargainOrderListFrag.newInstance(0));
        fragmentList.add(BargainOrderListFrag.newInstance(1));
        fragmentList.add(BargainOrderListFrag.newInstance(2));

        FragmentPageAdapter adapter =
                new FragmentPageAdapter(getSupportFragmentManager(), fragmentList,
                        titleList.toArray(new String[titleList.size()]));

        viewpager.setAdapter(adapter);
        // With three pages, a limit of size - 1 = 2 keeps every page within reach of any other, so
        // once created no fragment is torn down while swiping.
        viewpager.setOffscreenPageLimit(fragmentList.size() - 1);

        // Runs after setAdapter, so the adapter and its titles are already in place when the tabs
        // are linked.
        tablayout.setupWithViewPager(viewpager);
    }

    /**
     * 初始化titleBar
     */
    private void initTitle() {
        StatusBarManager.newBuilder(this).darkRes(com.zennerel.client.R.color.white).build();
        titleBar.setRightTxt("帮砍记录");
        titleBar.setRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BargainRecordAty.start(BargainOrderListAty.this);
            }
        });
    }

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, BargainOrderListAty.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This overload inflates the layout, binds the @BindView fields and builds titleBar, so
        // initTitle and initData must run after it or they would touch null views.
        setContentView(com.zennerel.client.R.layout.activity_bargain_order_list, "我的砍价");

        initTitle();

        initView();
        initData();
    }

    private void initView() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // On the first scroll callback, position is the current page, so that fragment fetches
        // page 0.
        if (isNumberOneOpen) {
            ((BargainOrderListFrag) fragmentList.get(position)).loadData(0);
            isNumberOneOpen = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Loads only while the fragment's isFirstOpen flag is true; this method then clears the
        // flag, so each fragment loads here only once.
        if (((BargainOrderListFrag) fragmentList.get(position)).isFirstOpen) {
            ((BargainOrderListFrag) fragmentList.get(position)).loadData(0);
            ((BargainOrderListFrag) fragmentList.get(position)).isFirstOpen = false;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
