/*
 * Shows a conference's related live sessions in a bottom sheet: a header with the conference logo,
 * title and date, and a list with one row per session taken from the info object passed in. Each
 * row's badge and texts depend on the session's state string. Tapping a row opens the video detail
 * screen for that session's content id through the shared flux State. The window is set up in
 * onCreate before the content view is inflated and its data bound.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.RelationLiveInfoVo;
import com.elrivia.ysb.model.vo.RelationLiveVo;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.view.LiveAnimView;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 关联直播列表弹层
 */
public class RelationLiveListDialog extends Dialog {

    private Context                context;
    /**
     * Navigation state of the activity in front when the dialog is built; row clicks write into
     * its post map and hand it to the next screen.
     */
    private State                  state;

    private RelationLiveInfoVo     liveInfo;       // 关联的会议以及直播信息
    /**
     * Rows of the list, set in initView from liveInfo; null is allowed and the adapter then
     * reports zero items.
     */
    private List<RelationLiveVo>   datas;          // 关联的会议以及直播数据源

    private ImageView              conferenceLogoIv;
    private TextView               conferenceTitleTv;
    private TextView               conferenceDateTv;
    private LiveAdapter            adapter;

    /**
     * liveInfo must be non-null, because initView reads its fields without checks once onCreate
     * runs.
     */
    public RelationLiveListDialog(Context context, RelationLiveInfoVo liveInfo) {
        super(context);
        this.context = context;
        this.state = FluxHandler.getState(ContextHandler.currentActivity());
        this.liveInfo = liveInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
    }

