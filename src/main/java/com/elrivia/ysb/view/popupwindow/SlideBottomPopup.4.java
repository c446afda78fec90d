package com.elrivia.ysb.view.popupwindow;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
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
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.ProdInfoVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Description：创建、对选项的监听等
 */
public class SlideBottomPopup extends Dialog implements View.OnClickListener {

    //期刊
    private JournalInfoVo journalInfoVo;
    //期刊文章
    private JournalArticleDetailData journalArticleData;
    //通知
    private QueryChatNoticeInfoVo noticeInfoVo;
    //产品分享
    private ProdInfoVo prodInfoVo;
    //问卷
    private QuestionnaireDetailVo questionnaireDetailVo;
    //直播
    private LiveDetailInfoVo liveDetailInfoVo;
    //掌医空间文章
    private AcademicSpaceListVo academicSpaceListVo;
    //学术平台
    private ContinueEducationPlatformVo platformVo;
    //文章详情
    private ArticleInformationVo articleInformation;
    //广告详情
    private AdvertInformationVo advertInformation;
    //会议推荐
    private AcademicConferenceRecommandVo academicConferenceRecommandVo;
    //订单会议
    private ConferenceOrderInfoVo conferenceOrderInfoVo;
    //专辑
    private AcademicConferenceAlbumListInfo albumListInfo;

    /**
     * Pretty printing and disabled HTML escaping only affect output; this method uses the instance
     * for parsing alone.
     */
    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Builds the one-line share description from whichever source object is set. Only the first
     * non-null field in this fixed order counts, so reordering the branches changes the result
     * when several are set.
     */
    private String getShareAcademicSpaceTypeDes() {
        // Returned unchanged when no source is set, or when the platform type or chat type matches
        // no case.
        String title = "";
        if (articleInformation != null) {
            // A non-empty publish-info title is used as is, with no prefix; otherwise a non-empty
            // score picks the alternate prefix.
            if (!TextUtils.isEmpty(articleInformation.getArticlePublishInfoTitle()))
                title = articleInformation.getArticlePublishInfoTitle();
            else if (!TextUtils.isEmpty(articleInformation.getScore()))
                title = ContextHandler.currentActivity().getString(R.string.str_item_content_CMI1) + articleInformation.getArticleTitle();
            else
                title = ContextHandler.currentActivity().getString(R.string.str_item_content_article) + articleInformation.getArticleTitle();
        } else if (advertInformation != null) {
            title = ResourcesUtil.getString(R.string.str_item_content_recommend) + advertInformation.spreadTitle;
        } else if (platformVo != null) {
            // The outer content is parsed first. Each case below then turns its custom part back
            // into JSON and parses that into the bean for its type.
            IMMessageContentVo messageContentVo = gson.fromJson(platformVo.getContent(), IMMessageContentVo.class);
            // A switch on a String throws NullPointerException when getType() returns null, so the
            // type must be set whenever platformVo is.
            switch (platformVo.getType()) {
                case "TEXT":
                    MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsTxtVo.class);
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_edu) + txtVo.getText();
                    break;
                case "IMAGE":
                    // An image carries no text, so the label alone is the title.
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_edu);
                    break;
                case "IMAGE_TEXT":
                    MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsZoneVo.class);
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_edu) + zoneVo.getText();
                    break;
                case "VOICE":
                    MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle();
                    break;
                case "FILE":
                    MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsFileVo.class);
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_edu_file) + fileVo.getFileName();
                    break;
                case "VIDEO":
                    MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsVideoVo.class);
                    // An empty video text yields the bare label rather than the label followed by
                    // nothing.
                    title = TextUtils.isEmpty(videoVo.getText()) ? ContextHandler.currentActivity().getResources().getString(R.string.str_item_content_edu_video) : ContextHandler.currentActivity().getResources().getString(R.string.str_item_content_edu_video) + videoVo.getText();
                    break;
                // These three live types share one bean and one label.
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_VIDEO_LIVE":
                case "EDU_AUDIO_LIVE":
                    MessageDetailsEduThirdPartyLiveVo eduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_live) + eduThirdPartyLiveVo.getLiveTitle();
                    break;
                case "QUESTIONNAIRE":
                    MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                    // Gives "[description]title", for example "[X]Y" for type description X and
                    // title Y.
                    title = "[" + questionnaireVo.getQuestionnaireTypeDesc() + "]" + questionnaireVo.getTitle();
                    break;
                case "ACADEMIC_CONFERENCE_ALBUM":
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_academic_conference_album) + platformVo.getPublisherName();
                    break;
            }
        } else if (noticeInfoVo != null) {
            title = ContextHandler.currentActivity().getString(R.string.str_item_content_announcement) + noticeInfoVo.getNoticeTitle();
        } else if (journalArticleData != null) {
            // Chat types other than the two below keep this bare article title with no prefix.
            // chatType must be non-null for the switch.
            title = journalArticleData.getChatArticleTitle();
            switch (journalArticleData.chatType) {
                case "SUBSCRIPTION":
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_subscription) + journalArticleData.getChatArticleTitle();
                    break;
                case "ORGANIZATION":
                    title = ContextHandler.currentActivity().getString(R.string.str_item_content_organization) + journalArticleData.getChatArticleTitle();
                    break;

            }
        } else if (journalInfoVo != null) {
            title = ContextHandler.currentActivity().getString(R.string.str_item_content_journal) + journalInfoVo.getJournalName();
        } else if (academicSpaceListVo != null) {
            // The space entry shows only its label, with no item text.
            title = ResourcesUtil.getString(R.string.str_item_content_zone);

        } else if (prodInfoVo != null) {
            title = ContextHandler.currentActivity().getString(R.string.str_item_content_prod_card) + prodInfoVo.chatName;
        } else if (questionnaireDetailVo != null) {
            title = "[" + MessageDetailsQuestionnaireVo.getQuestionnaireTypeDesc(questionnaireDetailVo.getQuestionnaireType()) + "]" + questionnaireDetailVo.getQuestionnaireTitle();
        } else if (liveDetailInfoVo != null) {
            // A non-empty advert id switches the prefix from the live label to the recommend
            // label; the live title follows either way.
            title = TextUtils.isEmpty(liveDetailInfoVo.getAdvertId()) ? ContextHandler.currentActivity().getString(R.string.str_item_content_live) + liveDetailInfoVo.getLiveTitle() : ResourcesUtil.getString(R.string.str_item_content_recommend) + liveDetailInfoVo.getLiveTitle();
        } else if (academicConferenceRecommandVo != null) {
            title = "[" + academicConferenceRecommandVo.getAcademicConferenceTypeDesc() + "]" + academicConferenceRecommandVo.getAcademicConferenceTitle();

        } else if (conferenceOrderInfoVo != null) {
            // The order's own fields are not used; the text is formatted with the logged-in user's
            // servName.
            title = ContextHandler.currentActivity().getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, ServShareData.loginInfoVo().servName);

        } else if (albumListInfo != null) {
            title = ContextHandler.currentActivity().getString(R.string.str_item_content_academic_conference_album) + albumListInfo.getAcademicConferenceTitle();
        }
        return title;
    }
}
