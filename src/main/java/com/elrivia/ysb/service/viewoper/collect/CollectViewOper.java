/*
 * Turns a saved favourite into navigation to the right detail or publishing screen. goForward
 * parses the favourite's JSON content. It routes by the embedded operation type when an operation
 * id is present, and otherwise by the favourite's own type. showSendEduDialog hands a saved file
 * or video to the continuing-education publishing pages, then closes the collection page after a
 * short delay. Both methods write their arguments into the shared `state.post` map before calling
 * ContextHandler. So `state` must be assigned before either is called, or they throw
 * NullPointerException.
 */
package com.elrivia.ysb.service.viewoper.collect;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.viewoper.ad.AdvertDetailUtils;
import com.elrivia.ysb.ui.article.activity.AdDetailsActivity;
import com.elrivia.ysb.ui.article.activity.AdNativeDetailActivity;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.article.activity.ArticlePublishOverviewActivity;
import com.elrivia.ysb.ui.article.activity.JournalArticleInfoActivity;
import com.elrivia.ysb.ui.article.activity.ProductNoActivity;
import com.elrivia.ysb.ui.article.activity.QuestionnaireActivity;
import com.elrivia.ysb.ui.collect.activity.CollectActivity;
import com.elrivia.ysb.ui.collect.activity.CollectImageDetailActivity;
import com.elrivia.ysb.ui.collect.activity.CollectTextDetailActivity;
import com.elrivia.ysb.ui.collect.activity.CollectVideoActivity;
import com.elrivia.ysb.ui.collect.activity.CollectVoiceActivity;
import com.elrivia.ysb.ui.collect.bundle.CollectBundle;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceAlbumListActivity;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.PublishEduFileActivity;
import com.elrivia.ysb.ui.education.activity.PublishEduPicWordActivity;
import com.elrivia.ysb.ui.exponent.activity.ArticleExponentActivity;
import com.elrivia.ysb.ui.group.activity.CouponDetailActivity;
import com.elrivia.ysb.ui.im.activity.LocationShowActivity;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;
import com.elrivia.ysb.ui.journal.activity.JournalActivity;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.ui.note.activity.NotePublishActivity;
import com.elrivia.ysb.ui.note.activity.NoteShowActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSummaryDetailActivity;
import com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity;
import com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity;

public class CollectViewOper {
    /**
     * Shared flux state: `post` carries arguments to the next screen and `data` is read for values
     * already held by the current page. It is not assigned in this class.
     */
    State state;

