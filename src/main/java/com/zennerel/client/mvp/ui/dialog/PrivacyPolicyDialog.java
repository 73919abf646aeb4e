/*
 * Supplies the privacy-consent content through BaseDialog's getContentViewCus hook. The content is
 * a sentence whose two bracketed titles open WebAty on the service or privacy page, plus a decline
 * and an accept button. The left button finishes mContext. The right one dismisses the dialog,
 * records consent through PrivacyPolicyController.confirm() and then calls the optional
 * confirmation listener.
 */
package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zennerel.client.R;
import com.zennerel.client.mvp.ui.aty.WebAty;
import com.zennerel.client.mvp.ui.controller.PrivacyPolicyController;

public class PrivacyPolicyDialog extends BaseDialog implements View.OnClickListener {

    /**
     * The two page addresses differ only in the scene query value, and each is opened by its own
     * clickable span.
     */
    String serviceCenterUrl = "http://android.app.example/index.php/v6.3.1/Html/getServiceCenter?appcode=YOUR_APP_CODE&scene=service";
    String privacyPolicyUrl = "http://android.app.example/index.php/v6.3.1/Html/getServiceCenter?appcode=YOUR_APP_CODE&scene=privacy";

    private void initView(View rootView) {
        TextView tvContent = rootView.findViewById(R.id.privacy_policy_tvContent);
        SpannableStringBuilder builder = new SpannableStringBuilder("您可以阅读我们完整的《服务协议》、《隐私政策》了解我们的承诺。");

        ClickableSpan clickableSpanService = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebAty.start(mContext, serviceCenterUrl);
            }
        };
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#336CC9"));

        ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebAty.start(mContext, privacyPolicyUrl);
            }
        };
//      设置可点击 和 颜色 连同《》共6个字符
        builder.setSpan(foregroundColorSpan, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets count chars of the literal above: 10 to 16 covers the first bracketed title and
        // 17 to 23 the second, so editing the sentence means recounting them. Only the first range
        // gets the explicit blue; the second keeps ClickableSpan's default link styling.
        builder.setSpan(clickableSpanService, 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpanPrivacyPolicy, 17, 23, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(builder);

        rootView.findViewById(R.id.btn_left).setOnClickListener(this);
        rootView.findViewById(R.id.btn_right).setOnClickListener(this);
    }


    @Override
    public View getContentViewCus(Activity act) {
        View rootView = LayoutInflater.from(act).inflate(R.layout.dialog_privacy_policy, null);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onShowListener() {

    }

    @Override
    public void onDissMissListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                if (mContext != null) {
                    mContext.finish();
                }
                break;
            case R.id.btn_right:
                // Dismissal, the confirm() call and the listener run in that order; a null
                // listener only skips the last step.
                dismiss();
                PrivacyPolicyController.confirm();
                if (mOnPrivacyPolicyConfirmedListener != null) {
                    mOnPrivacyPolicyConfirmedListener.onConfirmed();
                }
                break;
        }
    }

    private onPrivacyPolicyConfirmedListener mOnPrivacyPolicyConfirmedListener;

    public void setOnPrivacyPolicyConfirmedListener(onPrivacyPolicyConfirmedListener mOnPrivacyPolicyConfirmedListener) {
        this.mOnPrivacyPolicyConfirmedListener = mOnPrivacyPolicyConfirmedListener;
    }

    public interface onPrivacyPolicyConfirmedListener {
        void onConfirmed();
    }
}
