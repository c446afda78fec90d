/*
 * Renders one chat message as a card with a title, a short text body and an optional thumbnail,
 * and opens the matching screen when the card is tapped. bindHolder parses the message's JSON
 * content, then branches on the message type (and, for LINK, on the operation type) to fill the
 * texts, size the thumbnail and its play-icon overlay, and set an image. onItemClick reuses the
 * content object stored during binding, writes identifiers into the shared State and navigates, so
 * binding must come before a click. Audit links go through articleOper, which a dispatcher aspect
 * wraps before articleOperBody picks the screen from queried State data.
 */
package com.elrivia.ysb.ui.im.viewhlder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.push.JoinTeamOrEditorApplyMessageVo;
import com.elrivia.ysb.model.vo.ArticleOperVo;
import com.elrivia.ysb.model.vo.LearningSortContentVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsPublishOverviewVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.service.dispatcher.data.reference.ArticleOperDispatcher;
import com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity;
import com.elrivia.ysb.ui.article.activity.JournalArticleInfoActivity;
import com.elrivia.ysb.ui.audit.activity.ArticleAuditActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.group.activity.TeamApplyDetailActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.journal.activity.JournalActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：文章
 *
 */
public class MessageArticleViewHolder extends BaseViewHolder {
    /**
     * Describes articleOper as a join point. It is built once in the static block and reused on
     * every call, so articleOper only has to add the holder instance.
     */
    private static final JoinPoint.StaticPart ARTICLE_OPER_STATIC_PART;
    /**
     * These view references are assigned at the start of every bindHolder call and are read only
     * inside that method.
     */
    private TextView articleTitle, articleContent;
    private ImageView articlePic, articleVideoIcon;
    /**
     * The parsed message content is kept after binding because onItemClick reads its operation
     * info to decide where to navigate. Each bindHolder call replaces it.
     */
    IMMessageContentVo imMessageContentVo;
    /**
     * A typed view of the content's custom payload. It is filled only in the LINK branch of
     * bindHolder and read only there.
     */
    MessageDetailsArticleVo articleVo;
    /**
     * Tells whether the tapped academic space belongs to the logged-in user. It is recomputed on
     * each ZONE or ZONE_QUESTION click before being put into State.
     */
    private boolean isServ;
    /**
     * Layout params of the play-icon container. bindHolder edits them in place and reapplies them
     * with setLayoutParams so the container can match the thumbnail's size and margin.
     */
    RelativeLayout.LayoutParams rlLayoutParams;
    /**
     * The same State that is passed to the base class. onItemClick puts navigation arguments into
     * its post and data maps, and articleOperBody reads the queried operation result from it.
     */
    State state;
    /**
     * An optional container. Its height is switched to wrap content only in the LEARNING_SORT
     * branch, and the null check there allows layouts that lack it.
     */
    private View contentPll;
    private RelativeLayout articleVideoIconRl;
    /**
     * Set only by the ADD_TEAM branch of bindHolder. The ADD_TEAM branch of onItemClick reads it
     * to get the apply id.
     */
    private JoinTeamOrEditorApplyMessageVo joinTeamOrEditorApplyMessageVo;

