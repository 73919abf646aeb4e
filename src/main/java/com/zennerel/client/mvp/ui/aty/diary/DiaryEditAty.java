/*
 * Lets the user write a diary entry with up to nine pictures and post it. Typing updates a trimmed
 * character counter. The add button opens the image picker, whose result replaces the adapter list
 * and is also handed to the drag callback attached through ItemTouchHelper. Tapping a picture
 * opens a full-screen preview, and its delete broadcasts come back to UnorderedReceiver. Saving
 * collects one path per picture into mPaths and sends them with the text and user id to the
 * presenter, which answers through onPostDiarySuccess. Leaving with unsaved text or pictures goes
 * through a confirm dialog.
 */
package com.zennerel.client.mvp.ui.aty.diary;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastAction;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.presenter.impl.DiaryEditPresenter;
import com.zennerel.client.mvp.presenter.interfaces.IDiaryEditPresenter;
import com.zennerel.client.mvp.ui.adapter.DiaryAddPicAdapter;
import com.zennerel.client.mvp.ui.aty.base.BaseStateTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.dialog.SimpleDialog;
import com.zennerel.client.mvp.ui.interfaces.IDiaryEditView;
import com.zennerel.client.utils.GlideEngine;
import com.zennerel.client.view.decoration.GirdPicDecoration;
import com.zennerel.client.view.recyclerView.callback.ItemCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：日记编辑
 *
 */
