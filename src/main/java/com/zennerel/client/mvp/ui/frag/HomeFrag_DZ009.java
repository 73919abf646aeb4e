/*
 * Extends the base home screen with a launch popup, a user message bar and a flash-sale area
 * containing a sales-topic carousel and a countdown. On creation it makes the popup presenter,
 * then requests popup data in initData and again after every login or logout. bundData decides
 * between a one-time dialog and a small floating icon. homeData, after the parent has run, binds
 * the message bar and the sales area, and it restarts the flash-sale CountDownTimer on every call.
 * The carousel's page transformer is chosen by getDefaultPageTransformer, and a single click
 * handler routes taps on the message bar, popup icon and flash-sale label.
 */
package com.zennerel.client.mvp.ui.frag;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennerel.android.ui.adapter.HomeTopicAdapter;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.SpannableStringUtils;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.HomeDataBean;
import com.zennerel.client.bean.HomeDataSalesTopicBean;
import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;
import com.zennerel.client.mvp.presenter.impl.StartPopupPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IStartPopupPresenter;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.aty.login.LoginActivity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.aty.tab.HomeMoreFlashSaleAty;
import com.zennerel.client.mvp.ui.controller.UniqueIDController;
import com.zennerel.client.mvp.ui.dialog.GoldenEggDialog;
import com.zennerel.client.mvp.ui.interfaces.IStartPopupView;
import com.zennerel.client.utils.ImageHelper;
import com.zennerel.client.utils.TimeDiffUtils;
import com.zennerel.client.view.convenientbanner.ConvenientBanner;
import com.zennerel.client.view.convenientbanner.holder.HomeSalesTopicHolderView;
import com.zennerel.client.view.convenientbanner.view.CBLoopViewPager;

import java.util.List;

public class HomeFrag_DZ009 extends HomeFrag_PT018 implements IStartPopupView {
    /**
     * Scale given to the centred carousel page; the stack transformer also uses it to size the
     * horizontal gap between stacked pages.
     */
    private static final float CENTER_PAGE_SCALE = 0.88f;
    @BindView(R.id.popUp_IvLittlePopup)
    ImageView mIvLittlePopup;
    @BindView(R.id.home_VSalesTopic)
    View mVSalesTopic;
    @BindView(R.id.home_CBSalesTopic)
    ConvenientBanner<HomeDataSalesTopicBean> mCbSalesTopic;
    @BindView(R.id.recycler_saleTop)
    RecyclerView mRvSaleTop;
    //消息
    @BindView(R.id.home_VMessage)
    View mVMessage;
    @BindView(R.id.home_TvMessage)
    TextView mTvMessage;
    //秒杀内容
    @BindView(R.id.home_TvFlashTime)
    TextView mTvFlashTime;

    @BindView(R.id.home_IvMessageIcon)
    ImageView mIvMessageIcon;

    @BindView(R.id.home_TvFlashTime_time)
    View mTvFlashTimeTime;
    @BindView(R.id.iv_til_time)
    ImageView mIvTilTime;

    private IStartPopupPresenter mStartPopupPresenter;
    private IStartPopupEntity mStartPopupEntity;
    /**
     * Becomes true after the first popup result that shows the dialog, or after a popup error, so
     * later results only show the small icon and never repeat the dialog.
     */
    private boolean mStartPopupLoaded = false;
    /**
     * Records whether the small popup icon is currently allowed to show, following the dialog's
     * dismiss result or the entity's fields.
     */
    private boolean mCanShowLittlePopup = false;
    /**
     * Only one countdown runs at a time: bindSalesTopic cancels the old timer before making a new
     * one, and onDestroy cancels the last one.
     */
    CountDownTimer flashTimer;

    public static HomeFrag_DZ009 newInstance() {
        Bundle bundle = new Bundle();
        HomeFrag_DZ009 fragment = new HomeFrag_DZ009();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mStartPopupPresenter = new StartPopupPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        initStartPopup();
    }

