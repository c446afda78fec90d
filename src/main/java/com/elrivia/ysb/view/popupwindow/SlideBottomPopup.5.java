package com.elrivia.ysb.view.popupwindow;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumListInfo;
import com.elrivia.ysb.model.vo.AcademicConferenceRecommandVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.model.vo.ConferenceOrderInfoVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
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
import com.elrivia.ysb.model.vo.MessageNoticeInfoVo;
import com.elrivia.ysb.model.vo.ProdInfoVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Share dialog whose fields hold the content to share. Callers set at most one of the content
 * fields; shareToAcademicSpace checks them in a fixed order, and the first non-null one wins. If
 * two are set at once, the later one in that order is ignored, so keep this order in mind before
 * reordering branches.
 */
public class SlideBottomPopup extends Dialog implements View.OnClickListener {
    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    State state;
    private ArticleInformationVo articleInformation;
    private JournalInfoVo journalInfoVo;
    private ContinueEducationPlatformVo platformVo;
    private AcademicSpaceListVo academicSpaceListVo;
    private JournalArticleDetailData journalArticleData;
    private AdvertInformationVo advertInformation;
    private ProdInfoVo prodInfoVo;
    private QuestionnaireDetailVo questionnaireDetailVo;
    //直播信息
    private LiveDetailInfoVo liveDetailInfoVo;
    private AcademicConferenceRecommandVo academicConferenceRecommandVo;
    private ConferenceOrderInfoVo conferenceOrderInfoVo;
    private QueryChatNoticeInfoVo noticeInfoVo;
    private AcademicConferenceAlbumListInfo albumListInfo;

