/*
 * Lists recharge records with amount, title, message and pay time, plus a refund button shown only
 * on rows whose message contains "充值". Whether a record was marked for refund is kept in the
 * default MMKV store under the key prefix plus the pay time. Confirming the refund dialog writes
 * true and relabels the button, and convert reads that flag to pick the label. Once relabelled,
 * the button opens a dialog directing the user to the store instead.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IRechRecordListEntity;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @Title: RechargeRecordAdapter
 * @Description: 充值记录列表
 */
public class RechargeRecordAdapter extends BaseQuickAdapter<IRechRecordListEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Prefix of the MMKV key; the record's pay time is appended, so records sharing a pay time
     * share one flag.
     */
    private String mmkv_key_position = "mmkv_key_position";

    public RechargeRecordAdapter(@Nullable List<IRechRecordListEntity> data) {
        super(R.layout.item_recharge_record, data);
    }

    /**
     * The pattern puts two spaces between the date and the time. SimpleDateFormat uses the default
     * locale and time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm");

    private void showRefundConfirmDialog(BaseViewHolder holder, String payTime) {
        new AlertDialog.Builder(getContext())
                .setTitle("是否确认申请退款")
                .setMessage("提交申请退款后，请联系门店员工进行核实处理。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认退款", (dialog, which) -> {
                    MMKV mmkv = MMKV.defaultMMKV();
                    // The flag is persisted in MMKV, so it survives later binds. The label is
                    // changed directly on the holder, so no rebind is needed.
                    mmkv.encode(mmkv_key_position + payTime, true);
                    holder.setText(R.id.tv_refund, "退款详情");
                })
                .show();
    }

    /**
     * The positive button has an empty handler, so both buttons simply close the dialog.
     */
    private void showContactStoreDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage(" 请联系门店员工核实处理。")
                .setNegativeButton("取消", null)
                .setPositiveButton("确认", (dialog, which) -> {

                })
                .show();
    }

    @Override
    protected void convert(BaseViewHolder helper, IRechRecordListEntity item) {
        MMKV mmkv = MMKV.defaultMMKV();
        // Defaults to false for records never confirmed.
        Boolean isRefunded = mmkv.decodeBool(mmkv_key_position + item.getPayTime(), false);

        helper.setText(R.id.balance_TvPrice, "+¥" + item.getRechargeAmount());
        helper.setText(R.id.balance_TvRechPrice, item.getTitle());
        helper.setText(R.id.balance_TvDes, item.getTitleMsg());
        helper.setText(R.id.tv_refund, isRefunded ? "退款详情" : "申请退款");
        // The pay time is in seconds. Appending "" turns it into a string for parseLong, so 60
        // becomes 60000 ms.
        helper.setText(R.id.balance_TvTime, dateFormat.format(new Date(Long.parseLong(item.getPayTime() + "") * 1000L)));
        // The refund button is hidden whenever the message does not contain "充值".
        helper.setGone(R.id.tv_refund, !item.getTitleMsg().contains("充值"));
        TextView textView = helper.getView(R.id.tv_refund);
        // The listener checks the button's current label at click time, so after a confirmed
        // refund the same button opens the contact dialog.
        textView.setOnClickListener(v -> {
            if ("退款详情".equals(textView.getText())) {
                showContactStoreDialog();
            } else {
                showRefundConfirmDialog(helper, item.getPayTime());
            }
        });
    }
}
