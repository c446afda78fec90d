package com.elrivia.ysb.view.popupwindow;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.criteria.myself.ExtInfoCriteria;
import com.elrivia.ysb.model.im.CommonFavoriteContentVo;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumListInfo;
import com.elrivia.ysb.model.vo.AcademicConferenceRecommandVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.model.vo.BottomShareVo;
import com.elrivia.ysb.model.vo.ConferenceOrderInfoVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.JournalArticleDetailData;
import com.elrivia.ysb.model.vo.JournalInfoVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVideoLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsPublishOverviewVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageNoticeInfoVo;
import com.elrivia.ysb.model.vo.ProdInfoVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;
import com.elrivia.ysb.model.vo.ZoneInfoVo;
import com.elrivia.ysb.service.viewoper.personalhomepage.ShareAndCollectViewOper;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceQrCodeActivity;
import com.elrivia.ysb.ui.education.activity.ForwardEduListActivity;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.elrivia.ysb.view.dialog.AcademicSpaceCommentDialog;
import com.elrivia.ysb.view.dialog.LiveSubscribeDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:长按分享
 */

public class SlideBottomPopup extends Dialog implements View.OnClickListener {

    /**
     * Pretty printing and disabled HTML escaping only change JSON output. The fromJson calls in
     * this class read content the same either way.
     */
    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * state.post carries entries for the next screen, and state.data the parameters for the helper
     * called right after them. Apart from the conference entry in SHARE_WEBSITE nothing is removed
     * here, so values from an earlier action stay unless they are overwritten.
     */
    State state;
    private AcademicSpaceListVo academicSpaceListVo;
    private JournalInfoVo journalInfoVo;
    private ContinueEducationPlatformVo platformVo;
    private ProdInfoVo prodInfoVo;
    private QueryChatNoticeInfoVo noticeInfoVo;
    private JournalArticleDetailData journalArticleData;
    private ICallBack iCallBack;
    private AcademicConferenceRecommandVo academicConferenceRecommandVo;
    private LiveDetailInfoVo liveDetailInfoVo;
    private ArticleInformationVo articleInformation;
    private AdvertInformationVo advertInformation;
    private QuestionnaireDetailVo questionnaireDetailVo;
    private ConferenceOrderInfoVo conferenceOrderInfoVo;
    private AcademicConferenceAlbumListInfo albumListInfo;

    /**
     * Receives the new value of a toggle: the negated floating flag or the negated closed-comments
     * flag.
     */
    public interface ICallBack {
        void callBack(boolean b);
    }