    /**
     * 分享至userZone
     */
    private void shareToAcademicSpace() {
        // This is put before any branch, so it stays in state.data even when every content field
        // is null. In that case nothing is sent or forwarded.
        state.data.put("shareChannel", "2");
        if (null != articleInformation) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            // A non-empty publish-info title takes priority over both article card kinds. This
            // branch puts no refId, shareType or zoneType, so any values already in state.data
            // under those keys stay as they were when sendZone runs.
            if (!TextUtils.isEmpty(articleInformation.getArticlePublishInfoTitle())) {
                MessageDetailsPublishOverviewVo detailsPublishOverviewVo = new MessageDetailsPublishOverviewVo();
                detailsPublishOverviewVo.setLinkTitle(articleInformation.getArticlePublishInfoTitle());
                // String.valueOf turns a missing "WEB_COMMON_DISPLAY_URL" entry into the
                // four-letter text "null" rather than null. That text then also becomes the only
                // extIdArr entry below.
                commonOperationContentVo.setOperationId(String.valueOf(state.data.get("WEB_COMMON_DISPLAY_URL")));
                commonOperationContentVo.setOperationType("PUBLISH_OVERVIEW");
                imMessageContentVo.setCustom(detailsPublishOverviewVo);
                imMessageContentVo.setOperationInfo(commonOperationContentVo);
                state.data.put(FieldContent.type, "PUBLISH_OVERVIEW");
                state.data.put("content", gson.toJson(imMessageContentVo));
            } else {
                MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
                // The cast throws ClassCastException if the stored value is not a String. A
                // missing key gives null for operationId, refId and extIdArr.
                String articleId = (String) state.data.get("articleId");
                // A non-empty score selects the ARTICLE_INDEX card. An empty or null score falls
                // through to the image link card with zoneType ARTICLE_RARE. Both set shareType
                // "1".
                if (!TextUtils.isEmpty(articleInformation.getScore())) {
                    MessageDetailsIndexVo index = new MessageDetailsIndexVo();
                    index.setLinkTitle(articleInformation.getArticleTitle());
                    index.setScore(articleInformation.getScore());
                    commonOperationContentVo.setOperationId(articleId);
                    commonOperationContentVo.setOperationType("ARTICLE_INDEX");
                    commonOperationContentVo.setSourceServId(articleInformation.getReporterServId());
                    imMessageContentVo.setCustom(index);
                    imMessageContentVo.setOperationInfo(commonOperationContentVo);
                    state.data.put(FieldContent.type, "ARTICLE_INDEX");
                    state.data.put("shareType", "1");
                    state.data.put(FieldContent.zoneType, "ARTICLE_INDEX");
                } else {
                    messageDetailsArticleVo.setLinkTitle(articleInformation.getArticleTitle());
                    // String concatenation writes a null reporter name as the text "null" in front
                    // of the localized suffix.
                    messageDetailsArticleVo.setLinkSubTitle(articleInformation.getReporterServName() + ContextHandler.currentActivity().getString(R.string.str_report_two));
                    messageDetailsArticleVo.setLinkImageUrl(articleInformation.getCoverUrl());
                    messageDetailsArticleVo.setLinkType("RECT_IMAGE_LINK");
                    commonOperationContentVo.setOperationId(articleId);
                    commonOperationContentVo.setOperationType("ARTICLE");
                    commonOperationContentVo.setSourceServId(articleInformation.getReporterServId());
                    imMessageContentVo.setCustom(messageDetailsArticleVo);
                    imMessageContentVo.setOperationInfo(commonOperationContentVo);
                    state.data.put(FieldContent.type, "LINK");
                    state.data.put("shareType", "1");
                    state.data.put(FieldContent.zoneType, "ARTICLE_RARE");
                }
                state.data.put(FieldContent.refId, articleId);
                state.data.put("content", gson.toJson(imMessageContentVo));
            }
            // After the if/else above, both article sub-branches end here with the same serialized
            // message stored under "content".
            state.data.put("content", gson.toJson(imMessageContentVo));
            List<String> idList = new ArrayList<>();
            // extIdArr always holds exactly one id, the same one used as the operation id in every
            // branch that builds a CommonOperationContentVo.
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, commonOperationContentVo.getSourceServId());
            sendZone();
        } else if (noticeInfoVo != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            MessageNoticeInfoVo messageNoticeInfoVo = new MessageNoticeInfoVo();
            messageDetailsArticleVo.setLinkTitle(noticeInfoVo.getNoticeTitle());
            messageDetailsArticleVo.setLinkImageUrl(noticeInfoVo.getTemplateUrl());
            // Notice shares use COMMON_LINK. The notice info attached below adds the chat name and
            // title alongside the link card.
            messageDetailsArticleVo.setLinkType("COMMON_LINK");
            commonOperationContentVo.setOperationId(noticeInfoVo.getNoticeId());
            commonOperationContentVo.setOperationType("ANNOUNCEMENT");
            commonOperationContentVo.setSourceServId(noticeInfoVo.getPublishServId());
            messageNoticeInfoVo.setNoticeName(noticeInfoVo.chatName);
            messageNoticeInfoVo.setNoticeTitle(noticeInfoVo.noticeTitle);
            imMessageContentVo.setCustom(messageDetailsArticleVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            imMessageContentVo.setNoticeInfo(messageNoticeInfoVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "LINK");
            state.data.put(FieldContent.zoneType, "NOTICE");
            state.data.put(FieldContent.refId, noticeInfoVo.getNoticeId());
            state.data.put("shareType", "9");
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, noticeInfoVo.getPublishServId());
            sendZone();
        } else if (journalArticleData != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            messageDetailsArticleVo.setLinkTitle(journalArticleData.getChatArticleTitle());
            messageDetailsArticleVo.setLinkSubTitle(journalArticleData.getChatName());
            messageDetailsArticleVo.setLinkImageUrl(journalArticleData.getCoverUrl());
            messageDetailsArticleVo.setLinkType("COMMON_LINK");
            commonOperationContentVo.setOperationId(journalArticleData.getChatArticleId());
            commonOperationContentVo.setOperationType(journalArticleData.getChatType());
            imMessageContentVo.setCustom(messageDetailsArticleVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "LINK");
            state.data.put(FieldContent.zoneType, journalArticleData.getChatType());
            state.data.put(FieldContent.refId, journalArticleData.getChatArticleId());
            // Only the exact text "SUBSCRIPTION" gives "16". Any other chat type, including null,
            // gives "17". The same chat type is also used as zoneType and operation type.
            if ("SUBSCRIPTION".equals(journalArticleData.getChatType())) {
                state.data.put("shareType", "16");
            } else {
                state.data.put("shareType", "17");
            }
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            // Unlike the article branch, the source is the logged-in user's servId and not the
            // content's publisher.
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (platformVo != null) {
            // The content is built by getNewEduPlatformData. This branch puts no type, zoneType or
            // refId itself.
            state.data.put("content", getNewEduPlatformData(platformVo));
            state.data.put("shareType", "11");
            List<String> idList = new ArrayList<>();
            idList.add(platformVo.getEduContentId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, platformVo.getPublisherId());
            sendZone();
        } else if (null != journalInfoVo) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            // Fields are set directly here rather than through setters, but they end up in the
            // same serialized shape as the other link cards.
            messageDetailsArticleVo.linkTitle = journalInfoVo.journalName;
            messageDetailsArticleVo.linkImageUrl = journalInfoVo.coverUrl;
            messageDetailsArticleVo.linkType = "RECT_IMAGE_LINK";
            commonOperationContentVo.setOperationId(journalInfoVo.journalId);
            commonOperationContentVo.setOperationType("JOURNAL");
            imMessageContentVo.custom = messageDetailsArticleVo;
            imMessageContentVo.operationInfo = commonOperationContentVo;
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "LINK");
            state.data.put(FieldContent.zoneType, "JOURNAL");
            state.data.put(FieldContent.refId, journalInfoVo.getJournalId());
            state.data.put("shareType", "2");
            List<String> idList = new ArrayList<>();
            idList.add(journalInfoVo.getJournalId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (academicSpaceListVo != null) {
            // This branch builds no message. It only passes the existing servZoneId and calls
            // forwardZone instead of sendZone, so content, type and shareType are not refreshed
            // here.
            state.data.put(FieldContent.servZoneId, academicSpaceListVo.getServZoneId());
            forwardZone();
        } else if (advertInformation != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            // Native is checked before survey, so an advert that reports both is shared as
            // NATIVE_ADVERT. All three kinds share zoneType ADVERT and shareType "20"; only the
            // type key and the custom payload differ.
            if (advertInformation.isNativeAdvert()) {
                MessageDetailsNativeAdvertVo messageDetailsNativeAdvertVo = new MessageDetailsNativeAdvertVo();
                messageDetailsNativeAdvertVo.setChatId(advertInformation.getChatId());
                messageDetailsNativeAdvertVo.setChatName(advertInformation.getChatName());
                messageDetailsNativeAdvertVo.setChatIcon(advertInformation.getChatIcon());
                messageDetailsNativeAdvertVo.setAdvertId(advertInformation.getAdvertId());
                messageDetailsNativeAdvertVo.setAdvertCover(advertInformation.getObjectKey());
                messageDetailsNativeAdvertVo.setAdvertType(advertInformation.getAdvertType());
                messageDetailsNativeAdvertVo.setAdvertTitle(advertInformation.getSpreadTitle());
                messageDetailsNativeAdvertVo.setDuration(advertInformation.getDuration());
                messageDetailsNativeAdvertVo.setJson(advertInformation.getJson());
                imMessageContentVo.custom = messageDetailsNativeAdvertVo;
                commonOperationContentVo.setOperationId(advertInformation.getAdvertId());
                commonOperationContentVo.setOperationType("NATIVE_ADVERT");
                imMessageContentVo.operationInfo = commonOperationContentVo;
                state.data.put(FieldContent.type, "NATIVE_ADVERT");
            } else if (advertInformation.isSurveyAdvert()) {
                MessageDetailsSurveyVo messageDetailsSurveyVo = new MessageDetailsSurveyVo();
                messageDetailsSurveyVo.setChatId(advertInformation.getChatId());
                messageDetailsSurveyVo.setChatName(advertInformation.getChatName());
                messageDetailsSurveyVo.setChatIcon(advertInformation.getChatIcon());
                messageDetailsSurveyVo.setAdvertCover(advertInformation.getObjectKey());
                messageDetailsSurveyVo.setAdvertId(advertInformation.getAdvertId());
                messageDetailsSurveyVo.setAdvertTitle(advertInformation.getSpreadTitle());
                imMessageContentVo.custom = messageDetailsSurveyVo;
                commonOperationContentVo.setOperationId(advertInformation.getAdvertId());
                commonOperationContentVo.setOperationType("SURVEY");
                imMessageContentVo.operationInfo = commonOperationContentVo;
                state.data.put(FieldContent.type, "SURVEY");
            } else {
                MessageDetailsAdvertVo messageDetailsAdvertVo = new MessageDetailsAdvertVo();
                messageDetailsAdvertVo.setChatId(advertInformation.getChatId());
                messageDetailsAdvertVo.setChatName(advertInformation.getChatName());
                messageDetailsAdvertVo.setChatIcon(advertInformation.getChatIcon());
                messageDetailsAdvertVo.setObjectKey(advertInformation.getObjectKey());
                messageDetailsAdvertVo.setTitle(advertInformation.getSpreadTitle());
                messageDetailsAdvertVo.setVideo(advertInformation.isVideo());
                imMessageContentVo.custom = messageDetailsAdvertVo;
                commonOperationContentVo.setOperationId(advertInformation.getAdvertId());
                commonOperationContentVo.setOperationType("ADVERT");
                imMessageContentVo.operationInfo = commonOperationContentVo;
                state.data.put(FieldContent.type, "ADVERT");
            }
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.zoneType, "ADVERT");
            state.data.put(FieldContent.refId, advertInformation.getAdvertId());
            List<String> idList = new ArrayList<>();
            idList.add(advertInformation.getAdvertId());
            state.data.put("extIdArr", idList);
            state.data.put("shareType", "20");
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (prodInfoVo != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsProdCardVo prodCardVo = new MessageDetailsProdCardVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            prodCardVo.chatId = prodInfoVo.chatId;
            prodCardVo.chatName = prodInfoVo.chatName;
            prodCardVo.chatIcon = prodInfoVo.chatIcon;
            // The chat id serves as both the operation id and refId for a product card.
            commonOperationContentVo.setOperationId(prodCardVo.chatId);
            commonOperationContentVo.setOperationType("PROD");
            imMessageContentVo.setCustom(prodCardVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "PROD_CARD");
            state.data.put(FieldContent.zoneType, "PROD_CARD");
            state.data.put(FieldContent.refId, prodInfoVo.chatId);
            state.data.put("shareType", "21");
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (questionnaireDetailVo != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsQuestionnaireVo questionnaireVo = new MessageDetailsQuestionnaireVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            questionnaireVo.setTitle(questionnaireDetailVo.getQuestionnaireTitle());
            questionnaireVo.setQuestionnaireId(questionnaireDetailVo.getQuestionnaireId());
            questionnaireVo.setQuestionnaireType(questionnaireDetailVo.getQuestionnaireType());
            questionnaireVo.setImageObjectKey(questionnaireDetailVo.getQuestionnaireCover());
            // Every shared questionnaire cover is marked with the fixed oss type "PERM".
            questionnaireVo.setOssType("PERM");
            commonOperationContentVo.setOperationId(questionnaireVo.getQuestionnaireId());
            commonOperationContentVo.setOperationType("QUESTIONNAIRE");
            commonOperationContentVo.setSourceServId(questionnaireDetailVo.getServId());
            imMessageContentVo.setCustom(questionnaireVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "QUESTIONNAIRE");
            state.data.put(FieldContent.zoneType, "CHAT_QUESTIONNAIRE");
            state.data.put(FieldContent.refId, questionnaireDetailVo.getQuestionnaireId());
            state.data.put("shareType", "24");
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            // sourceServId is filled with the questionnaire id, while the operation info carries
            // getServId() as its source.
            state.data.put(FieldContent.sourceServId, questionnaireDetailVo.getQuestionnaireId());
            sendZone();
        } else if (liveDetailInfoVo != null) {// 直播
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            // An empty or null advertId means a third-party education live, keyed by eduContentId.
            // Otherwise it is shared as a native advert video live, keyed by advertId, with the
            // same zoneType and shareType as adverts.
            if (TextUtils.isEmpty(liveDetailInfoVo.getAdvertId())) {
                MessageDetailsEduThirdPartyLiveVo liveVo = new MessageDetailsEduThirdPartyLiveVo();
                liveVo.setLiveTitle(liveDetailInfoVo.getLiveTitle());
                liveVo.setLiveCover(liveDetailInfoVo.getLiveCover());
                liveVo.setLiveDatetime(liveDetailInfoVo.getLiveDatetime());
                imMessageContentVo.setCustom(liveVo);
                commonOperationContentVo.setOperationId(liveDetailInfoVo.getEduContentId());
                commonOperationContentVo.setOperationType(liveDetailInfoVo.getType());
                state.data.put(FieldContent.zoneType, "LIVE");
                state.data.put("shareType", "26");
            } else {
                MessageDetailsNativeAdvertVideoLiveVo liveVo = new MessageDetailsNativeAdvertVideoLiveVo();
                liveVo.setChatId(liveDetailInfoVo.getChatId());
                liveVo.setChatName(liveDetailInfoVo.getChatName());
                liveVo.setChatIcon(liveDetailInfoVo.getChatIcon());
                liveVo.setAdvertId(liveDetailInfoVo.getAdvertId());
                liveVo.setAdvertCover(liveDetailInfoVo.getLiveCover());
                liveVo.setAdvertTitle(liveDetailInfoVo.getLiveTitle());
                imMessageContentVo.setCustom(liveVo);
                commonOperationContentVo.setOperationId(liveDetailInfoVo.getAdvertId());
                commonOperationContentVo.setOperationType(liveDetailInfoVo.getType());
                state.data.put(FieldContent.zoneType, "ADVERT");
                state.data.put("shareType", "20");
            }
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            // In both live cases the type key and operation type come from getType(), not from a
            // fixed constant.
            state.data.put(FieldContent.type, liveDetailInfoVo.getType());
            // refId and extIdArr follow whichever id the branch above chose, eduContentId or
            // advertId.
            state.data.put(FieldContent.refId, commonOperationContentVo.getOperationId());
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (academicConferenceRecommandVo != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsAcademicConferenceVo acadeVo = new MessageDetailsAcademicConferenceVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            acadeVo.setAcademicConferenceId(academicConferenceRecommandVo.getAcademicConferenceId());
            acadeVo.setAcademicConferenceLogo(academicConferenceRecommandVo.getAcademicConferenceLogo());
            acadeVo.setTitle(academicConferenceRecommandVo.getAcademicConferenceTitle());
            acadeVo.setAcademicConferenceTypeDesc(academicConferenceRecommandVo.getAcademicConferenceTypeDesc());
            commonOperationContentVo.setOperationId(academicConferenceRecommandVo.getAcademicConferenceId());
            commonOperationContentVo.setOperationType("ACADEMIC_CONFERENCE");
            imMessageContentVo.setCustom(acadeVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE");
            state.data.put(FieldContent.zoneType, "MEETING");
            state.data.put(FieldContent.refId, academicConferenceRecommandVo.getAcademicConferenceId());
            state.data.put("shareType", "25");
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (conferenceOrderInfoVo != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsAcademicConferenceOrderVo orderVo = new MessageDetailsAcademicConferenceOrderVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            // The order id comes from state.data and not from conferenceOrderInfoVo. It is used as
            // the custom order id, operation id, refId and the single extIdArr entry, so a missing
            // key puts null in all four. A non-String value fails the cast with
            // ClassCastException.
            String orderId = (String) state.data.get("orderId");
            // The card title is the logged-in user's servName, not the conference title.
            orderVo.setTitle(ServShareData.loginInfoVo().servName);
            orderVo.setAcademicConferenceLogo(conferenceOrderInfoVo.getAcademicConferenceLogo());
            orderVo.setAcademicConferenceTypeDesc(conferenceOrderInfoVo.getAcademicConferenceTypeDesc());
            orderVo.setOrderId(orderId);
            commonOperationContentVo.setOperationId(orderId);
            commonOperationContentVo.setOperationType("ACADEMIC_CONFERENCE_ORDER_SHARE");
            imMessageContentVo.setCustom(orderVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ORDER_SHARE");
            state.data.put(FieldContent.zoneType, "MEETING_ORDER_SHARE");
            state.data.put(FieldContent.refId, orderId);
            state.data.put("shareType", "27");
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else if (albumListInfo != null) {
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsAcademicConferenceAlbumVo acadeAlbumVo = new MessageDetailsAcademicConferenceAlbumVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            acadeAlbumVo.setTitle(albumListInfo.getAcademicConferenceTitle());
            acadeAlbumVo.setAcademicConferenceId(albumListInfo.getAcademicConferenceId());
            // Takes the first album cover when the list is non-null and non-empty. For a null or
            // empty list it falls back to the conference logo.
            acadeAlbumVo.setAlbumCover((albumListInfo.getAlbumCoverArr() != null && albumListInfo.getAlbumCoverArr().size() > 0) ? albumListInfo.getAlbumCoverArr().get(0) : albumListInfo.getAcademicConferenceLogo());
            commonOperationContentVo.setOperationId(albumListInfo.getEduContentId());
            commonOperationContentVo.setOperationType("ACADEMIC_CONFERENCE_ALBUM");
            imMessageContentVo.setCustom(acadeAlbumVo);
            imMessageContentVo.setOperationInfo(commonOperationContentVo);
            String content = gson.toJson(imMessageContentVo);
            state.data.put("content", content);
            state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ALBUM");
            state.data.put(FieldContent.zoneType, "ACADEMIC_CONFERENCE_ALBUM");
            state.data.put(FieldContent.refId, albumListInfo.getEduContentId());
            state.data.put("shareType", "28");
            List<String> idList = new ArrayList<>();
            idList.add(commonOperationContentVo.getOperationId());
            state.data.put("extIdArr", idList);
            state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
            sendZone();
        }

    }

}
