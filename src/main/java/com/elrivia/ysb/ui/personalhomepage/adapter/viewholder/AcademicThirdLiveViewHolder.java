/*
 * Binds live-stream messages. The content is parsed, its custom part is read as a live object, and
 * the shared header is filled through initBaseData before the title, cover and play icon are set.
 * A tap opens either the academic space or a live detail page chosen by operation type and message
 * type, using the shared flux state.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;

public class AcademicThirdLiveViewHolder extends AcademicSortViewHolder {

    LinearLayout llItem;
    TextView tvLiveTitle;
    ImageView ivLiveCover, ivStartIcon;

    public AcademicThirdLiveViewHolder(View itemView) {
        super(itemView);

        llItem = (LinearLayout) itemView.findViewById(R.id.ll_third_live);
        tvLiveTitle = (TextView) itemView.findViewById(R.id.tv_live_title);
        ivLiveCover = (ImageView) itemView.findViewById(R.id.iv_live_cover);
        ivStartIcon = (ImageView) itemView.findViewById(R.id.iv_start_icon);
    }

    @Override
    public void bindViewHolder(MessageDetailsVo headDetailVo, int position, SparseArray<String> iconMap) {
        // Must come first so position and iconMap are set before initBaseData.
        super.bindViewHolder(headDetailVo, position, iconMap);

        final IMMessageContentVo contentVo = GsonUtil.gsonToBean(headDetailVo.content, IMMessageContentVo.class);
        MessageDetailsEduThirdPartyLiveVo liveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);

        initBaseData(contentVo.favourShowInfo.getServIcon(), contentVo.favourShowInfo.getServId(), contentVo.favourShowInfo.getServName(), String.valueOf(contentVo.favourShowInfo.getCreateDateTime()));

        tvLiveTitle.setText(liveVo.getLiveTitle());
        ImageLoader.loadPermImg(liveVo.getLiveCover()).size("style/250px_style").into(ivLiveCover);
        // Only EDU_AUDIO_LIVE gets the audio play icon; every other message type, null included,
        // gets the video icon.
        if ("EDU_AUDIO_LIVE".equals(headDetailVo.messageType)) {
            ivStartIcon.setImageResource(R.drawable.img_im_audio_play);
        } else {
            ivStartIcon.setImageResource(R.drawable.img_im_video_play);
        }

        llItem.setOnClickListener(view -> {
            if ("ZONE".equals(contentVo.operationInfo.getOperationType())) {
                state.post.put(FieldContent.servZoneId, contentVo.operationInfo.getOperationId());
                // True only when the logged-in servId equals the space's source servId.
                state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(contentVo.operationInfo.getSourceServId()));
                ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
            } else {
                state.post.put(FieldContent.eduContentId, contentVo.operationInfo.getOperationId());
                // A null messageType throws here, as with any String switch. Types not listed
                // start no detail page, but the transition below still runs.
                switch (headDetailVo.messageType) {
                    case "EDU_AUDIO_LIVE":
                        // Audio lives open the audio detail; video and third-party lives share the
                        // video detail.
                        ContextHandler.goForward(LiveAudioDetailActivity.class, false, state);
                        break;
                    case "EDU_VIDEO_LIVE":
                    case "EDU_THIRD_PARTY_LIVE":
                        ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
                        break;
                }
                // Runs after the goForward call so the requested page enters with the bottom-in
                // animation.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            }
        });
    }
}
