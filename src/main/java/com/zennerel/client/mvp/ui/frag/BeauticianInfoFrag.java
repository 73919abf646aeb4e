/*
 * Loads one record from IBtcInfoPresenter by the id given to newInstance and fills a scrolling
 * page with it. initContent reads the id from the arguments, shows the loading view and sends the
 * request. The presenter answers through onBtcInfoSuccess or onBtcInfoError. bingData puts the
 * description into a WebView, builds a certificate image list whose taps open a full-screen
 * preview, and builds an experience grid, hiding each section whose list is null or empty. A
 * listener on the outer NestedScrollView turns child touch on or off from the scroll position.
 */
package com.zennerel.client.mvp.ui.frag;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zennerel.baselib.utils.html.HtmlUtil;
import com.zennerel.baselib.views.grid.GridLayoutList;
import com.zennerel.baselib.views.smartrefresh.layout.SmartRefreshLayout;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBtcInfoEntity;
import com.zennerel.client.mvp.presenter.impl.BtcInfoPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IBtcInfoPresenter;
import com.zennerel.client.mvp.ui.adapter.BtcCertificateAdapter;
import com.zennerel.client.mvp.ui.adapter.BtcInfoExperienceAdapter;
import com.zennerel.client.mvp.ui.frag.base.BaseDetailFrag;
import com.zennerel.client.mvp.ui.interfaces.IBtcInfoView;
import com.zennerel.client.utils.GlideEngine;
import com.zennerel.client.view.recyclerView.ExRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 美容师信息页面
 */

public class BeauticianInfoFrag extends BaseDetailFrag implements IBtcInfoView {

    private static final int BEAU_INFO_REQ_CODE = 2001;

    /**
     * These view fields are assigned by BeauticianInfoFrag_ViewBinding when the layout is bound,
     * and set back to null when it is unbound.
     */
    @BindView(R.id.beauticain_info_SvMain)
    NestedScrollView mSvMain;
    @BindView(R.id.beauticain_info_TvInfo)
    WebView          mTvInfo;
    @BindView(R.id.beauticain_info_LlPhoto)
    LinearLayout     mLlPhoto;
    @BindView(R.id.beautician_info_RvPhoto)
    ExRecyclerView   mRvPhoto;
    @BindView(R.id.beauticain_info_LlExperience)
    LinearLayout     mLlExperience;
    @BindView(R.id.beauticain_info_GLExperience)
    GridLayoutList   mGLExperience;

    /**
     * newInstance stores the id under this key and initData reads it back, so both must use the
     * same key.
     */
    private static final String BUNDLE_BT_ID = "id";
    private String              mBtId;

    private IBtcInfoPresenter mBtcInfoPresenter;

