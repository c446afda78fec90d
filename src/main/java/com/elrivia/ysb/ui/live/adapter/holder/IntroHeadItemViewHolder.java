/*
 * Binds the header row of a live introduction: title, type description, a reformatted start time,
 * and the setting, join, conference and related-live buttons. Each button is shown or hidden based
 * on the detail object and the logged-in user. A join click filters fast repeat taps and asks for
 * camera and audio permission, then calls queryLiveConfig, whose dispatcher annotation loads the
 * push address rows into the state before its body reads them. The related-live button goes
 * through queryRelationLiveInfo in the same way. Values travel to the next screen through the
 * State's post or data maps.
 */
package com.elrivia.ysb.ui.live.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.FastClickUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.local.Content;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.LiveInfoConfigVo;
import com.elrivia.ysb.model.vo.RelationLiveInfoVo;
import com.elrivia.ysb.service.dispatcher.data.live.QueryLiveConfigInfoListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.RelationLiveInfoDispatcher;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.live.utils.LiveDataUtils;
import com.elrivia.ysb.ui.stream.activity.AudioStreamingActivity;
import com.elrivia.ysb.ui.stream.activity.VideoStreamingActivity;
import com.elrivia.ysb.ui.stream.config.StreamConfig;
import com.elrivia.ysb.view.FpShadowLayout;
import com.elrivia.ysb.view.dialog.LiveManageDialog;
import com.elrivia.ysb.view.dialog.RelationLiveListDialog;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class IntroHeadItemViewHolder extends BaseIntroductionViewHolder {
    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvStatus;
    private ImageView ivSetting;
    private FpShadowLayout llJoin;
    private ImageView ivOtherLive;
    private ImageView ivConference;
    /**
     * A separate State from the inherited one, fetched the same way from the activity captured at
     * construction. Every use of state in this class resolves to this field.
     */
    private State state = FluxHandler.getState(activity);


    public IntroHeadItemViewHolder(View itemView) {
        super(itemView);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvDesc = (TextView) itemView.findViewById(R.id.tv_live_desc);
        tvStatus = (TextView) itemView.findViewById(R.id.tv_live_status);
        ivSetting = (ImageView) itemView.findViewById(R.id.iv_setting);
        llJoin = (FpShadowLayout) itemView.findViewById(R.id.fsl_join_live);
        ivOtherLive = (ImageView) itemView.findViewById(R.id.iv_other_live);
        ivConference = (ImageView) itemView.findViewById(R.id.iv_conference);
    }


    /*设置头部数据*/
    public void setHeadInfo(final LiveDetailInfoVo detailInfoVo) {
        if (detailInfoVo != null) {
            tvTitle.setText(detailInfoVo.getLiveTitle());
            tvDesc.setText(detailInfoVo.getLiveTypeDesc());
            // Reads the start time in the yyyy-MM-dd HH:mm:ss pattern and rewrites it in the
            // display pattern, which carries no seconds.
            tvStatus.setText(DateUtil.getNewFormatDateString(detailInfoVo.getLiveDatetime(), "yyyy-MM-dd HH:mm:ss", "yyyy\u5e74MM\u6708dd\u65e5 HH:mm"));
            // States 1, 2 and 4 show the settings button only to admins, and any other state hides
            // it for everyone.
            switch (detailInfoVo.getLiveState()) {
                case "1":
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
            // Join is offered only when all four hold: the logged-in user's servId equals the
            // publisher's, the live is not third-party, it has not ended, and the config's live
            // mode is "0". The publisher id and config info must be non-null for these calls.
            if (detailInfoVo.getPublisherServId().equals(ServShareData.loginInfoVo().servId) && !LiveDataUtils.isThirdLive(detailInfoVo.getType())&&!LiveDataUtils.isLiveEnd(detailInfoVo.getLiveState())&&"0".equals(detailInfoVo.getConfigInfo().getLiveMode())) {
                llJoin.setVisibility(View.VISIBLE);
            } else {
                llJoin.setVisibility(View.GONE);
            }
            // Listeners are set on every bind whatever the visibility, replacing those from an
            // earlier bind, so clicks act on the current detail object.
            llJoin.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View v) {
                    // Drops taps that come too close together, so one press cannot start two
                    // permission requests or two streaming screens.
                    if (FastClickUtils.isFastClick()) {
                        return;
                    }
                    PermissionUtil.requestPermission(ContextHandler.currentActivity(), Content.PermissionParam.CAMERA_AND_VIDEO_PERMISSION, Content.PermissionParam.cameraAndrecordAudioPermissionName, new PermissionUtil.PermissionResultListener() {
                        @Override
                        public void permissionResult(boolean isPermission) {
                            if (isPermission) {
                                // The content id is stored in the data map before queryLiveConfig
                                // runs. A denied permission leaves both state and screen
                                // unchanged.
                                state.data.put(FieldContent.eduContentId, detailInfoVo.getEduContentId());
                                queryLiveConfig(detailInfoVo);
                            }
                        }
                    });
                }
            });
            // The conference icon appears only when a conference id is present. Its click posts
            // that id and opens the conference detail screen.
            ivConference.setVisibility(TextUtils.isEmpty(detailInfoVo.getAcademicConferenceId()) ? View.GONE : View.VISIBLE);
            ivConference.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View v) {
                    state.post.put("academicConferenceId", detailInfoVo.getAcademicConferenceId());
                    ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
                }
            });
            ivOtherLive.setVisibility(detailInfoVo.isHaveRelation() ? View.VISIBLE : View.GONE);
            ivOtherLive.setOnClickListener(new OnCustomClickListener() {
                @Override
                public void onCustomClick(@Nullable View v) {
                    queryRelationLiveInfo();
                }
            });
            // The dialog receives the activity captured when this holder was built, not whichever
            // activity is current at click time.
            ivSetting.setOnClickListener(v -> new LiveManageDialog(activity, detailInfoVo).show());
        }
    }

    /* Runs after the dispatcher has loaded the push url parts into the state */
    @AopDispatcher(QueryLiveConfigInfoListDispatcher.class)
    void queryLiveConfig(LiveDetailInfoVo detailInfoVo) {
        // Reads the rows stored under this operation key. At least two rows are required, the
        // prefix first and the suffix second, or the list lookup throws.
        List configList = state.getOperationData("QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST").rows();
        String urlPrefix = ((LiveInfoConfigVo) configList.get(0)).configValue;
        String urlSuffix = ((LiveInfoConfigVo) configList.get(1)).configValue;
        StreamConfig streamConfig = new StreamConfig();
        streamConfig.setEduContentId(detailInfoVo.getEduContentId());
        // The publish address is the two config values joined with nothing between them. For
        // example, prefix "p/" and suffix "k" give "p/k".
        streamConfig.setPublishUrl(urlPrefix + urlSuffix);
        streamConfig.setScreenOrientation(detailInfoVo.getConfigInfo().screenOrientation);
        state.post.put("streamConfig", streamConfig);
        // Only the EDU_VIDEO_LIVE type opens the video streamer. Every other type, including null,
        // goes to the audio one.
        if ("EDU_VIDEO_LIVE".equals(detailInfoVo.getType())) {
            ContextHandler.goForward(VideoStreamingActivity.class, state);
        } else {
            ContextHandler.goForward(AudioStreamingActivity.class, state);
        }
        // Called right after starting the streaming screen, because Android applies a pending
        // transition to the activity change just requested. Here it uses the bottom-in animation.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    @AopDispatcher(RelationLiveInfoDispatcher.class)
    void queryRelationLiveInfo() {
        // Reads the single object stored under this operation key, casts it to the related-live
        // type and shows it in a dialog.
        RelationLiveInfoVo relationLiveInfoVo = (RelationLiveInfoVo) state.getOperationData("QUERY_EDU_THIRD_PARTY_RELATION_INFO").object();
        new RelationLiveListDialog(activity, relationLiveInfoVo).show();
    }


}
