/*
 * Handles taps inside an academic summary detail. A location opens the location screen, a link
 * opens one of several screens chosen by its operation type, and a voice entry is fetched from OSS
 * storage and played while its icon animates. Navigation passes ids through state.post, so state
 * must be set, and only the one-argument constructor sets it. voiceAnimation is shared by the
 * start and stop helpers, so stopping halts the last animation started.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.article.activity.ArticlePublishOverviewActivity;
import com.elrivia.ysb.ui.article.activity.JournalArticleInfoActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.im.activity.LocationShowActivity;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.journal.activity.JournalActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity;

public class AcademicSummaryDetailViewOper {

    public State state;
    /**
     * Last animation started; stopVoicePlayAnimation stops it even when it is given a different
     * row's icon.
     */
    private AnimationDrawable voiceAnimation;

    public AcademicSummaryDetailViewOper(State state) {
        this.state = state;
    }

    /**
     * Leaves state null, so the click methods throw until state is assigned.
     */
    public AcademicSummaryDetailViewOper() {
    }

    /**
     * 点击位置消息
     */
    public void clickItemLocation(Object locationContentVo) {
        // The location object is serialised to JSON before it is put in state.post for the next
        // screen.
        state.post.put("CHAT_SHOW_LOCATION", GsonUtil.gsonString(locationContentVo));
        ContextHandler.goForward(LocationShowActivity.class, state, false);
    }

    /**
     * 点击文章链接消息
     *
     * @param messageDetailsVo
     */

    public void clickItemLink(CommonOperationContentVo commonOperationContentVo, MessageDetailsArticleVo messageDetailsVo) {
        // An operation type that matches no case does nothing; a null type throws
        // NullPointerException, because a string switch calls hashCode.
        switch (commonOperationContentVo.getOperationType()) {
            case "ARTICLE":
                state.post.put("articleId", commonOperationContentVo.getOperationId());
                ContextHandler.goForward(ArticleDetailsActivity.class, state);
                break;
            case "JOURNAL":
                state.post.put("TYPE", commonOperationContentVo.getOperationId());
                ContextHandler.goForward(JournalActivity.class, state);
                break;
            case "PUBLISH_OVERVIEW":
                state.post.put("WEB_COMMON_DISPLAY_URL", commonOperationContentVo.getOperationId());
                ContextHandler.goForward(ArticlePublishOverviewActivity.class, state);
                break;
            case "ANNOUNCEMENT":
                state.post.put(FieldContent.noticeId, commonOperationContentVo.getOperationId());
                ContextHandler.goForward(SubjectNoticeActivity.class, state);
                break;
            case "SUBSCRIPTION":
            case "ORGANIZATION":
                state.post.put(FieldContent.chatArticleId, commonOperationContentVo.getOperationId());
                ContextHandler.goForward(JournalArticleInfoActivity.class, state);
                break;
            case "ZONE":
            case "ZONE_QUESTION":
                state.post.put(FieldContent.servZoneId, commonOperationContentVo.getOperationId());
                // True only when the logged-in user's servId equals the content's source servId; a
                // null servId on the login info throws here.
                state.post.put(FieldContent.isMyAcademicSpace, ServShareData.loginInfoVo().servId.equals(commonOperationContentVo.getSourceServId()));
                ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
                break;
            case "EDU":
                state.post.put("SHOW_SOURCE",true);
                state.post.put(FieldContent.eduContentId, commonOperationContentVo.getOperationId() );
                ContextHandler.goForward(ContinueEduDetailActivity.class, state);
                break;
        }
    }

    public void playVoice(ImageView ivVoiceIcon, ChatRowVoicePlayer voicePlayer, int position, MessageDetailsVoiceVo voiceVo) {
        // A tap during playback always stops it first and resets this icon. A tap on the row that
        // is playing then returns, so a second tap toggles playback off.
        if (voicePlayer.isPlaying()) {//点击正播放，停止原有播放
            voicePlayer.stop();
            stopVoicePlayAnimation(ivVoiceIcon);
            if (position == voicePlayer.getCurrentPlayingId()) {//重复点击，停止播放
                return;
            }
        }
        // A null or empty ossType falls back to PERM. On success the file is played from its local
        // path and the icon animation starts.
        OssHandler.getObjFromOss(TextUtils.isEmpty(voiceVo.getOssType()) ? "PERM" : voiceVo.getOssType(), voiceVo.getVoiceObjectKey(), new OssHandler.Callback() {
            @Override
            public void success(String objectKey, String localPath) {
                playVoice(ivVoiceIcon, position, localPath, voicePlayer);
                startVoicePlayAnimation(ivVoiceIcon);
            }

            @Override
            public void failure(String objectKey, String errorCode) {
                // NoSuchKey gets its own expired-voice message; every other error code shows the
                // generic error string.
                if (errorCode.equals("NoSuchKey")) {
                    ToastUtil.showToast(R.string.str_voice_overdue);
                } else {
                    ToastUtil.showToast(R.string.error_code_999);
                }
            }

            @Override
            public void process(String objectKey, int percent) {

            }
        });
    }

    /**
     * The completion listener resets the icon when playback ends on its own.
     */
    private void playVoice(ImageView imageView, int position, String localPath, ChatRowVoicePlayer voicePlayer) {
        voicePlayer.play(position, localPath, false, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stopVoicePlayAnimation(imageView);
            }
        });
    }

    public void startVoicePlayAnimation(ImageView ivVoiceIcon) {
        // voice_left_icon must be an AnimationDrawable resource, otherwise the cast below throws
        // ClassCastException.
        ivVoiceIcon.setImageResource(R.drawable.voice_left_icon);
        voiceAnimation = (AnimationDrawable) ivVoiceIcon.getDrawable();
        voiceAnimation.start();
    }

    public void stopVoicePlayAnimation(ImageView ivVoiceIcon) {
        // The field is null before any animation has started; the icon is reset to the gray image
        // either way.
        if (voiceAnimation != null) {
            voiceAnimation.stop();
        }
        ivVoiceIcon.setImageResource(R.drawable.img_ic_voice_gray);
    }
}
