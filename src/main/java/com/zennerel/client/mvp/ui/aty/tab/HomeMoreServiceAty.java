/*
 * Hosts one or two service-list fragments for an industry, chosen by a mode carried in the
 * launching Intent. startAll, startOnline and startDirect pass mode 3, 1 or 2 to the private
 * start, which stores the title, industry id and mode as extras. onCreate reads these extras in
 * initData before initView builds the fragments and the pager. Mode 3 shows online and direct tabs
 * titled from a string-array resource. Modes 1 and 2 show one fragment with the tab strip hidden.
 */
package com.zennerel.client.mvp.ui.aty.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.zennerel.client.R;
import com.zennerel.client.mvp.ui.adapter.FragmentPageAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateAty;
import com.zennerel.client.mvp.ui.frag.tab.HomeMoreServiceFrag;
import com.zennerel.client.view.tablayout.ExTabLayout;
import com.zennerel.client.view.titlebar.TitleBar;

import java.util.ArrayList;

public class HomeMoreServiceAty extends BaseStateAty {
    /**
     * Mode values stored under DATA_SER_TYPE_MODE; initView compares against these exact numbers.
     */
    private static final int MODE_SER_TYPE_ALL = 3;
    private static final int MODE_SER_TYPE_DIRECT = 2;
    private static final int MODE_SER_TYPE_ONLINE = 1;
    private static final String DATA_SER_INDUSTRY_ID = "serIndustryId";
    private static final String DATA_SER_TITLE = "serTitle";
    private static final String DATA_SER_TYPE_MODE = "serTypeMode";
    @BindView(R.id.home_more_service_TlHeader)
    ExTabLayout mTlHeader;
    @BindView(R.id.home_more_service_VpContent)
    ViewPager mVpContent;
    @BindView(R.id.home_more_service_TitleBar)
    TitleBar mTitleBar;
    private int mModeSerType;
    private String mTitle;
    private String mIndustryId;
    private String[] mTitleArray;
    /**
     * Filled once in initView, in the same order as mTitleArray, so index 0 pairs with the first
     * title.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<Fragment>();

    @Override
    protected void onRetry(View view) {
        // Retry only switches back to the content view; nothing is reloaded.
        showDataView();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_more_service);
        showDataView();
        initData();
        initView();
    }

    private void initData() {
        // -1 is the default when the extra is absent; it matches none of the three modes, so no
        // fragment is added.
        mModeSerType = getIntent().getIntExtra(DATA_SER_TYPE_MODE, -1);
        mTitle = getIntent().getStringExtra(DATA_SER_TITLE);
        mIndustryId = getIntent().getStringExtra(DATA_SER_INDUSTRY_ID);
    }

    private void initView() {
        // 设置标题
        if (!TextUtils.isEmpty(mTitle)) {
            mTitleBar.setTitle(mTitle);
        }
        // 设置分类
        if (mModeSerType == MODE_SER_TYPE_ALL) {

            mFragmentList.add(HomeMoreServiceFrag.newInstanceOnline(mIndustryId));
            mFragmentList.add(HomeMoreServiceFrag.newInstanceDirect(mIndustryId));

            // Array titles are expected in the same order as the fragments above: online, then
            // direct.
            mTitleArray = getResources().getStringArray(R.array.home_more_service_fragment_title);
        } else if (mModeSerType == MODE_SER_TYPE_ONLINE) {
            mFragmentList.add(HomeMoreServiceFrag.newInstanceOnline(mIndustryId));
            mTitleArray = new String[]{"服务项目"};
            // With a single page the tab strip is hidden, so its title is used only by the pager
            // adapter.
            mTlHeader.setVisibility(View.GONE);
        } else if (mModeSerType == MODE_SER_TYPE_DIRECT) {
            mFragmentList.add(HomeMoreServiceFrag.newInstanceDirect(mIndustryId));
            mTitleArray = new String[]{"直购项目"};
            mTlHeader.setVisibility(View.GONE);
        }
        FragmentPageAdapter fragmentPageAdapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList, mTitleArray);
        mVpContent.setAdapter(fragmentPageAdapter);
        mTlHeader.setupWithViewPager(mVpContent);
    }

    private static void start(Context context, int modeSerType, String title, String industryId) {
        // Zero or negative modes start nothing; the three public entry points always pass positive
        // modes.
        if (modeSerType <= 0) {
            return;
        }
        Intent intent = new Intent(context, HomeMoreServiceAty.class);
        intent.putExtra(DATA_SER_TITLE, title);
        intent.putExtra(DATA_SER_INDUSTRY_ID, industryId);
        intent.putExtra(DATA_SER_TYPE_MODE, modeSerType);
        context.startActivity(intent);
    }

    public static void startAll(Context context, String title, String industryId) {
        start(context, MODE_SER_TYPE_ALL, title, industryId);
    }

    public static void startOnline(Context context, String title, String industryId) {
        start(context, MODE_SER_TYPE_ONLINE, title, industryId);
    }

    public static void startDirect(Context context, String title, String industryId) {
        start(context, MODE_SER_TYPE_DIRECT, title, industryId);
    }
}