public class DiaryEditAty extends BaseStateTitleAty implements View.OnClickListener, TextWatcher, OnItemClickListener, IDiaryEditView {
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.iv_add)
    ImageView IvAdd;
    @BindView(R.id.rlv_pic)
    RecyclerView mRlvPic;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;

    private SimpleDialog mSimpleDialog;
    private IDiaryEditPresenter mDiaryEditPresenter;

    private LocalBroadcastManager localBroadcastManager;//本地广播
    private UnorderedReceiver localReceiver;
    /**
     * The ItemTouchHelper with ItemCallback lets pictures be dragged; after each pick the callback
     * is given the adapter's list so drags act on the current pictures.
     */
    private ItemTouchHelper mItemTouchHelper;
    private ItemCallback mItemCallback;
    private DiaryAddPicAdapter mDiaryAddPicAdapter;
    private static final int REQ_CARD_CAMERA = 10;
    /**
     * Rebuilt from the adapter on every save. It only reflects the last save attempt.
     */
    private ArrayList<String> mPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build();
        setContentView(R.layout.activity_diary_edit, "添加日记");
        // The state view shows loading until initData switches it to the data view, right after
        // the presenter is created.
        showLoadingView();
        initTitleBar();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSimpleDialog != null) {
            mSimpleDialog.toNull();
        }
        // Null until the first picture tap registers the receiver.
        if (null != localBroadcastManager) {
            localBroadcastManager.unregisterReceiver(localReceiver);
        }
    }

    /**
     * Left empty: this screen sends no request on open, so there is nothing to retry.
     */
    @Override
    protected void onRetryClick(View v) {

    }

    private void initData() {
        mDiaryEditPresenter = new DiaryEditPresenter(this);
        showDataView();
    }

    private void initTitleBar() {
        // The title-bar back arrow runs the same unsaved-content check as the back key.
        mTitleBar.setLeftClickListener(view -> {
            showBackDialog();
        });
        mTitleBar.setRightTxt("保存");
        mTitleBar.setRightTxtClickListener(view -> {
            upDiary();
        });
    }

    private void initView() {
        mEtContent.addTextChangedListener(this);
        IvAdd.setOnClickListener(this);
        mLlTip.setOnClickListener(this);

        mItemCallback = new ItemCallback();
        mItemTouchHelper = new ItemTouchHelper(mItemCallback);
        mItemTouchHelper.attachToRecyclerView(mRlvPic);
        // Span count 1 with horizontal orientation gives a single row that scrolls sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
        mRlvPic.setLayoutManager(layoutManager);
        mRlvPic.addItemDecoration(new GirdPicDecoration(AppUtil.dip2px(5), GridLayoutManager.HORIZONTAL));
        // The list starts empty, and each picture cell is 60dp by 60dp, converted to pixels.
        mDiaryAddPicAdapter = new DiaryAddPicAdapter(new ArrayList<>(), AppUtil.dip2px(60), AppUtil.dip2px(60));
        mRlvPic.setAdapter(mDiaryAddPicAdapter);
        mDiaryAddPicAdapter.setOnItemClickListener(this);
    }

    private void showBackDialog() {
        // Finishes straight away when the text is blank after trimming and no pictures are
        // picked.
        if (TextUtil.isEmpty(mEtContent.getText().toString().trim()) && mDiaryAddPicAdapter.getData().isEmpty()) {
            finish();
        } else {
            // The left button exits and drops the draft; the right button only closes the dialog.
            mSimpleDialog = SimpleDialog.getInstance(this);
            mSimpleDialog.setLeftmsg("退出");
            mSimpleDialog.setRightmsg("取消");
            mSimpleDialog.setTitle("日记尚未保存，返回后将清空本次内容，是否退出?");
            mSimpleDialog.show();
            mSimpleDialog.setOnDialogClick(new SimpleDialog.OnDialogClickListener() {
                @Override
                public void SimDialogLeftClick() {
                    mSimpleDialog.dismiss();
                    finish();
                }

                @Override
                public void SimDialogRightClick() {
                    mSimpleDialog.dismiss();
                }
            });
        }
    }

    /**
     * Started for a result so the caller learns of a successful post through RESULT_OK.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, DiaryEditAty.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the trimmed length, so "  hi " gives "2/500"; the 500 is only displayed here and
        // is not enforced by this watcher.
        mTvCount.setText(String.format("%s/500", s.toString().trim().length()));
    }

    @Override
    public void onBackPressed() {
        // the dialog decides whether to finish
        showBackDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add: {
                selectImages();
                break;
            }
            case R.id.ll_tip: {
                // Hides the tip until the next pick result calls setBottomTipVisibility.
                mLlTip.setVisibility(View.INVISIBLE);
                break;
            }
            default:
                break;
        }
    }


    public class UnorderedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to -1 when the extra is missing, and only non-negative positions remove an
            // item; the position indexes the list given to the preview, which is the adapter's
            // list.
            int position = intent.getIntExtra(PictureConfig.EXTRA_PREVIEW_DELETE_POSITION, -1);
            if (position >= 0) {
                mDiaryAddPicAdapter.getData().remove(position);
                mDiaryAddPicAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //预览图片
        String compressSavePath = getBaseContext().getExternalFilesDir(null).getAbsolutePath() + "/images/";

        // Taps on an empty list do nothing.
        if (mDiaryAddPicAdapter.getData().size() > 0) {
            // The receiver is registered on the first tap only. onDestroy unregisters it.
            if (localReceiver == null) {
                localBroadcastManager = LocalBroadcastManager.getInstance(this);
                IntentFilter filter = new IntentFilter();
                filter.addAction(BroadcastAction.ACTION_DELETE_PREVIEW_POSITION);
                localReceiver = new UnorderedReceiver();
                localBroadcastManager.registerReceiver(localReceiver, filter);
            }

            PictureSelector.create(this)
                    .setPictureStyle(PictureParameterStyle.ofNewStyle())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(false)
                    .compressSavePath(compressSavePath)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, mDiaryAddPicAdapter.getData());
        }
    }

    @Override
    public void onPostDiarySuccess(BaseEntity baseEntity) {
        showTips("提交成功");
        setResult(RESULT_OK);
        finish();
    }

    private void selectImages() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .setLanguage(LanguageConfig.CHINESE)
                .isPageStrategy(true)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .synOrAsy(true)
                .isGif(false)
                .isOpenClickSound(true)
                .selectionData(mDiaryAddPicAdapter.getData())
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // setList replaces the whole list, so pictures unchecked in the picker
                        // drop out; the drag callback then gets the new list and the tip is
                        // refreshed.
                        mDiaryAddPicAdapter.setList(result);
                        mItemCallback.setNewData(mDiaryAddPicAdapter.getData());
                        setBottomTipVisibility();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and shows the dialog instead of the default handling, so the
        // screen closes only through the finish calls in showBackDialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.showBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setBottomTipVisibility(){
        // The tip shows only with two or more pictures: 1 picture hides it, 3 show it; INVISIBLE
        // keeps its layout space.
        if (mDiaryAddPicAdapter.getData().size() > 1){
            mLlTip.setVisibility(View.VISIBLE);
        }else {
            mLlTip.setVisibility(View.INVISIBLE);
        }
    }


    private void upDiary(){
        mPaths.clear();
        for (LocalMedia localMedia : mDiaryAddPicAdapter.getData()) {
            // Compression is on in selectImages, so the compressed path is preferred; an item
            // without one falls back to its original path, and the paths keep the adapter's order.
            if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                mPaths.add(localMedia.getCompressPath());
            } else {
                mPaths.add(localMedia.getPath());
            }
        }
        // The text is trimmed before sending; on success onPostDiarySuccess returns RESULT_OK and
        // closes the screen.
        mDiaryEditPresenter.postUserDiary(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mEtContent.getText().toString().trim(), mPaths);
    }

}