    /**
     * Turns the window into a full-width sheet pinned to the bottom. Decor padding is removed so
     * MATCH_PARENT reaches the screen edges, and the background is made transparent so only the
     * layout's own shape shows. The height wraps its content, and a touch outside cancels the
     * sheet.
     */
    private void init() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.SelectTicketWindowStyle);
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_relation_live, null);
        setContentView(view);
        view.findViewById(R.id.cancelIv).setOnClickListener((v) -> dismiss());
        //会议信息
        conferenceLogoIv = view.findViewById(R.id.iv_conference_logo);
        conferenceTitleTv = view.findViewById(R.id.tv_conference_title);
        conferenceDateTv = view.findViewById(R.id.tv_conference_date);
        // The header is filled once from liveInfo, with the logo loaded at a fixed size style, and
        // is not refreshed later.
        ImageLoader.loadPermImg(liveInfo.academicConferenceLogo).size("style/250px_style").into(conferenceLogoIv);
        conferenceTitleTv.setText(liveInfo.academicConferenceTitle);
        conferenceDateTv.setText(liveInfo.academicConferenceDate);

        // 关联的直播信息数据
        datas = liveInfo. liveInfoArr;
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter reads datas directly, so the list shows liveInfoArr exactly as assigned
        // above.
        adapter = new LiveAdapter();
        recyclerView.setAdapter(adapter);
    }

    private class LiveAdapter extends RecyclerView.Adapter<RelationLiveViewHolder> {

        @NonNull
        @Override
        public RelationLiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_relation_live, parent, false);
            return new RelationLiveViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RelationLiveViewHolder holder, int position) {
            // Each bind sets every view of the row again, because a holder may come back recycled
            // from another row.
            final RelationLiveVo liveVo = datas.get(position);
            ImageLoader.loadPermImg(liveVo.liveCover).size("style/250px_style").into(holder.liveCoverIv);
            holder.liveTitleIv.setText(liveVo.liveTitle);
            holder.liveStateDescTv.setText(liveVo.liveStateDesc);
            // The state string picks the badge. "1" and "4" show the forecast icon with the
            // description, and "2" shows and starts the running animation. "3" shows the ended
            // icon. "0" hides the description and puts the same text in the duration box instead.
            switch (liveVo.liveState) {
                case "1": // 预告显示：预告日期
                    holder.videoDurationLL.setVisibility(View.GONE);
                    holder.liveAnimView.setVisibility(View.GONE);
                    holder.liveStateIv.setVisibility(View.VISIBLE);
                    holder.liveStateDescTv.setVisibility(View.VISIBLE);
                    holder.liveStateIv.setBackgroundResource(R.drawable.ic_live_forecast);
                    break;
                case "2": // 直播显示：动态
                    holder.videoDurationLL.setVisibility(View.GONE);
                    holder.liveStateIv.setVisibility(View.GONE);
                    holder.liveAnimView.setVisibility(View.VISIBLE);
                    holder.liveStateDescTv.setVisibility(View.VISIBLE);
                    holder.liveAnimView.startAnim();
                    break;
                case "3" : // 直播结束显示：直播结束(听/看)
                    holder.videoDurationLL.setVisibility(View.GONE);
                    holder.liveAnimView.setVisibility(View.GONE);
                    holder.liveStateIv.setVisibility(View.VISIBLE);
                    holder.liveStateDescTv.setVisibility(View.VISIBLE);
                    holder.liveStateIv.setBackgroundResource(R.drawable.ic_live_end);
                    break;
                case "0" : // 点播显示：播放时长
                    holder.liveStateIv.setVisibility(View.GONE);
                    holder.liveAnimView.setVisibility(View.GONE);
                    holder.videoDurationLL.setVisibility(View.VISIBLE);
                    holder.liveStateDescTv.setVisibility(View.GONE);
                    holder.durationTv.setText(liveVo.liveStateDesc);
                    break;
                case "4": // 报名显示：预约中
                    holder.videoDurationLL.setVisibility(View.GONE);
                    holder.liveAnimView.setVisibility(View.GONE);
                    holder.liveStateIv.setVisibility(View.VISIBLE);
                    holder.liveStateDescTv.setVisibility(View.VISIBLE);
                    holder.liveStateIv.setBackgroundResource(R.drawable.ic_live_forecast);
                    break;
            }

            holder.itemView.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View v) {
                    // Any detail screen already open for this content id, video or audio, is
                    // closed before the video detail screen is opened for it.
                    ContextHandler.finishActivityById(LiveVideoDetailActivity.class, liveVo.eduContentId);
                    ContextHandler.finishActivityById(LiveAudioDetailActivity.class, liveVo.eduContentId);
                    state.post.put(FieldContent.eduContentId, liveVo.eduContentId);
                    // The fromEduHome flag is passed on only when the current state carries it.
                    if (state.data.containsKey("fromEduHome")) {
                        state.post.put("fromEduHome", state.data.get("fromEduHome"));
                    }
                    ContextHandler.goForward(LiveVideoDetailActivity.class, state);
                    // The next screen slides in from the bottom, and the sheet is dismissed
                    // afterwards.
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);

                    dismiss();
                }
            });
            // Spacers depend on position: with three rows, row 0 gets the top view and row 2 the
            // bottom space, while a single row gets both. Both are set on every bind, so a
            // recycled holder loses the spacing of its previous position.
            holder.topView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            holder.bottomSpace.setVisibility(getItemCount() - 1 == position ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemCount() {
            return datas == null ? 0 : datas.size();
        }
    }

    private static class RelationLiveViewHolder extends RecyclerView.ViewHolder {

        ImageView      liveCoverIv;
        TextView       liveTitleIv;
        ImageView      liveStateIv;
        LiveAnimView   liveAnimView;
        TextView       liveStateDescTv;
        LinearLayout   videoDurationLL;
        TextView       durationTv;
        View           topView;
        View           bottomSpace;
        /**
         * This field hides ViewHolder.itemView. Inside the adapter, holder.itemView is therefore
         * the relativeLayout_item child, so the row click listener is attached to that layout and
         * not to the row root.
         */
        RelativeLayout itemView;

        public RelationLiveViewHolder(View itemView) {
            super(itemView);
            this.liveCoverIv = itemView.findViewById(R.id.iv_live_cover);
            this.liveTitleIv = itemView.findViewById(R.id.tv_live_title);
            this.liveStateIv = itemView.findViewById(R.id.iv_live_state);
            this.liveAnimView = itemView.findViewById(R.id.live_anim_view);
            this.liveStateDescTv = itemView.findViewById(R.id.tv_live_state_desc);
            this.videoDurationLL = itemView.findViewById(R.id.ll_video_duration);
            this.durationTv = itemView.findViewById(R.id.tv_duration);
            this.topView = itemView.findViewById(R.id.topView);
            this.bottomSpace = itemView.findViewById(R.id.view_bottom_space);
            this.itemView = itemView.findViewById(R.id.relativeLayout_item);
        }
    }
}
