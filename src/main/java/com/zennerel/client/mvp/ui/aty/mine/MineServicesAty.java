/*
 * Hosts two tabbed pages of service projects, available and used, in a ViewPager linked to a tab
 * layout. start packs the raw category list, a position and a goods category id into the Intent.
 * initData reads them back and hands all three to the available-projects fragment, while the
 * used-projects fragment gets none. The back button closes the screen.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceTypeListEntity;
import com.zennerel.client.mvp.ui.adapter.FragmentPageAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.frag.mine.service.ServiceUsableFrag;
import com.zennerel.client.mvp.ui.frag.mine.service.ServiceUsedFrag;
import com.zennerel.client.view.tablayout.ExTabLayout;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @Note 服务项目
 */
public class MineServicesAty extends BaseTitleAty implements ViewPager.OnPageChangeListener {
    /**
     * Extra keys shared by start and initData, which must use the same names.
     */
    private static final String BUNDLE_POSITION = "position";
    private static final String BUNDLE_DATA = "data";
    private static final String BUNDLE_GOODS_CAT_ID = "goodsCatId";
    @BindView(R.id.viewPage)
    ViewPager mViewPage;
    @BindView(R.id.tab_Layout)
    ExTabLayout tabLayout;
    @BindView(R.id.ib_back)
    ImageButton ibBack;

    //数据
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private int mPosition;
    private String mGoodsCatId;


    /*------------------ATy 基本逻辑 区域-----------------------*/

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_mine_service);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        String[] titles = {"可用项目", "已用项目"};
        // Null when the caller passed no list, as on the content-null path of the service list;
        // entityList then stays null and the fragment receives null.
        Serializable data = getIntent().getSerializableExtra(BUNDLE_DATA);
        ArrayList<IServiceTypeListEntity> entityList = null;
        if (data != null) {
            try {
                // If the extra is not an ArrayList, the cast throws, the error is printed and
                // entityList stays null.
                entityList = (ArrayList<IServiceTypeListEntity>) data;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Defaults to -1 when no position extra is present.
        mPosition = getIntent().getIntExtra(BUNDLE_POSITION, -1);
        mGoodsCatId = getIntent().getStringExtra(BUNDLE_GOODS_CAT_ID);

        // Fragment order must match titles: index 0 is the available page and index 1 the used
        // page.
        mFragmentList.add(ServiceUsableFrag.newInstance(1,entityList,mPosition,mGoodsCatId));
        mFragmentList.add(ServiceUsedFrag.newInstance());

        FragmentPageAdapter adapter = new FragmentPageAdapter(getSupportFragmentManager(), mFragmentList, titles);
        mViewPage.setAdapter(adapter);
        // With two pages the limit is 1, so both fragments stay alive when switching tabs.
        mViewPage.setOffscreenPageLimit(mFragmentList.size() - 1);
        tabLayout.setupWithViewPager(mViewPage);
        mViewPage.addOnPageChangeListener(this);
    }

    private void initStatusBar() {
        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build();
    }

    @OnClick(R.id.ib_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back: //返回
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * entityList may be null; it is stored as a Serializable extra under BUNDLE_DATA.
     */
    public static void start(Context context, ArrayList<IServiceTypeListEntity> entityList, int positon,String goodsCatId){
        Intent intent = new Intent(context,MineServicesAty.class);
        intent.putExtra(BUNDLE_DATA,entityList);
        intent.putExtra(BUNDLE_POSITION,positon);
        intent.putExtra(BUNDLE_GOODS_CAT_ID,goodsCatId);
        context.startActivity(intent);
    }

}
