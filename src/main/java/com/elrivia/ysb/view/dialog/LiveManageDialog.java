/*
 * Bottom-anchored action sheet for one live session. Depending on the live detail it offers
 * sending grants, viewing live info, joining the room to stream, editing, and ending or deleting.
 * The constructor reads the current activity's flux state and the live flag, then init styles the
 * window, inflates the layout and binds the rows. Every click passes through HookAspectWeave
 * before the switch and closes the dialog afterwards. The end, delete and config-query methods
 * each hand an AspectJ closure to DispatcherAspectWeave; their static bodies either post IS_CHANGE
 * and respond, or build a StreamConfig from the state's fetched config rows and open a streaming
 * screen.
 */
package com.elrivia.ysb.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveInfoConfigVo;
import com.elrivia.ysb.service.dispatcher.data.education.DeleteEduPlatformInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.EduThirdPartyLiveEndDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryLiveConfigInfoListDispatcher;
import com.elrivia.ysb.ui.live.activity.CreateEduThirdPartyLiveActivity;
import com.elrivia.ysb.ui.live.activity.LiveInfoActivity;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;
import com.elrivia.ysb.ui.redpacket.activity.SendGrantsActivity;
import com.elrivia.ysb.ui.stream.activity.AudioStreamingActivity;
import com.elrivia.ysb.ui.stream.activity.VideoStreamingActivity;
import com.elrivia.ysb.ui.stream.config.StreamConfig;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：视频直播管理弹出层
 */
public class LiveManageDialog extends Dialog implements View.OnClickListener {
    /**
     * Join point descriptors built once by ajc$preClinit: tjp_0 describes onClick and tjp_1 to
     * tjp_3 describe the three dispatcher methods, so all four must be set before any of those
     * methods runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private Activity activity;
    private View rootView;
    /**
     * Flux state of the activity that is current at construction; post collects the values handed
     * on with goForward and response, while data holds values this dialog reads from.
     */
    State state;
    private LiveDetailInfoVo detailInfoVo;
    /**
     * Fixed when the dialog is built; it chooses both the end/delete label and which action that
     * row triggers.
     */
    private boolean isLive;

    static {
        // Runs once at class load, before any instance exists, so the descriptors are never null
        // when join points are made.
        ajc$preClinit();
    }