    /**
     * Acts on the item this popup was built for, according to the tapped share type. It forwards
     * the item to a chat, shares it outward, toggles its favorite, or shares it to the academic
     * space or the edu list. It can also toggle floating, comments and live reminders. The item is
     * whichever source field is non-null.
     */
    public void setOnClickShare(BottomShareVo bottomShare) {
        String shareType = bottomShare.getShareType();
        // A switch on a String throws NullPointerException for a null value, so getShareType()
        // must not return null. A type that matches no case does nothing but close the popup.
        switch (shareType) {

            case "SHARE_MEDCHAT":
                // Only the first non-null source in this else-if chain is used. The chains in
                // SHARE_MEDCHAT, SHARE_WECHAT/SHARE_ZONE and FAVORITES check the fields in
                // different orders. If more than one source is set, different actions on the same
                // popup can act on different items.
                if (articleInformation != null) {
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    // A non-empty publish-info title marks a publish overview. It is forwarded as
                    // a plain link to the URL held in state.data and gets no FORWARD_ID. It also
                    // leaves imMessageContentVo without custom or operation info. String.valueOf
                    // turns a missing URL into the text "null".
                    if (!TextUtils.isEmpty(articleInformation.getArticlePublishInfoTitle())) {
                        custom.linkTitle = articleInformation.getArticlePublishInfoTitle();
                        custom.linkSubTitle = articleInformation.reporterServName;
                        custom.linkUrl = String.valueOf(state.data.get("WEB_COMMON_DISPLAY_URL"));
                        custom.linkType = "PUBLISH_OVERVIEW";
                        state.post.put("FORWARD_TYPE", "PUBLISH_OVERVIEW");
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", articleInformation.getArticlePublishInfoTitle());
                        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    } else {
                        // The cast throws ClassCastException unless state.data holds a String, or
                        // nothing, under "articleId". A null id is passed on as it is.
                        String articleId = (String) state.data.get("articleId");
                        custom.linkTitle = articleInformation.getArticleTitle();
                        custom.linkSubTitle = articleInformation.reporterServName;
                        custom.linkImageUrl = articleInformation.getCoverUrl();
                        custom.linkId = articleId;
                        custom.linkReporterServId = articleInformation.getReporterServId();
                        custom.linkReporter = articleInformation.getReporterServName();

                        // A non-empty score turns the article into an index card with type
                        // ARTICLE_INDEX. Otherwise it is sent as a RECT_IMAGE_LINK article with
                        // type LINK. Both use the article id as operation id.
                        if (!TextUtils.isEmpty(articleInformation.getScore())) {
                            //长按指数
                            MessageDetailsIndexVo indexVo = new MessageDetailsIndexVo();
                            indexVo.setLinkTitle(articleInformation.getArticleTitle());
                            indexVo.setLinkSubTitle(articleInformation.reporterServName + ContextHandler.currentActivity().getString(R.string.str_report_two));
                            indexVo.setScore(articleInformation.getScore());


                            operationInfo.setOperationType("ARTICLE_INDEX");
                            operationInfo.setOperationId(articleId);

                            imMessageContentVo.custom = indexVo;
                            imMessageContentVo.operationInfo = operationInfo;
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_CMI) + articleInformation.getArticleTitle());
                            state.post.put("FORWARD_TYPE", "ARTICLE_INDEX");
                            state.post.put("IM_FORWARD_TYPE", "ARTICLE_INDEX");
                            state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", indexVo);
                        } else {
                            //长按资讯
                            custom.setLinkAuditorServId(articleInformation.auditorServId);
                            custom.setLinkTitle(articleInformation.getArticleTitle());
                            custom.setLinkSubTitle(articleInformation.reporterServName + ContextHandler.currentActivity().getString(R.string.str_report_two));
                            custom.setLinkType("RECT_IMAGE_LINK");

                            operationInfo.setOperationType("ARTICLE");
                            operationInfo.setOperationId(articleId);
                            operationInfo.setSourceServId(articleInformation.reporterServId);
                            operationInfo.setSourceAuditorServId(articleInformation.auditorServId);

                            imMessageContentVo.custom = custom;
                            imMessageContentVo.operationInfo = operationInfo;
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_article) + articleInformation.getArticleTitle());
                            state.post.put("FORWARD_TYPE", "LINK");
                            state.post.put("IM_FORWARD_TYPE", "LINK");
                            state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                        }
                        // FORWARD_ID is set only on the article path. The overview path leaves
                        // whatever state.post already holds under that key.
                        state.post.put("FORWARD_ID", articleId);
                    }
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    // This is called right after goForward so the bottom-in animation applies to
                    // the screen just started. The same pair follows every goForward in this
                    // method.
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (advertInformation != null) {
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    // isNativeAdvert is checked before isSurveyAdvert, so an advert with both
                    // flags set goes out as a native advert.
                    if (advertInformation.isNativeAdvert) {
                        MessageDetailsNativeAdvertVo advertVo = new MessageDetailsNativeAdvertVo();
                        advertVo.advertId = advertInformation.advertId;
                        advertVo.advertTitle = advertInformation.spreadTitle;
                        advertVo.advertCover = advertInformation.objectKey;
                        advertVo.advertType = advertInformation.advertType;
                        advertVo.duration = advertInformation.duration;
                        advertVo.json = advertInformation.json;
                        advertVo.chatId = advertInformation.chatId;
                        advertVo.chatName = advertInformation.chatName;
                        advertVo.chatIcon = advertInformation.chatIcon;
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        operationInfo.setOperationType("NATIVE_ADVERT");
                        operationInfo.setOperationId(advertInformation.advertId);
                        imMessageContentVo.custom = advertVo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.post.put("FORWARD_TYPE", "NATIVE_ADVERT");
                        state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                        state.post.put("FORWARD_ID", advertInformation.advertId);
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.advertTitle);
                        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", advertVo);
                        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    } else if (advertInformation.isSurveyAdvert) {
                        MessageDetailsSurveyVo advertVo = new MessageDetailsSurveyVo();
                        advertVo.advertTitle = advertInformation.spreadTitle;
                        advertVo.advertCover = advertInformation.objectKey;
                        advertVo.chatId = advertInformation.chatId;
                        advertVo.chatName = advertInformation.chatName;
                        advertVo.chatIcon = advertInformation.chatIcon;
                        advertVo.advertId = advertInformation.advertId;
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        operationInfo.setOperationType("SURVEY");
                        operationInfo.setOperationId(advertInformation.advertId);
                        imMessageContentVo.custom = advertVo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.post.put("FORWARD_TYPE", "SURVEY");
                        state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                        state.post.put("FORWARD_ID", advertInformation.advertId);
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.advertTitle);
                        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", advertVo);
                        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    } else {
                        // Plain adverts use title and objectKey instead of advertTitle and
                        // advertCover. They carry isVideo rather than an advert type or duration.
                        MessageDetailsAdvertVo advertVo = new MessageDetailsAdvertVo();
                        advertVo.title = advertInformation.spreadTitle;
                        advertVo.objectKey = advertInformation.objectKey;
                        advertVo.chatId = advertInformation.chatId;
                        advertVo.chatName = advertInformation.chatName;
                        advertVo.chatIcon = advertInformation.chatIcon;
                        advertVo.isVideo = advertInformation.isVideo;
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        operationInfo.setOperationType("ADVERT");
                        operationInfo.setOperationId(advertInformation.advertId);
                        imMessageContentVo.custom = advertVo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.post.put("FORWARD_TYPE", "ADVERT");
                        state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                        state.post.put("FORWARD_ID", advertInformation.advertId);
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.title);
                        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", advertVo);
                        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    }
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (platformVo != null) {
                    sendEduChatMessage();
                } else if (noticeInfoVo != null) {
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                    MessageNoticeInfoVo messageNoticeInfoVo = new MessageNoticeInfoVo();
                    custom.linkTitle = noticeInfoVo.noticeTitle;
                    custom.linkImageUrl = noticeInfoVo.templatePreviewUrl;
                    custom.linkType = "COMMON_LINK";
                    messageNoticeInfoVo.setNoticeName(noticeInfoVo.chatName);
                    messageNoticeInfoVo.setNoticeTitle(noticeInfoVo.noticeTitle);
                    //公告
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    operationInfo.setOperationType("ANNOUNCEMENT");
                    operationInfo.setOperationId(noticeInfoVo.noticeId);
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.operationInfo = operationInfo;
                    imMessageContentVo.noticeInfo = messageNoticeInfoVo;
                    // An announcement is forwarded as type LINK; noticeInfo carries the chat name
                    // and title alongside the link card.
                    state.post.put("FORWARD_TYPE", "LINK");
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_ID", noticeInfoVo.noticeId);
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_announcement) + noticeInfoVo.getNoticeTitle());
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (journalArticleData != null) {
                    // This plain title is what stays for chat types the switch below does not
                    // match.
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", journalArticleData.getChatArticleTitle());
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                    custom.linkTitle = journalArticleData.getChatArticleTitle();
                    custom.linkSubTitle = journalArticleData.chatName;
                    custom.linkImageUrl = journalArticleData.getCoverUrl();
                    custom.linkType = "COMMON_LINK";
                    favoriteShowInfo.setSourceDesc(journalArticleData.getChatName());
                    operationInfo.setOperationId(journalArticleData.getChatArticleId());
                    operationInfo.setOperationType(journalArticleData.chatType);
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.favourShowInfo = favoriteShowInfo;
                    imMessageContentVo.operationInfo = operationInfo;

                    // A switch on a null String throws, so chatType must be set for this branch.
                    // SUBSCRIPTION and ORGANIZATION replace the plain title put above with a
                    // prefixed one. Any other type keeps the plain title and the operation type
                    // copied from chatType.
                    switch (journalArticleData.chatType) {
                        case "SUBSCRIPTION":
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_subscription) + journalArticleData.getChatArticleTitle());
                            operationInfo.setOperationType("SUBSCRIPTION");
                            break;
                        case "ORGANIZATION":
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_organization) + journalArticleData.getChatArticleTitle());
                            operationInfo.setOperationType("ORGANIZATION");
                            break;
                    }
                    state.post.put("FORWARD_ID", journalArticleData.getChatArticleId());
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("FORWARD_TYPE", "LINK");
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (journalInfoVo != null) {
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    custom.setLinkTitle(journalInfoVo.journalName);
                    custom.setLinkSubTitle(ResourcesUtil.getString(R.string.str_journal_elaborately));
                    custom.setLinkType("RECT_IMAGE_LINK");
                    custom.setLinkImageUrl(journalInfoVo.coverUrl);
                    operationInfo.setOperationId(journalInfoVo.journalId);
                    operationInfo.setOperationType("JOURNAL");
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.operationInfo = operationInfo;
                    state.post.put("FORWARD_ID", journalInfoVo.journalId);
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    // Journals use the subscription prefix in the title, the same one used for
                    // subscription articles.
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_subscription) + journalInfoVo.getJournalName());
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("FORWARD_TYPE", "LINK");
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (academicSpaceListVo != null) {
                    // Only zone type "ANSWER" maps to ZONE_QUESTION; every other value, null
                    // included, becomes ZONE.
                    String operationType = "ANSWER".equals(academicSpaceListVo.getZoneType()) ? "ZONE_QUESTION" : "ZONE";
                    CommonOperationContentVo contentVo = new CommonOperationContentVo(academicSpaceListVo.getServZoneId(), operationType, academicSpaceListVo.getServId());
                    ZoneInfoVo zoneInfoVo = new ZoneInfoVo(ContextHandler.currentActivity().getString(R.string.str_someone_academic_space, academicSpaceListVo.getServName()), academicSpaceListVo.getServName());
                    ShareAndCollectViewOper.zoneToChat(academicSpaceListVo.getContent(), academicSpaceListVo.getType(), contentVo, zoneInfoVo);
                } else if (prodInfoVo != null) {
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsProdCardVo custom = new MessageDetailsProdCardVo();
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                    custom.chatName = prodInfoVo.chatName;
                    custom.chatIcon = prodInfoVo.chatIcon;
                    custom.chatId = prodInfoVo.chatId;
                    // The product card uses chatId both as operation id and as FORWARD_ID.
                    favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_prod_card));
                    operationInfo.setOperationId(prodInfoVo.chatId);
                    operationInfo.setOperationType("PROD");
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.favourShowInfo = favoriteShowInfo;
                    imMessageContentVo.operationInfo = operationInfo;
                    state.post.put("FORWARD_ID", custom.chatId);
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_prod_card) + prodInfoVo.chatName);
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("FORWARD_TYPE", "PROD_CARD");
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (questionnaireDetailVo != null){
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsQuestionnaireVo custom = new MessageDetailsQuestionnaireVo();
                    custom.questionnaireId = questionnaireDetailVo.getQuestionnaireId();
                    custom.setQuestionnaireType(questionnaireDetailVo.getQuestionnaireType());
                    custom.title = questionnaireDetailVo.getQuestionnaireTitle();
                    custom.imageObjectKey = questionnaireDetailVo.getQuestionnaireCover();
                    custom.questionnaireType = questionnaireDetailVo.questionnaireType;
                    custom.ossType = "PERM";
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    operationInfo.setOperationType("QUESTIONNAIRE");
                    operationInfo.setOperationId(custom.questionnaireId);
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.operationInfo = operationInfo;
                    state.post.put("FORWARD_TYPE", "QUESTIONNAIRE");
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_ID", custom.questionnaireId);
                    // The title is the type description in brackets followed by the title. A
                    // description "Survey" and title "Sleep" give "[Survey]Sleep", and a null part
                    // is printed as "null".
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", "["+custom.getQuestionnaireTypeDesc()+"]" + custom.getTitle());
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (academicConferenceRecommandVo != null){
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsAcademicConferenceVo custom = new MessageDetailsAcademicConferenceVo();
                    custom.academicConferenceId = academicConferenceRecommandVo.academicConferenceId;
                    custom.setTitle(academicConferenceRecommandVo.academicConferenceTitle);
                    custom.academicConferenceLogo = academicConferenceRecommandVo.academicConferenceLogo;
                    custom.academicConferenceTypeDesc = academicConferenceRecommandVo.academicConferenceTypeDesc;
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    operationInfo.setOperationType("ACADEMIC_CONFERENCE");
                    operationInfo.setOperationId(academicConferenceRecommandVo.academicConferenceId);
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.operationInfo = operationInfo;
                    state.post.put("FORWARD_TYPE", "ACADEMIC_CONFERENCE");
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_ID", custom.academicConferenceId);
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", "["+academicConferenceRecommandVo.getAcademicConferenceTypeDesc()+"]" + custom.getTitle());
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (liveDetailInfoVo != null){
                    // A live with an advert id is not forwarded to chat; the popup only closes.
                    if(TextUtils.isEmpty(liveDetailInfoVo.getAdvertId())) {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsEduThirdPartyLiveVo custom = new MessageDetailsEduThirdPartyLiveVo();
                        custom.setLiveTitle(liveDetailInfoVo.getLiveTitle());
                        custom.setLiveCover(liveDetailInfoVo.getLiveCover());
                        custom.setLiveDatetime(liveDetailInfoVo.getLiveDatetime());
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        String title = "";
                        operationInfo.setOperationId(liveDetailInfoVo.getEduContentId());
                        // type must be non-null, since equals is called on it. All three branches
                        // build the same title and differ only in the operation type.
                        // EDU_THIRD_PARTY_LIVE covers every value other than the two live types
                        // checked first.
                        if (liveDetailInfoVo.type.equals("EDU_AUDIO_LIVE")) {
                            operationInfo.setOperationType("EDU_AUDIO_LIVE");
                            title = ResourcesUtil.getString(R.string.str_item_content_live) + custom.getLiveTitle();
                        } else if (liveDetailInfoVo.type.equals("EDU_VIDEO_LIVE")) {
                            operationInfo.setOperationType("EDU_VIDEO_LIVE");
                            title = ResourcesUtil.getString(R.string.str_item_content_live) + custom.getLiveTitle();
                        } else {
                            operationInfo.setOperationType("EDU_THIRD_PARTY_LIVE");
                            title = ResourcesUtil.getString(R.string.str_item_content_live) + custom.getLiveTitle();
                        }
                        imMessageContentVo.custom = liveDetailInfoVo;
                        imMessageContentVo.operationInfo = operationInfo;
                        // FORWARD_TYPE follows the operation type chosen above.
                        state.post.put("FORWARD_TYPE", operationInfo.getOperationType());
                        state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                        state.post.put("FORWARD_ID", liveDetailInfoVo.getEduContentId());
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", title);
                        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                        ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    }
                } else if(conferenceOrderInfoVo != null){
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    MessageDetailsAcademicConferenceOrderVo custom = new MessageDetailsAcademicConferenceOrderVo();
                    // The order id comes from state.data, not from conferenceOrderInfoVo. The card
                    // title is the signed-in user's name from ServShareData.
                    custom.orderId = (String) state.data.get("orderId");
                    custom.setTitle(ServShareData.loginInfoVo().servName);
                    custom.academicConferenceLogo = conferenceOrderInfoVo.academicConferenceLogo;
                    custom.academicConferenceTypeDesc = conferenceOrderInfoVo.academicConferenceTypeDesc;
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    operationInfo.setOperationType("ACADEMIC_CONFERENCE_ORDER_SHARE");
                    operationInfo.setOperationId(custom.orderId);
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.operationInfo = operationInfo;
                    state.post.put("FORWARD_TYPE", "ACADEMIC_CONFERENCE_ORDER_SHARE");
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_ID", custom.orderId);
                    // The user's name is formatted into the invite string, which follows the
                    // orders prefix.
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, custom.title));
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                } else if (albumListInfo != null){
                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                    // The cover is the first album cover when the list is non-empty, and the
                    // conference logo otherwise.
                    MessageDetailsAcademicConferenceAlbumVo custom = new MessageDetailsAcademicConferenceAlbumVo(albumListInfo.getAcademicConferenceTitle(), albumListInfo.getAcademicConferenceId(),(albumListInfo.getAlbumCoverArr() != null && albumListInfo.getAlbumCoverArr().size() > 0)?albumListInfo.getAlbumCoverArr().get(0):albumListInfo.getAcademicConferenceLogo());
                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                    operationInfo.setOperationType("ACADEMIC_CONFERENCE_ALBUM");
                    // The operation id is the album's eduContentId, not the conference id held in
                    // the card. FORWARD_ID below reads it back from operationInfo, so the two stay
                    // equal.
                    operationInfo.setOperationId(albumListInfo.eduContentId);
                    imMessageContentVo.custom = custom;
                    imMessageContentVo.operationInfo = operationInfo;
                    state.post.put("FORWARD_TYPE", "ACADEMIC_CONFERENCE_ALBUM");
                    state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                    state.post.put("FORWARD_ID", imMessageContentVo.operationInfo.getOperationId());
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + custom.getTitle());
                    state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", custom);
                    state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                    ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }
                break;
            // Each source goes to one of three helpers. queryForwardUrl takes a forwordType code
            // and extId, getQrCodeAndShare takes a qrCodeType and extId, and
            // getCoverLocalPathAndShare takes explicit fields. The state.data keys are put before
            // the helper is called.
            case "SHARE_WECHAT":
                if (articleInformation != null) {
                    if (!TextUtils.isEmpty(articleInformation.getScore())) {
                        // This is the same test as in SHARE_MEDCHAT. A non-empty score marks an
                        // index item and gets code "6"; anything else is sent as "1".
                        state.data.put(FieldContent.forwordType, "6");
                    } else {
                        state.data.put(FieldContent.forwordType, "1");
                    }
                    state.data.put("extId", state.data.get("articleId"));
                    queryForwardUrl(0);
                } else if (journalArticleData != null) {
                    // The literal-first equals accepts null, so a missing chat type takes the "17"
                    // branch instead of throwing.
                    if ("SUBSCRIPTION".equals(journalArticleData.getChatType())) {
                        state.data.put(FieldContent.forwordType, "16");
                    } else {
                        state.data.put(FieldContent.forwordType, "17");
                    }
                    state.data.put("extId", journalArticleData.getChatArticleId());
                    queryForwardUrl(0);
                } else if (platformVo != null) {
                    // Education content goes through both the QR share and forward(). The
                    // extIdArr, shareType, sourceServId, content and shareChannel keys are written
                    // after getQrCodeAndShare has been called and before forward(), so keep that
                    // order when moving these lines.
                    state.data.put("extId", platformVo.getEduId());
                    state.data.put("qrCodeType", "CEDU");
                    getQrCodeAndShare(0, true);
                    // extIdArr holds one element, the eduContentId, while extId above holds the
                    // eduId. The two ids are not interchangeable.
                    List<String> idArr = new ArrayList<>();
                    idArr.add(platformVo.getEduContentId());
                    state.data.put("extIdArr", idArr);
                    state.data.put("shareType", "11");
                    state.data.put(FieldContent.sourceServId,platformVo.getPublisherId());
                    state.data.put("content", platformVo.getContent());
                    state.data.put("shareChannel", "3");
                    forward();
                } else if (journalInfoVo != null) {
                    // Journals, lives and conference orders each send a fixed forwordType, with
                    // their own id as extId.
                    state.data.put(FieldContent.forwordType, "2");
                    state.data.put("extId", journalInfoVo.getJournalId());
                    queryForwardUrl(0);
                } else if(academicSpaceListVo != null){
                    state.data.put("extId", academicSpaceListVo.getServId());
                    state.data.put("qrCodeType", "ZONE");
                    getQrCodeAndShare(0, false);
                } else if(liveDetailInfoVo != null){
                    state.data.put(FieldContent.forwordType, "26");
                    state.data.put("extId", liveDetailInfoVo.getEduContentId());
                    queryForwardUrl(0);
                } else if(academicConferenceRecommandVo != null){
                    // The description is the date and the address joined by a newline, so date
                    // text D and address A give "D\nA".
                    getCoverLocalPathAndShare(academicConferenceRecommandVo.getAcademicConferenceLogo(), academicConferenceRecommandVo.getAcademicConferenceWebsite()
                            , academicConferenceRecommandVo.getAcademicConferenceTitle()
                            , academicConferenceRecommandVo.getAcademicConferenceDate()
                                + "\n" + academicConferenceRecommandVo.getAcademicConferenceAddress()
                            , 1, 0);
                } else if(albumListInfo != null){
                    state.data.put("extId", albumListInfo.getEduId());
                    state.data.put("qrCodeType", "CEDU");
                    getQrCodeAndShare(0, true);
                } else if(conferenceOrderInfoVo != null){
                    state.data.put(FieldContent.forwordType, "27");
                    state.data.put("extId", conferenceOrderInfoVo.getOrderId());
                    queryForwardUrl(0);
                }
                break;
            // Mirrors SHARE_WECHAT branch for branch. Only the trailing int passed to the helpers
            // (1 instead of 0) and shareChannel "4" instead of "3" differ, so a change to one case
            // belongs in the other too.
            case "SHARE_ZONE":
                if (articleInformation != null) {
                    if (!TextUtils.isEmpty(articleInformation.getScore())) {
                        state.data.put(FieldContent.forwordType, "6");
                    } else {
                        state.data.put(FieldContent.forwordType, "1");
                    }
                    state.data.put("extId", state.data.get("articleId"));
                    queryForwardUrl(1);
                } else if (journalArticleData != null) {
                    if ("SUBSCRIPTION".equals(journalArticleData.getChatType())) {
                        state.data.put(FieldContent.forwordType, "16");
                    } else {
                        state.data.put(FieldContent.forwordType, "17");
                    }
                    state.data.put("extId", journalArticleData.getChatArticleId());
                    queryForwardUrl(1);
                } else if (platformVo != null) {
                    state.data.put("extId", platformVo.getEduId());
                    state.data.put("qrCodeType", "CEDU");
                    getQrCodeAndShare(1, true);
                    List<String> idArr = new ArrayList<>();
                    idArr.add(platformVo.getEduContentId());
                    state.data.put("extIdArr", idArr);
                    state.data.put("shareType", "11");
                    state.data.put(FieldContent.sourceServId,platformVo.getPublisherId());
                    state.data.put("content", platformVo.getContent());
                    state.data.put("shareChannel", "4");
                    forward();
                } else if (journalInfoVo != null) {
                    state.data.put(FieldContent.forwordType, "2");
                    state.data.put("extId", journalInfoVo.getJournalId());
                    queryForwardUrl(1);
                } else if(academicSpaceListVo != null){
                    state.data.put("extId", academicSpaceListVo.getServId());
                    state.data.put("qrCodeType", "ZONE");
                    getQrCodeAndShare(1, false);
                } else if(liveDetailInfoVo != null){
                    state.data.put(FieldContent.forwordType, "26");
                    state.data.put("extId", liveDetailInfoVo.getEduContentId());
                    queryForwardUrl(1);
                } else if(academicConferenceRecommandVo != null){
                    getCoverLocalPathAndShare(academicConferenceRecommandVo.getAcademicConferenceLogo(), academicConferenceRecommandVo.getAcademicConferenceWebsite()
                            , academicConferenceRecommandVo.getAcademicConferenceTitle()
                            , academicConferenceRecommandVo.getAcademicConferenceDate()
                                + "\n" + academicConferenceRecommandVo.getAcademicConferenceAddress()
                            , 1, 1);
                } else if(albumListInfo != null){
                    state.data.put("extId", albumListInfo.getEduId());
                    state.data.put("qrCodeType", "CEDU");
                    getQrCodeAndShare(1, true);
                } else if(conferenceOrderInfoVo != null){
                    state.data.put(FieldContent.forwordType, "27");
                    state.data.put("extId", conferenceOrderInfoVo.getOrderId());
                    queryForwardUrl(1);
                }
                break;
            // FAVORITES and ADDED run the same code, which toggles. An item that already has a
            // favorite id is removed through cancelCollect with a one-element id array. Otherwise
            // its content is built and collect() is called.
            case "FAVORITES":
            case "ADDED":
                if (articleInformation != null) {
                    // Articles decide by isFavorite() and pass getFavoriteId(). Every other source
                    // decides by whether its favorite id is non-empty.
                    if (articleInformation.isFavorite()) {
                        String[] favoriteIdArr = {articleInformation.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();                   //个人资讯-收藏请求参数
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        // For a publish overview the operation id is the display URL string from
                        // state.data ("null" if missing). No extInfo is put on this path, so any
                        // extInfo already in state.data stays.
                        if (!TextUtils.isEmpty(articleInformation.getArticlePublishInfoTitle())) {
                            MessageDetailsPublishOverviewVo custom = new MessageDetailsPublishOverviewVo();
                            custom.linkTitle = articleInformation.getArticlePublishInfoTitle();
                            custom.linkSubTitle = articleInformation.reporterServName;
                            favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_medcaht_data));
                            favoriteShowInfo.setSourceDescType("COMMON");
                            operationInfo.setOperationId(String.valueOf(state.data.get("WEB_COMMON_DISPLAY_URL")));
                            operationInfo.setOperationType("PUBLISH_OVERVIEW");
                            imMessageContentVo.setCustom(custom);
                            state.data.put(FieldContent.type, "PUBLISH_OVERVIEW");
                        } else {
                            String articleId = (String) state.data.get("articleId");
                            if (!TextUtils.isEmpty(articleInformation.getScore())) {
                                //长按指数,运营图
                                MessageDetailsIndexVo indexVo = new MessageDetailsIndexVo();
                                indexVo.linkTitle = articleInformation.getArticleTitle();
                                indexVo.linkSubTitle = articleInformation.reporterServName;
                                indexVo.score = articleInformation.score;
                                favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_article_index));
                                favoriteShowInfo.setSourceDescType("INDEX");
                                operationInfo.setOperationType("ARTICLE_INDEX");
                                operationInfo.setOperationId(articleId);
                                imMessageContentVo.setCustom(indexVo);
                                state.data.put(FieldContent.type, "ARTICLE_INDEX");
                                ExtInfoCriteria extInfo = new ExtInfoCriteria(articleId, "ARTICLE_INDEX");
                                state.data.put(FieldContent.extInfo, extInfo);
                                state.data.put(FieldContent.type, "ARTICLE_INDEX");
                            } else {
                                //长按运营文章
                                MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                                custom.linkTitle = articleInformation.getArticleTitle();
                                custom.linkSubTitle = articleInformation.reporterServName + ContextHandler.currentActivity().getString(R.string.str_report_two);
                                custom.linkImageUrl = articleInformation.coverUrl;
                                custom.linkType = "RECT_IMAGE_LINK";
                                favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_reference));
                                favoriteShowInfo.setSourceDescType("PAPER");
                                operationInfo.setOperationType("ARTICLE");
                                operationInfo.setOperationId(articleId);
                                imMessageContentVo.setCustom(custom);
                                // The extInfo type here is "ARTICLE" while FieldContent.type is
                                // "LINK". On the index path above both are "ARTICLE_INDEX".
                                ExtInfoCriteria extInfo = new ExtInfoCriteria(articleId, "ARTICLE");
                                state.data.put(FieldContent.extInfo, extInfo);
                                state.data.put(FieldContent.type, "LINK");
                            }
                        }

                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        collect();
                    }
                } else if (platformVo != null) {
                    if (!TextUtils.isEmpty(platformVo.getFavoriteId())) {
                        String[] favoriteIdArr = {platformVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        // Live types and conference albums skip the JSON conversion and take the
                        // else branch, which builds their favorite content separately.
                        if (!"EDU_THIRD_PARTY_LIVE".equals(platformVo.getType())
                                && !"EDU_VIDEO_LIVE".equals(platformVo.getType())
                                && !"EDU_AUDIO_LIVE".equals(platformVo.getType())
                                && !"ACADEMIC_CONFERENCE_ALBUM".equals(platformVo.getType())) {
                            // The stored content JSON is the base. Only custom, favourShowInfo,
                            // operationInfo and eduInfo are replaced below; other parsed fields
                            // are kept.
                            IMMessageContentVo imMessageContentVo = gson.fromJson(platformVo.getContent(), IMMessageContentVo.class);
                            CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                            CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                            EduInfoVo eduInfo = new EduInfoVo();
                            // 按继续教育内容类型转换收藏展示内容
                            switch (platformVo.getType()) {
                                case "TEXT": {
                                    MessageDetailsArticleVo articleVo = new MessageDetailsArticleVo();
                                    // The custom part comes out of the generic JSON parse without
                                    // a concrete type. Writing it back to JSON and reading it as
                                    // MessageDetailsTxtVo gives a typed object. The same round
                                    // trip is used for every content type below.
                                    articleVo.linkTitle = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class).getText();
                                    articleVo.linkType = "TEXT_LINK";
                                    imMessageContentVo.setCustom(articleVo);
                                    state.data.put(FieldContent.type, "LINK");
                                    break;
                                }
                                case "IMAGE": {
                                    MessageDetailsArticleVo imageArticleVo = new MessageDetailsArticleVo();
                                    imageArticleVo.linkImageUrl = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsImageVo.class).getImageObjkey();
                                    imageArticleVo.linkType = "IMAGE_LINK";
                                    imMessageContentVo.setCustom(imageArticleVo);
                                    state.data.put(FieldContent.type, "LINK");
                                    break;
                                }
                                case "IMAGE_TEXT": {
                                    MessageDetailsArticleVo zoneArticleVo = new MessageDetailsArticleVo();
                                    MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                                    zoneArticleVo.linkTitle = zoneVo.getText();
                                    // The first image key becomes the card image, so the image
                                    // list must hold at least one entry.
                                    zoneArticleVo.linkImageUrl = (String) zoneVo.getImageObjKeyArr().get(0);
                                    zoneArticleVo.linkType = "COMMON_LINK";
                                    imMessageContentVo.setCustom(zoneArticleVo);
                                    state.data.put(FieldContent.type, "LINK");
                                    break;
                                }
                                // Voice, file, video and questionnaire keep their own message
                                // type. Text, image and image-text above are turned into link
                                // cards and stored as LINK.
                                case "VOICE":
                                    imMessageContentVo.setCustom(GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVoiceVo.class));
                                    state.data.put(FieldContent.type, "VOICE");
                                    break;
                                case "FILE":
                                    imMessageContentVo.setCustom(GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsFileVo.class));
                                    state.data.put(FieldContent.type, "FILE");
                                    break;
                                case "VIDEO":
                                    imMessageContentVo.setCustom(GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class));
                                    state.data.put(FieldContent.type, "VIDEO");
                                    break;
                                case "QUESTIONNAIRE":
                                    imMessageContentVo.setCustom(GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class));
                                    state.data.put(FieldContent.type, "QUESTIONNAIRE");
                                    break;
                                default:
                                    break;
                            }
                            favoriteShowInfo.setSourceDesc(platformVo.eduTitle);
                            favoriteShowInfo.setSourceDescType("COMMON");
                            // Every converted type is stored with operation type EDU, the
                            // eduContentId as id, and extInfo type "C_EDU".
                            operationInfo.setOperationId(platformVo.eduContentId);
                            operationInfo.setOperationType("EDU");
                            eduInfo.eduId = platformVo.eduId;
                            eduInfo.eduType = platformVo.eduType;
                            eduInfo.eduName = platformVo.eduName;
                            eduInfo.eduTitle = platformVo.eduTitle;
                            eduInfo.eduIcon = platformVo.eduIcon;
                            imMessageContentVo.favourShowInfo = favoriteShowInfo;
                            imMessageContentVo.operationInfo = operationInfo;
                            imMessageContentVo.eduInfo = eduInfo;
                            ExtInfoCriteria extInfo = new ExtInfoCriteria(platformVo.getEduContentId(), "C_EDU");
                            state.data.put(FieldContent.extInfo, extInfo);
                            state.data.put("content", imMessageContentVo);
                        } else {
                            switch (platformVo.getType()) {
                                case "EDU_THIRD_PARTY_LIVE":
                                case "EDU_AUDIO_LIVE":
                                case "EDU_VIDEO_LIVE": {
                                    // Live content keeps its parsed custom part; only the favorite
                                    // display and the operation info are replaced.
                                    IMMessageContentVo imMessageContentVo = gson.fromJson(platformVo.getContent(), IMMessageContentVo.class);
                                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                                    CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                                    operationInfo.setOperationId(platformVo.getEduContentId());
                                    // type is non-null here, because the enclosing case matched
                                    // it.
                                    if (platformVo.type.equals("EDU_AUDIO_LIVE")) {
                                        operationInfo.setOperationType("EDU_AUDIO_LIVE");
                                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_live_voice));
                                        favoriteShowInfo.setSourceDescType("EDU_AUDIO_LIVE");
                                    } else if (platformVo.type.equals("EDU_VIDEO_LIVE")) {
                                        operationInfo.setOperationType("EDU_VIDEO_LIVE");
                                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_live_video));
                                        favoriteShowInfo.setSourceDescType("EDU_VIDEO_LIVE");
                                    } else {
                                        operationInfo.setOperationType("EDU_THIRD_PARTY_LIVE");
                                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_third_party_live));
                                        favoriteShowInfo.setSourceDescType("EDU_THIRD_PARTY_LIVE");
                                    }
                                    imMessageContentVo.favourShowInfo = favoriteShowInfo;
                                    imMessageContentVo.operationInfo = operationInfo;
                                    state.data.put("content", imMessageContentVo);
                                    state.data.put(FieldContent.type, platformVo.getType());
                                    ExtInfoCriteria extInfo = new ExtInfoCriteria(platformVo.getEduContentId(), "LIVE");
                                    state.data.put(FieldContent.extInfo, extInfo);
                                    break;
                                }
                                case "ACADEMIC_CONFERENCE_ALBUM": {
                                    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                                    MessageDetailsAcademicConferenceAlbumVo custom = new MessageDetailsAcademicConferenceAlbumVo();
                                    CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                                    CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                                    // The card title and conference id come from the publisher
                                    // name and publisher id. The cover falls back to the publisher
                                    // icon when there is no album cover.
                                    custom.setTitle(platformVo.getPublisherName());
                                    custom.setAcademicConferenceId(platformVo.getPublisherId());
                                    if (platformVo.getAlbumCoverArr() != null && !platformVo.getAlbumCoverArr().isEmpty()) {
                                        custom.setAlbumCover((String) platformVo.getAlbumCoverArr().get(0));
                                    } else {
                                        custom.setAlbumCover(platformVo.getPublisherIcon());
                                    }
                                    favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_academic_conference_album));
                                    favoriteShowInfo.setSourceDescType("ACADEMIC_CONFERENCE_ALBUM");
                                    operationInfo.setOperationId(platformVo.getEduContentId());
                                    operationInfo.setOperationType("ACADEMIC_CONFERENCE_ALBUM");
                                    imMessageContentVo.custom = custom;
                                    imMessageContentVo.favourShowInfo = favoriteShowInfo;
                                    imMessageContentVo.operationInfo = operationInfo;
                                    state.data.put("content", imMessageContentVo);
                                    state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ALBUM");
                                    ExtInfoCriteria extInfo = new ExtInfoCriteria(platformVo.getEduContentId(), "ACADEMIC_CONFERENCE_ALBUM");
                                    state.data.put(FieldContent.extInfo, extInfo);
                                    break;
                                }
                                // Never reached, because this else is entered only when the type
                                // is one of the four cases above.
                                default:
                                    break;
                            }
                        }
                        // collect() runs for every type that reaches this point.
                        collect();
                    }
                } else if (noticeInfoVo != null) {
                    if (!TextUtils.isEmpty(noticeInfoVo.getFavoriteId())) {
                        String[] favoriteIdArr = {noticeInfoVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        MessageNoticeInfoVo messageNoticeInfoVo = new MessageNoticeInfoVo();
                        custom.linkTitle = noticeInfoVo.getNoticeTitle();
                        custom.linkImageUrl = noticeInfoVo.getTemplateUrl();
                        custom.linkType = "COMMON_LINK";
                        messageNoticeInfoVo.setNoticeName(noticeInfoVo.chatName);
                        messageNoticeInfoVo.setNoticeTitle(noticeInfoVo.noticeTitle);
                        //公告
                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_subject_notice));
                        favoriteShowInfo.setSourceDescType("COMMON");
                        operationInfo.setOperationId(noticeInfoVo.getNoticeId());
                        operationInfo.setOperationType("ANNOUNCEMENT");
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        imMessageContentVo.noticeInfo = messageNoticeInfoVo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "LINK");
                        // Notices use extInfo type "NOTICE", while the content itself is stored as
                        // LINK.
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(noticeInfoVo.getNoticeId(), "NOTICE");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                } else if (journalArticleData != null) {
                    if (!TextUtils.isEmpty(journalArticleData.getFavoriteId())) {
                        String[] favoriteIdArr = {journalArticleData.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        custom.linkTitle = journalArticleData.getChatArticleTitle();
                        custom.linkSubTitle = journalArticleData.getChatName();
                        custom.linkImageUrl = journalArticleData.getCoverUrl();
                        custom.linkType = "COMMON_LINK";
                        //期刊文章
                        favoriteShowInfo.setSourceDesc(journalArticleData.getChatName());
                        favoriteShowInfo.setSourceDescType("COMMON");
                        operationInfo.setOperationId(journalArticleData.getChatArticleId());
                        // The chat type is used both as operation type and as extInfo type, so it
                        // is passed on as received, null included.
                        operationInfo.setOperationType(journalArticleData.getChatType());
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "LINK");
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(journalArticleData.getChatArticleId(), journalArticleData.getChatType());
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                } else if (journalInfoVo != null) {
                    if (!TextUtils.isEmpty(journalInfoVo.getFavoriteId())) {
                        String[] favoriteIdArr = {journalInfoVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsArticleVo custom = new MessageDetailsArticleVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        custom.linkTitle = journalInfoVo.journalName;
                        custom.linkImageUrl = journalInfoVo.coverUrl;
                        custom.linkType = "RECT_IMAGE_LINK";
                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_journal));
                        favoriteShowInfo.setSourceDescType("MAGAZINE");
                        // The favorite display shows the signed-in user's icon, name and id, and
                        // the journal id is also set as source serv id.
                        favoriteShowInfo.setServIcon(ServShareData.loginInfoVo().servIcon);
                        favoriteShowInfo.setServName(ServShareData.loginInfoVo().servName);
                        favoriteShowInfo.setServId(ServShareData.loginInfoVo().servId);
                        operationInfo.setOperationId(journalInfoVo.journalId);
                        operationInfo.setOperationType("JOURNAL");
                        operationInfo.setSourceServId(journalInfoVo.journalId);
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "LINK");
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(journalInfoVo.getJournalId(), "JOURNAL");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                } else if (academicSpaceListVo != null) {
                    if (!TextUtils.isEmpty(academicSpaceListVo.getFavoriteId())) {
                        String[] favoriteIdArr = {academicSpaceListVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        // Zone favorites take their content from getNewCollectData() and key
                        // extInfo on the serv zone id.
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(academicSpaceListVo.getServZoneId(), "ZONE");
                        state.data.put(FieldContent.extInfo, extInfo);
                        state.data.put("content", getNewCollectData());
                        collect();
                    }
                } else if (advertInformation != null) {
                    if (!TextUtils.isEmpty(advertInformation.getFavoriteId())) {
                        String[] favoriteIdArr = {advertInformation.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        // These display fields are shared by all three advert kinds. The kind
                        // changes only custom, the operation type and FieldContent.type, and
                        // extInfo is always of type "ADVERT".
                        favoriteShowInfo.setSourceDesc(advertInformation.getChatName());
                        favoriteShowInfo.setSourceDescType("COMMON");
                        favoriteShowInfo.setServIcon(advertInformation.getChatIcon());
                        favoriteShowInfo.setServName(advertInformation.getChatName());
                        favoriteShowInfo.setServId(advertInformation.getChatId());
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        if(advertInformation.isNativeAdvert()){
                            MessageDetailsNativeAdvertVo advertVo = new MessageDetailsNativeAdvertVo();
                            advertVo.setChatId(advertInformation.getChatId());
                            advertVo.setChatName(advertInformation.getChatName());
                            advertVo.setChatIcon(advertInformation.getChatIcon());
                            advertVo.setAdvertId(advertInformation.getAdvertId());
                            advertVo.setAdvertCover(advertInformation.getObjectKey());
                            advertVo.setAdvertType(advertInformation.getAdvertType());
                            advertVo.setAdvertTitle(advertInformation.getSpreadTitle());
                            advertVo.setDuration(advertInformation.getDuration());
                            advertVo.setJson(advertInformation.getJson());
                            imMessageContentVo.custom = advertVo;
                            operationInfo.setOperationId(advertInformation.getAdvertId());
                            operationInfo.setOperationType("NATIVE_ADVERT");
                            imMessageContentVo.operationInfo = operationInfo;
                            state.data.put(FieldContent.type, "NATIVE_ADVERT");
                        } else if (advertInformation.isSurveyAdvert()){
                            MessageDetailsSurveyVo advertVo = new MessageDetailsSurveyVo();
                            advertVo.setChatId(advertInformation.getChatId());
                            advertVo.setChatName(advertInformation.getChatName());
                            advertVo.setChatIcon(advertInformation.getChatIcon());
                            advertVo.setAdvertCover(advertInformation.getObjectKey());
                            advertVo.setAdvertId(advertInformation.getAdvertId());
                            advertVo.setAdvertTitle(advertInformation.getSpreadTitle());
                            imMessageContentVo.custom = advertVo;
                            operationInfo.setOperationId(advertInformation.getAdvertId());
                            operationInfo.setOperationType("SURVEY");
                            imMessageContentVo.operationInfo = operationInfo;
                            state.data.put(FieldContent.type, "SURVEY");
                        } else {
                            MessageDetailsAdvertVo advertVo = new MessageDetailsAdvertVo();
                            advertVo.setChatId(advertInformation.getChatId());
                            advertVo.setChatName(advertInformation.getChatName());
                            advertVo.setChatIcon(advertInformation.getChatIcon());
                            advertVo.setObjectKey(advertInformation.getObjectKey());
                            advertVo.setTitle(advertInformation.getSpreadTitle());
                            advertVo.setVideo(advertInformation.isVideo());
                            imMessageContentVo.custom = advertVo;
                            operationInfo.setOperationId(advertInformation.getAdvertId());
                            operationInfo.setOperationType("ADVERT");
                            imMessageContentVo.operationInfo = operationInfo;
                            state.data.put(FieldContent.type, "ADVERT");
                        }
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(advertInformation.getAdvertId(), "ADVERT");
                        state.data.put(FieldContent.extInfo, extInfo);
                        state.data.put("content", imMessageContentVo);
                        collect();
                    }
                } else if (prodInfoVo != null) {
                    if (!TextUtils.isEmpty(prodInfoVo.getFavoriteId())) {
                        String[] favoriteIdArr = {prodInfoVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsProdCardVo custom = new MessageDetailsProdCardVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        custom.chatId = prodInfoVo.chatId;
                        custom.chatName = prodInfoVo.chatName;
                        custom.chatIcon = prodInfoVo.chatIcon;
                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_prod_card));
                        favoriteShowInfo.setSourceDescType("PROD_CARD");
                        operationInfo.setOperationId(prodInfoVo.chatId);
                        operationInfo.setOperationType("PROD");
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "PROD_CARD");
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(prodInfoVo.chatId, "PROD_CARD");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                } else if (questionnaireDetailVo != null){
                    if (!TextUtils.isEmpty(questionnaireDetailVo.getFavoriteId())) {
                        String[] favoriteIdArr = {questionnaireDetailVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsQuestionnaireVo custom = new MessageDetailsQuestionnaireVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        custom.questionnaireId = questionnaireDetailVo.questionnaireId;
                        custom.title = questionnaireDetailVo.questionnaireTitle;
                        custom.imageObjectKey = questionnaireDetailVo.getQuestionnaireCover();
                        custom.setQuestionnaireType(questionnaireDetailVo.getQuestionnaireType());
                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_questionnaire1));
                        favoriteShowInfo.setSourceDescType("QUESTIONNAIRE");
                        operationInfo.setOperationId(questionnaireDetailVo.questionnaireId);
                        operationInfo.setOperationType("QUESTIONNAIRE");
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "QUESTIONNAIRE");
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(questionnaireDetailVo.questionnaireId, "QUESTIONNAIRE");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                }
                else if (academicConferenceRecommandVo != null){
                    if (!TextUtils.isEmpty(academicConferenceRecommandVo.favoriteId)) {
                        String[] favoriteIdArr = {academicConferenceRecommandVo.favoriteId};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsAcademicConferenceVo custom = new MessageDetailsAcademicConferenceVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        custom.academicConferenceId =academicConferenceRecommandVo.academicConferenceId;
                        custom.setTitle(academicConferenceRecommandVo.academicConferenceTitle);
                        custom.academicConferenceLogo = academicConferenceRecommandVo.academicConferenceLogo;
                        custom.academicConferenceTypeDesc = academicConferenceRecommandVo.academicConferenceTypeDesc;
                        favoriteShowInfo.setSourceDesc(academicConferenceRecommandVo.getAcademicConferenceTypeDesc());
                        favoriteShowInfo.setSourceDescType("ACADEMIC_CONFERENCE");
                        operationInfo.setOperationId(academicConferenceRecommandVo.getAcademicConferenceId());
                        operationInfo.setOperationType("ACADEMIC_CONFERENCE");
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE");
                        // Conferences are saved with operation type ACADEMIC_CONFERENCE but
                        // extInfo type "MEETING"; the two strings are not the same.
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(academicConferenceRecommandVo.getAcademicConferenceId(), "MEETING");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                }
                else if (liveDetailInfoVo != null){
                    if (!TextUtils.isEmpty(liveDetailInfoVo.getFavoriteId())) {
                        String[] favoriteIdArr = {liveDetailInfoVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        // Here "custom" is the whole message content; its custom field receives
                        // the live card.
                        IMMessageContentVo custom = new IMMessageContentVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        // Without an advert id the item is saved as an education live keyed on
                        // eduContentId. With one, it is saved as a native advert video live keyed
                        // on the advert id, with extInfo type "ADVERT".
                        if(TextUtils.isEmpty(liveDetailInfoVo.getAdvertId())) {
                            MessageDetailsEduThirdPartyLiveVo liveVo = new MessageDetailsEduThirdPartyLiveVo();
                            liveVo.setLiveTitle(liveDetailInfoVo.getLiveTitle());
                            liveVo.setLiveCover(liveDetailInfoVo.getLiveCover());
                            liveVo.setLiveDatetime(liveDetailInfoVo.getLiveDatetime());
                            operationInfo.setOperationId(liveDetailInfoVo.getEduContentId());
                            if (liveDetailInfoVo.type.equals("EDU_AUDIO_LIVE")) {
                                operationInfo.setOperationType("EDU_AUDIO_LIVE");
                                favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_live_voice));
                                favoriteShowInfo.setSourceDescType("EDU_AUDIO_LIVE");
                            } else if (liveDetailInfoVo.type.equals("EDU_VIDEO_LIVE")) {
                                operationInfo.setOperationType("EDU_VIDEO_LIVE");
                                favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_live_video));
                                favoriteShowInfo.setSourceDescType("EDU_VIDEO_LIVE");
                            } else {
                                operationInfo.setOperationType("EDU_THIRD_PARTY_LIVE");
                                favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_third_party_live));
                                favoriteShowInfo.setSourceDescType("EDU_THIRD_PARTY_LIVE");
                            }
                            custom.custom = liveVo;
                            ExtInfoCriteria extInfo = new ExtInfoCriteria(liveDetailInfoVo.getEduContentId(), "LIVE");
                            state.data.put(FieldContent.extInfo, extInfo);
                        } else {
                            favoriteShowInfo.setSourceDesc(liveDetailInfoVo.getChatName());
                            favoriteShowInfo.setSourceDescType("COMMON");
                            favoriteShowInfo.setServIcon(liveDetailInfoVo.getChatIcon());
                            favoriteShowInfo.setServName(liveDetailInfoVo.getChatName());
                            favoriteShowInfo.setServId(liveDetailInfoVo.getChatId());
                            MessageDetailsNativeAdvertVideoLiveVo liveVo = new MessageDetailsNativeAdvertVideoLiveVo();
                            liveVo.setChatId(liveDetailInfoVo.getChatId());
                            liveVo.setChatName(liveDetailInfoVo.getChatName());
                            liveVo.setChatIcon(liveDetailInfoVo.getChatIcon());
                            liveVo.setAdvertId(liveDetailInfoVo.getAdvertId());
                            liveVo.setAdvertCover(liveDetailInfoVo.getLiveCover());
                            liveVo.setAdvertTitle(liveDetailInfoVo.getLiveTitle());
                            custom.custom = liveVo;
                            operationInfo.setOperationId(liveDetailInfoVo.getAdvertId());
                            operationInfo.setOperationType("NATIVE_ADVERT_VIDEO_LIVE");
                            ExtInfoCriteria extInfo = new ExtInfoCriteria(liveDetailInfoVo.getAdvertId(), "ADVERT");
                            state.data.put(FieldContent.extInfo, extInfo);
                        }
                        custom.favourShowInfo = favoriteShowInfo;
                        custom.operationInfo = operationInfo;
                        state.data.put("content", custom);
                        // FieldContent.type is the live's own type on both paths. That includes
                        // the advert case, whose operation type is NATIVE_ADVERT_VIDEO_LIVE.
                        state.data.put(FieldContent.type, liveDetailInfoVo.getType());
                        collect();
                    }
                } else if (conferenceOrderInfoVo != null){
                    if (!TextUtils.isEmpty(conferenceOrderInfoVo.getFavoriteId())) {
                        String[] favoriteIdArr = {conferenceOrderInfoVo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsAcademicConferenceOrderVo custom = new MessageDetailsAcademicConferenceOrderVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        // As in the chat share, the order id comes from state.data and the title
                        // is the signed-in user's name.
                        String orderid = (String) state.data.get("orderId");
                        custom.setTitle(ServShareData.loginInfoVo().servName);
                        custom.setAcademicConferenceLogo(conferenceOrderInfoVo.getAcademicConferenceLogo());
                        custom.setAcademicConferenceTypeDesc(conferenceOrderInfoVo.getAcademicConferenceTypeDesc());
                        custom.setOrderId(orderid);
                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_coupon));
                        favoriteShowInfo.setSourceDescType("ACADEMIC_CONFERENCE_ORDER_SHARE");
                        operationInfo.setOperationId(orderid);
                        operationInfo.setOperationType("ACADEMIC_CONFERENCE_ORDER_SHARE");
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ORDER_SHARE");
                        // Orders use extInfo type "MEETING_TICKET_ORDER" with the order id read
                        // back from the card.
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(custom.getOrderId(), "MEETING_TICKET_ORDER");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                } else if (albumListInfo != null) {
                    if (!TextUtils.isEmpty(albumListInfo.getFavoriteId())) {
                        String[] favoriteIdArr = {albumListInfo.getFavoriteId()};
                        state.data.put("favoriteIdArr", favoriteIdArr);
                        cancelCollect();
                    } else {
                        IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
                        MessageDetailsAcademicConferenceAlbumVo custom = new MessageDetailsAcademicConferenceAlbumVo();
                        CommonOperationContentVo operationInfo = new CommonOperationContentVo();
                        CommonFavoriteContentVo favoriteShowInfo = new CommonFavoriteContentVo();
                        custom.setTitle(albumListInfo.getAcademicConferenceTitle());
                        custom.setAcademicConferenceId(albumListInfo.getAcademicConferenceId());
                        if(albumListInfo.getAlbumCoverArr() != null && !albumListInfo.getAlbumCoverArr().isEmpty()){
                            // The cover is the first album cover if there is one, else the
                            // conference logo, the same rule as the chat share of albums.
                            custom.setAlbumCover(albumListInfo.getAlbumCoverArr().get(0));
                        } else {
                            custom.setAlbumCover(albumListInfo.getAcademicConferenceLogo());
                        }
                        favoriteShowInfo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_academic_conference_album));
                        favoriteShowInfo.setSourceDescType("ACADEMIC_CONFERENCE_ALBUM");
                        operationInfo.setOperationId(albumListInfo.getEduContentId());
                        operationInfo.setOperationType("ACADEMIC_CONFERENCE_ALBUM");
                        imMessageContentVo.custom = custom;
                        imMessageContentVo.favourShowInfo = favoriteShowInfo;
                        imMessageContentVo.operationInfo = operationInfo;
                        state.data.put("content", imMessageContentVo);
                        state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ALBUM");
                        ExtInfoCriteria extInfo = new ExtInfoCriteria(albumListInfo.getEduContentId(), "ACADEMIC_CONFERENCE_ALBUM");
                        state.data.put(FieldContent.extInfo, extInfo);
                        collect();
                    }
                }
                break;
            case "SHARE_MOMENTS":
                // The title goes to state.data, unlike the forwarding cases, which use state.post.
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", getShareAcademicSpaceTypeDes());
                new AcademicSpaceCommentDialog(ContextHandler.currentActivity(), new AcademicSpaceCommentDialog.CommentCallback() {
                    @Override
                    public void comment(String comment) {
                        // This runs after the popup has been dismissed. The comment and the title
                        // put above are both in state.data when shareToAcademicSpace is called.
                        state.data.put(FieldContent.comment, comment);
                        shareToAcademicSpace();
                    }
                }).show();
                break;
            case "SHARE_EDU":
                // This stays empty when neither source is set or the content type has no case, and
                // the edu list screen is opened with it anyway.
                String contentTitle = "";
                if(platformVo != null){
                    state.post.put(FieldContent.eduContentId,platformVo.getEduContentId());
                    // A null parse result skips the switch and leaves the title empty.
                    IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(platformVo.getContent(),IMMessageContentVo.class);
                    if(imMessageContentVo != null) {
                        MessageDetailsTxtVo txtVo;
                        MessageDetailsZoneVo zoneVo;
                        MessageDetailsVoiceVo voiceVo;
                        MessageDetailsFileVo messageDetailsFileVo;
                        MessageDetailsVideoVo messageDetailsVideoVo;
                        MessageDetailsQuestionnaireVo messageDetailsQuestionnaireVo;
                        switch (platformVo.getType()) {
                            case "TEXT":
                                txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_edu);
                                if(txtVo != null && !TextUtils.isEmpty(txtVo.getText())) {
                                    contentTitle += txtVo.getText();
                                }
                                break;
                            case "IMAGE_TEXT":
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_edu);
                                zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                                if(zoneVo != null && !TextUtils.isEmpty(zoneVo.getText())) {
                                    contentTitle += zoneVo.getText();
                                }
                                break;
                            case "IMAGE":
                                // Image content carries no text, so only the prefix is used.
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_edu);
                                break;
                            case "VOICE":
                                voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_edu_voice);
                                if(voiceVo != null && !TextUtils.isEmpty(voiceVo.getVoiceTitle())) {
                                    contentTitle += voiceVo.getVoiceTitle();
                                }
                                break;
                            case "FILE":
                                messageDetailsFileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_edu_file);
                                if(messageDetailsFileVo != null && !TextUtils.isEmpty(messageDetailsFileVo.getFileName())) {
                                    contentTitle += messageDetailsFileVo.getFileName();
                                }
                                break;
                            case "VIDEO":
                                messageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_edu_video);
                                // The formatted video text is checked and then appended; an empty
                                // result adds nothing.
                                if(messageDetailsVideoVo != null && !TextUtils.isEmpty(FileUtils.videoTitleFormat(messageDetailsVideoVo.getText()))) {
                                    contentTitle += FileUtils.videoTitleFormat(messageDetailsVideoVo.getText());
                                }
                                break;
                            case "QUESTIONNAIRE":
                                messageDetailsQuestionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                                contentTitle = ResourcesUtil.getString(R.string.str_questionnaire_type_two);
                                if(messageDetailsQuestionnaireVo != null && !TextUtils.isEmpty(messageDetailsQuestionnaireVo.getTitle())) {
                                    contentTitle += messageDetailsQuestionnaireVo.getTitle();
                                }
                                break;
                            case "EDU_THIRD_PARTY_LIVE":
                            case "EDU_VIDEO_LIVE":
                            case "EDU_AUDIO_LIVE":
                                MessageDetailsEduThirdPartyLiveVo liveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                                contentTitle = ResourcesUtil.getString(R.string.str_item_content_live);
                                if (!TextUtils.isEmpty(liveVo.getLiveTitle())) {
                                    contentTitle += liveVo.getLiveTitle();
                                }
                                break;
                        }
                    }
                } else if(liveDetailInfoVo != null) {
                    // Lives are passed on by eduContentId, with the live prefix before the title.
                    state.post.put(FieldContent.eduContentId,liveDetailInfoVo.getEduContentId());
                    contentTitle = ResourcesUtil.getString(R.string.str_item_content_live);
                    if (!TextUtils.isEmpty(liveDetailInfoVo.getLiveTitle())) {
                        contentTitle += liveDetailInfoVo.getLiveTitle();
                    }
                }
                // "title" is put even when empty, replacing any earlier value in state.post.
                state.post.put("title", contentTitle);
                ContextHandler.goForward(ForwardEduListActivity.class, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case "FLOATING":
            // Both cases toggle: the callback gets the negation of the current floatBallType. When
            // both an advert and a live are set, it fires twice.
            case "CANCEL_FLOATING":{
                if (iCallBack != null && advertInformation != null) {
                    iCallBack.callBack(!advertInformation.floatBallType);
                }
                if (iCallBack != null && liveDetailInfoVo != null) {
                    iCallBack.callBack(!liveDetailInfoVo.floatBallType);
                }
            }
                break;
            case "ON_COMMENTS":
            case "OFF_COMMENTS": {
                // The callback gets the negation of isCloseMessage(). Nothing happens without a
                // callback or a zone item.
                if (iCallBack != null && academicSpaceListVo != null){
                    iCallBack.callBack(!academicSpaceListVo.isCloseMessage());
                }
            }
            break;
            case "SHARE_WEBSITE":
                if(academicConferenceRecommandVo != null){
                    state.post.put(FieldContent.data, academicConferenceRecommandVo);
                    ContextHandler.goForward(AcademicConferenceQrCodeActivity.class, false, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    // The conference is put into state.post only for this navigation and is
                    // removed right after. Later forwards through the same state therefore do not
                    // carry it.
                    state.post.remove(FieldContent.data);
                }
            break;
            case "LIVE_REMIND":
            case "CANCEL_LIVE_REMIND":
                // Both reminder actions open the same dialog with the live item; no other source
                // is passed to it.
                LiveSubscribeDialog subscribeDialog = new LiveSubscribeDialog(getContext(), liveDetailInfoVo);
                subscribeDialog.show();
                break;
        }
        // Every case ends here, including share types that match no case, so the popup always
        // closes after one tap. For SHARE_MOMENTS this runs while the comment dialog is still
        // open; its callback fires later and works on the same state object.
        this.dismiss();
    }
}