    private void initStartPopup() {
        // Hides the icon before each request so an icon from a previous user or load stays hidden
        // until the new result decides.
        mIvLittlePopup.setVisibility(View.GONE);
        if (mStartPopupPresenter != null) {
            // A logged-out user is sent as an empty user id, along with the device id.
            String userId = UserInfoManager.getInstance().isLogin() ? UserInfoManager.getInstance().getInfo().getUserId() : "";
            mStartPopupPresenter.startPopup(userId, UniqueIDController.getDeviceId(getActivity()), "1");
        }
    }

    @Override
    public void bundData(List<IStartPopupEntity> list) {
        // Only the first entity is used; a null or empty result leaves the current icon state as
        // it is.
        if (list == null || list.isEmpty()) return;
        IStartPopupEntity entity = list.get(0);
        mStartPopupEntity = entity;
        if (!TextUtil.isEmpty(entity.getImgIndex())) {
            ImageHelper.display(mIvLittlePopup, entity.getImgIndex());
        }
        // With both dialog images present, the first result opens the dialog and any later result
        // only shows the small icon.
        if (!TextUtil.isEmpty(entity.getImgShow()) && !TextUtil.isEmpty(entity.getImgButton())) {
            if (mStartPopupLoaded) {
                mIvLittlePopup.setVisibility(View.VISIBLE);
                mCanShowLittlePopup = true;
                return;
            }
            mStartPopupLoaded = true;
            GoldenEggDialog goldenEggDialog = new GoldenEggDialog(entity, getActivity());
            // Closing the dialog reports whether the small icon should stay visible afterwards.
            goldenEggDialog.setOnEggDismissListener(showLittePop -> {
                goldenEggDialog.dismiss();
                mCanShowLittlePopup = showLittePop;
                mIvLittlePopup.setVisibility(mCanShowLittlePopup ? View.VISIBLE : View.GONE);
            });
            goldenEggDialog.show();
        } else if (!TextUtil.isEmpty(entity.getType()) && entity.getType().equals("1") && !TextUtil.isEmpty(entity.getImgIndex()) && !TextUtil.isEmpty(entity.getGourl())) {
            mIvLittlePopup.setVisibility(View.VISIBLE);
            mCanShowLittlePopup = true;
        } else {
            mIvLittlePopup.setVisibility(View.GONE);
            mCanShowLittlePopup = false;
        }
    }

    @Override
    public void startPopupError() {
        // Setting the flag here means a later successful result will show the icon rather than the
        // dialog.
        mStartPopupLoaded = true;
        mIvLittlePopup.setVisibility(View.GONE);
    }

    /**
     * 用户通知
     */
    private void bindMessage(HomeDataBean data) {
        if (!TextUtils.isEmpty(data.getUserMsgContent())) {
            mVMessage.setVisibility(View.VISIBLE);
            mTvMessage.setText(data.getUserMsgContent());
            ImageHelper.displayGif(mIvMessageIcon, R.drawable.home_icon_msg);
            // Selecting the TextView keeps it selected; TextView marquee scrolling only runs on a
            // selected view.
            mTvMessage.setSelected(true);
        } else {
            mVMessage.setVisibility(View.GONE);
        }
    }

