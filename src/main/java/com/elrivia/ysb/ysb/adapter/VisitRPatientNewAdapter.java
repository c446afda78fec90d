/*
 * Binds a list of PatientVo to square grid tiles in a RecyclerView. Each tile shows the patient's
 * number, a name/sex label, an avatar, and either a remote NERtc video stream or a gradient
 * background. Online and video state are read at bind time from static maps on
 * VisitRoomNewActivity, keyed by imUser, so a tile reflects changes only when it is rebound (for
 * example after setData calls notifyDataSetChanged). Taps on a tile and on its action label go to
 * the Callback set through setCallback. With no callback set, taps do nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.ui.work.VisitRoomNewActivity;
import com.elrivia.ysb.ysb.vo.PatientVo;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.ArrayList;
import java.util.List;

public class VisitRPatientNewAdapter extends RecyclerView.Adapter {
    RecyclerView recyclerView;
    /**
     * The list on screen. It may be null until setData is called; getItemCount replaces null with
     * an empty list.
     */
    List<PatientVo> patients;
    VisitRoomNewActivity context;
    public Callback callback;

    public VisitRPatientNewAdapter(VisitRoomNewActivity context) {
        this.context = context;
        height = CommonUtil.getDeviceSize(context).x;
        LogUtil.testDebug("高度：" + height);
        this.bgs.clear();
        // Order matters: position p takes bgs[p % 4], so positions 0 and 4 share bg_gradient_01
        // and position 5 gets bg_gradient_02.
        bgs.add(R.drawable.bg_gradient_01);
        bgs.add(R.drawable.bg_gradient_02);
        bgs.add(R.drawable.bg_gradient_03);
        bgs.add(R.drawable.bg_gradient_04);
    }

    /**
     * The raw List is stored unchecked; an element that is not a PatientVo throws
     * ClassCastException only when its position is bound.
     */
    public VisitRPatientNewAdapter(VisitRoomNewActivity context, List patients) {
        this.context = context;
        this.patients = patients;
        height = CommonUtil.getDeviceSize(context).x;
        LogUtil.testDebug("高度：" + height);
        this.bgs.clear();
        bgs.add(R.drawable.bg_gradient_01);
        bgs.add(R.drawable.bg_gradient_02);
        bgs.add(R.drawable.bg_gradient_03);
        bgs.add(R.drawable.bg_gradient_04);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Replaces the list and redraws every tile, which also rereads the static online and video
     * maps.
     */
    public void setData(List patients) {
        this.patients = patients;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against viewGroup with attachToRoot false gives the item layout params from
        // the layout manager; calcWh casts them to GridLayoutManager.LayoutParams, so this adapter
        // needs a GridLayoutManager.
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_visitroom_patient, viewGroup, false);
        return new PatientViewHolder(view);
    }

    int indexPage = 0;
    /**
     * Holds the x value of the device size, set in both constructors and only logged.
     */
    int height = 0;
    List bgs = new ArrayList();

    /**
     * context.getDrawable(int) needs API 21. The Map.getOrDefault calls below need API 24, so
     * those blocks run only on N and later.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Background drawables are cycled by position
        int bgId = (int) bgs.get(position % bgs.size());
        LogUtil.testInfo("随机的背景===bgId" + bgId);
        PatientVo patientVo = this.patients.get(position);
        PatientViewHolder views = (PatientViewHolder) viewHolder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A patient whose imUser is absent from the map counts as offline and shows just the
            // number.
            if (VisitRoomNewActivity.userOnlineStatus.getOrDefault(patientVo.imUser, false)) {
                views.tv_sort.setText(patientVo.no+"(在线)");
            } else {
                views.tv_sort.setText(patientVo.no);
            }
        }
        // Any sex other than "M" in any case, including null, shows 女. For example, name X, sex
        // "m" and isOpenPrestation "y" give "X 男(已开方)".
        views.tvName.setText(patientVo.patientName + " " + ("M".equalsIgnoreCase(patientVo.sex) ? "男" : "女") + ("Y".equalsIgnoreCase(patientVo.isOpenPrestation) ? "(已开方)" : ""));
        // A null or empty icon clears ivHead.
        if (!TextUtils.isEmpty(patientVo.patientIcon)) {
            ImageLoader.loadHeaderNotSize(patientVo.patientIcon).into(views.ivHead);
            ImageLoader.loadHeaderNotSize(patientVo.patientIcon).into(views.ivHead);
        } else {
            views.ivHead.setImageDrawable(null);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (VisitRoomNewActivity.videoState.getOrDefault(patientVo.imUser, false)) {
                // imUser must be a decimal number string, or Long.parseLong throws
                // NumberFormatException. The background is cleared so the stream is not covered.
                NERtcEx.getInstance().setupRemoteVideoCanvas(views.nertc_vidwoview, Long.parseLong(patientVo.imUser));
                views.nertc_vidwoview.setVisibility(View.VISIBLE);
                views.rl_video_bg.setBackground(null);
            } else {
                // Hidden, so a recycled tile does not show the stream it was bound to before.
                views.nertc_vidwoview.setVisibility(View.GONE);
                //设置背景颜色
                views.rl_video_bg.setBackground(context.getDrawable(bgId));
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Three label states: offline gives 连线, online with inFlag "Y" gives 轻触放大, and online
            // otherwise gives 连麦. Every state calls callback.accept, so the receiver must tell
            // them apart itself.
            if (VisitRoomNewActivity.userOnlineStatus.getOrDefault(patientVo.imUser, false)) {
                if ("Y".equalsIgnoreCase(patientVo.inFlag))
                    views.tv_accept_or_invite.setText("轻触放大");
                else
                    views.tv_accept_or_invite.setText("连麦");
            } else {
                views.tv_accept_or_invite.setText("连线");
            }
        }

        // Listeners are replaced on each bind so a recycled holder captures the patient now at
        // this position.
        views.itemView.setOnClickListener(view -> {
            if (callback != null) {
                callback.more(patientVo);
            }
        });

        views.tv_accept_or_invite.setOnClickListener(i -> {
            if (callback != null)
                callback.accept(patientVo);
        });

    }

    @Override
    public int getItemCount() {
        if (patients == null)
            patients = new ArrayList<>();
        // Both branches return the size, so an empty list gives 0.
        return this.patients.size() == 0 ? 0 : this.patients.size();
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it follows the item's place in the list, not the
        // patient.
        return i;
    }

    /**
     * Caches the tile's views once per holder. Sizing happens here, not in onBindViewHolder, so it
     * runs once per inflated view.
     */
    public class PatientViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView iv_phone;
        SpecialShapeImageView ivHead;
        TextView tv_sort;
        TextView tv_accept_or_invite;
        RelativeLayout rl_video_bg;

        NERtcVideoView nertc_vidwoview;

        public PatientViewHolder(View itemView) {
            super(itemView);
            nertc_vidwoview = itemView.findViewById(R.id.nertc_vidwoview);
            tvName = itemView.findViewById(R.id.tv_name);
            rl_video_bg = itemView.findViewById(R.id.rl_video_bg);
            tv_sort = itemView.findViewById(R.id.tv_sort);
            iv_phone = itemView.findViewById(R.id.iv_phone);
            ivHead = itemView.findViewById(R.id.iv_head);
            tv_accept_or_invite = itemView.findViewById(R.id.tv_accept_or_invite);
            // Runs right after inflation, when the item already has layout params to resize.
            calcWh();

        }

        // Each item is a square half the screen width wide
        void calcWh() {
            int size = patients.size();
            int width = CommonUtil.getDeviceSize(context).x;
            GridLayoutManager.LayoutParams p = ((GridLayoutManager.LayoutParams) itemView.getLayoutParams());
            // For a 1080 px wide device both sides are 540; for 1081 the int cast truncates 540.5
            // to 540.
            p.width = (int) (Math.ceil(width) / 2.0);
            p.height = (int) (Math.ceil(width) / 2.0);
            itemView.setLayoutParams(p);
        }

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * more receives taps on the whole tile and accept receives taps on the action label; both get
     * the PatientVo bound at that moment.
     */
    public interface Callback {
        void more(PatientVo patientVo);

        void accept(PatientVo patientVo);
    }

}