    /**
     * Hooks pull-to-refresh and load-more on the layout to the list adapter.
     */
    public void init(CollectBundle bundle) {
        // The adapter is looked up when the gesture fires, not here, so it may be attached after
        // init. It must be a RecyclerViewAdapter or the cast fails.
        bundle.smartRefreshLayout.setOnRefreshListener(refreshLayout -> ((RecyclerViewAdapter) bundle.recyclerView.getAdapter()).refresh(refreshLayout));
        bundle.smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> ((RecyclerViewAdapter) bundle.recyclerView.getAdapter()).paging(refreshLayout));
    }

    /**
     * Favourites carrying an operation (article, ad, note, conference and so on) open that target.
     * Plain chat-style favourites open a viewer for their media type. Types not listed in either
     * switch do nothing.
     */
    public void goForward(QueryFavoriteListVo favoriteVo, RecyclerViewAdapter adapter) {
        // `content` is the stored message JSON; every branch below reads from this parsed object.
        IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(favoriteVo.content, IMMessageContentVo.class);
        // An operation with an empty id is treated as plain content and falls through to the
        // type-based switch.
        if (null != messageContentVo.operationInfo && !TextUtils.isEmpty(messageContentVo.operationInfo.getOperationId())) {
            // Switching on a String throws NullPointerException if the operation type is null.
            switch (messageContentVo.operationInfo.getOperationType()) {
                case "LEARNING_SORT":
                    state.post.put("content", messageContentVo);
                    state.post.put(FieldContent.forwardId, messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(AcademicSummaryDetailActivity.class, state);
                    break;
                case "ARTICLE":
                    //跳转到文章预览
                    state.post.put("articleId", messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(ArticleDetailsActivity.class, state);
                    break;
                case "JOURNAL":
                    //跳转到用户文章列表
                    state.post.put("TYPE", messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(JournalActivity.class, state);
                    break;
                case "PUBLISH_OVERVIEW":
                    //跳转文章概览
                    state.post.put("WEB_COMMON_DISPLAY_URL", messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(ArticlePublishOverviewActivity.class, state);
                    break;
                case "ARTICLE_INDEX":
                    //跳转指数子页面
                    state.post.put("articleId", messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(ArticleExponentActivity.class, state);
                    break;
                case "ANNOUNCEMENT":
                    state.post.put(FieldContent.noticeId, messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(SubjectNoticeActivity.class, state);
                    break;
                case "SUBSCRIPTION":
                case "ORGANIZATION":
                    state.post.put(FieldContent.chatArticleId, messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(JournalArticleInfoActivity.class, state);
                    break;
                case "EDU":
                    state.post.put("SHOW_SOURCE", true);
                    state.post.put(FieldContent.eduContentId, messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(ContinueEduDetailActivity.class, state);
                    break;
                // Both zone kinds open the same academic-space page.
                case "ZONE":
                case "ZONE_QUESTION":
                    state.post.put(FieldContent.servZoneId,
                            messageContentVo.operationInfo.getOperationId());
                    // Marks the space as the user's own when the logged-in servId equals the
                    // operation's source servId. This compares string values, so the same id from
                    // different objects still matches.
                    state.post.put(FieldContent.isMyAcademicSpace,ServShareData.loginInfoVo().servId.equals(messageContentVo.operationInfo.getSourceServId()));
                    ContextHandler.goForward(AcademicSpaceDetailsActivity.class, state);
                    break;
                case "PROD":
                    state.post.put("chatId", messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(ProductNoActivity.class, state);
                    break;

                case "ADVERT":
                    state.post.put("advertId", messageContentVo.operationInfo.getOperationId());
                    AdvertDetailUtils.goForwardAdvertDetails(AdDetailsActivity.class, false, state);
                    break;
                case "NATIVE_ADVERT":
                    // `custom` is untyped, so it is serialised back to JSON and parsed into the
                    // native-ad class to reach its json and advertId fields.
                    MessageDetailsNativeAdvertVo messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsNativeAdvertVo.class);
                    AdNativeDetailActivity.goForward(ContextHandler.currentActivity(), messageDetailsVo.json, messageDetailsVo.advertId, true);
                    break;
                case "NOTE_EDIT":
                    // The editable note is opened by the favourite's own id, while the read-only
                    // case below uses the operation id.
                    NotePublishActivity.goForward(state, favoriteVo.favoriteId);
                    break;
                case "NOTE_UNEDIT":
                    NoteShowActivity.goForward(state, messageContentVo.operationInfo.getOperationId());
                    break;
                case "SURVEY"://会议问卷
                    state.post.put("advertId", messageContentVo.operationInfo.getOperationId());
                    // The call passes `false` as an extra argument, unlike the other branches. The
                    // slide-up animation must follow right away, because overridePendingTransition
                    // only affects the transition just started.
                    ContextHandler.goForward(QuestionnaireActivity.class, false, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                case "QUESTIONNAIRE"://调研问卷
                    state.post.put("questionnaireId", messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(QuestionnaireDetailActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                    //学术会议订单分享
                    state.post.put("CHAT_ID", "");
                    state.post.put("orderId", messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(CouponDetailActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                case "ACADEMIC_CONFERENCE"://学术会议详情
                    state.post.put("academicConferenceId",messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(AcademicConferenceDetailActivity.class, state);
                    break;
                case "ACADEMIC_CONFERENCE_ALBUM"://学术会议相册
                    state.post.put(FieldContent.eduContentId, messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(AcademicConferenceAlbumListActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                // Third-party and cloud video live streams open the same video live page with the
                // same arguments.
                case "EDU_THIRD_PARTY_LIVE"://第三方视频直播
                    state.post.put(FieldContent.eduContentId, messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(LiveVideoDetailActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                case "EDU_VIDEO_LIVE"://(云端视频直播)
                    state.post.put(FieldContent.eduContentId, messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(LiveVideoDetailActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                case "EDU_AUDIO_LIVE"://(云端音频直播)
                    state.post.put(FieldContent.eduContentId, messageContentVo.operationInfo.getOperationId());
                    ContextHandler.goForward(LiveAudioDetailActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
                default:
                    break;
            }
        } else {
            // Fallback when no usable operation is attached; a null type throws
            // NullPointerException here.
            switch (favoriteVo.type) {
                case "TEXT":
                    // Text, image, video and voice viewers receive the whole favourite under one
                    // key and read what they need from it.
                    state.post.put("FAVORITE_KEY", favoriteVo);
                    ContextHandler.goForward(CollectTextDetailActivity.class, state);
                    break;
                case "IMAGE":
                    state.post.put("FAVORITE_KEY", favoriteVo);
                    ContextHandler.goForward(CollectImageDetailActivity.class, state);
                    break;
                case "FILE":
                    // File details live in `custom`; they go through the same JSON round trip to
                    // become a typed file object for the preview helper.
                    MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsFileVo.class);
                    GoForwardFilePreviewUtil.filePreview(state, fileVo);
                    break;
                case "VIDEO":
                    state.post.put("FAVORITE_KEY", favoriteVo);
                    ContextHandler.goForward(CollectVideoActivity.class, state);
                    break;
                case "LOCATION":
                    // The location page is given the raw JSON string rather than a parsed object.
                    state.post.put("CHAT_SHOW_LOCATION", GsonUtil.gsonString(messageContentVo.custom));
                    ContextHandler.goForward(LocationShowActivity.class, state);
                    break;
                case "VOICE":
                    state.post.put("FAVORITE_KEY", favoriteVo);
                    ContextHandler.goForward(CollectVoiceActivity.class, state);
                    break;
                case "NOTE":
                    NotePublishActivity.goForward(state, favoriteVo.favoriteId);
                    break;

                case "QUESTIONNAIRE":
                    // Unlike the operation case, the questionnaire id here comes from the
                    // message's custom payload.
                    MessageDetailsQuestionnaireVo messageDetailsQuestionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsQuestionnaireVo.class);
                    state.post.put("questionnaireId", messageDetailsQuestionnaireVo.questionnaireId);
                    ContextHandler.goForward(QuestionnaireDetailActivity.class, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    break;
            }
        }
    }

    /**
     * 发布到继教：将收藏的文件或视频带到继教发布页面
     */
    public void showSendEduDialog(Activity activity, QueryFavoriteListVo favoriteVo) {
        // The education id and target directory held by this page are forwarded first, so each
        // publishing page below receives them.
        state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        state.post.put("dirData", state.data.get("dirData"));
        IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(favoriteVo.content, IMMessageContentVo.class);

        // Only FILE and VIDEO favourites are handled; any other type leaves just the two entries
        // above in `state.post` and navigates nowhere.
        if ("FILE".equals(favoriteVo.type)) {
            //跳到继教发布文件
            MessageDetailsFileVo collectFileData = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsFileVo.class);
            // Audio is tested before video; the two extension lists do not overlap, so a file
            // matches at most one. A file matching neither is published as an ordinary file.
            if (isTransformVoice(collectFileData)) {
                state.post.put("COLLECT_EDU_VOICE_FILE", collectFileData);
                ContextHandler.goForward(PublishEduFileActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                // CollectActivity is closed 500 ms later so the new page's transition starts
                // first. The no-argument Handler binds to the calling thread's Looper, so this
                // must run on a thread that has one, such as the main thread.
                new Handler().postDelayed(() -> ContextHandler.finishAppointActivity(CollectActivity.class), 500);
            } else if (isTransformVideo(collectFileData)) {
                // A video file is repackaged as a video message so the picture-and-word page can
                // treat it like a saved video. Its title is derived from the file name.
                String videoText = FileUtils.videoTitleFormat(collectFileData.getFileName());
                MessageDetailsVideoVo messageDetailsVideoVo = new MessageDetailsVideoVo();
                // The file's object key becomes the video key; with ossType "PERM" and no local
                // path, the video is taken from stored objects rather than the device.
                messageDetailsVideoVo.setVideoObjkey(collectFileData.objectKey);
                messageDetailsVideoVo.setBigVideo(true);
                messageDetailsVideoVo.setOssType("PERM");
                messageDetailsVideoVo.setPath(null);
                messageDetailsVideoVo.setText(videoText);

                state.post.put("collectVideoData", messageDetailsVideoVo);
                // The send type is only forwarded on the two paths that open the picture-and-word
                // page.
                state.post.put("SEND_EDU_TYPE",state.data.get("SEND_EDU_TYPE"));
                ContextHandler.goForward(PublishEduPicWordActivity.class, state);
                // Uses the passed-in activity for the animation, while the file branches use
                // ContextHandler's current activity.
                activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                new Handler().postDelayed(() -> ContextHandler.finishAppointActivity(CollectActivity.class), 500);
            } else {
                state.post.put("COLLECT_EDU_FILE", collectFileData);
                ContextHandler.goForward(PublishEduFileActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                new Handler().postDelayed(() -> ContextHandler.finishAppointActivity(CollectActivity.class), 500);
            }
        } else if ("VIDEO".equals(favoriteVo.type)) {
            //跳转到继教发布视频
            MessageDetailsVideoVo collectVideoData = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.custom), MessageDetailsVideoVo.class);
            // The saved video gets the same big-video, PERM and null-path settings as a converted
            // video file, so both reach the publishing page in one shape.
            collectVideoData.setBigVideo(true);
            collectVideoData.setOssType("PERM");
            collectVideoData.setPath(null);
            state.post.put("collectVideoData", collectVideoData);
            state.post.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
            state.post.put("SEND_EDU_TYPE",state.data.get("SEND_EDU_TYPE"));
            ContextHandler.goForward(PublishEduPicWordActivity.class, state);
            activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
            new Handler().postDelayed(() -> ContextHandler.finishAppointActivity(CollectActivity.class), 500);
        }
    }



    /**
     * True only when the file has a non-empty duration and an audio extension, matched
     * case-insensitively. For example, fileType "M4A" with duration "37" gives true, but "mp3"
     * with an empty duration gives false.
     */
    private boolean isTransformVoice(MessageDetailsFileVo messageDetailsFileVo) {
        if (!TextUtils.isEmpty(messageDetailsFileVo.getDuration()) && !TextUtils.isEmpty(messageDetailsFileVo.fileType)) {
            // Lower-casing lets "MP3" and "mp3" hit the same case.
            switch (messageDetailsFileVo.fileType.toLowerCase()) {
                case "mp3":
                case "wav":
                case "aac":
                case "m4a":
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    /**
     * Same rule as isTransformVoice for video extensions. Type "MP4" with a duration gives true,
     * while "mov" gives false and the file is published as a plain file.
     */
    private boolean isTransformVideo(MessageDetailsFileVo messageDetailsFileVo) {
        if (!TextUtils.isEmpty(messageDetailsFileVo.getDuration()) && !TextUtils.isEmpty(messageDetailsFileVo.fileType)) {
            switch (messageDetailsFileVo.fileType.toLowerCase()) {
                case "mp4":
                case "3gp":
                case "wmv":
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }
}
