/*
 * Lists treatment team members, each with an avatar, a name and an online-video button. The first
 * member's name gets a "(老师)" (teacher) suffix, and only the last row shows the total member
 * count. Tapping the video button compares that member's IM user with the logged-in doctor's from
 * ServShareData. A match shows a toast that one cannot call oneself; otherwise the member goes to
 * the Listener given through setListener. If no listener is set, taps on other members do nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class TreatmentTeamAdapter extends RecyclerView.Adapter {

    Context context;
    List<TeamMemberVo> teamMemberVoList;
    /**
     * This listener can be set either directly or through setListener, and it is read at tap time,
     * not at bind time.
     */
    public Listener listener;

    public TreatmentTeamAdapter(Context context, List<TeamMemberVo> teamMemberVoList) {
        this.teamMemberVoList = teamMemberVoList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_treatment_team, parent, false);
        return new TreatmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TreatmentViewHolder viewHolder = (TreatmentViewHolder) holder;
        // The count is hidden first because a recycled holder may have shown it at its old
        // position. With 4 members, only position 3 shows "共4人" ("4 people in total").
        viewHolder.tvTeamCount.setVisibility(View.GONE);
        if (position == getItemCount() - 1) {
            viewHolder.tvTeamCount.setVisibility(View.VISIBLE);
            viewHolder.tvTeamCount.setText("共" + getItemCount() + "人");
        }
        TeamMemberVo mTeamMemberVo = teamMemberVoList.get(position);
        ImageLoader.loadHeaderNotSize(mTeamMemberVo.getServIcon()).into( viewHolder.ivHead);
        // The label depends on list order: whichever member is at index 0 gets the "(老师)" suffix.
        if (position == 0) {
            viewHolder.name.setText(mTeamMemberVo.getServName() + "(老师)");
        } else {
            viewHolder.name.setText(mTeamMemberVo.getServName());
        }

        // The listener captures this row's member and is replaced on every bind, so a recycled
        // button always acts on its current member.
        viewHolder.btn_online_video.setOnClickListener(v -> {
            String userId = ServShareData.doctorLoginInfoVo().imUser;
            // The logged-in user's IM id is fetched on each tap and compared with the member's IM
            // id; equal ids stop the call before the listener is reached.
            if (userId.equals(mTeamMemberVo.getImUser())) {
                ToastUtil.showCenterToast("无法和本人完成连线");
                return;
            }
            if (listener != null) {
                listener.online(mTeamMemberVo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return teamMemberVoList == null ? 0 : teamMemberVoList.size();
    }

    class TreatmentViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView ivHead;
        TextView name;
        Button btn_online_video;
        TextView tvTeamCount;

        public TreatmentViewHolder(View itemView) {
            super(itemView);
            ivHead = (RoundedImageView) itemView.findViewById(R.id.iv_head);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            btn_online_video = (Button) itemView.findViewById(R.id.btn_online_video);
            tvTeamCount = (TextView) itemView.findViewById(R.id.tv_team_count);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the member chosen for an online video call.
     */
    public interface Listener {
        void online(TeamMemberVo teamMemberVo);
    }
}
