/*
 * Turns a JSON chat message into a forward request. Each of the three static methods parses the
 * message, reshapes its custom payload according to a type string, and records a display title,
 * the payload and a forward type in the flux State of the current activity. zoneToChat fills
 * state.post and then opens SelectStrengthenContactsActivity. shareToChatShowDialog and
 * directForwardToChat fill state.data and then show a ForwardDialog. The first two attach
 * operation and zone info supplied by the caller, while directForwardToChat keeps the message's
 * own and uses its operation type to pick titles. Every method writes all State entries before its
 * final navigation or dialog call.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import static com.elrivia.framework.context.ContextHandler.currentActivity;
import static com.elrivia.framework.util.GsonUtil.gsonString;
import static com.elrivia.framework.util.GsonUtil.gsonToBean;

import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.LearningSortContentVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.model.vo.ZoneInfoVo;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.elrivia.ysb.view.dialog.ForwardDialog;

/**
 * Holds no fields or instance state. All three methods are static and take the target activity
 * from ContextHandler.currentActivity(), so each call acts on whichever activity is current at
 * that moment. That activity supplies both the flux State being filled and the screen or dialog
 * that ends the call.
 */
public class ShareAndCollectViewOper {


    // type, 为 LEARNING_SORT or NOTE or ACADEMIC_CONFERENCE .... 操作类型
    public static void zoneToChat(String content, String type, CommonOperationContentVo zoneContent, ZoneInfoVo zoneInfo) {
        // Fetches the flux State bound to the current activity, rewrites the parsed message for
        // the given type, and fills state.post with three forward keys:
        // FORWARD_CHAT_CONTENT_TITLE, FORWARD_TYPE_ARTICLE_OR_JOURNAL and FORWARD_TYPE. Every
        // recognised type replaces operationInfo and zoneInfo on the message with the zoneContent
        // and zoneInfo arguments, so the forwarded message carries the caller's operation and
        // zone, not the ones parsed from content. The finished message is stored last, and then
        // the contacts screen is opened.
        State state = FluxHandler.getState(currentActivity());

        // content must be JSON for an IMMessageContentVo whose custom field holds the payload that
        // the branch for type reads. articleVo is filled only by the LINK branch; every other
        // branch builds or parses its own object.
        IMMessageContentVo IMMessageContentVo = gsonToBean(content, IMMessageContentVo.class);
        MessageDetailsArticleVo articleVo = new MessageDetailsArticleVo();
        // Switching on a String throws NullPointerException when type is null. A type that matches
        // no case reaches default: the message keeps the operationInfo, zoneInfo and custom parsed
        // from content, and only the keys written after the switch are added to state.post.
        switch (type) {
            //图文区
            case "IMAGE_TEXT":
                // custom is serialised back to JSON and parsed again as the class for this type,
                // which gives the branch a typed object with getters whatever form custom was
                // parsed into. The same round trip opens every branch below.
                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                MessageDetailsArticleVo imageVo = new MessageDetailsArticleVo();
                // The title keeps at most the first 100 chars of the zone text. A 150-char text
                // becomes chars 0 to 99, while a text of exactly 100 is kept whole because the
                // test is strictly greater. text must not be null, since length() is called on it.
                if (zoneVo.text.length() > 100) {
                    imageVo.setLinkTitle(zoneVo.text.substring(0, 100));
                } else {
                    imageVo.setLinkTitle(zoneVo.text);
                }
                // Only the first key of imageObjKeyArr becomes the card image. A null or empty
                // list leaves the link image unset, and the card goes out with its title only.
                if (zoneVo.getImageObjKeyArr() != null && zoneVo.getImageObjKeyArr().size() > 0) {
                    imageVo.setLinkImageUrl(zoneVo.getImageObjKeyArr().get(0));
                }
                imageVo.setLinkType("COMMON_LINK");
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                IMMessageContentVo.custom = imageVo;

                // Image-text zone content is sent as a link card. custom is the new imageVo with
                // link type COMMON_LINK, FORWARD_TYPE is the literal LINK rather than type, and
                // the zone string resource is the display title.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", imageVo);
                state.post.put("FORWARD_TYPE", "LINK");
                break;
            //文本区
            case "TEXT":
                MessageDetailsTxtVo txtVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                MessageDetailsArticleVo textLinkvo = new MessageDetailsArticleVo();
                // Same 100-char cap as IMAGE_TEXT, applied to getText(). For example, a 230-char
                // text gives a title of its first 100 chars. The card is typed TEXT_LINK, has no
                // image, and is also forwarded with FORWARD_TYPE LINK.
                if (txtVo.getText().length() > 100) {
                    textLinkvo.setLinkTitle(txtVo.getText().substring(0, 100));
                } else {
                    textLinkvo.setLinkTitle(txtVo.getText());
                }
                textLinkvo.setLinkType("TEXT_LINK");
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.custom = textLinkvo;
                IMMessageContentVo.zoneInfo = zoneInfo;


                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", textLinkvo);
                state.post.put("FORWARD_TYPE", "LINK");
                break;
            //图片区
            case "IMAGE":
                MessageDetailsImageVo imgUrlVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                MessageDetailsArticleVo imgLinkvo = new MessageDetailsArticleVo();

                // A picture forwards as an IMAGE_LINK card with an empty string as its title and
                // the picture's imageObjkey as the link image. FORWARD_TYPE is again the literal
                // LINK.
                imgLinkvo.setLinkTitle("");
                imgLinkvo.setLinkImageUrl(imgUrlVo.getImageObjkey());
                imgLinkvo.setLinkType("IMAGE_LINK");
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.custom = imgLinkvo;
                IMMessageContentVo.zoneInfo = zoneInfo;
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;


                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", imgLinkvo);
                state.post.put("FORWARD_TYPE", "LINK");
                break;

            //视频区
            case "VIDEO":
                MessageDetailsVideoVo videoVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                // TextUtils.isEmpty is true for null as well as for an empty string, so a video
                // with no ossType is given PERM, while any non-empty value is kept. custom on the
                // message is not replaced in this branch, so the default reaches only the object
                // stored under FORWARD_TYPE_ARTICLE_OR_JOURNAL.
                if (TextUtils.isEmpty(videoVo.getOssType())) {
                    videoVo.setOssType("PERM");
                }
                // Unlike the other branches, a video's display title is its cover object key
                // rather than the zone string resource, and FORWARD_TYPE keeps the incoming type
                // VIDEO.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", videoVo.getCoverObjkey());
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", videoVo);
                state.post.put("FORWARD_TYPE", type);
                break;

            //语音区
            case "VOICE":
                // This branch follows the same pattern as LOCATION, FILE, ARTICLE_INDEX,
                // PROD_CARD, NATIVE_ADVERT, QUESTIONNAIRE, SURVEY, NOTE, the academic-conference
                // types and the live types. custom on the message is left as parsed, the typed
                // object goes only under FORWARD_TYPE_ARTICLE_OR_JOURNAL, the title is the zone
                // string, and FORWARD_TYPE is the incoming type.
                MessageDetailsVoiceVo voiceVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;

                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", voiceVo);
                state.post.put("FORWARD_TYPE", type);
                break;

            //位置区
            case "LOCATION":
                MessageWebLocationVo locationVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageWebLocationVo.class);
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;

                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", locationVo);
                state.post.put("FORWARD_TYPE", type);
                break;

            //文件区
            case "FILE":
                MessageDetailsFileVo fileVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;

                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", fileVo);
                state.post.put("FORWARD_TYPE", type);
                break;

            //专题区
            case "ARTICLE_INDEX":
                MessageDetailsIndexVo indexVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsIndexVo.class);
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;

                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", indexVo);
                state.post.put("FORWARD_TYPE", type);
                break;

