/*
 * Shows a team's assistants as avatar tiles. Entries whose teamMemberId is "PLUS_ASS" or "DEL_ASS"
 * act as add and delete buttons: they draw an icon instead of a photo and hide the name. Tapping
 * one of these copies "teamId" from state.data into state.post and opens
 * DoctorAddAssitanceActivity or DelAssitanceActivity. The delete screen also receives the list
 * without its last two entries. The adapter keeps the caller's list and State objects and reads
 * them at bind and click time.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.TeamAssitanceVo;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.ui.work.DelAssitanceActivity;
import com.elrivia.ysb.ysb.ui.work.DoctorAddAssitanceActivity;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

@InjectLayout(R.layout.item_doctor_team_details)
public class TeamAssitanceAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * This is the caller's list, held by reference. getItemCount and the delete click both read
     * its current contents.
     */
    List<TeamAssitanceVo> teamMemberVos;

    State state;

    public TeamAssitanceAdapter(Context context, List<TeamAssitanceVo> teamMemberVos, State state) {

        this.context = context;
        this.teamMemberVos = teamMemberVos;
        this.state = state;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_doctor_team_details, parent, false);
        return new AssitanceVh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AssitanceVh vh = (AssitanceVh) holder;
        TeamAssitanceVo teamAssitanceVo = teamMemberVos.get(position);
        LogUtil.testDebug(teamAssitanceVo.teamMemberId);
        // Action entries get square corners and no name, while member rows get 4dp rounded corners
        // and a visible name. Each branch sets both radius and name visibility because a recycled
        // holder keeps the previous row's settings.
        if (teamAssitanceVo.teamMemberId.equalsIgnoreCase("PLUS_ASS") || teamAssitanceVo.teamMemberId.equalsIgnoreCase("DEL_ASS")) {
            vh.iv_head.setRadius(0, 0, 0, 0);
            if ("PLUS_ASS".equals(teamAssitanceVo.teamMemberId)) {
                vh.iv_head.setImageResource(R.drawable.ic_img_add);
            } else {
                vh.iv_head.setImageResource(R.drawable.ic_img_del);
            }
            vh.tv_name.setVisibility(View.GONE);
        } else {
            vh.tv_name.setVisibility(View.VISIBLE);
            vh.iv_head.setRadius(DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4), DensityUtil.dp2px(4));
            ImageLoader.loadHeaderNotSize(teamAssitanceVo.getServIcon()).into(vh.iv_head);
            vh.tv_name.setText(teamAssitanceVo.getServName());
        }
        // A new listener replaces the holder's old one on every bind and captures this row's item.
        // Member rows get a listener whose tap does nothing.
        vh.itemView.setOnClickListener(v -> {
            if ("PLUS_ASS".equals(teamAssitanceVo.teamMemberId)) {

                // The team id is forwarded from state.data to state.post, so the next screen
                // receives the same team.
                state.post.put("teamId", state.data.get("teamId"));
                ContextHandler.goForward(DoctorAddAssitanceActivity.class, state);
            } else if (teamAssitanceVo.teamMemberId.equalsIgnoreCase("DEL_ASS")) {
                state.post.put("teamId", state.data.get("teamId"));
                // subList(0, size - 2) leaves out the last two entries. With 5 items, indexes 0 to
                // 2 are posted. This needs at least two items, and the result is a view backed by
                // teamMemberVos, not a separate list.
                state.post.put("men_list", teamMemberVos.subList(0, getItemCount() - 2));
                ContextHandler.goForward(DelAssitanceActivity.class, state);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return teamMemberVos == null ? 0 : teamMemberVos.size();
    }

    /**
     * Finds the row's views once when the holder is created, so onBindViewHolder only sets their
     * content.
     */
    class AssitanceVh extends RecyclerView.ViewHolder {

        RelativeLayout rl_presidium_participants_root;
        SpecialShapeImageView iv_head;
        TextView tv_name;

        public AssitanceVh(View itemView) {
            super(itemView);
            rl_presidium_participants_root = (RelativeLayout) itemView.findViewById(R.id.rl_presidium_participants_root);
            iv_head = (SpecialShapeImageView) itemView.findViewById(R.id.iv_head);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