    /**
     * A null entity shows the empty view and returns before any section is touched. Otherwise each
     * section gets a new adapter on every call, so a second result replaces the first rather than
     * adding to it.
     */
    private void bingData(IBtcInfoEntity entity) {
        if (entity == null) {
            showEmptyView("暂无数据");
            return;
        }

        HtmlUtil.showHtml(mTvInfo, entity.getBtDesc());

        // The section is shown only when the list has at least one entry; a null or empty list
        // hides it in the else branch.
        if (entity.getBtCertificateList() != null && entity.getBtCertificateList()
                                                           .size() > 0) {
            mLlPhoto.setVisibility(View.VISIBLE);
            BtcCertificateAdapter btcCertificateAdapter = new BtcCertificateAdapter(entity.getBtCertificateList());
            mRvPhoto.setAdapter(btcCertificateAdapter);
            btcCertificateAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The list is read from the adapter when the tap happens, so the preview covers
                // every certificate and opens at the tapped one. For example, tapping the third of
                // five images opens a five-item preview at index 2.
                List<String>         data       = btcCertificateAdapter.getData();
                ArrayList<LocalMedia> mediaList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    // Each LocalMedia gets the same string as its path, cut path and compress
                    // path.
                    LocalMedia media = new LocalMedia();
                    media.setPath(data.get(i));
                    media.setCutPath(data.get(i));
                    media.setCompressPath(data.get(i));
                    mediaList.add(media);
                }
                // The cast requires mContext to be an Activity; any other context type throws
                // ClassCastException when an image is tapped.
                PictureSelector.create((Activity) mContext)
                               .themeStyle(R.style.picture_default_style)
                               .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                               .isNotPreviewDownload(false)
                               .imageEngine(GlideEngine.createGlideEngine())
                               .openExternalPreview(position, mediaList);

            });
        }
        else {
            mLlPhoto.setVisibility(View.GONE);
        }

        // Uses the same rule as the certificate section: the grid is shown only for a non-empty
        // list.
        if (entity.getUIBtWorkList() != null && entity.getUIBtWorkList().size() > 0) {
            mLlExperience.setVisibility(View.VISIBLE);
            BtcInfoExperienceAdapter mbtcInfoExperienceAdapter = new BtcInfoExperienceAdapter(entity.getUIBtWorkList());
            mGLExperience.setAdapter(mbtcInfoExperienceAdapter);
        }
        else {
            mLlExperience.setVisibility(View.GONE);
        }

        showDataView(200L);
    }

    /**
     * When the view cannot scroll up any further and scrollY is negative, child touch is turned
     * off. Every other case turns it on: at the top with scrollY 0, or anywhere lower on the page.
     */
    private NestedScrollView.OnScrollChangeListener getScrollChangeListener() {
        return new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!v.canScrollVertically(-1)) {
                    if (scrollY < 0) {
                        setChildTouchEnabled(false);
                    }
                    else {
                        setChildTouchEnabled(true);
                    }
                }
                else {
                    setChildTouchEnabled(true);
                }
            }
        };
    }

    /**
     * Leaves mBtId null when the fragment has no arguments; that null is then passed on to the
     * presenter.
     */
    private void initData() {
        if (getArguments() != null) {
            mBtId = getArguments().getString(BUNDLE_BT_ID);
        }
    }

    private void initView() {
        mSvMain.setOnScrollChangeListener(getScrollChangeListener());
    }

    /**
     * Shows the loading view before sending the request, so a later success or error callback
     * replaces it. reloadData reuses this method with the same mBtId.
     */
    private void loadData() {
        showLoadingView();
        mBtcInfoPresenter.getBtcInfo(mBtId);
    }

    /**
     * Stores btId in the arguments rather than in a field, so initData can read it back when
     * initContent runs; a null btId is stored as given.
     */
    public static BeauticianInfoFrag newInstance(String btId) {
        Bundle             args = new Bundle();
        BeauticianInfoFrag t    = new BeauticianInfoFrag();
        args.putString(BUNDLE_BT_ID, btId);
        t.setArguments(args);
        return t;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        setContentView(R.layout.fragment_beautician_info);
        // initData must run before loadData, which sends mBtId to the presenter.
        initData();
        initView();
        loadData();
    }

    @Override
    public void onBtcInfoError(String msg) {
        showErrorView(msg);
    }

    /**
     * A null entity leaves the empty view shown by bingData in place.
     */
    @Override
    public void onBtcInfoSuccess(IBtcInfoEntity entity) {
        // For a non-null entity, bingData has already called showDataView(200L) before this call
        // to showDataView().
        bingData(entity);
        if (entity != null) {
            showDataView();
        }
    }

    @Override
    protected BaseQuickAdapter getRefreshAdapter() {
        // Returning null from both refresh hooks gives BaseDetailFrag no refresh adapter and no
        // refresh layout for this page.
        return null;
    }

    @Nullable
    @Override
    protected SmartRefreshLayout getRefreshLayout() {
        return null;
    }


    @Override
    protected void reloadData(View view) {
        // Reloads with the same mBtId, going back through the loading view.
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its view, and loadData sends every request through
        // it.
        mBtcInfoPresenter = new BtcInfoPresenter(this);
    }
}
