/*
 * Shows the user's packs in three tabs (online, in-store and used items) backed by a ViewPager,
 * with a title-bar action that opens the usage record screen. onCreate sets the layout, then
 * initVew wires the title bar, then initData builds the fragments, adapter and tabs and optionally
 * jumps to a start page taken from the intent. When a page scrolls, the activity starts that
 * page's first network load once by clearing the fragment's isFirstOpen flag.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.mvp.ui.adapter.FragmentPageAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.base.BaseStateFrag;
import com.zennerel.client.mvp.ui.frag.mine.pack.PackOfflineFrag;
import com.zennerel.client.mvp.ui.frag.mine.pack.PackOnlineFrag;
import com.zennerel.client.mvp.ui.frag.mine.pack.PackUsedFrag;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.util.ArrayList;

/**
 *
 * 套餐列表页
 *
 */
public class MinePackListAty extends BaseTitleAty implements ViewPager.OnPageChangeListener {

    /**
     * Intent extra key for the tab index to open. It is written by start(Context, int) and read
     * once in initData.
     */
    public static final String SET_POSITION = "setPosition";
    @BindView(R.id.pack_ctablayout)
    ExTabLayout mTabLayout;
    @BindView(R.id.pack_viewpager)
    ViewPager   mViewPage;

    private TextView mTvRight;

    /**
     * Holds the pages in the same order as the titles array in initData. onPageScrolled indexes it
     * by pager position.
     */
    private ArrayList<Fragment> fragmentList;

    public static void start(Context context) {
        Intent it = new Intent(context, MinePackListAty.class);
        context.startActivity(it);
    }

    /**
     * Opens the screen on a given tab. For example, 2 selects the used-items page, counting from 0
     * as ViewPager does.
     */
    public static void start(Context context, int currentPosition) {
        Intent it = new Intent(context, MinePackListAty.class);
        it.putExtra(SET_POSITION , currentPosition);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_pack_list, "我的套餐");
        initVew();
        initData();
    }

    private void initVew() {
        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build();
        // The right-hand title text comes from the base class title bar and is hidden by default,
        // so it is made visible before use.
        mTvRight = titleBar.getTvRight();
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("使用记录");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MinePackRecordAty.start(MinePackListAty.this);
            }
        });
    }

    private void initData() {

        String[] titles = {"线上项目", "店内项目", "已用项目"};
        fragmentList = new ArrayList<>();

        //加入到ViewPager 中进行控制
        fragmentList.add(PackOnlineFrag.newInstance());
        fragmentList.add(PackOfflineFrag.newInstance());
        fragmentList.add(PackUsedFrag.newInstance());

        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(),
                fragmentList, titles);
        mViewPage.setAdapter(adapter);
        // Keeps every other page alive: with 3 pages the limit is 2, so switching tabs never
        // destroys a fragment or its loaded data.
        mViewPage.setOffscreenPageLimit(fragmentList.size() - 1);
        // The tabs take their labels from the adapter's titles, so the adapter must be set before
        // this call.
        mTabLayout.setupWithViewPager(mViewPage);
        mViewPage.addOnPageChangeListener(this);

        // -1 is the default when the extra is absent, as with start(Context), and then the pager
        // stays on its first page.
        int currentItemIndex = getIntent().getIntExtra(SET_POSITION,-1);
        if(currentItemIndex != -1 && fragmentList.size()> (currentItemIndex-1)){
            mViewPage.setCurrentItem(currentItemIndex);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Each fragment in the list must be a BaseStateFrag or these casts throw. The flag makes
        // getSubNetData run only on the first scroll event for a page, because this callback fires
        // many times during a single swipe.
        if (((BaseStateFrag) fragmentList.get(position)).isFirstOpen) {
            ((BaseStateFrag)fragmentList.get(position)).getSubNetData();
            ((BaseStateFrag)fragmentList.get(position)).isFirstOpen = false;
        }

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
