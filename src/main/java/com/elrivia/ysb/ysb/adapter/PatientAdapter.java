/*
 * Lists patients grouped by team, with a team-name header on the first row of each run of equal
 * teamId. Each bind fills in the avatar, a name line with gender and age, and a WeChat source
 * badge. It also sets a tap that opens IMActivity through ContextHandler, using the shared State's
 * post map. Grouping compares each row only with the one above it, so the list must already be
 * sorted by team for each team to get a single header.
 */
package com.elrivia.ysb.ysb.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.doctormyself.PatientInfo;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;

import java.util.ArrayList;
import java.util.List;

public class PatientAdapter extends RecyclerView.Adapter {

    Context context;
    List<PatientInfo> patientList;
    /**
     * The same State instance is reused for every tap, and its post map carries the chat
     * parameters to IMActivity.
     */
    State state;
    public PatientAdapter(Context context, List<PatientInfo> patientList, State state) {
        this.state = state;
        this.patientList = patientList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_patient_layout, viewGroup, false);
        return new PatientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        PatientViewHolder patientViewHolder = (PatientViewHolder) viewHolder;
        PatientInfo info = patientList.get(i);
        // Patients without an icon key get the def_head placeholder instead of a network load.
        if (TextUtils.isEmpty(info.getPatientIcon())) {
            patientViewHolder.ivHead.setImageResource(R.drawable.def_head);
        } else {
            ImageLoader.loadPermImg(info.getPatientIcon()).into(patientViewHolder.ivHead);
        }
        // For example, name A, gender desc M and age 30 produce A(M,30岁).
        StringBuffer buffer = new StringBuffer()
                .append(info.getPatientName())
                .append("(").append(info.getGenderDesc()).append(",").append(info.getAge()).append("岁").append(")");
        patientViewHolder.name.setText(buffer.toString());

        // Only the source WECHAT, in any letter case, shows the badge. INVISIBLE keeps the badge's
        // space, so names line up across rows.
        if ("WECHAT".equalsIgnoreCase(info.patientSource)) {
            patientViewHolder.source.setVisibility(View.VISIBLE);
        } else {
            patientViewHolder.source.setVisibility(View.INVISIBLE);
        }
        // Reset the header first because holders are recycled.
        patientViewHolder.topLt.setVisibility(View.GONE);
        // For example, teamIds T1, T1, T2 show headers on rows 0 and 2 only. teamIds are compared
        // ignoring case.
        if(getItemCount() ==1){
            //如果只有1个，直接显示
            patientViewHolder.topLt.setVisibility(View.VISIBLE);
            patientViewHolder.tv_team_name.setText(info.teamName);
        }else{
            if (i ==0) {
                //如果第一，把名字显示出来
                patientViewHolder.topLt.setVisibility(View.VISIBLE);
                patientViewHolder.tv_team_name.setText(info.teamName);
            } else {
                PatientInfo beforePatient = patientList.get(i - 1);
                 if (info.teamId.equalsIgnoreCase(beforePatient.teamId)) {
                    //如果跟前一个一样，则隐藏
                    patientViewHolder.topLt.setVisibility(View.GONE);
                 } else {
                    //不一样显示
                    patientViewHolder.topLt.setVisibility(View.VISIBLE);
                    patientViewHolder.tv_team_name.setText(info.teamName);
                 }
            }

        }

        patientViewHolder.itemView.setOnClickListener(v -> {
            // Non-WeChat patients get a toast and no chat screen.
            if (!"WECHAT".equalsIgnoreCase(info.patientSource)) {
                ToastUtil.showCenterToast("该患者暂未关注公众号，无法发起在线沟通");
                return;
            }

            // If the IM SDK has no cached user info for imUser, a fetch is started. The chat opens
            // right away without waiting for the result.
            if (NIMClient.getService(UserService.class).getUserInfo(info.imUser) == null) {
                List<String> list = new ArrayList<>();
                list.add(info.imUser);
                NIMClient.getService(UserService.class).fetchUserInfo(list);
            }
            // Because State is shared, its post map keeps keys from earlier taps, and each tap
            // overwrites these five. CHAT_TYPE SERV and CHAT_FROM_TEACHER true are the same for
            // every patient.
            state.post.put("CHAT_ID", info.imUser);
            state.post.put("CHAT_TYPE", "SERV");
            state.post.put("CHAT_NAME", info.getPatientName());
            state.post.put("CHAT_ICON", info.getPatientIcon());
            state.post.put("CHAT_FROM_TEACHER", true);
            ContextHandler.goForward(IMActivity.class, state);
        });

    }

    @Override
    public int getItemCount() {
        return patientList == null ? 0 : patientList.size();
    }

    class PatientViewHolder extends RecyclerView.ViewHolder {
        SpecialShapeImageView ivHead;
        TextView name;
        ImageView source;
        LinearLayout topLt;
        TextView tv_team_name;

        public PatientViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            name = itemView.findViewById(R.id.tv_name);
            source = itemView.findViewById(R.id.iv_patient_source);
            topLt = itemView.findViewById(R.id.lt_teamname);
            tv_team_name = itemView.findViewById(R.id.tv_team_name);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener listener;

    /**
     * Callback that receives a TeamMemberVo through online; it is installed with setListener.
     */
    public interface Listener {
        void online(TeamMemberVo vo);
    }
}