    private void bindSalesTopic(HomeDataBean data) {
        List<HomeDataSalesTopicBean> salesTopicBeans = data.getSalesTopic();
        // The topic list gets a fresh layout manager and adapter on every call, replacing whatever
        // the previous home data bound.
        mRvSaleTop.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        HomeTopicAdapter adapter = new HomeTopicAdapter();
        adapter.setList(salesTopicBeans);
        mRvSaleTop.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            HomeDataSalesTopicBean topic = adapter.getItem(position);
            WebAty.start(mContext, topic.getTopicUrl());
        });
        // The old countdown is stopped before the new data is bound; otherwise it would keep
        // writing its stale time into mTvFlashTime.
        if (flashTimer != null) {
            flashTimer.cancel();
        }
        flashTimer = null;
        if (salesTopicBeans != null && salesTopicBeans.size() > 0) {
            mVSalesTopic.setVisibility(View.VISIBLE);
            // The loop setting here is set again by setViewPagerTransformer, which reads the same
            // topic size from mHomeEntity.
            if (mHomeEntity.getSalesTopic().size() == 1) {
                mCbSalesTopic.setCanLoop(false);
            } else {
                mCbSalesTopic.setCanLoop(true);
            }
            mCbSalesTopic.setPages(HomeSalesTopicHolderView::new, salesTopicBeans);
            setViewPagerTransformer(mCbSalesTopic.getViewPager());
            mCbSalesTopic.notifyDataSetChanged();
            mCbSalesTopic.setOnItemClickListener(position -> WebAty.start(getActivity(), salesTopicBeans.get(position).getTopicUrl()));
        } else {
            mVSalesTopic.setVisibility(View.GONE);
        }
        //秒杀部分
        mTvFlashTime.setVisibility(View.VISIBLE);
        // With neither time set, no countdown runs: an open sale shows the more-sales label with
        // the arrow drawable, and a closed one shows blank text without a drawable.
        if (TextUtils.isEmpty(data.getSpikeStartTime()) && TextUtils.isEmpty(data.getSpikeEndTime())) {
            //配置未接口返回
            if (mHomeEntity.getSpikeIsOpen().equals("1")) {
                setMoreSpikeStr(mTvFlashTime, getNoMoreSpikeStr());
                setMoreSpikeProjectInfo(mTvFlashTime, R.drawable.home_til_spiketime);
                mTvFlashTime.setText("更多秒杀");
                mTvFlashTime.setTextColor(getActivity().getResources().getColor(R.color.color_font_1));
                mTvFlashTimeTime.setVisibility(View.GONE);
                mIvTilTime.setVisibility(View.GONE);
            } else {
                setMoreSpikeStr(mTvFlashTime, "");
                setMoreSpikeProjectInfo(mTvFlashTime, 0);
                mTvFlashTimeTime.setVisibility(View.GONE);
                mIvTilTime.setVisibility(View.GONE);
            }
        } else {
            //倒计时
            final TimeDiffUtils timeDiff = TimeDiffUtils.getInstance();
            timeDiff.setCanShowingDay(false);
            // The start time wins when both times are present, and isStartTime follows the same
            // rule so the prefix matches the number in use.
            long time = 0;
            if (!TextUtil.isEmpty(data.getSpikeStartTime())) {
                time = Long.parseLong(data.getSpikeStartTime());
            } else {
                time = Long.parseLong(data.getSpikeEndTime());
            }
            timeDiff.calTimeDHMS(time);
            setFlashTime(!TextUtils.isEmpty(data.getSpikeStartTime()), timeDiff.hStr, timeDiff.mStr, timeDiff.sStr);
            // The value is treated as seconds: 3725 gives a timer of 3,725,000 ms ticking each
            // second, and each tick turns the remaining milliseconds back into seconds for
            // calTimeDHMS.
            if (time > 0) {
                flashTimer = new CountDownTimer(time * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        timeDiff.calTimeDHMS(millisUntilFinished / 1000);
                        setFlashTime(!TextUtils.isEmpty(data.getSpikeStartTime()), timeDiff.hStr, timeDiff.mStr, timeDiff.sStr);
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the display freezes at 00:00:00 with the
                        // end-time prefix.
                        setFlashTime(false, "00", "00", "00");
                    }
                };
                flashTimer.start();
            }
            // For an open sale the label text is replaced with the more-sales text and the arrow
            // drawable; otherwise the whole label is hidden while the timer keeps running.
            if (mHomeEntity.getSpikeIsOpen().equals("1")) {
                setMoreSpikeProjectInfo(mTvFlashTime, R.drawable.home_til_spiketime);
                mTvFlashTime.setText("更多秒杀");
                mTvFlashTime.setTextColor(getActivity().getResources().getColor(R.color.txt_has_res));
                mIvTilTime.setVisibility(View.GONE);
            } else {
                setMoreSpikeProjectInfo(mTvFlashTime, 0);
                mTvFlashTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void homeData(HomeDataBean bean) {
        super.homeData(bean);
        // An account state of "1008" clears the stored user info before the message and sales
        // parts are bound.
        if ("1008".equals(bean.getAccountState())) {
            UserInfoManager.getInstance().clearUserInfo();
        }
        //消息
        bindMessage(bean);
        bindSalesTopic(bean);
    }

    public void setViewPagerTransformer(CBLoopViewPager viewPager) {
        // Fewer than 3 topics: the offscreen limit equals the count, and looping is on only for 2
        // pages. For 3 or more, the limit is capped at 3 and looping stays on.
        if (mHomeEntity.getSalesTopic().size() < 3) {
            mCbSalesTopic.setCanLoop(mHomeEntity.getSalesTopic().size() != 1);
            viewPager.setOffscreenPageLimit(mHomeEntity.getSalesTopic().size());
        } else {
            viewPager.setOffscreenPageLimit(3);
            mCbSalesTopic.setCanLoop(true);
        }
        ViewPager.PageTransformer pageTransformer;
        if (getDefaultPageTransformer() == 0) {
            pageTransformer = getStackPageTransformer(viewPager);
        } else {
            pageTransformer = new ZoomOutPageTransformer();
        }
        viewPager.setPageTransformer(true, pageTransformer);
        // Only the zoom mode adds a 10 dp page margin and 28 dp side padding; the stack mode
        // positions pages itself through translation.
        if (getDefaultPageTransformer() == 1) {
            viewPager.setPageMargin(AppUtil.dip2px(10));
            viewPager.setPadding(AppUtil.dip2px(28), 0, AppUtil.dip2px(28), 0);
        }
    }

    public void closeMessageAction() {
        mVMessage.setVisibility(View.GONE);
    }

    /**
     * 秒杀提醒前显示的数字
     */
    public void setFlashTime(boolean isStartTime, String hour, String minute, String second) {
        // Following the builder's append-then-style order, the prefix is drawn in red and each
        // number in white on a red rounded background, while the colons stay plain.
        mTvFlashTime.setText(new SpannableStringUtils.Builder()
                .append("距" + (isStartTime ? "开始" : "结束"))
                .setForegroundColor(getResources().getColor(R.color.txt_red))
                .append(hour)
                .setRadiudBackground(getResources().getColor(R.color.txt_red), Color.WHITE, 5)
                .append(":")
                .append(minute)
                .setRadiudBackground(getResources().getColor(R.color.txt_red), Color.WHITE, 5)
                .append(":")
                .append(second)
                .setRadiudBackground(getResources().getColor(R.color.txt_red), Color.WHITE, 5)
                .create());
    }

    /**
     * Public and overridable, like setMoreSpikeStr, so a subclass can change the label used when
     * no countdown is running.
     */
    public String getNoMoreSpikeStr() {
        return "更多秒杀";
    }

    public void setMoreSpikeStr(TextView view, String text) {
        view.setText(text);
    }

    /**
     * A resId of 0 removes the right-hand drawable; any other id is loaded and placed at the end
     * of the text with its intrinsic bounds.
     */
    public void setMoreSpikeProjectInfo(TextView view, @DrawableRes int resId) {
        Drawable arrow = null;
        if (resId != 0) {
            arrow = ContextCompat.getDrawable(mContext, resId);
        }
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
    }

    /**
     * 0 使用层叠切换效果，1 使用缩放切换效果
     */
    public int getDefaultPageTransformer() {
        return 0;
    }

    public ViewPager.PageTransformer getStackPageTransformer(final ViewPager viewPager) {
        return (page, position) -> {
            // MAX is the offscreen page limit, so pages from -1 or lower, and from MAX or higher,
            // are hidden. With MAX 3 and width 1000 px, s = (1000 - 880) / 2 / 3 = 20 px, and tran
            // adds 18 dp to that.
            final int MAX = viewPager.getOffscreenPageLimit();
            int width = viewPager.getWidth();
            float s = (width - (width * CENTER_PAGE_SCALE)) / 2 / MAX;
            int space = AppUtil.dip2px(18);
            float tran = s + space;

            if (position >= MAX || position <= -1) {
                page.setVisibility(View.GONE);
            } else {
                page.setVisibility(View.VISIBLE);
            }

            if (position >= 0) {
                // Pages to the right are pulled back over the centre page so only tran pixels per
                // step remain visible: with tran 56 and width 1000, page 1 moves by -944 px.
                page.setTranslationX((tran - page.getWidth()) * position);
            }

            if (position == 0) {
                page.setScaleX(CENTER_PAGE_SCALE);
                page.setScaleY(CENTER_PAGE_SCALE);
            } else {
                // Each step right shrinks the page by 0.1, so page 1 gets 0.78 and page 2 gets
                // 0.68. The min caps pages moving off to the left, e.g. position -0.5 would give
                // 0.93, at the centre scale 0.88.
                float value = Math.min(CENTER_PAGE_SCALE - (0.1f * position), CENTER_PAGE_SCALE);
                page.setScaleX(value);
                page.setScaleY(value);
            }
        };
    }

    //卡片缩放
    public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private float MIN_SCALE = 0.95f;

        @Override
        public void transformPage(@NonNull View view, float position) {
            if (position < -1) {
                position = -1;
            } else if (position > 1) {
                position = 1;
            }
            // Position is clamped to [-1, 1] and tempScale is 1 - |position|. That gives an X
            // scale of 1.05 at the centre and 0.95 at either edge, with the Y scale 0.2 smaller:
            // 0.85 and 0.75.
            float tempScale = position < 0 ? 1 + position : 1 - position;
            float scaleValue = MIN_SCALE + tempScale * 0.1f;
            view.setScaleX(scaleValue);
            view.setScaleY(scaleValue - 0.2f);
        }
    }

    @OnClick({R.id.home_IvMessageClose, R.id.popUp_IvLittlePopup, R.id.home_VMessage, R.id.home_TvFlashTime})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.home_IvMessageClose:
                closeMessageAction();
                break;
            case R.id.popUp_IvLittlePopup:
                if (mStartPopupEntity != null) {
                    if (!TextUtil.isEmpty(mStartPopupEntity.getGourl())) {
                        WebAty.startFromGoldenEgg(getActivity(), mStartPopupEntity.getGourl());
                    }
                }
                break;
            case R.id.home_VMessage:
                // A logged-out tap on the message bar opens login and goes no further.
                if (!UserInfoManager.getInstance().isLogin()) {
                    LoginActivity.start(getActivity(), false);
                    return;
                }
                if (!TextUtil.isEmpty(mHomeEntity.getUserMsgUrl())) {
                    WebAty.start(getActivity(), mHomeEntity.getUserMsgUrl());
                }
                break;
            case R.id.home_TvFlashTime:
                //跳秒杀全部页面
                if (mHomeEntity.getSpikeIsOpen().equals("1")) {
                    HomeMoreFlashSaleAty.start(getActivity());
                }
                break;
        }
    }

    @Override
    public void onLoginSuccess(Intent intent) {
        super.onLoginSuccess(intent);
        // Requests popup data again after login or logout because the request carries the current
        // user id.
        initStartPopup();
    }

    @Override
    public void onLogout(Intent intent) {
        super.onLogout(intent);
        initStartPopup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it cannot keep ticking and updating the label after the fragment
        // is destroyed.
        if (flashTimer != null) {
            flashTimer.cancel();
            flashTimer = null;
        }
    }
}
