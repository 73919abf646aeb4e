/*
 * Pop-up built from an IStartPopupEntity, showing an image and a close button. ButterKnife binds
 * the views when BaseDialog asks for the content view. Tapping the image opens the entity's link
 * in WebAty when its type is "1", and a tap on either image dismisses the dialog. On dismissal a
 * registered listener is told whether the type differs from "2".
 */
package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.utils.ImageHelper;

public class GoldenEggDialog extends BaseDialog {

    @BindView(R.id.popUp_IvLargePopup)
    ImageView mIvLargePopup;

    @BindView(R.id.popUp_IvLargePopupClose)
    ImageView mIvLargePopupClose;

    @BindView(R.id.popUp_ClLargePopup)
    View mVClLargePopup;

    private IStartPopupEntity mEntity;

    private onEggDismissListener mOnEggDismissListener;

    public GoldenEggDialog(IStartPopupEntity entity, Activity activity) {

        mEntity = entity;

        initDialog(activity);
    }

    private void initView() {
        mVClLargePopup.setVisibility(View.VISIBLE);

        ImageHelper.displayDef(mIvLargePopup, mEntity.getImgShow(), R.drawable.list_store);
        ImageHelper.display(mIvLargePopupClose, mEntity.getImgButton());
    }

    @Override
    public View getContentViewCus(Activity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.include_golden_egg_crack, null);

        // Binding must come before initView, which uses the bound views.
        ButterKnife.bind(this, contentView);

        initView();

        return contentView;
    }

    @Override
    public void onDissMissListener() {

        // With no type, the listener is not called at all.
        if (TextUtil.isEmpty(mEntity.getType())) return;

        if (mOnEggDismissListener != null)
            mOnEggDismissListener.onEggDismiss(!mEntity.getType().equals("2"));
    }

    @Override
    public void onShowListener() {

    }

    @OnClick({R.id.popUp_IvLargePopup, R.id.popUp_IvLargePopupClose})
    void onViewClick(View v) {

        switch (v.getId()) {

            case R.id.popUp_IvLargePopup:
                // Only type "1" with a non-empty URL opens WebAty; the dialog is dismissed after
                // every tap on the image.
                if (!TextUtil.isEmpty(mEntity.getType()) && mEntity.getType().equals("1")) {
                    //链接
                    if (!TextUtil.isEmpty(mEntity.getGourl()))
                        WebAty.startFromGoldenEgg(mContext, mEntity.getGourl());
                }

                dismiss();
                break;
            case R.id.popUp_IvLargePopupClose:
                dismiss();
                break;
        }
    }

    public void setOnEggDismissListener(onEggDismissListener onEggDismissListener) {
        mOnEggDismissListener = onEggDismissListener;
    }

    @Override
    public void show() {
        // Does nothing if BaseDialog has not built the AlertDialog.
        if (getAlertDialog() == null) return;

        getAlertDialog().show();

        Window window = getAlertDialog().getWindow();

        if(window != null)
            window.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
    }

    public interface onEggDismissListener {
        void onEggDismiss(boolean isUseEgg);
    }
}
