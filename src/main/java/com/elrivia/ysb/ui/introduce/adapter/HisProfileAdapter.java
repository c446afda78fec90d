/*
 * A plain RecyclerView adapter that shows HisProfileVo entries as icon, title and content rows.
 * Each holder looks up its views once, and onBindViewHolder fills them by position, switching the
 * divider on the last row.
 */
package com.elrivia.ysb.ui.introduce.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.HisProfileVo;

import java.util.List;

//TA的简介Adapter
public class HisProfileAdapter extends RecyclerView.Adapter<HisProfileAdapter.HisProfileViewHolder> {
    /**
     * Stored as passed in; getItemCount and the last-row check read its current size on each call.
     */
    private List<HisProfileVo> data;

    public HisProfileAdapter(List<HisProfileVo> data) {
        this.data = data;
    }

    @Override
    public HisProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_his_profile, parent, false);
        return new HisProfileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HisProfileViewHolder holder, int position) {
        holder.ivIcon.setImageResource(data.get(position).resourceId);
        holder.tvTitle.setText(data.get(position).title);
        holder.tvContent.setText(data.get(position).content);
        // The last row hides viewLine and shows viewMatchLine. With three items, positions 0 and 1
        // show viewLine and position 2 shows viewMatchLine. Both views are set in each branch
        // because holders are reused for other positions.
        if (position == data.size() - 1) {
            holder.viewLine.setVisibility(View.GONE);
            holder.viewMatchLine.setVisibility(View.VISIBLE);
        } else {
            holder.viewMatchLine.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class HisProfileViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;
        TextView tvContent;
        View viewLine;
        View viewMatchLine;

        public HisProfileViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_profile_icon);
            tvTitle = itemView.findViewById(R.id.tv_profile_title);
            tvContent = itemView.findViewById(R.id.tv_profile_content);
            viewLine = itemView.findViewById(R.id.view_bottom_line);
            viewMatchLine = itemView.findViewById(R.id.view_match_line);
        }
    }
}
