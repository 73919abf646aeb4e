/*
 * Shows one diary entry and lets the user delete it. A caller opens it through start with a diary
 * id and a request code. onCreate reads that id, builds the presenter and asks it for the entry,
 * passing the signed-in user's id as well. The presenter answers through onGetDiaryDetailSuccess,
 * which fills the header, date, text and picture list. After a confirmed delete it answers through
 * onDelDiary, which returns RESULT_OK to the caller and closes the screen. The retry button
 * repeats the same detail request.
 */
package com.zennerel.client.mvp.ui.aty.diary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.R;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryDetailEntity;
import com.zennerel.client.mvp.presenter.impl.DiaryDetailPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IDiaryDetailPresenter;
import com.zennerel.client.mvp.ui.adapter.DiaryItemPicAdapter2;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.dialog.SimpleDialog;
import com.zennerel.client.mvp.ui.interfaces.IDiaryDetailView;
import com.zennerel.client.utils.ImageHelper;
import com.zennerel.client.utils.TimeUtil;
import com.zennerel.client.view.decoration.LinearPicDecoration;

import java.util.List;

public class DiaryDetailAty extends BaseStateTitleAty implements IDiaryDetailView {

    /**
     * Extra key shared by start and initData; both must use the same key or mDiaryId arrives as
     * null.
     */
    private static final String BUNDLE_DIARY_ID = "diaryId";

    @BindView(R.id.iv_header)
    SelectableRoundedImageView mIvHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_year_month)
    TextView mTvYearMonth;
    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.rcv_pic)
    RecyclerView mRcvPic;

    /**
     * Created on each delete tap and kept in this field so onDestroy can release it.
     */
    private SimpleDialog mSimpleDialog;
    private IDiaryDetailPresenter mBeautifulDiaryDetailPresenter;

    private String mDiaryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diary_detail, "日记详情");
        // initData must run before loadData, which reads the presenter and the diary id that
        // initData sets.
        initTitleBar();
        initData();
        initView();
        loadData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSimpleDialog != null) {
            mSimpleDialog.toNull();
        }
    }

    @Override
    protected void onRetryClick(View v) {
        loadData();
    }

    private void initData() {
        mBeautifulDiaryDetailPresenter = new DiaryDetailPresenter(this);
        // Null when the activity was not opened through start.
        mDiaryId = getIntent().getStringExtra(BUNDLE_DIARY_ID);
    }

    private void initTitleBar() {
        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build();
        mTitleBar.showBottomLine();
        mTitleBar.setRight01Visibility(View.VISIBLE);
        mTitleBar.setRightImg(R.drawable.bk_del);
        // The right title icon is the only way into deletion.
        mTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDelDialog();
            }
        });
    }

    private void initView() {
        // Turns off nested scrolling so the picture list does not handle nested scroll events
        // itself.
        mRcvPic.setNestedScrollingEnabled(false);
    }

    private void loadData() {
        // onRetryClick calls this too, so a retry resends the same diary id and user id.
        mBeautifulDiaryDetailPresenter.getDiaryDetail(mDiaryId, UserInfoManager.Companion.getInstance().getInfo().getUserId());
    }

    private void showDelDialog() {
        mSimpleDialog = SimpleDialog.getInstance(this);
        mSimpleDialog.setLeftmsg("取消");
        mSimpleDialog.setRightmsg("删除");
        mSimpleDialog.setTitle("是否删除日记?");
        mSimpleDialog.show();
        mSimpleDialog.setOnDialogClick(new SimpleDialog.OnDialogClickListener() {
            @Override
            public void SimDialogLeftClick() {
                mSimpleDialog.dismiss();
            }

            @Override
            public void SimDialogRightClick() {
                // The dialog closes before the request is sent; the screen stays open until
                // onDelDiary arrives.
                mSimpleDialog.dismiss();
                mBeautifulDiaryDetailPresenter.delDiary(mDiaryId, UserInfoManager.Companion.getInstance().getInfo().getUserId());
            }
        });
    }
    
    @Override
    public void onGetDiaryDetailSuccess(IDiaryDetailEntity data) {
        ImageHelper.displayUser(mIvHeader, data.getHeaderImg());
        // Falls back to the mobile number when the nickname is null or empty.
        mTvName.setText(!TextUtil.isEmpty(data.getNickname()) ? data.getNickname() : data.getMobile());

        // createtime must be a numeric string; anything else makes Long.parseLong throw
        // NumberFormatException.
        long time = Long.parseLong(data.getCreatetime());
        int year = TimeUtil.getYear(time);
        int month = TimeUtil.getMonth(time);
        int day = TimeUtil.getDay(time);
        String week = TimeUtil.getWeek(time);

        // Pads single-digit months by hand: month 3 gives "0" + 3 = "03" and month 11 stays 11, so
        // the label reads year/03 or year/11.
        mTvYearMonth.setText(String.format("%s/%s", year, month >= 10 ? month : "0" + month));
        // Same padding for the day: day 7 shows "07" and day 25 shows 25.
        mTvDate.setText(String.format("%s", day >= 10 ? day : "0" + day));
        mTvWeek.setText(String.format("星期%s", week));

        String content = data.getDiaryContent();
        // Hides the text view for null or empty content so no blank gap is left.
        if (!TextUtils.isEmpty(content)) {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(content);
        } else {
            mTvContent.setVisibility(View.GONE);
        }

        List<String> urlList = data.getPhotoList();
        // Pictures go in a vertical list with a 7.5dp spacing decoration, converted to pixels; a
        // null or empty list hides the view.
        if (urlList != null && urlList.size() > 0) {
            mRcvPic.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRcvPic.addItemDecoration(new LinearPicDecoration(AppUtil.dip2px(7.5f), 1));
            mRcvPic.setLayoutManager(linearLayoutManager);
            mRcvPic.setAdapter(new DiaryItemPicAdapter2(urlList));
        } else {
            mRcvPic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDelDiary(BaseEntity baseEntity) {
        showTips("日记删除成功");
        // RESULT_OK tells the caller that used start's request code that the diary is gone.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Uses startActivityForResult so the caller receives the result set in onDelDiary.
     */
    public static void start(Activity context, String diaryId, int requestCode) {
        Intent intent = new Intent(context, DiaryDetailAty.class);
        intent.putExtra(BUNDLE_DIARY_ID, diaryId);
        context.startActivityForResult(intent, requestCode);
    }

}