            //链接区
            case "LINK":
                // The message's custom becomes a fresh MessageDetailsArticleVo holding only the
                // parsed title, subtitle and image URL, with its link type forced to COMMON_LINK.
                // FORWARD_TYPE_ARTICLE_OR_JOURNAL instead gets the parsed linkvo with all of its
                // fields and its own link type.
                MessageDetailsArticleVo linkvo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsArticleVo.class);
                articleVo.setLinkTitle(linkvo.linkTitle);
                articleVo.setLinkSubTitle(linkvo.linkSubTitle);
                articleVo.setLinkImageUrl(linkvo.linkImageUrl);
                articleVo.setLinkType("COMMON_LINK");
                IMMessageContentVo.custom = articleVo;
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                if (TextUtils.isEmpty(linkvo.linkTitle)) {
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                } else {
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                }
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", linkvo);
                state.post.put("FORWARD_TYPE", type);
                break;

            case "LEARNING_SORT":
                // The parsed LearningSortVo replaces custom on the message and is also stored
                // under FORWARD_TYPE_ARTICLE_OR_JOURNAL. getContentArr() must be non-null here,
                // since the loop calls size() on it; an empty list skips the loop. FORWARD_TYPE is
                // the literal LEARNING_SORT, which equals type in this branch.
                LearningSortVo learningSort = gsonToBean(gsonString(IMMessageContentVo.getCustom()), LearningSortVo.class);
                StringBuilder stringBuilderText = new StringBuilder();
                for (int i = 0; i < learningSort.getContentArr().size(); i++) {
                    LearningSortContentVo sortContentVo = learningSort.getContentArr().get(i);
                    stringBuilderText.append(sortContentVo.getServName()).append(":").append(sortContentVo.getContent()).append("\n");
                }
                IMMessageContentVo.custom = learningSort;
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;

                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", learningSort);
                state.post.put("FORWARD_TYPE", "LEARNING_SORT");
                break;

            //产品卡片区
            case "PROD_CARD":
                // The product card is stored typed under FORWARD_TYPE_ARTICLE_OR_JOURNAL only;
                // custom on the message keeps the form it was parsed into from content.
                MessageDetailsProdCardVo prodCardVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsProdCardVo.class);

                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", prodCardVo);
                state.post.put("FORWARD_TYPE", type);
                break;
            case "ADVERT":

                MessageDetailsAdvertVo advertVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsAdvertVo.class);
                // This reads the operation id from the operationInfo parsed out of content, before
                // the next line replaces it with zoneContent. Moving it below that assignment
                // would store zoneContent's id instead. The parsed message must carry an
                // operationInfo here, because getOperationId() is called on it directly.
                state.post.put("FORWARD_ID", IMMessageContentVo.getOperationInfo().getOperationId());

                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", advertVo);
                state.post.put("FORWARD_TYPE", type);
                break;

            case "NATIVE_ADVERT":

                MessageDetailsNativeAdvertVo nativeAdvertVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsNativeAdvertVo.class);

                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", nativeAdvertVo);
                state.post.put("FORWARD_TYPE", type);
                break;
            case "QUESTIONNAIRE":

                MessageDetailsQuestionnaireVo questionnaire = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);

                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", questionnaire);
                state.post.put("FORWARD_TYPE", type);
                break;
            case "SURVEY":
                MessageDetailsSurveyVo surveyVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsSurveyVo.class);

                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", surveyVo);
                state.post.put("FORWARD_TYPE", type);
                break;

            case "NOTE":
                MessageDetailsNoteVo noteVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsNoteVo.class);
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", noteVo);
                state.post.put("FORWARD_TYPE", type);
                break;

            case "ACADEMIC_CONFERENCE":
                MessageDetailsAcademicConferenceVo academicConferenceVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsAcademicConferenceVo.class);
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", academicConferenceVo);
                state.post.put("FORWARD_TYPE", type);
                break;
            // The three live types share one branch and one payload class. FORWARD_TYPE still
            // records which of the three came in, because it is set from type.
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                MessageDetailsEduThirdPartyLiveVo thirdPartyLiveVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", thirdPartyLiveVo);
                state.post.put("FORWARD_TYPE", type);
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                MessageDetailsAcademicConferenceOrderVo academicConferenceOrderVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsAcademicConferenceOrderVo.class);
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", academicConferenceOrderVo);
                state.post.put("FORWARD_TYPE", type);
                break;

            case "ACADEMIC_CONFERENCE_ALBUM":
                MessageDetailsAcademicConferenceAlbumVo academicConferenceAlbumVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsAcademicConferenceAlbumVo.class);
                IMMessageContentVo.operationInfo = zoneContent;
                IMMessageContentVo.zoneInfo = zoneInfo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", academicConferenceAlbumVo);
                state.post.put("FORWARD_TYPE", type);
                break;
            default:
                break;
        }
        // These are written after the switch for every type, including unknown ones: the rewritten
        // message goes under the FieldContent.IMMessageContentVo key, and SELECT_CONTACTS becomes
        // CHAT_CONTACTS_TITLE. This is the same object the branches changed, so their assignments
        // to operationInfo, zoneInfo and custom travel with it.
        state.post.put(FieldContent.IMMessageContentVo, IMMessageContentVo);
        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
        // The state filled above is handed to ContextHandler.goForward along with
        // SelectStrengthenContactsActivity, so every State entry has to be in place before this
        // call.
        ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
        // Android applies overridePendingTransition to the transition just started, so this call
        // has to follow the navigation call. Here it sets the activity_bottom_in and
        // activity_nomal animations for that switch.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }



    /**
     * Does the same per-type rewrite as zoneToChat, with three differences: entries go into
     * state.data instead of state.post, IMAGE_TEXT and TEXT titles are not cut to 100 characters,
     * and ADVERT writes no FORWARD_ID. Instead of opening the contacts screen, it sets
     * FINISH_ACTIVITY and shows a ForwardDialog on the current activity. In every recognised
     * branch, contentVo and zoneInfoVo replace the message's own operation and zone info.
     */
    public static void shareToChatShowDialog(String content, String type, CommonOperationContentVo contentVo, ZoneInfoVo zoneInfoVo) {
        State state = FluxHandler.getState(currentActivity());

        IMMessageContentVo IMMessageContentVo = gsonToBean(content, IMMessageContentVo.class);
        MessageDetailsArticleVo articleVo = new MessageDetailsArticleVo();
        switch (type) {
            //图文区
            case "IMAGE_TEXT":
                // In this path, IMAGE_TEXT uses the zone text as the title in full and takes the
                // first key of imageObjKeyArr as the cover only when the list has an entry.
                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                MessageDetailsArticleVo imageVo = new MessageDetailsArticleVo();
                imageVo.setLinkTitle(zoneVo.text);
                if (zoneVo.getImageObjKeyArr() != null && zoneVo.getImageObjKeyArr().size() > 0) {
                    imageVo.setLinkImageUrl(zoneVo.getImageObjKeyArr().get(0));
                }
                imageVo.setLinkType("COMMON_LINK");
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                IMMessageContentVo.custom = imageVo;

                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", imageVo);
                state.data.put("FORWARD_TYPE", "LINK");
                break;
            //文本区
            case "TEXT":
                MessageDetailsTxtVo txtVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                MessageDetailsArticleVo textLinkvo = new MessageDetailsArticleVo();
                // Here the whole text becomes the title with no length cap, so a 230-char text
                // stays 230 chars. zoneToChat cuts the same text at 100.
                textLinkvo.setLinkTitle(txtVo.getText());
                textLinkvo.setLinkType("TEXT_LINK");
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.custom = textLinkvo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;

                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", textLinkvo);
                state.data.put("FORWARD_TYPE", "LINK");
                break;
            //图片区
            case "IMAGE":
                MessageDetailsImageVo imgUrlVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                MessageDetailsArticleVo imgLinkvo = new MessageDetailsArticleVo();
                // Matches the IMAGE branch of zoneToChat: an empty-string title, imageObjkey as
                // the link image, the IMAGE_LINK type, and FORWARD_TYPE LINK.
                imgLinkvo.setLinkTitle("");
                imgLinkvo.setLinkImageUrl(imgUrlVo.getImageObjkey());
                imgLinkvo.setLinkType("IMAGE_LINK");
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.custom = imgLinkvo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;

                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", imgLinkvo);
                state.data.put("FORWARD_TYPE", "LINK");
                break;

            //视频区
            case "VIDEO":
                MessageDetailsVideoVo videoVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                // Same ossType default as in zoneToChat: null or empty becomes PERM, and the
                // video's cover key is the title. custom on the message keeps its parsed form, so
                // only the stored videoVo carries the default.
                if (TextUtils.isEmpty(videoVo.getOssType())) {
                    videoVo.setOssType("PERM");
                }
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", videoVo.getCoverObjkey());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", videoVo);
                state.data.put("FORWARD_TYPE", type);
                break;

            //语音区
            case "VOICE":
                // From here on, except for LINK and LEARNING_SORT, each branch only attaches
                // contentVo and zoneInfoVo, leaves custom as parsed, and stores the typed payload
                // with the zone title and the incoming type, as zoneToChat does.
                MessageDetailsVoiceVo voiceVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;

                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", voiceVo);
                state.data.put("FORWARD_TYPE", type);
                break;

            //位置区
            case "LOCATION":
                MessageWebLocationVo locationVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageWebLocationVo.class);
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;

                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", locationVo);
                state.data.put("FORWARD_TYPE", type);
                break;

            //文件区
            case "FILE":
                MessageDetailsFileVo fileVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;

                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", fileVo);
                state.data.put("FORWARD_TYPE", type);
                break;

            //专题区
            case "ARTICLE_INDEX":
                MessageDetailsIndexVo indexVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsIndexVo.class);
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;

                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", indexVo);
                state.data.put("FORWARD_TYPE", type);
                break;

            //链接区
            case "LINK":
                // As in zoneToChat, custom gets a trimmed COMMON_LINK card with only title,
                // subtitle and image, while the full parsed linkvo goes under
                // FORWARD_TYPE_ARTICLE_OR_JOURNAL.
                MessageDetailsArticleVo linkvo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsArticleVo.class);
                articleVo.setLinkTitle(linkvo.linkTitle);
                articleVo.setLinkSubTitle(linkvo.linkSubTitle);
                articleVo.setLinkImageUrl(linkvo.linkImageUrl);
                articleVo.setLinkType("COMMON_LINK");
                IMMessageContentVo.custom = articleVo;
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                if (TextUtils.isEmpty(linkvo.linkTitle)) {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", linkvo);
                state.data.put("FORWARD_TYPE", type);
                break;
            case "LEARNING_SORT":
                // Same handling as in zoneToChat: the LearningSortVo replaces custom, and
                // getContentArr() must be non-null for the loop.
                LearningSortVo learningSort = gsonToBean(gsonString(IMMessageContentVo.getCustom()), LearningSortVo.class);
                StringBuilder stringBuilderText = new StringBuilder();
                for (int i = 0; i < learningSort.getContentArr().size(); i++) {
                    LearningSortContentVo sortContentVo = learningSort.getContentArr().get(i);
                    stringBuilderText.append(sortContentVo.getServName()).append(":").append(sortContentVo.getContent()).append("\n");
                }
                IMMessageContentVo.custom = learningSort;
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", learningSort);
                state.data.put("FORWARD_TYPE", "LEARNING_SORT");
                break;
            //产品卡片
            case "PROD_CARD":
                MessageDetailsProdCardVo prodCardVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsProdCardVo.class);
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", prodCardVo);
                state.data.put("FORWARD_TYPE", type);
                break;

            //推广广告
            case "ADVERT":
                // Unlike zoneToChat, this path writes no FORWARD_ID and replaces the parsed
                // operationInfo without reading it, so a message that lacks operationInfo does not
                // fail here.
                MessageDetailsAdvertVo advertVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsAdvertVo.class);
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", advertVo);
                state.data.put("FORWARD_TYPE", type);
                break;

            case "NATIVE_ADVERT":
                MessageDetailsNativeAdvertVo nativeAdvertVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsNativeAdvertVo.class);

                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", nativeAdvertVo);
                state.data.put("FORWARD_TYPE", type);
                break;
            case "QUESTIONNAIRE":
                MessageDetailsQuestionnaireVo questionnaire = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);

                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", questionnaire);
                state.data.put("FORWARD_TYPE", type);
                break;
            case "SURVEY":
                MessageDetailsSurveyVo surveyVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsSurveyVo.class);

                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", surveyVo);
                state.data.put("FORWARD_TYPE", type);
                break;
            case "NOTE":
                MessageDetailsNoteVo noteVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsNoteVo.class);
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", noteVo);
                state.data.put("FORWARD_TYPE", type);
                break;
            case "ACADEMIC_CONFERENCE":
                MessageDetailsAcademicConferenceVo academicConferenceVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsAcademicConferenceVo.class);
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", academicConferenceVo);
                state.data.put("FORWARD_TYPE", type);
                break;
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_AUDIO_LIVE":
            case "EDU_VIDEO_LIVE":
                MessageDetailsEduThirdPartyLiveVo thirdPartyLiveVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", thirdPartyLiveVo);
                state.data.put("FORWARD_TYPE", type);
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                MessageDetailsAcademicConferenceOrderVo academicConferenceOrderVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsAcademicConferenceOrderVo.class);
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", academicConferenceOrderVo);
                state.data.put("FORWARD_TYPE", type);
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                MessageDetailsAcademicConferenceAlbumVo academicConferenceAlbumVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsAcademicConferenceAlbumVo.class);
                IMMessageContentVo.operationInfo = contentVo;
                IMMessageContentVo.zoneInfo = zoneInfoVo;
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", academicConferenceAlbumVo);
                state.data.put("FORWARD_TYPE", type);
                break;
            default:
                break;
        }
        // Shared tail for every type: the message and the contacts title go into state.data, and
        // FINISH_ACTIVITY is set to true. zoneToChat writes neither FINISH_ACTIVITY nor anything
        // into state.data.
        state.data.put(FieldContent.IMMessageContentVo, IMMessageContentVo);
        state.data.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
        state.data.put("FINISH_ACTIVITY", true);
        // The dialog is built on the current activity only after all State entries are written.
        // The method ends by showing it and returns without navigating.
        new ForwardDialog(currentActivity()).show();
    }

    //键入到聊天逻辑
    public static void directForwardToChat(QueryFavoriteListVo queryFavoriteListVo) {
        // Forwards a favourited item: its content JSON is parsed as the message, and its type
        // string picks the branch. Unlike the two zone methods, it never replaces operationInfo or
        // zoneInfo. It reads the parsed operationInfo instead to choose the display title: an
        // operation type of ZONE usually gives the zone string, and anything else gives a title
        // built from the payload. Results go into state.data, and a ForwardDialog is shown last.
        State state = FluxHandler.getState(currentActivity());

        // queryFavoriteListVo.content must be JSON for an IMMessageContentVo, and a null type
        // makes the switch below throw NullPointerException.
        IMMessageContentVo IMMessageContentVo = gsonToBean(queryFavoriteListVo.content, IMMessageContentVo.class);
        String type = queryFavoriteListVo.type;  //获取收藏的类型
        // streamType is read only in the LINK branch, where the operation-type switch always
        // assigns it before use, so the starting 0 never reaches the second switch.
        int streamType = 0;
        switch (type) {
            //文本区
            case "TEXT":
                // Plain text forwards with the text itself as its title, and custom on the message
                // is left in its parsed form.
                MessageDetailsTxtVo txtVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", txtVo.getText());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", txtVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            //图片区
            case "IMAGE":
                MessageDetailsImageVo imgUrlVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                // ossType is set to PERM unconditionally here, unlike VIDEO, which only fills an
                // empty one. The typed object is written back into custom, so the forwarded
                // message carries PERM too. The image object key serves as the title.
                imgUrlVo.setOssType("PERM");
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", imgUrlVo.getImageObjkey());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", imgUrlVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                IMMessageContentVo.setCustom(imgUrlVo);
                break;
            //语音区
            case "VOICE":
                MessageDetailsVoiceVo voiceVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                // The title is the edu-voice string resource followed directly by the voice title,
                // with no separator. Java string concatenation appends a null voice title as the
                // text null.
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle());
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", voiceVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;

            //视频区
            case "VIDEO":
                MessageDetailsVideoVo videoVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                if (TextUtils.isEmpty(videoVo.getOssType())) {
                    videoVo.setOssType("PERM");
                }
                // The title depends on the message's operation type. EDU and VIDEO use the cover
                // key; ZONE and ZONE_QUESTION use the zone string and also set IS_SHOW_ZONE to
                // true. A missing or empty type falls to the else and uses the cover key. Any
                // other non-empty type matches no inner case, so no title is written for it.
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "EDU":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", videoVo.getCoverObjkey());
                            break;
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            state.data.put("IS_SHOW_ZONE", true);
                            break;
                        case "ZONE_QUESTION":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            state.data.put("IS_SHOW_ZONE", true);
                            break;
                        case "VIDEO":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", videoVo.getCoverObjkey());
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", videoVo.getCoverObjkey());
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", videoVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            //文件区
            case "FILE":
                MessageDetailsFileVo fileVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                // "EDU".equals(...) is false for a null operation type. So only an EDU operation
                // gets the edu-file prefix plus the file name; every other case, including a
                // missing operationInfo, uses the plain file string without the name.
                if (IMMessageContentVo.operationInfo != null && "EDU".equals(IMMessageContentVo.operationInfo.getOperationType())) {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu_file) + fileVo.getFileName());
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_file));
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", fileVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            //位置区
            case "LOCATION":
                MessageWebLocationVo locationVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageWebLocationVo.class);
                // A ZONE operation gives the zone title. Any other type, or none, gives the
                // location string plus the POI name, which requires getLocationInfo() to be
                // non-null on those paths.
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_location) + locationVo.getLocationInfo().getPoiname());
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_location) + locationVo.getLocationInfo().getPoiname());
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", locationVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            //专题区
            case "ARTICLE_INDEX":
                MessageDetailsIndexVo indexVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsIndexVo.class);
                // The report suffix string is appended to the subtitle on every ARTICLE_INDEX
                // forward, and the changed object is put back into custom, so the suffix travels
                // with the message. A null subtitle is appended as the text null. ZONE operations
                // use the zone title; all others use the CMI string plus the link title.
                indexVo.setLinkSubTitle(indexVo.linkSubTitle + ContextHandler.currentActivity().getString(R.string.str_report_two));
                IMMessageContentVo.custom = indexVo;
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_CMI) + indexVo.getLinkTitle());
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_CMI) + indexVo.getLinkTitle());
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", indexVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;

            // Learning sorts get a fixed title resource whatever the operation type, and custom on
            // the message keeps its parsed form.
            case "LEARNING_SORT":
                LearningSortVo learningSort = gsonToBean(gsonString(IMMessageContentVo.getCustom()), LearningSortVo.class);
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_learning_sort));
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", learningSort);
                state.data.put("FORWARD_TYPE", "LEARNING_SORT");
                break;

            //链接区
            case "LINK":
                MessageDetailsArticleVo linkContent = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsArticleVo.class);
                // A missing operationInfo or operation type is treated as an unknown type. The
                // operation id, or null without one, is also sent as FORWARD_ID below.
                switch (IMMessageContentVo.operationInfo != null && IMMessageContentVo.operationInfo.getOperationType() != null ? IMMessageContentVo.operationInfo.getOperationType() : "") {
                    // Maps the operation type onto a stream code: JOURNAL 0, ZONE 1, ARTICLE 2,
                    // ZONE_QUESTION 3, EDU 4, SUBSCRIPTION 5, ORGANIZATION 6, ANNOUNCEMENT 7, and
                    // anything else -1. The codes serve only to group titles in the next switch,
                    // where ZONE and ZONE_QUESTION share one case.
                    case "ZONE":
                        streamType = 1;
                        break;
                    case "ZONE_QUESTION":
                        streamType = 3;
                        break;
                    case "ARTICLE":
                        streamType = 2;
                        break;
                    case "JOURNAL":
                        streamType = 0;
                        break;
                    case "EDU":
                        streamType = 4;
                        break;
                    case "SUBSCRIPTION":
                        streamType = 5;
                        break;
                    case "ORGANIZATION":
                        streamType = 6;
                        break;
                    case "ANNOUNCEMENT":
                        streamType = 7;
                        break;
                    default:
                        streamType = -1;
                }
                // For example, an ARTICLE operation gives code 2 and a title of the article string
                // followed by the link title. Code -1 writes no title at all. Codes 1, 3 and 4 use
                // a fixed string and ignore the link title.
                switch (streamType) {
                    case 0:
                        // A journal link has its subtitle replaced by a fixed resource string
                        // before the card is stored, and its title is prefixed with the journal
                        // string.
                        linkContent.linkSubTitle = ContextHandler.currentActivity().getString(R.string.str_journal_elaborately);
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_journal) + linkContent.getLinkTitle());
                        break;
                    case 1:
                    case 3:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                        break;
                    case 2:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_article) + linkContent.getLinkTitle());
                        break;
                    case 4:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu));
                        break;
                    case 5:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_subscription) + linkContent.getLinkTitle());
                        break;
                    case 6:
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_organization) + linkContent.getLinkTitle());
                        break;
                    case 7:
                        // The title is built from the link title before the notice fields
                        // overwrite it. So the display title keeps the original link title, while
                        // the card shows noticeName as its title and noticeTitle in subDateStr.
                        // Without noticeInfo, the card is left unchanged.
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_announcement) + linkContent.getLinkTitle());
                        if (IMMessageContentVo.noticeInfo != null) {
                            linkContent.linkTitle = IMMessageContentVo.noticeInfo.noticeName;
                            linkContent.subDateStr = IMMessageContentVo.noticeInfo.noticeTitle;
                        }
                        break;
                    default:
                        break;
                }
                // The edited card is put back into custom only after both switches, so the journal
                // subtitle and the announcement fields reach the forwarded message. This branch
                // sets no FORWARD_TYPE of its own; that value comes from the shared tail after the
                // switch.
                IMMessageContentVo.custom = linkContent;
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", linkContent);
                state.data.put("FORWARD_ID", IMMessageContentVo.operationInfo != null ? IMMessageContentVo.operationInfo.getOperationId() : null);
                break;
            case "PROD_CARD":
                // This branch and all those after it share one rule: the typed payload is written
                // back into custom. A ZONE operation type gives the zone title, and any other
                // type, an empty type or a missing operationInfo gives a title specific to the
                // payload. ZONE_QUESTION is not grouped with ZONE in these branches.
                MessageDetailsProdCardVo prodCardVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsProdCardVo.class);
                IMMessageContentVo.custom = prodCardVo;
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_prod_card));
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_prod_card));
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", prodCardVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;

            //推广广告
            case "ADVERT":
                MessageDetailsAdvertVo advertVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsAdvertVo.class);
                IMMessageContentVo.custom = advertVo;
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.title);
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.title);
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", advertVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "NATIVE_ADVERT":
                MessageDetailsNativeAdvertVo nativeAdvertVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsNativeAdvertVo.class);
                IMMessageContentVo.custom = nativeAdvertVo;
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + nativeAdvertVo.advertTitle);
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + nativeAdvertVo.advertTitle);
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", nativeAdvertVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "QUESTIONNAIRE":
                MessageDetailsQuestionnaireVo questionnaire = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                IMMessageContentVo.custom = questionnaire;
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            // The title is the questionnaire type description in square brackets
                            // followed by its title; for example, a description Poll and a title
                            // Week 3 give [Poll]Week 3.
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", "[" + questionnaire.getQuestionnaireTypeDesc() + "]" + questionnaire.title);
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", "[" + questionnaire.getQuestionnaireTypeDesc() + "]" + questionnaire.title);
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", questionnaire);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "SURVEY":
                MessageDetailsSurveyVo surveyVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsSurveyVo.class);
                IMMessageContentVo.custom = surveyVo;
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + surveyVo.advertTitle);
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_recommend) + surveyVo.advertTitle);
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", surveyVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "NOTE":
                MessageDetailsNoteVo noteVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsNoteVo.class);
                IMMessageContentVo.custom = noteVo;
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note));
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note));
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", noteVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "ACADEMIC_CONFERENCE":
                MessageDetailsAcademicConferenceVo academicConferenceVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsAcademicConferenceVo.class);
                IMMessageContentVo.custom = academicConferenceVo;
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            // The conference title is only its type description in brackets, for
                            // example [Forum], without the conference name.
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", "[" + academicConferenceVo.getAcademicConferenceTypeDesc() + "]");
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", "[" + academicConferenceVo.getAcademicConferenceTypeDesc() + "]");
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", academicConferenceVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                // All three live types get the same fixed live title whenever the operation type
                // is not ZONE.
                MessageDetailsEduThirdPartyLiveVo thirdPartyLiveVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                IMMessageContentVo.custom = thirdPartyLiveVo;
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_live));
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_live));
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", thirdPartyLiveVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                MessageDetailsAcademicConferenceAlbumVo academicConferenceAlbumVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsAcademicConferenceAlbumVo.class);
                IMMessageContentVo.custom = academicConferenceAlbumVo;
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_academic_conference_album));
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_academic_conference_album));
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", academicConferenceAlbumVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                MessageDetailsAcademicConferenceOrderVo academicConferenceOrderVo = gsonToBean(gsonString(IMMessageContentVo.getCustom()), MessageDetailsAcademicConferenceOrderVo.class);
                IMMessageContentVo.custom = academicConferenceOrderVo;
                if (IMMessageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(IMMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (IMMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            // str_invites_you_to_collect_tickets is a format string that takes the
                            // order title as its argument. The result is placed after the orders
                            // prefix and is resolved through the current activity's getString.
                            state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, academicConferenceOrderVo.title));
                            break;
                    }
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, academicConferenceOrderVo.title));
                }
                state.data.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", academicConferenceOrderVo);
                state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
                break;
            default:
                break;
        }

        // favourShowInfo is cleared on the message after the switch for every type, so the stored
        // message carries none.
        IMMessageContentVo.setFavourShowInfo(null);
        // FORWARD_TYPE is written again for every type with the favourite's type. It therefore
        // holds the same value the branches wrote, and it also covers LINK and unknown types,
        // which write none of their own. IM_FORWARD_TYPE mirrors it.
        state.data.put("FORWARD_TYPE", queryFavoriteListVo.type);
        state.data.put("IM_FORWARD_TYPE", queryFavoriteListVo.type);
        // The message is stored after all edits, together with the contacts title and
        // FINISH_ACTIVITY set to true, matching the tail of shareToChatShowDialog.
        state.data.put(FieldContent.IMMessageContentVo, IMMessageContentVo);
        state.data.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
        state.data.put("FINISH_ACTIVITY", true);
        // Ends like shareToChatShowDialog: the dialog is created on the current activity once
        // every entry is in state.data.
        new ForwardDialog(ContextHandler.currentActivity()).show();
    }

}
