/*
 * Binds the header of a live introduction page and starts the actions it offers: joining the live
 * stream, opening a linked academic conference, listing related lives and opening a management
 * dialog. Joining and listing go through methods marked @AopDispatcher, whose bodies only hand a
 * closure to DispatcherAspectWeave. The aspect later runs queryLiveConfigBody or
 * queryRelationLiveInfoBody, which read their results from the Flux state under fixed operation
 * keys. That single State carries the content id, the conference id and the stream config to the
 * pages opened through ContextHandler.goForward.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.FastClickUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveInfoConfigVo;
import com.elrivia.ysb.model.vo.RelationLiveInfoVo;
import com.elrivia.ysb.service.dispatcher.data.live.QueryLiveConfigInfoListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.RelationLiveInfoDispatcher;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.stream.activity.AudioStreamingActivity;
import com.elrivia.ysb.ui.stream.activity.VideoStreamingActivity;
import com.elrivia.ysb.ui.stream.config.StreamConfig;
import com.elrivia.ysb.view.FpShadowLayout;
import com.elrivia.ysb.view.dialog.LiveManageDialog;
import com.elrivia.ysb.view.dialog.RelationLiveListDialog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

public class NativeAdvertIntroHeadItemViewHolder extends BaseIntroductionViewHolder {
    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvStatus;
    private ImageView ivSetting;
    private FpShadowLayout llJoin;
    private ImageView ivOtherLive;
    private ImageView ivConference;

    /**
     * Taken from FluxHandler for the inherited activity when the holder is created. The click
     * handlers and both body methods write to and read from this one instance.
     */
    private State state = FluxHandler.getState(activity);

    public NativeAdvertIntroHeadItemViewHolder(View itemView) {
        super(itemView);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvDesc = (TextView) itemView.findViewById(R.id.tv_live_desc);
        tvStatus = (TextView) itemView.findViewById(R.id.tv_live_status);
        ivSetting = (ImageView) itemView.findViewById(R.id.iv_setting);
        llJoin = (FpShadowLayout) itemView.findViewById(R.id.fsl_join_live);
        ivOtherLive = (ImageView) itemView.findViewById(R.id.iv_other_live);
        ivConference = (ImageView) itemView.findViewById(R.id.iv_conference);
    }

    /**
     * A null detail leaves every view and listener as it was, including those set by an earlier
     * bind.
     */
    public void setHeadInfo(final LiveDetailInfoVo detailInfoVo) {
        if (detailInfoVo != null) {
            tvTitle.setText(detailInfoVo.getLiveTitle());
            tvDesc.setText(detailInfoVo.getLiveTypeDesc());
            // Converts the live start time from the full date-time pattern into a Chinese date
            // pattern at minute precision, dropping the seconds.
            tvStatus.setText(DateUtil.getNewFormatDateString(detailInfoVo.getLiveDatetime(), "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));
            // States 2 and 4 show the settings icon only to admins, and unknown states hide it.
            // State 1 leaves whatever visibility the icon already had, from the layout or from an
            // earlier bind of a recycled holder.
            switch (detailInfoVo.getLiveState()) {
                case "1":
                    break;
                case "4":
                    ivSetting.setVisibility(detailInfoVo.isAdmin() ? View.VISIBLE : View.GONE);
                    break;
                case "2":
                    ivSetting.setVisibility(detailInfoVo.isAdmin() ? View.VISIBLE : View.GONE);
                    break;
                default:
                    ivSetting.setVisibility(View.GONE);
                    break;
            }
            llJoin.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View v) {
                    // Drops rapid repeat taps before a permission prompt is raised.
                    if (FastClickUtils.isFastClick()) {
                        return;
                    }
                    //申请权限
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(),
                            Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION,
                            Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                                @Override
                                public void permissionResult(boolean isPermission) {
                                    if (isPermission) {
                                        // The content id is put into state.data before
                                        // queryLiveConfig, so it is already in the shared state
                                        // when the dispatched query runs. Nothing happens if
                                        // permission is denied.
                                        state.data.put(FieldContent.eduContentId, detailInfoVo.getEduContentId());
                                        queryLiveConfig(detailInfoVo);
                                    }
                                }
                            });
                }
            });
            // The conference icon shows only when an academic conference id is present. Its click
            // puts that id into state.post and opens the conference detail page.
            ivConference.setVisibility(TextUtils.isEmpty(detailInfoVo.getAcademicConferenceId()) ? View.GONE : View.VISIBLE);
            ivConference.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View v) {
                    state.post.put("academicConferenceId", detailInfoVo.getAcademicConferenceId());
                    ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
                }
            });
            // The related-lives icon follows isHaveRelation, and its click starts the dispatched
            // related-live query instead of opening a dialog directly.
            ivOtherLive.setVisibility(detailInfoVo.isHaveRelation() ? View.VISIBLE : View.GONE);
            ivOtherLive.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View v) {
                    queryRelationLiveInfo();
                }
            });
            // The management dialog gets the inherited activity and the detail captured at bind
            // time.
            ivSetting.setOnClickListener(v->{
                LiveManageDialog manageDialog = new LiveManageDialog(activity, detailInfoVo);
                manageDialog.show();
            });
        }
    }

    private static final JoinPoint.StaticPart queryLiveConfigJoinPoint;

    /**
     * The body only wraps this, the detail and a join point built from queryLiveConfigJoinPoint
     * into a closure for the aspect. The aspect decides when queryLiveConfigBody actually runs, so
     * no work happens inline here.
     */
    @AopDispatcher(QueryLiveConfigInfoListDispatcher.class)
    void queryLiveConfig(LiveDetailInfoVo detailInfoVo) {
        //请求推流地址
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new NativeAdvertIntroHeadItemViewHolder$QueryLiveConfigClosure(new Object[]{this, detailInfoVo, Factory.makeJP(queryLiveConfigJoinPoint, this, this, detailInfoVo)}).linkClosureAndJoinPoint(69648));
    }

    static final void queryLiveConfigBody(NativeAdvertIntroHeadItemViewHolder nativeAdvertIntroHeadItemViewHolder, LiveDetailInfoVo detailInfoVo, JoinPoint proceedingJoinPoint) {
        // Expects at least two config rows, and the first value is prefixed to the second to form
        // the publish URL, e.g. rows "a" and "b" give "ab". Fewer rows make get throw
        // IndexOutOfBoundsException, and the screen orientation comes from the detail's config
        // info.
        List<LiveInfoConfigVo> contentConfigs = nativeAdvertIntroHeadItemViewHolder.state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST").rows();
        String pushHeader = contentConfigs.get(0).configValue, videoPushFlow = contentConfigs.get(1).configValue;
        StreamConfig streamConfig = new StreamConfig();
        streamConfig.setEduContentId(detailInfoVo.getEduContentId());
        streamConfig.setPublishUrl(pushHeader + videoPushFlow);
        streamConfig.setScreenOrientation(detailInfoVo.getConfigInfo().screenOrientation);
        nativeAdvertIntroHeadItemViewHolder.state.post.put("streamConfig", streamConfig);
        // Only EDU_VIDEO_LIVE opens the video streaming page, and every other type opens the audio
        // one. Both get the stream config through state.post.
        if ("EDU_VIDEO_LIVE".equals(detailInfoVo.getType())) {
            ContextHandler.goForward(VideoStreamingActivity.class, nativeAdvertIntroHeadItemViewHolder.state);
        } else {
            ContextHandler.goForward(AudioStreamingActivity.class, nativeAdvertIntroHeadItemViewHolder.state);
        }
        // Called after goForward, so the bottom-in animation replaces the default transition of
        // the page just requested.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    private static final JoinPoint.StaticPart queryRelationLiveInfoJoinPoint;

    // join point descriptors used by the dispatcher aspect
    static {
        // Runs at class initialisation, so both static join point parts exist before any call
        // passes them to Factory.makeJP. Each signature's name and parameter types must match its
        // method.
        Factory factory = new Factory("NativeAdvertIntroHeadItemViewHolder.java", NativeAdvertIntroHeadItemViewHolder.class);
        queryLiveConfigJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryLiveConfig",
                        "com.elrivia.ysb.ui.live.adapter.holder.NativeAdvertIntroHeadItemViewHolder",
                        "com.elrivia.ysb.model.vo.LiveDetailInfoVo", "detailInfoVo", "", "void"), 163);
        queryRelationLiveInfoJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "queryRelationLiveInfo",
                        "com.elrivia.ysb.ui.live.adapter.holder.NativeAdvertIntroHeadItemViewHolder", "", "", "", "void"), 192);
    }

    /**
     * Follows the same pattern as queryLiveConfig but with no arguments: the aspect later runs
     * queryRelationLiveInfoBody through the closure.
     */
    @AopDispatcher(RelationLiveInfoDispatcher.class)
    void queryRelationLiveInfo() {
        //获取关联直播信息
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new NativeAdvertIntroHeadItemViewHolder$QueryRelationLiveInfoClosure(new Object[]{this, Factory.makeJP(queryRelationLiveInfoJoinPoint, this, this)}).linkClosureAndJoinPoint(69648));
    }

    static final void queryRelationLiveInfoBody(NativeAdvertIntroHeadItemViewHolder nativeAdvertIntroHeadItemViewHolder, JoinPoint proceedingJoinPoint) {
        // The cast assumes the object stored under QUERY_EDU_THIRD_PARTY_RELATION_INFO is a
        // RelationLiveInfoVo. The dialog then lists it over the inherited activity.
        RelationLiveInfoVo relationLiveInfoVo = (RelationLiveInfoVo) nativeAdvertIntroHeadItemViewHolder.state.getOperationData("QUERY_EDU_THIRD_PARTY_RELATION_INFO").object();
        RelationLiveListDialog relationLiveListDialog = new RelationLiveListDialog(nativeAdvertIntroHeadItemViewHolder.activity, relationLiveInfoVo);
        relationLiveListDialog.show();
    }
}
