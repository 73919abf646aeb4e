/*
 * Supplies the work-experience rows of a beautician's profile to a GridLayoutAdapter, one row per
 * work entry. getView inflates a row only when there is no view to reuse and keeps its ViewHolder
 * in the view's tag for later calls. Binding writes the date range, the employer and one job-level
 * label, and each row shows its connecting line only when another entry follows it.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.grid.GridLayoutAdapter;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBtcInfoEntity;

import java.util.List;

public class BtcInfoExperienceAdapter extends GridLayoutAdapter {
    /**
     * May be null, in which case getCount reports zero.
     */
    private List<IBtcInfoEntity.IBtWorkBean> data;

    public BtcInfoExperienceAdapter(List<IBtcInfoEntity.IBtWorkBean> data) {
        this.data = data;
    }

    @Override
    protected int getCount() {
        // A null list counts as empty, so the grid builds no rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new view is inflated and its holder stored as the tag only when there is nothing to
        // reuse; a reused view already carries its holder.
        if (convertView == null) {
            convertView = ViewHolder.inflateItemView(parent);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IBtcInfoEntity.IBtWorkBean bean = data.get(position);
        holder.bingData(bean);
        // The line is hidden on the last entry, e.g. with three entries positions 0 and 1 show it
        // and position 2 does not.
        holder.showLine(position < data.size()-1);
        return convertView;
    }

    static class ViewHolder {
        ImageView followLineView;
        TextView timeView;
        TextView bpNameView;
        TextView juniorLabelView;
        TextView middleLabelView;
        TextView highLabelView;


        public ViewHolder(View view) {
            followLineView = view.findViewById(R.id.item_IvFollowLine);

            timeView = view.findViewById(R.id.item_TvTime);
            bpNameView = view.findViewById(R.id.item_TvBpName);
            juniorLabelView = view.findViewById(R.id.item_TvBtcLableJunior);
            middleLabelView = view.findViewById(R.id.item_TvBtcLableMiddle);
            highLabelView = view.findViewById(R.id.item_TvBtcLableHigh);
        }

        static View inflateItemView(ViewGroup parentView) {
            // Inflating with attachToRoot false leaves attaching to the caller while still taking
            // layout params from the parent.
            return LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_btc_info_experience, parentView, false);
        }

        private void showLine(boolean isShow) {
            followLineView.setVisibility( isShow?View.VISIBLE:View.GONE );
        }

        /**
         * The time text is built as start, then " — ", then the end, with "至今" in place of an
         * empty end, e.g. a start of "2018" and no end shows "2018 — 至今".
         */
        public void bingData(IBtcInfoEntity.IBtWorkBean data) {
            timeView.setText(data.getWorkStartTime());
            timeView.append(" — ");
            if (TextUtil.isEmpty(data.getWorkEndTime())) {
                timeView.append("至今");
            } else {
                timeView.append(data.getWorkEndTime());
            }
            bpNameView.setText(data.getWorkUnit());
            // job level: 3 = junior, 2 = middle, 1 = high
            if (data.getJobLevel() == 3) {
                // Only the matching label gets the job title; the other two may keep old text but
                // are hidden.
                juniorLabelView.setText(data.getJobTitle());
                juniorLabelView.setVisibility(View.VISIBLE);
                middleLabelView.setVisibility(View.GONE);
                highLabelView.setVisibility(View.GONE);
            } else if (data.getJobLevel() == 2) {
                middleLabelView.setText(data.getJobTitle());
                juniorLabelView.setVisibility(View.GONE);
                middleLabelView.setVisibility(View.VISIBLE);
                highLabelView.setVisibility(View.GONE);
            } else if (data.getJobLevel() == 1) {
                highLabelView.setText(data.getJobTitle());
                juniorLabelView.setVisibility(View.GONE);
                middleLabelView.setVisibility(View.GONE);
                highLabelView.setVisibility(View.VISIBLE);
            } else {
                // Any other level hides all three labels; because every branch sets all three
                // visibilities, a reused row never keeps an earlier entry's label.
                juniorLabelView.setVisibility(View.GONE);
                middleLabelView.setVisibility(View.GONE);
                highLabelView.setVisibility(View.GONE);
            }
        }
    }
}