    // join point descriptors for the woven click hook and dispatcher methods
    private static void ajc$preClinit() {
        Factory factory = new Factory("LiveManageDialog.java", LiveManageDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.dialog.LiveManageDialog",
                "android.view.View", "v", "", "void"), 160);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "eduThirdPartyLiveEnd", "com.elrivia.ysb.view.dialog.LiveManageDialog", "",
                "", "", "void"), 222);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteEduPlatform", "com.elrivia.ysb.view.dialog.LiveManageDialog", "", "",
                "", "void"), 231);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryLiveConfig", "com.elrivia.ysb.view.dialog.LiveManageDialog",
                "com.elrivia.ysb.model.vo.LiveDetailInfoVo", "detailInfoVo", "", "void"), 240);
    }

    /**
     * Only inflates the layout: activity, state and detailInfoVo stay null, so bindEvent returns
     * early and no row gets a click listener.
     */
    public LiveManageDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public LiveManageDialog(Activity activity, LiveDetailInfoVo detailInfoVo) {
        super(activity);
        this.activity = activity;
        state = FluxHandler.getState(ContextHandler.currentActivity());
        // Copies the content id from incoming data into post so that every screen opened from this
        // dialog receives it.
        state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
        this.detailInfoVo = detailInfoVo;
        // Computed once from the live state; if that state changes while the dialog is open, the
        // end/delete row keeps its old meaning.
        isLive = LiveDataUtils.isLiveStreaming(detailInfoVo.getLiveState());
        init(activity);
    }

    public void init(Context context) {
        Window window = this.getWindow();
        //去掉默认的padding
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Hides the status bar while the dialog window is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //外部是否可取消
        setCanceledOnTouchOutside(true);
        // Full width, content height and bottom gravity make the window sit as a sheet along the
        // bottom edge.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        //动画效果
        window.setWindowAnimations(R.style.BottomPopupWindow);
        // initView must run first, because bindEvent looks rows up in rootView and returns without
        // wiring anything while it is null.
        initView(context);
        bindEvent();
    }

    public void initView(Context context) {
        rootView = View.inflate(context, R.layout.dialog_live_manage, null);
        LiveManageDialog.this.setContentView(rootView);
    }

    /**
     * Wires each row to onClick and hides rows that do not apply. Returns without wiring anything
     * if no root view was inflated or no detail was given.
     */
    private void bindEvent() {
        if (null == rootView || null == detailInfoVo) {
            return;
        }
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_scholarship).setOnClickListener(this);
        TextView tvLiveInfo = rootView.findViewById(R.id.tv_live_info);
        View infoLine = rootView.findViewById(R.id.info_line);
        tvLiveInfo.setOnClickListener(this);
        TextView tvJoinRoom = rootView.findViewById(R.id.tv_join_room);
        View roomLine = rootView.findViewById(R.id.room_line);
        tvJoinRoom.setOnClickListener(this);
        // Third-party lives show the live-info row and never the join-room row; other lives hide
        // the info row and decide about join-room below.
        if (LiveDataUtils.isThirdLive(detailInfoVo.getType())) {
            tvLiveInfo.setVisibility(View.VISIBLE);
            infoLine.setVisibility(View.VISIBLE);
            tvJoinRoom.setVisibility(View.GONE);
            roomLine.setVisibility(View.GONE);
        } else {
            tvLiveInfo.setVisibility(View.GONE);
            infoLine.setVisibility(View.GONE);
            // Join room appears only when the logged-in user published this live, it has not
            // ended, and its config live mode is the string "0"; otherwise the row and its divider
            // are hidden.
            if (detailInfoVo.getPublisherServId().equals(ServShareData.loginInfoVo().servId)
                    && !LiveDataUtils.isLiveEnd(detailInfoVo.getLiveState())
                    && "0".equals(detailInfoVo.getConfigInfo().getLiveMode())) {
                tvJoinRoom.setVisibility(View.VISIBLE);
                roomLine.setVisibility(View.VISIBLE);
            } else {
                roomLine.setVisibility(View.GONE);
                tvJoinRoom.setVisibility(View.GONE);
            }
        }
        // Hides the scholarship row together with its divider line so no stray separator is left.
        if (!detailInfoVo.isCanGrant()) {
            rootView.findViewById(R.id.tv_scholarship).setVisibility(View.GONE);
            rootView.findViewById(R.id.scholar_line).setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.tv_edit).setOnClickListener(this);
        TextView tvEndDelete = rootView.findViewById(R.id.tv_end_delete);
        // While live the row reads as end, otherwise as delete; onClick branches on the same
        // isLive flag, so label and action always agree.
        if (isLive) {
            tvEndDelete.setText(R.string.str_live_end);
        } else {
            tvEndDelete.setText(R.string.str_delete);
        }
        tvEndDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Builds a join point carrying the clicked view and hands it to the hook aspect before any
        // branch runs, for every click including cancel.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // tv_cancel has no case here, so that click only reaches the dismiss at the end.
        switch (view.getId()) {
            case R.id.tv_scholarship:
                // Copies COUNT from incoming data to post before forwarding, along with the edu id
                // of this live.
                state.post.put("COUNT", state.data.get("COUNT"));
                state.post.put(FieldContent.eduId, detailInfoVo.getEduId());
                ContextHandler.goForward(SendGrantsActivity.class, state);
                break;
            case R.id.tv_live_info:
                ContextHandler.goForward(LiveInfoActivity.class, state);
                // Needs the activity field, which only the two-argument constructor sets.
                activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case R.id.tv_join_room:
                //判断是否存在录音权限和摄像头权限
                PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION,
                        Content.PermissionParam.cameraAndrecordAudioPermissionName,
                        new PermissionUtil.PermissionResultListener() {
                            @Override
                            public void permissionResult(boolean result) {
                                // Only when permission is granted: the content id is written to
                                // state data, not post, before queryLiveConfig runs; on refusal
                                // nothing happens.
                                if (result) {
                                    state.data.put(FieldContent.eduContentId, detailInfoVo.getEduContentId());
                                    queryLiveConfig(detailInfoVo);
                                }
                            }
                        });
                break;
            case R.id.tv_edit:
                state.post.put(FieldContent.eduId, detailInfoVo.getEduId());
                state.post.put(FieldContent.type, detailInfoVo.getType());
                ContextHandler.goForward(CreateEduThirdPartyLiveActivity.class, state);
                activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case R.id.tv_end_delete:
                // An ongoing live is ended at once without confirmation; otherwise deletion waits
                // for confirmClick on a CommonDialog.
                if (isLive) {
                    eduThirdPartyLiveEnd();
                } else {
                    new CommonDialog(ContextHandler.currentActivity(), getContext().getString(R.string.str_friend_certify_tip_1), new CommonDialog.DialogClickListener() {
                        @Override
                        public void confirmClick() {
                            deleteEduPlatform();
                        }

                        // Declining leaves the live untouched.
                        @Override
                        public void cancelClick() {

                        }
                    }).show();
                }
                break;
        }
        // Runs after every branch, so the sheet closes even while the confirm dialog or the
        // permission request is still pending.
        LiveManageDialog.this.dismiss();
    }

    /**
     * Body of eduThirdPartyLiveEnd, run by closure 1: flags IS_CHANGE in post and passes the state
     * back through ContextHandler.response, exactly as the delete body does.
     */
    static final void eduThirdPartyLiveEnd_aroundBody0(LiveManageDialog dialog, JoinPoint point) {
        dialog.state.post.put("IS_CHANGE", true);
        ContextHandler.response(dialog.state);
    }

    // the dispatcher aspect runs the request, then the body through the closure
    @AopDispatcher(EduThirdPartyLiveEndDispatcher.class)
    void eduThirdPartyLiveEnd() {
        // Packs this and the join point in the order LiveManageDialog$AjcClosure1.run reads them;
        // changing the order breaks its casts.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new LiveManageDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of deleteEduPlatform, run by closure 3; it is reached only through the confirm dialog's
     * confirmClick.
     */
    static final void deleteEduPlatform_aroundBody2(LiveManageDialog dialog, JoinPoint point) {
        dialog.state.post.put("IS_CHANGE", true);
        ContextHandler.response(dialog.state);
    }

    @AopDispatcher(DeleteEduPlatformInfoDispatcher.class)
    public void deleteEduPlatform() {
        // Array order {this, point} must match the slots read by LiveManageDialog$AjcClosure3.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new LiveManageDialog$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of queryLiveConfig, run by closure 5: expects the state's operation data for
     * QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST to hold at least two rows, and reads only rows 0
     * and 1.
     */
    static final void queryLiveConfig_aroundBody4(LiveManageDialog dialog, LiveDetailInfoVo detailInfoVo, JoinPoint point) {
        List<LiveInfoConfigVo> infoConfigVoList = dialog.state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST").rows();
        //推流地址信息配置
        String originUrl = infoConfigVoList.get(0).configValue;
        // The publish URL is a plain concatenation of both values with nothing inserted, e.g. "a/"
        // and "b" give "a/b".
        String rtmpUrl = infoConfigVoList.get(1).configValue;
        StreamConfig streamConfig = new StreamConfig();
        streamConfig.setEduContentId(detailInfoVo.getEduContentId());
        streamConfig.setPublishUrl(originUrl + rtmpUrl);
        streamConfig.setScreenOrientation(detailInfoVo.getConfigInfo().screenOrientation);
        dialog.state.post.put("streamConfig", streamConfig);
        // Only the exact type EDU_VIDEO_LIVE opens the video streamer; any other type, null
        // included, opens the audio streamer.
        if ("EDU_VIDEO_LIVE".equals(detailInfoVo.getType())) {
            ContextHandler.goForward(VideoStreamingActivity.class, dialog.state);
        } else {
            ContextHandler.goForward(AudioStreamingActivity.class, dialog.state);
        }
        // Applies the transition on whichever activity is current, not on the activity field.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    @AopDispatcher(QueryLiveConfigInfoListDispatcher.class)
    void queryLiveConfig(LiveDetailInfoVo detailInfoVo) {
        // The detail passed in, not the field, travels in slot 1, and the slot order {this,
        // detailInfoVo, point} must match LiveManageDialog$AjcClosure5.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, detailInfoVo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, detailInfoVo, point};
        weave.aopMethodInvoke(new LiveManageDialog$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }
}
