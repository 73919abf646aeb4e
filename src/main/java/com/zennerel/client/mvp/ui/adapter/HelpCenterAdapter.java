/*
 * Supplies an animated expandable list in which each group is a titled entry with exactly one
 * child. The child shows that group's content, rendered from HTML. The adapter does not change
 * expansion itself. A tap on a group row passes its bound expanded state and position to the
 * registered onisExpandedListent, which must do the expanding or collapsing. setNetData replaces
 * both lists and refreshes the list.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.view.expandablelistView.AnimatedExpandableListView;

import java.util.List;

public class HelpCenterAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    private Context context;
    private LayoutInflater inflater;

    /**
     * Must not be null: the group count, titles and child text are all read from it.
     */
    private List<HelpCentreEntity.ListBean> parentData;
    /**
     * Read only through getChild; the child views never use it.
     */
    private List<String> childrenData;
    private onisExpandedListent mOnisExpandedListent;

    public HelpCenterAdapter(Context context, List<HelpCentreEntity.ListBean> parentData,
                             List<String> childrenData) {
        this.context = context;
        this.parentData = parentData;
        this.childrenData = childrenData;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return parentData.size();
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Every group has one child, whose text comes from the group's own content.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return parentData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With one child per group, childPosition is 0, so every group gets the first element
        // here.
        return childrenData.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_help_center_parent, parent, false);
            holder.titleView = convertView.findViewById(com.zennerel.jlfty001.android.client.R.id.tv_title);
            holder.container = convertView.findViewById(R.id.lin);
            holder.arrowView = convertView.findViewById(R.id.img);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.titleView.setText(parentData.get(groupPosition).getTitle());
        // Expanded rows get "#f04877" and icon_arrow_dow_red. Collapsed rows get "#ff87a9" and
        // icon_arrow_up_red.
        if (isExpanded) {
            holder.container.setBackgroundColor(Color.parseColor("#f04877"));
            holder.arrowView.setBackgroundResource(R.drawable.icon_arrow_dow_red);
        } else {
            holder.container.setBackgroundColor(Color.parseColor("#ff87a9"));
            holder.arrowView.setBackgroundResource(R.drawable.icon_arrow_up_red);

        }

        // 添加展开与收回事件
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The state passed on is the one this row was last bound with. With no listener
                // set, the tap does nothing.
                if (mOnisExpandedListent != null) {
                    mOnisExpandedListent.onExpandedListent(isExpanded, groupPosition);
                }
            }
        });

        return convertView;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.item_help_center_children, parent, false);
            holder.contentView = convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Html.fromHtml turns the group's content into styled text; the child position plays no
        // part.
        holder.contentView.setText(Html.fromHtml(parentData.get(groupPosition).getContent()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ViewHolder {
        TextView titleView;
        LinearLayout container;
        ImageView arrowView;
    }

    class ChildViewHolder {
        TextView contentView;
    }

    /**
     * 设置网络数据
     */
    public void setNetData(List<HelpCentreEntity.ListBean> parentData, List<String> childrenData) {
        // Both lists are swapped before notifyDataSetChanged, so the redraw sees only new data.
        this.parentData = parentData;
        this.childrenData = childrenData;
        notifyDataSetChanged();
    }

    /**
     * Callback for group-row taps; position is the group index.
     */
    public interface onisExpandedListent {

        void onExpandedListent(boolean isExpanded, int position);

    }

    public void setOnExpandedListent(onisExpandedListent onisExpandedListent) {

        mOnisExpandedListent = onisExpandedListent;

    }

}