    // Join point description of articleOper, used when dispatching it through the aspect
    static {
        // The signature describes articleOper with no parameters and a void return, which matches
        // the method that later builds its join point from this static part.
        Factory factory = new Factory("MessageArticleViewHolder.java", MessageArticleViewHolder.class);
        ARTICLE_OPER_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "articleOper", "com.elrivia.ysb.ui.im.viewhlder.MessageArticleViewHolder", "",
                        "", "", "void"), 860);
    }

    /**
     * Keeps its own reference to state so that both instance methods and the static
     * articleOperBody can reach it.
     */
    public MessageArticleViewHolder(State state, View view) {
        super(state, view);
        this.state=state;
    }

    @Override
    protected void itemStatus(){
        // Both indicator views are looked up by id and may be absent from some layouts. If either
        // one is missing, the method returns without changing anything.
        ProgressBar pb = (ProgressBar) findViewById(R.id.pb_medchat_progress_bar);
        ImageView img = (ImageView) findViewById(R.id.msg_status);
        if (pb == null || img == null) {
            return;
        }
        // Send state 0 hides both indicators, state 1 shows only the status icon, and state 2
        // shows only the progress bar.
        switch (message.message.sendState) {
            case 0:
                pb.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
                break;
            case 1:
                pb.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                break;
            case 2:
                pb.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
                break;
            // Any other send state leaves both views with the visibility they already had.
            default:
                break;
        }
    }

    /**
     * Picks the bubble background from two inputs. Send states 0, 1 and 2 use the img_bottom_right
     * drawables and every other value uses the img_bottom_left ones. Within each group, isLong
     * selects the gray variant.
     */
    @Override
    public void isLong() {
        if (message.message.sendState == 0||message.message.sendState == 2||message.message.sendState==1) {
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right_gary);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_right);
            }
        } else {
            if (message.message.isLong) {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left_gary);
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left_gary);
            } else {
                bubbleLayout.setBackgroundResource(R.drawable.img_bottom_left);
            }
        }
    }


    /**
     * Fills the card for one message. The content string is parsed first, then a switch on the
     * message type decides which fields become the title and body and how the thumbnail is shown.
     * Message types without a case leave every view as it was. Sizes are written in dp and
     * converted with DensityUtils against the current activity.
     */
    @Override
    public void bindHolder(MessageDetailsVo message, int position, IMAdapter IMAdapter) {
        articleTitle = (TextView) findViewById(R.id.tv_article_head);
        articleContent = (TextView) findViewById(R.id.tv_article_content);
        articlePic = (ImageView) findViewById(R.id.iv_article_pic);
        articleVideoIcon = (ImageView) findViewById(R.id.iv_article_video_icon);
        articleVideoIconRl = (RelativeLayout) findViewById(R.id.rl_article_vide);
        contentPll=findViewById(R.id.contentPll);
        // Both params objects belong to the views themselves. The branches mutate them and then
        // call setLayoutParams so the new sizes apply on the next layout pass.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) articlePic.getLayoutParams();
        rlLayoutParams=(RelativeLayout.LayoutParams) articleVideoIconRl.getLayoutParams();
        // Parsed for every message type. All branches except ADD_TEAM read their typed payload
        // from its custom field, and onItemClick later reads its operationInfo.
        this.imMessageContentVo=GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
        switch (message.messageType) {
            case "LINK":
                // LINK cards cap the body at two lines. The limit is set on every bind because
                // LEARNING_SORT raises the same view's limit to four lines.
                articleContent.setMaxLines(2);
                this.imMessageContentVo=GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
                // custom is serialized back to JSON and parsed again, so whatever object Gson
                // produced for it is re-read as a MessageDetailsArticleVo with named fields.
                articleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsArticleVo.class);
                // The play overlay is hidden up front. Within LINK, only the EDU case with an
                // image makes it visible again.
                articleVideoIcon.setVisibility(View.GONE);
                articleVideoIconRl.setVisibility(View.GONE);

                // Title and body sources differ by operation type. A switch on a String throws
                // NullPointerException when the value is null, so LINK content is expected to
                // carry an operation type.
                switch (imMessageContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        // The title is chosen in this order: the owner's name formatted into the
                        // academic-space string, then the raw zone title, then empty.
                        if (!TextUtils.isEmpty(imMessageContentVo.zoneInfo.getServName())) {
                            articleTitle.setText(ResourcesUtil.getString(R.string.str_someone_academic_space,imMessageContentVo.zoneInfo.getServName()));
                        } else if (!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                            articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                        } else {
                            articleTitle.setText("");
                        }
                        // In this case the link title fills the body line, while the title line
                        // comes from zoneInfo.
                        if (articleVo.linkTitle != null) {
                            articleContent.setText(articleVo.linkTitle);
                        } else {
                            articleContent.setText("");
                        }
                        // Without an image, both the thumbnail and the overlay container shrink to
                        // 0 dp wide with no right margin, so the text can use the full card width.
                        // The picture is also made invisible.
                        if (TextUtils.isEmpty(articleVo.linkImageUrl)) {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            rlLayoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            rlLayoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            rlLayoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            articleVideoIconRl.setLayoutParams(rlLayoutParams);
                            articlePic.setLayoutParams(layoutParams);
                            articlePic.setVisibility(View.INVISIBLE);
                        } else {
                            // With an image, the thumbnail is 47 by 47 dp with a 10 dp gap before
                            // the text. The chat error drawable serves as both the placeholder and
                            // the failure image.
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                            articlePic.setLayoutParams(layoutParams);
                            articleVideoIcon.setVisibility(View.GONE);
                            articleVideoIconRl.setVisibility(View.GONE);
                            articlePic.setVisibility(View.VISIBLE);
                            ImageLoader.loadPermImg(articleVo.linkImageUrl)
                                    .placeHolder(R.drawable.img_chat_error)
                                    .error(R.drawable.img_chat_error)
                                    .into(articlePic);
                        }
                        break;
                    // EDU uses the course title from eduInfo for the title line and the link title
                    // for the body.
                    case "EDU":
                        if (!TextUtils.isEmpty(imMessageContentVo.eduInfo.getEduTitle())) {
                            articleTitle.setText(imMessageContentVo.eduInfo.getEduTitle());
                        } else {
                            articleTitle.setText("");
                        }
                        if (articleVo.linkTitle != null) {
                            articleContent.setText(articleVo.linkTitle);
                        } else {
                            articleContent.setText("");
                        }
                        // With no image, the thumbnail and overlay collapse to 0 dp width, as in
                        // the ZONE case.
                        if (TextUtils.isEmpty(articleVo.linkImageUrl)) {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            articlePic.setVisibility(View.INVISIBLE);
                            articlePic.setLayoutParams(layoutParams);
                            rlLayoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            rlLayoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            rlLayoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            articleVideoIconRl.setLayoutParams(rlLayoutParams);
                        } else {
                            // This is the only LINK case that draws a video play icon over the
                            // cover. The overlay container gets the same 47 dp size and 10 dp
                            // margin as the thumbnail.
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                            articlePic.setVisibility(View.VISIBLE);
                            articlePic.setLayoutParams(layoutParams);
                            rlLayoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            rlLayoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            rlLayoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                            articleVideoIconRl.setLayoutParams(rlLayoutParams);
                            articleVideoIcon.setImageResource(R.drawable.img_im_video_play);
                            articleVideoIcon.setVisibility(View.VISIBLE);
                            articleVideoIconRl.setVisibility(View.VISIBLE);
                            ImageLoader.loadPermImg(articleVo.linkImageUrl)
                                    .placeHolder(R.drawable.img_chat_error)
                                    .error(R.drawable.img_chat_error)
                                    .into(articlePic);
                        }
                        break;
                    // Announcements take their title and body from noticeInfo. The link payload is
                    // used only for its image URL.
                    case "ANNOUNCEMENT":
                        if (!TextUtils.isEmpty(imMessageContentVo.noticeInfo.noticeName)) {
                            articleTitle.setText(imMessageContentVo.noticeInfo.noticeName);
                        } else {
                            articleContent.setText("");
                        }
                        if (!TextUtils.isEmpty(imMessageContentVo.noticeInfo.noticeTitle)) {
                            articleContent.setText(imMessageContentVo.noticeInfo.noticeTitle);
                        } else {
                            articleContent.setText("");
                        }
                        // Unlike ZONE and EDU, a missing image keeps the 47 dp width and only
                        // makes the picture invisible. An INVISIBLE view still takes up layout
                        // space, so the text does not widen.
                        if (TextUtils.isEmpty(articleVo.linkImageUrl)) {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            rlLayoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            rlLayoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            rlLayoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            articleVideoIconRl.setLayoutParams(rlLayoutParams);
                            articlePic.setLayoutParams(layoutParams);
                            articlePic.setVisibility(View.INVISIBLE);
                        } else {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                            articlePic.setLayoutParams(layoutParams);
                            articleVideoIcon.setVisibility(View.GONE);
                            articleVideoIconRl.setVisibility(View.GONE);
                            articlePic.setVisibility(View.VISIBLE);
                            ImageLoader.loadPermImg(articleVo.linkImageUrl)
                                    .placeHolder(R.drawable.img_chat_error)
                                    .error(R.drawable.img_chat_error)
                                    .into(articlePic);
                        }
                        break;
                    // ARTICLE takes both lines from the link payload: linkTitle becomes the title
                    // and linkSubTitle the body.
                    case "ARTICLE":
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            articleTitle.setText(articleVo.linkTitle);
                        } else {
                            articleContent.setText("");
                        }

                        if (!TextUtils.isEmpty(articleVo.linkSubTitle)) {
                            articleContent.setText(articleVo.linkSubTitle);
                        } else {
                            articleContent.setText("");
                        }
                        if (TextUtils.isEmpty(articleVo.linkImageUrl)) {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            articleVideoIconRl.setVisibility(View.GONE);
                            articlePic.setLayoutParams(layoutParams);
                            articlePic.setVisibility(View.INVISIBLE);
                        } else {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                            articlePic.setLayoutParams(layoutParams);
                            articleVideoIcon.setVisibility(View.GONE);
                            articlePic.setVisibility(View.VISIBLE);
                            // Article and journal thumbnails use the journal back drawable as
                            // placeholder and error image instead of the chat error drawable.
                            ImageLoader.loadPermImg(articleVo.linkImageUrl)
                                    .placeHolder(R.drawable.img_icon_journal_back)
                                    .error(R.drawable.img_icon_journal_back)
                                    .into(articlePic);
                        }
                        break;
                    // JOURNAL uses a taller 47 by 63 dp thumbnail. When the subtitle is empty, the
                    // body falls back to the str_journal_elaborately resource string instead of
                    // being cleared.
                    case "JOURNAL":
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            articleTitle.setText(articleVo.linkTitle);
                        } else {
                            articleContent.setText("");
                        }
                        if (!TextUtils.isEmpty(articleVo.linkSubTitle)) {
                            articleContent.setText(articleVo.linkSubTitle);
                        } else {
                            articleContent.setText(ResourcesUtil.getString(R.string.str_journal_elaborately));
                        }
                        if (TextUtils.isEmpty(articleVo.linkImageUrl)) {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 63);
                            // Only this branch, a journal without an image, sets a 2 dp top margin
                            // on the thumbnail.
                            layoutParams.topMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 2);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            articlePic.setLayoutParams(layoutParams);
                            articlePic.setVisibility(View.INVISIBLE);
                        } else {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 63);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                            articlePic.setLayoutParams(layoutParams);
                            articleVideoIcon.setVisibility(View.GONE);
                            articleVideoIconRl.setVisibility(View.GONE);
                            articlePic.setVisibility(View.VISIBLE);
                            ImageLoader.loadPermImg(articleVo.linkImageUrl)
                                    .placeHolder(R.drawable.img_icon_journal_back)
                                    .error(R.drawable.img_icon_journal_back)
                                    .into(articlePic);
                        }
                        break;
                    // The three audit operation types share one layout, the same as ARTICLE. Their
                    // clicks differ and go through articleOper.
                    case "ARTICLE_AUDIT_APPLY":
                    case "ARTICLE_AUDIT_SUCCESS_RESULT":
                    case "ARTICLE_AUDIT_ERROR_RESULT":
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            articleTitle.setText(articleVo.linkTitle);
                        } else {
                            articleContent.setText("");
                        }

                        if (!TextUtils.isEmpty(articleVo.linkSubTitle)) {
                            articleContent.setText(articleVo.linkSubTitle);
                        } else {
                            articleContent.setText("");
                        }
                        if (TextUtils.isEmpty(articleVo.linkImageUrl)) {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            articleVideoIconRl.setVisibility(View.GONE);
                            articlePic.setLayoutParams(layoutParams);
                            articlePic.setVisibility(View.INVISIBLE);
                        } else {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                            articlePic.setLayoutParams(layoutParams);
                            articleVideoIcon.setVisibility(View.GONE);
                            articlePic.setVisibility(View.VISIBLE);
                            ImageLoader.loadPermImg(articleVo.linkImageUrl)
                                    .placeHolder(R.drawable.img_icon_journal_back)
                                    .error(R.drawable.img_icon_journal_back)
                                    .into(articlePic);
                        }
                        break;
                    // ZONE_QUESTION reads its title from zoneInfo and its body from linkTitle.
                    // Like ZONE, it collapses the thumbnail to 0 dp when there is no image.
                    case "ZONE_QUESTION":
                        if (!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                            articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                        } else {
                            articleContent.setText("");
                        }
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            articleContent.setText(articleVo.linkTitle);
                        } else {
                            articleContent.setText("");
                        }

                        if (TextUtils.isEmpty(articleVo.linkImageUrl)) {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            rlLayoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            rlLayoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            rlLayoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            articleVideoIconRl.setLayoutParams(rlLayoutParams);
                            articlePic.setLayoutParams(layoutParams);
                            articlePic.setVisibility(View.INVISIBLE);
                        } else {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                            articlePic.setLayoutParams(layoutParams);
                            articleVideoIcon.setVisibility(View.GONE);
                            articleVideoIconRl.setVisibility(View.GONE);
                            articlePic.setVisibility(View.VISIBLE);
                            ImageLoader.loadPermImg(articleVo.linkImageUrl)
                                    .placeHolder(R.drawable.img_chat_error)
                                    .error(R.drawable.img_chat_error)
                                    .into(articlePic);
                        }
                        break;
                    // Every other operation type is drawn like ARTICLE. This includes SUBSCRIPTION
                    // and ORGANIZATION, which onItemClick sends to JournalArticleInfoActivity.
                    default:
                        if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                            articleTitle.setText(articleVo.linkTitle);
                        } else {
                            articleContent.setText("");
                        }

                        if (!TextUtils.isEmpty(articleVo.linkSubTitle)) {
                            articleContent.setText(articleVo.linkSubTitle);
                        } else {
                            articleContent.setText("");
                        }
                        if (TextUtils.isEmpty(articleVo.linkImageUrl)) {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                            articleVideoIconRl.setVisibility(View.GONE);
                            articlePic.setLayoutParams(layoutParams);
                            articlePic.setVisibility(View.INVISIBLE);
                        } else {
                            layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                            layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                            articlePic.setLayoutParams(layoutParams);
                            articleVideoIcon.setVisibility(View.GONE);
                            articlePic.setVisibility(View.VISIBLE);
                            // Here the placeholder is the journal back drawable, but a failed load
                            // shows the chat error drawable.
                            ImageLoader.loadPermImg(articleVo.linkImageUrl)
                                    .placeHolder(R.drawable.img_icon_journal_back)
                                    .error(R.drawable.img_chat_error)
                                    .into(articlePic);
                        }
                        break;

                }
                break;
            // Product cards take their body from the card's chatName and their picture from
            // chatIcon.
            case "PROD_CARD":
                articleContent.setMaxLines(2);
                    MessageDetailsProdCardVo linkVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsProdCardVo.class);
                    // zoneInfo is null-checked here, so a missing zone only clears the title line.
                    if (imMessageContentVo.zoneInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                        articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                    } else {
                        articleTitle.setText("");
                    }
                    if (!TextUtils.isEmpty(linkVo.chatName)) {
                        articleContent.setText(linkVo.chatName);
                    } else {
                        articleContent.setText(linkVo.chatName);
                    }
                    articlePic.setVisibility(View.VISIBLE);

                    layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                    layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                    articlePic.setLayoutParams(layoutParams);
                    articleVideoIcon.setVisibility(View.GONE);
                    articleVideoIconRl.setVisibility(View.GONE);

                    ImageLoader.loadPermImg(linkVo.chatIcon)
                            .placeHolder(R.drawable.img_chat_error)
                            .error(R.drawable.img_chat_error)
                            .into(articlePic);
                break;
            // LEARNING_SORT is a text-only card. The picture is GONE, and the body lists one entry
            // per line, up to four lines with 2 dp of extra spacing.
            case "LEARNING_SORT":
                if (contentPll!=null) {
                    // Lets the container grow to fit the longer body. The container may be absent,
                    // which is why it is null-checked.
                    contentPll.getLayoutParams().height=RelativeLayout.LayoutParams.WRAP_CONTENT;
                }
                articleContent.setMaxLines(4);
                articleContent.setLineSpacing(DensityUtils.dp2px(ContextHandler.currentActivity(), 2), 1);
                LearningSortVo learningSortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), LearningSortVo.class);
                    StringBuilder builder = new StringBuilder();
                // Each entry becomes "name: content" followed by a newline. For example, entries
                // (A, x) and (B, y) give "A: x\nB: y\n". A null payload or a null list gives an
                // empty body.
                if (null!= learningSortVo&&learningSortVo.getContentArr() != null) {
                    for (int i = 0; i < learningSortVo.getContentArr().size(); i++) {
                        LearningSortContentVo learningSortContentVo = (LearningSortContentVo) learningSortVo.getContentArr().get(i);
                        builder.append(learningSortContentVo.getServName());
                        builder.append(":");
                        builder.append(" ");
                        builder.append(learningSortContentVo.getContent());
                        builder.append("\n");
                    }
                }
                    articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                    articleVideoIcon.setVisibility(View.GONE);
                    articleVideoIconRl.setVisibility(View.GONE);
                    articleContent.setText(builder);
                    articlePic.setVisibility(View.GONE);
                break;
            // ADD_TEAM content is parsed whole into a JoinTeamOrEditorApplyMessageVo rather than
            // through custom. The parsed object is kept because onItemClick needs its apply id.
            case "ADD_TEAM":
                joinTeamOrEditorApplyMessageVo = GsonUtil.gsonToBean(message.content, JoinTeamOrEditorApplyMessageVo.class);
                articleTitle.setText(joinTeamOrEditorApplyMessageVo.content);
                // The body shows servName and hospitalName on separate lines. The picture is
                // loaded from servIcon at 47 dp square.
                articleContent.setText(joinTeamOrEditorApplyMessageVo.servName + "\n" + joinTeamOrEditorApplyMessageVo.hospitalName);
                articlePic.setVisibility(View.VISIBLE);
                articleVideoIconRl.setVisibility(View.GONE);
                articleVideoIcon.setVisibility(View.GONE);
                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                articlePic.setLayoutParams(layoutParams);
                ImageLoader.loadPermImg(joinTeamOrEditorApplyMessageVo.servIcon)
                        .placeHolder(R.drawable.img_chat_error)
                        .error(R.drawable.img_chat_error)
                        .into(articlePic);
                break;
            // The three live types share one layout: the zone title or empty, the live title as
            // body, the live cover as picture, and a visible play overlay.
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                articleContent.setMaxLines(2);
                MessageDetailsEduThirdPartyLiveVo eduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                if (imMessageContentVo.zoneInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                    articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                } else {
                    articleTitle.setText("");
                }
                articleContent.setText(eduThirdPartyLiveVo.getLiveTitle());
                articlePic.setVisibility(View.VISIBLE);

                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                articlePic.setLayoutParams(layoutParams);
                articleVideoIconRl.setVisibility(View.VISIBLE);
                // EDU_AUDIO_LIVE gets the audio play icon. The other two live types get the video
                // play icon.
                if(message.messageType.equals("EDU_AUDIO_LIVE")){
                    articleVideoIcon.setImageResource(R.drawable.img_im_audio_play);
                }else {
                    articleVideoIcon.setImageResource(R.drawable.img_im_video_play);
                }
                articleVideoIcon.setVisibility(View.VISIBLE);

                ImageLoader.loadPermImg(eduThirdPartyLiveVo.getLiveCover())
                        .placeHolder(R.drawable.img_chat_error)
                        .error(R.drawable.img_chat_error)
                        .into(articlePic);
                break;
            // Native adverts show advertTitle as the body and advertCover as the picture, with the
            // zone title when present.
            case "NATIVE_ADVERT":
                articleContent.setMaxLines(2);
                MessageDetailsNativeAdvertVo nativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsNativeAdvertVo.class);
                if (imMessageContentVo.zoneInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                    articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                } else {
                    articleTitle.setText("");
                }
                articleContent.setText(nativeAdvertVo.advertTitle);
                articlePic.setVisibility(View.VISIBLE);

                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                articlePic.setLayoutParams(layoutParams);
                articleVideoIconRl.setVisibility(View.GONE);
                articleVideoIcon.setVisibility(View.GONE);

                ImageLoader.loadPermImg(nativeAdvertVo.advertCover)
                        .placeHolder(R.drawable.img_chat_error)
                        .error(R.drawable.img_chat_error)
                        .into(articlePic);
                break;
            // ADVERT shows its title as the body and loads its picture from the payload's
            // objectKey.
            case "ADVERT":
                articleContent.setMaxLines(2);
                MessageDetailsAdvertVo messageDetailsAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAdvertVo.class);
                if (imMessageContentVo.zoneInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                    articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                } else {
                    articleTitle.setText("");
                }
                articleContent.setText(messageDetailsAdvertVo.title);
                articlePic.setVisibility(View.VISIBLE);

                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                articlePic.setLayoutParams(layoutParams);
                articleVideoIconRl.setVisibility(View.GONE);
                articleVideoIcon.setVisibility(View.GONE);

                ImageLoader.loadPermImg(messageDetailsAdvertVo.objectKey)
                        .placeHolder(R.drawable.img_chat_error)
                        .error(R.drawable.img_chat_error)
                        .into(articlePic);
                break;
            // Surveys use advert-style field names: advertTitle for the body and advertCover for
            // the picture.
            case "SURVEY":
                articleContent.setMaxLines(2);
                MessageDetailsSurveyVo surveyVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsSurveyVo.class);
                if (imMessageContentVo.zoneInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                    articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                } else {
                    articleTitle.setText("");
                }
                articleContent.setText(surveyVo.advertTitle);
                articlePic.setVisibility(View.VISIBLE);

                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                articlePic.setLayoutParams(layoutParams);
                articleVideoIconRl.setVisibility(View.GONE);
                articleVideoIcon.setVisibility(View.GONE);

                ImageLoader.loadPermImg(surveyVo.advertCover)
                        .placeHolder(R.drawable.img_chat_error)
                        .error(R.drawable.img_chat_error)
                        .into(articlePic);
                break;
            // Conference cards show the conference title as the body and the conference logo as
            // the picture.
            case "ACADEMIC_CONFERENCE":
                articleContent.setMaxLines(2);
                MessageDetailsAcademicConferenceVo conferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceVo.class);
                if (imMessageContentVo.zoneInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                    articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                } else {
                    articleTitle.setText("");
                }
                articleContent.setText(conferenceVo.title);
                articlePic.setVisibility(View.VISIBLE);

                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                articlePic.setLayoutParams(layoutParams);
                articleVideoIconRl.setVisibility(View.GONE);
                articleVideoIcon.setVisibility(View.GONE);

                ImageLoader.loadPermImg(conferenceVo.academicConferenceLogo)
                        .placeHolder(R.drawable.img_chat_error)
                        .error(R.drawable.img_chat_error)
                        .into(articlePic);
                break;
            // The order share card also shows the conference logo, with the order payload's title
            // as the body.
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                articleContent.setMaxLines(2);
                MessageDetailsAcademicConferenceOrderVo orderVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceOrderVo.class);
                if (imMessageContentVo.zoneInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                    articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                } else {
                    articleTitle.setText("");
                }
                articleContent.setText(orderVo.title);
                articlePic.setVisibility(View.VISIBLE);

                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                articlePic.setLayoutParams(layoutParams);
                articleVideoIconRl.setVisibility(View.GONE);
                articleVideoIcon.setVisibility(View.GONE);

                ImageLoader.loadPermImg(orderVo.academicConferenceLogo)
                        .placeHolder(R.drawable.img_chat_error)
                        .error(R.drawable.img_chat_error)
                        .into(articlePic);
                break;
            // The album card shows the album title as the body and the album cover as the picture.
            case "ACADEMIC_CONFERENCE_ALBUM":
                articleContent.setMaxLines(2);
                MessageDetailsAcademicConferenceAlbumVo albumVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
                if (imMessageContentVo.zoneInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                    articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                } else {
                    articleTitle.setText("");
                }
                articleContent.setText(albumVo.getTitle());
                articlePic.setVisibility(View.VISIBLE);

                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                articlePic.setLayoutParams(layoutParams);
                articleVideoIconRl.setVisibility(View.GONE);
                articleVideoIcon.setVisibility(View.GONE);

                ImageLoader.loadPermImg(albumVo.getAlbumCover())
                        .placeHolder(R.drawable.img_chat_error)
                        .error(R.drawable.img_chat_error)
                        .into(articlePic);
                break;
            // VOICE falls back from the zone title to the course title. If neither is present, the
            // title line is left untouched.
            case "VOICE":
                articleContent.setMaxLines(2);
                MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVoiceVo.class);
                if (imMessageContentVo.zoneInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                    articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                } else if(imMessageContentVo.eduInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.eduInfo.eduTitle)){
                    articleTitle.setText(imMessageContentVo.eduInfo.eduTitle);
                }
                articleContent.setText(voiceVo.getVoiceTitle());
                articlePic.setVisibility(View.VISIBLE);
                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                articlePic.setLayoutParams(layoutParams);
                articleVideoIconRl.setVisibility(View.GONE);
                articleVideoIcon.setVisibility(View.GONE);
                // Voice cards set a fixed drawable on the picture instead of loading an image.
                articlePic.setImageResource(R.drawable.img_voice_blue_right_angle);
                break;
            // FILE uses the same title fallback as VOICE and shows the file name as the body.
            case "FILE":
                articleContent.setMaxLines(2);
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsFileVo.class);
                if (imMessageContentVo.zoneInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                    articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                } else if(imMessageContentVo.eduInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.eduInfo.eduTitle)){
                    articleTitle.setText(imMessageContentVo.eduInfo.eduTitle);
                }
                articleContent.setText(fileVo.fileName);
                articlePic.setVisibility(View.VISIBLE);

                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                articlePic.setLayoutParams(layoutParams);
                articleVideoIconRl.setVisibility(View.GONE);
                articleVideoIcon.setVisibility(View.GONE);
                // The file icon is chosen from the file type by FileSizeUtil rather than loaded
                // from a URL.
                articlePic.setImageResource(FileSizeUtil.getFileRightAngleIcon(fileVo.fileType));
                break;
            // zoneInfo and eduInfo are checked in turn, so when both carry a title, the course
            // title set second wins. The body is then always replaced by the video text or
            // cleared, which overrides any clearing done inside the title checks.
            case "VIDEO":
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVideoVo.class);
                articleContent.setMaxLines(2);
                if ( imMessageContentVo.zoneInfo!=null) {
                    if (!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)){
                        articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                    }else {
                        articleContent.setText("");
                    }
                }
                if ( imMessageContentVo.eduInfo!=null) {
                    if (!TextUtils.isEmpty(imMessageContentVo.eduInfo.eduTitle)){
                        articleTitle.setText(imMessageContentVo.eduInfo.eduTitle);
                    }else {
                        articleContent.setText("");
                    }
                }
                if (!TextUtils.isEmpty(videoVo.getText())) {
                    articleContent.setText(videoVo.getText());
                } else {
                    articleContent.setText("");
                }
                // The play overlay is shown and given the same 47 dp square and 10 dp margin as
                // the thumbnail.
                articleVideoIcon.setImageResource(R.drawable.img_im_video_play);
                articleVideoIcon.setVisibility(View.VISIBLE);
                articleVideoIconRl.setVisibility(View.VISIBLE);
                articlePic.setVisibility(View.VISIBLE);
                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                rlLayoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                rlLayoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                rlLayoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                articleVideoIconRl.setLayoutParams(rlLayoutParams);
                articlePic.setLayoutParams(layoutParams);
                // The cover is loaded by object key together with the payload's ossType, unlike
                // the other branches, which use loadPermImg.
                ImageLoader.loadObjectKeyImg(videoVo.getCoverObjkey())
                        .ossType(videoVo.getOssType())
                        .placeHolder(R.drawable.img_chat_error)
                        .error(R.drawable.img_chat_error)
                        .into(articlePic);
                break;
            // Publish overviews take the body from the payload's link subtitle and show a fixed
            // icon instead of a loaded image.
            case "PUBLISH_OVERVIEW":
                MessageDetailsPublishOverviewVo publishOverviewVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsPublishOverviewVo.class);

                articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                articleContent.setText(publishOverviewVo.getLinkSubTitle());
                articlePic.setVisibility(View.VISIBLE);

                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                articlePic.setLayoutParams(layoutParams);
                articleVideoIcon.setVisibility(View.GONE);
                articleVideoIconRl.setVisibility(View.GONE);
                articlePic.setImageResource(R.drawable.img_messge_icon_chat_survey);
                break;
            // Location cards take the title from zoneInfo when present and otherwise leave it
            // empty. The picture is a fixed location drawable.
            case "LOCATION":
                articleContent.setMaxLines(2);
                MessageWebLocationVo messageWebLocationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageWebLocationVo.class);
                if ( imMessageContentVo.zoneInfo!=null) {
                    articleTitle.setText(imMessageContentVo.zoneInfo.getZoneTitle());
                }else {
                    articleTitle.setText("");
                }
                // The POI address becomes the body only when it is non-empty. Otherwise the body
                // text is left as it was.
                if (!TextUtils.isEmpty(messageWebLocationVo.getLocationInfo().getPoiaddress())) {
                    articleContent.setText(messageWebLocationVo.getLocationInfo().getPoiaddress());
                }
                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                articleVideoIconRl.setVisibility(View.GONE);
                articlePic.setLayoutParams(layoutParams);
                articlePic.setVisibility(View.VISIBLE);
                articleVideoIconRl.setVisibility(View.GONE);
                articleVideoIcon.setVisibility(View.GONE);
                articlePic.setImageResource(R.drawable.img_academic_detail_location);
                break;
            // NOTE joins contentArr one entry per line. For example, ["a","b"] gives "a\nb\n".
            case "NOTE":
                MessageDetailsNoteVo noteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsNoteVo.class);
                StringBuilder sb = new StringBuilder();
                if (noteVo.getContentArr() != null) {
                    for (int i = 0; i < noteVo.getContentArr().size(); i++) {
                        sb.append(noteVo.contentArr.get(i));
                        sb.append("\n");
                    }
                }
                // With an image key, the picture is loaded and shown at 47 dp with a 10 dp gap.
                if (!TextUtils.isEmpty(noteVo.imageObjectKey)) {
                    ImageLoader.loadPermImg(noteVo.imageObjectKey)
                            .placeHolder(R.drawable.img_chat_error)
                            .error(R.drawable.img_chat_error)
                            .into(articlePic);
                    layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                    layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                    layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                    articlePic.setLayoutParams(layoutParams);
                    articlePic.setVisibility(View.VISIBLE);
                    articleVideoIcon.setVisibility(View.GONE);
                    articleVideoIconRl.setVisibility(View.GONE);
                } else {
                    layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                    layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                    layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 0);
                    articlePic.setVisibility(View.INVISIBLE);
                    articleVideoIconRl.setVisibility(View.GONE);
                    articleVideoIcon.setVisibility(View.GONE);
                }

                articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                // The note's title takes precedence over the joined entries for the body. If both
                // are empty, the body is left as it was.
                if (!TextUtils.isEmpty(noteVo.title)) {
                    articleContent.setText(noteVo.title);
                } else {
                    if (!TextUtils.isEmpty(sb)) {
                        articleContent.setText(sb);
                    }
                }
                break;
            // QUESTIONNAIRE takes its title from the zone, then the course, then empty. The body
            // is the questionnaire title and the picture is loaded from imageObjectKey.
            case "QUESTIONNAIRE":
                articleContent.setMaxLines(2);
                MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsQuestionnaireVo.class);
                if ( imMessageContentVo.zoneInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.zoneInfo.zoneTitle)) {
                    articleTitle.setText(imMessageContentVo.zoneInfo.zoneTitle);
                } else if(imMessageContentVo.eduInfo!=null&&!TextUtils.isEmpty(imMessageContentVo.eduInfo.eduTitle)) {
                    articleTitle.setText(imMessageContentVo.eduInfo.eduTitle);
                }else{
                    articleTitle.setText("");
                }

                articleContent.setText(questionnaireVo.title);
                articlePic.setVisibility(View.VISIBLE);

                layoutParams.width = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.height = DensityUtils.dp2px(ContextHandler.currentActivity(), 47);
                layoutParams.rightMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 10);
                articlePic.setLayoutParams(layoutParams);
                articleVideoIconRl.setVisibility(View.GONE);
                articleVideoIcon.setVisibility(View.GONE);

                ImageLoader.loadPermImg(questionnaireVo.imageObjectKey)
                        .placeHolder(R.drawable.img_chat_error)
                        .error(R.drawable.img_chat_error)
                        .into(articlePic);
                break;
        }
    }
    /**
     * Converts dp to whole pixels using the given context's display density.
     */
    private int dip2px(Context context,float dpValue){
        final float scale=context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds non-negative results to the nearest pixel. For
        // example, 47 dp at density 1.5 gives 70.5 + 0.5 = 71 px, and at density 3.0 gives 141.5,
        // truncated to 141.
        return (int)(dpValue*scale+0.5);

    }

    /**
     * Runs the base click handling first, then routes by the message type in the inherited message
     * field. For most types, it routes further by the operation type of the content parsed in
     * bindHolder. Unlisted message types and operation types without a case do nothing beyond the
     * base handling.
     */
    @Override
    protected void onItemClick() {
        super.onItemClick();
        switch (message.message.messageType) {
            case "IMAGE":
            case "IMAGE_TEXT":
            case "TEXT":
            case "VIDEO":
            case "VOICE":
            case "FILE":
            case "SURVEY":
            case "NATIVE_ADVERT":
            case "ADVERT":
            case "ACADEMIC_CONFERENCE":
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
            case "ACADEMIC_CONFERENCE_ALBUM":
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
            case "QUESTIONNAIRE":
            case "PUBLISH_OVERVIEW":
            case "LOCATION":
            case "ARTICLE_INDEX":
            case "NOTE":
            case "PROD_CARD":
            case "LEARNING_SORT":
            // All of these message types are routed only by the content's operation type, so the
            // message type itself never chooses the screen.
            case "LINK":
                switch (imMessageContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        // The space counts as the user's own when the logged-in servId equals the
                        // operation's source servId. The result is passed to the next screen as
                        // isMyAcademicSpace.
                        isServ = ServShareData.loginInfoVo().servId.equals(imMessageContentVo.operationInfo.getSourceServId());
                        state.post.put(FieldContent.isMyAcademicSpace, isServ);
                        state.post.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                        ContextHandler.goForward(AcademicSpaceDetailsActivity.class, false, state);
                        break;
                    // Routed the same way as ZONE: academic space details keyed by servZoneId.
                    case "ZONE_QUESTION":
                        isServ = ServShareData.loginInfoVo().servId.equals(imMessageContentVo.operationInfo.getSourceServId());
                        state.post.put(FieldContent.isMyAcademicSpace, isServ);
                        state.post.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                        ContextHandler.goForward(AcademicSpaceDetailsActivity.class, false, state);
                        break;
                    // Opens course details with the operation id passed as eduContentId.
                    case "EDU":
                        state.post.put(FieldContent.eduContentId, imMessageContentVo.getOperationInfo().getOperationId());
                        ContextHandler.goForward(ContinueEduDetailActivity.class, state);
                        break;
                    // Opens the notice screen with the operation id passed as noticeId.
                    case "ANNOUNCEMENT":
                        state.post.put(FieldContent.noticeId, imMessageContentVo.getOperationInfo().getOperationId());
                        ContextHandler.goForward(SubjectNoticeActivity.class, state);
                        break;
                    // The operation id is stored under both "TYPE" and "articleId" before article
                    // details open.
                    case "ARTICLE":
                        state.post.put("TYPE", imMessageContentVo.getOperationInfo().getOperationId());
                        state.post.put("articleId", imMessageContentVo.getOperationInfo().getOperationId());
                        ContextHandler.goForward(ArticleDetailsActivity.class, state);
                        break;
                    // Journals follow the same pattern, storing the operation id under "TYPE" and
                    // "journalId".
                    case "JOURNAL":
                        state.post.put("TYPE", imMessageContentVo.getOperationInfo().getOperationId());
                        state.post.put("journalId", imMessageContentVo.getOperationInfo().getOperationId());
                        ContextHandler.goForward(JournalActivity.class, state);
                        break;
                    // The article id is put into both the data and post maps of State before
                    // articleOper runs. articleOperBody later passes the same State to the screen
                    // it opens.
                    case "ARTICLE_AUDIT_APPLY":
                    case "ARTICLE_AUDIT_SUCCESS_RESULT":
                    case "ARTICLE_AUDIT_ERROR_RESULT":
                        state.data.put("articleId", imMessageContentVo.getOperationInfo().getOperationId());
                        state.post.put("articleId", imMessageContentVo.getOperationInfo().getOperationId());
                        articleOper();
                        break;
                    // Subscription and organization links open the journal article info screen
                    // keyed by chatArticleId.
                    case "SUBSCRIPTION":
                    case "ORGANIZATION":
                        state.post.put(FieldContent.chatArticleId, imMessageContentVo.getOperationInfo().getOperationId());
                        ContextHandler.goForward(JournalArticleInfoActivity.class, state);
                        break;
                }
                break;
            // Relies on the object stored when this message was bound through the ADD_TEAM branch
            // of bindHolder.
            case "ADD_TEAM":
                state.post.put(FieldContent.applyId, joinTeamOrEditorApplyMessageVo.getApplyId());
                ContextHandler.goForward(TeamApplyDetailActivity.class, false, state);
                break;
        }
    }

    // Original body of articleOper, run by the dispatcher aspect once the article operation has been queried
    static final void articleOperBody(MessageArticleViewHolder holder, JoinPoint joinPoint) {
        // Takes the result recorded in the holder's State under "QUERY_ARTICLE_OPER". An operType
        // of "1" or "3" opens the audit screen, "2" opens article details, and any other value
        // opens nothing. Both screens receive the State that carries the article id.
        ArticleOperVo operVo = (ArticleOperVo) holder.state.getOperationData("QUERY_ARTICLE_OPER").object();
        switch (operVo.getOperType()) {
            case "1":
                ContextHandler.goForward(ArticleAuditActivity.class, holder.state);
                break;
            case "2":
                ContextHandler.goForward(ArticleDetailsActivity.class, holder.state);
                break;
            case "3":
                ContextHandler.goForward(ArticleAuditActivity.class, holder.state);
                break;
        }
    }

    /**
     * Hands the article-operation step to the dispatcher aspect instead of running it inline. A
     * join point for this call is built with this holder as both this and target. The holder and
     * join point are packed into a closure whose run calls articleOperBody, and the weave receives
     * that closure.
     */
    @AopDispatcher(ArticleOperDispatcher.class)
    void articleOper() {
        JoinPoint joinPoint = Factory.makeJP(ARTICLE_OPER_STATIC_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Element order matters: the closure's run reads the holder from index 0 and the join
        // point from index 1.
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new MessageArticleViewHolderArticleOperClosure(args).linkClosureAndJoinPoint(69648));
    }
}
