package com.elrivia.ysb.view.popupwindow;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.CommonFavoriteContentVo;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.ZoneInfoVo;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Dialog that turns an education-platform item or an academic-space item into IM message content.
 * Both public methods read platformVo or academicSpaceListVo and state, so these must be set
 * before either is called.
 */
public class SlideBottomPopup extends Dialog implements View.OnClickListener {

    private AcademicSpaceListVo academicSpaceListVo;
    private ContinueEducationPlatformVo platformVo;
    /**
     * Only fromJson is called on this instance here, so the pretty-printing and HTML-escaping
     * settings do not change what is parsed.
     */
    public Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    State state;

    /**
     * 发送IM消息
     */
    public void sendEduChatMessage() {
        // The item's content is a JSON string. Gson returns null for null or empty input, and
        // every case except ACADEMIC_CONFERENCE_ALBUM dereferences the result without a check.
        IMMessageContentVo imMessageContentVo = gson.fromJson(platformVo.getContent(), IMMessageContentVo.class);
        // A String switch throws on a null type. A type with no matching case falls through
        // silently, so nothing is put into state and no screen opens.
        switch (platformVo.getType()) {

            case "TEXT"://文本
                // Round-trips custom through JSON to convert whatever type Gson parsed it as into
                // the typed detail class. The same pattern is used in every case that reads
                // custom.
                MessageDetailsTxtVo vpo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                MessageDetailsArticleVo linkVo = new MessageDetailsArticleVo();
                // Link titles are capped at 100 characters. A 150-character text becomes its first
                // 100 characters, and a text of 100 or fewer is kept whole.
                if (!TextUtils.isEmpty(vpo.getText()) && vpo.getText().length() > 100) {
                    linkVo.setLinkTitle(vpo.getText().substring(0, 100));
                } else {
                    linkVo.setLinkTitle(vpo.getText());
                }
                // Text is forwarded as a link card, not as plain text. For that reason TEXT, IMAGE
                // and IMAGE_TEXT all put LINK as the forward type.
                linkVo.setLinkType("TEXT_LINK");


                // Operation info ties the forwarded message to the education content id with
                // operation type EDU. Every non-live, non-album case builds the same pair of
                // operation and edu info.
                CommonOperationContentVo commonOperationContentVo1 = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");

                EduInfoVo eduInfoVo = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setOperationInfo(commonOperationContentVo1);
                imMessageContentVo.setEduInfo(eduInfoVo);
                imMessageContentVo.setCustom(linkVo);


                state.post.put("FORWARD_TYPE", "LINK");
                state.post.put("IM_FORWARD_TYPE", "LINK");//IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);//需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", linkVo);//需要转发的消息内容
                state.post.put("FORWARD_ID", platformVo.getEduContentId());//转发消息的id
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                // The preview line is the edu prefix string followed by the truncated link title.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_edu) + linkVo.getLinkTitle());

                // overridePendingTransition only affects the transition started just before it, so
                // it must stay directly after goForward.
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "IMAGE"://图片


                MessageDetailsImageVo linkVo4 = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                MessageDetailsArticleVo articleVo4 = new MessageDetailsArticleVo();
                // Image cards carry an empty title, so the preview line in this case is only the
                // prefix string.
                articleVo4.setLinkTitle("");

                articleVo4.setLinkType("IMAGE_LINK");
                articleVo4.setLinkImageUrl(linkVo4.getImageObjkey());

                CommonOperationContentVo commonOperationContentVo3 = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");
                EduInfoVo eduInfoVo3 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setOperationInfo(commonOperationContentVo3);
                imMessageContentVo.setEduInfo(eduInfoVo3);
                imMessageContentVo.setCustom(articleVo4);

                state.post.put("FORWARD_TYPE", "LINK");
                state.post.put("IM_FORWARD_TYPE", "LINK");//IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);//需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", articleVo4);//需要转发的消息内容
                state.post.put("FORWARD_ID", platformVo.getEduContentId());//转发消息的id
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_edu));

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "IMAGE_TEXT"://图文

                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                MessageDetailsArticleVo linkVo2 = new MessageDetailsArticleVo();

                if (zoneVo.getText().length() > 100) {
                    linkVo2.setLinkTitle(zoneVo.getText().substring(0, 100));
                } else {
                    linkVo2.setLinkTitle(zoneVo.getText());
                }
                // Image-text is forwarded as COMMON_LINK, while getNewCollectData saves the same
                // type as IMAGE_LINK.
                linkVo2.setLinkType("COMMON_LINK");
                // The first image key, when present, becomes the card image. Without one, the card
                // has no image URL.
                if (zoneVo.getImageObjKeyArr() != null && zoneVo.getImageObjKeyArr().size() != 0) {
                    linkVo2.setLinkImageUrl((String) zoneVo.getImageObjKeyArr().get(0));
                }

                CommonOperationContentVo commonOperationContentVo2 = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");
                EduInfoVo eduInfoVo2 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setOperationInfo(commonOperationContentVo2);
                imMessageContentVo.setEduInfo(eduInfoVo2);
                imMessageContentVo.setCustom(linkVo2);

                state.post.put("FORWARD_TYPE", "LINK");
                state.post.put("IM_FORWARD_TYPE", "LINK");//IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);//需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", linkVo2);//需要转发的消息内容
                state.post.put("FORWARD_ID", platformVo.getEduContentId());//转发消息的id
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_edu) + linkVo2.getLinkTitle());

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "VOICE"://音频

                MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                // Voice, file, video, questionnaire and live items keep their own payload class
                // instead of becoming link cards. Their forward type names that class's kind.
                imMessageContentVo.setCustom(voiceVo);

                CommonOperationContentVo commonOperationContentVo4 = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");
                EduInfoVo eduInfoVo4 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setOperationInfo(commonOperationContentVo4);
                imMessageContentVo.setEduInfo(eduInfoVo4);

                // Unlike the link cases, no FORWARD_ID is put for voice, file, questionnaire, live
                // or album items.
                state.post.put("FORWARD_TYPE", "VOICE");
                state.post.put("IM_FORWARD_TYPE", "VOICE");//IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);//需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", voiceVo);//需要转发的消息内容
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle());

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "FILE"://文件

                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                imMessageContentVo.setCustom(fileVo);

                CommonOperationContentVo commonOperationContentVo5 = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");
                EduInfoVo eduInfoVo5 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setOperationInfo(commonOperationContentVo5);
                imMessageContentVo.setEduInfo(eduInfoVo5);

                state.post.put("FORWARD_TYPE", "FILE");
                state.post.put("IM_FORWARD_TYPE", "FILE");//IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);//需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", fileVo);//需要转发的消息内容
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ContextHandler.currentActivity().getString(R.string.str_item_content_edu_file) + fileVo.getFileName());

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "VIDEO"://视频
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                // Video text uses the same 100-character cap as link titles. A null or empty text
                // is left unchanged.
                if (!TextUtils.isEmpty(videoVo.getText()) && videoVo.getText().length() > 100) {
                    videoVo.setText(videoVo.getText().substring(0, 100));
                }
                // The video payload is always forwarded with oss type PERM, whatever value the
                // stored content had.
                videoVo.setOssType("PERM");

                CommonOperationContentVo videoOperation = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");
                EduInfoVo videoEdu = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setCustom(videoVo);
                imMessageContentVo.setOperationInfo(videoOperation);
                imMessageContentVo.setEduInfo(videoEdu);

                // Video puts FORWARD_ID from the field directly, while the link cases use
                // getEduContentId().
                state.post.put("FORWARD_ID", platformVo.eduContentId);
                state.post.put("FORWARD_TYPE", "VIDEO");
                state.post.put("IM_FORWARD_TYPE", "VIDEO");//IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);//需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", videoVo);//需要转发的消息内容
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", videoVo.getCoverObjkey());
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "QUESTIONNAIRE"://问卷

                MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                imMessageContentVo.setCustom(questionnaireVo);

                CommonOperationContentVo commonOperationContentVo6 = new CommonOperationContentVo(platformVo.eduContentId, "EDU", "");
                EduInfoVo eduInfoVo6 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setOperationInfo(commonOperationContentVo6);
                imMessageContentVo.setEduInfo(eduInfoVo6);

                state.post.put("FORWARD_TYPE", "QUESTIONNAIRE");
                state.post.put("IM_FORWARD_TYPE", "QUESTIONNAIRE"); //IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);     //需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", questionnaireVo); //需要转发的消息内容
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                // The preview is the questionnaire type description in square brackets followed by
                // its title.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", "[" + questionnaireVo.getQuestionnaireTypeDesc() + "]" + questionnaireVo.getTitle());

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);

                break;
            // The three live types share one payload class. They differ only in the operation
            // type, which is set to the live type itself, and the title is built the same way in
            // every branch.
            case "EDU_THIRD_PARTY_LIVE"://第三方直播
            case "EDU_VIDEO_LIVE"://视频直播
            case "EDU_AUDIO_LIVE"://语音直播
                MessageDetailsEduThirdPartyLiveVo thirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                imMessageContentVo.setCustom(thirdPartyLiveVo);

                EduInfoVo eduInfoVo7 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setEduInfo(eduInfoVo7);

                String liveTitle;
                //直播发布者类型 音频直播
                if (platformVo.getType().equals("EDU_AUDIO_LIVE")) {

                    CommonOperationContentVo commonOperationContentVo7 = new CommonOperationContentVo(platformVo.eduContentId, "EDU_AUDIO_LIVE", "");
                    imMessageContentVo.setOperationInfo(commonOperationContentVo7);
                    liveTitle = ResourcesUtil.getString(R.string.str_item_content_live) + thirdPartyLiveVo.getLiveTitle();
                    //直播发布者类型 视频直播
                } else if (platformVo.getType().equals("EDU_VIDEO_LIVE")) {

                    CommonOperationContentVo commonOperationContentVo8 = new CommonOperationContentVo(platformVo.eduContentId, "EDU_VIDEO_LIVE", "");
                    imMessageContentVo.setOperationInfo(commonOperationContentVo8);
                    liveTitle = ResourcesUtil.getString(R.string.str_item_content_live) + thirdPartyLiveVo.getLiveTitle();
                    //直播发布者类型 第三方直播
                } else {
                    CommonOperationContentVo vo = new CommonOperationContentVo(platformVo.eduContentId, "EDU_THIRD_PARTY_LIVE", "");
                    imMessageContentVo.setOperationInfo(vo);
                    liveTitle = ResourcesUtil.getString(R.string.str_item_content_live) + thirdPartyLiveVo.getLiveTitle();
                }

                // FORWARD_TYPE and IM_FORWARD_TYPE are read back from the operation info, so they
                // always equal the branch's live type. For example, EDU_VIDEO_LIVE gives
                // FORWARD_TYPE EDU_VIDEO_LIVE.
                state.post.put("FORWARD_TYPE", imMessageContentVo.getOperationInfo().getOperationType());
                state.post.put("IM_FORWARD_TYPE", imMessageContentVo.getOperationInfo().getOperationType()); //IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);     //需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", thirdPartyLiveVo); //需要转发的消息内容
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", liveTitle);

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

            case "ACADEMIC_CONFERENCE_ALBUM"://学术会议相册

                // The cover is the first album image. If the album list is null or empty, the
                // publisher icon is used instead.
                MessageDetailsAcademicConferenceAlbumVo conferenceAlbumVo = new MessageDetailsAcademicConferenceAlbumVo(platformVo.getPublisherName(), platformVo.getPublisherId(), platformVo.getAlbumCoverArr() == null || platformVo.getAlbumCoverArr().size() <= 0 ? platformVo.getPublisherIcon() : (String) platformVo.getAlbumCoverArr().get(0));

                // This is the only case that accepts missing content. It builds a fresh message
                // because the album payload comes from platformVo fields rather than from the
                // parsed content.
                if (imMessageContentVo == null) {
                    imMessageContentVo = new IMMessageContentVo();
                }
                imMessageContentVo.setCustom(conferenceAlbumVo);

                CommonOperationContentVo commonOperationContentVo8 = new CommonOperationContentVo(platformVo.eduContentId, "ACADEMIC_CONFERENCE_ALBUM", "");
                imMessageContentVo.setOperationInfo(commonOperationContentVo8);

                EduInfoVo eduInfoVo8 = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.getType());
                imMessageContentVo.setEduInfo(eduInfoVo8);

                state.post.put("FORWARD_TYPE", "ACADEMIC_CONFERENCE_ALBUM");
                state.post.put("IM_FORWARD_TYPE", "ACADEMIC_CONFERENCE_ALBUM"); //IM转发消息的类型(用于type=link里判断是哪一个item)
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);     //需要转发的消息内容
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", conferenceAlbumVo); //需要转发的消息内容
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + conferenceAlbumVo.getTitle());

                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;

        }
    }


    /**
     * 根据本地收藏的type 转换成新的收藏item
     */
    public IMMessageContentVo getNewCollectData() {
        // Rebuilds a stored academic-space item as new favourite content. As a side effect, it
        // writes the resulting item type into state.data under FieldContent.type.
        IMMessageContentVo imMessageContentVo = gson.fromJson(academicSpaceListVo.getContent(), IMMessageContentVo.class);
        IMMessageContentVo contentVo = new IMMessageContentVo();
        // TEXT, IMAGE and IMAGE_TEXT become link cards saved as LINK. LINK copies custom and any
        // notice info. Every other type copies custom and keeps its own type.
        switch (academicSpaceListVo.getType()) {
            case "TEXT":
                MessageDetailsTxtVo vpo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                MessageDetailsArticleVo linkVo = new MessageDetailsArticleVo();
                // There is no 100-character cap here, so the saved link title keeps the full text.
                linkVo.setLinkTitle(vpo.getText());
                linkVo.setLinkType("TEXT_LINK");
                contentVo.setCustom(linkVo);
                state.data.put(FieldContent.type, "LINK");
                break;
            case "LINK":
                // Notice info is carried over only for LINK items and only when present. Other
                // types never get it.
                if (null != imMessageContentVo.getNoticeInfo()) {
                    contentVo.setNoticeInfo(imMessageContentVo.getNoticeInfo());
                }
                contentVo.setCustom(imMessageContentVo.getCustom());
                state.data.put(FieldContent.type, "LINK");
                break;
            case "IMAGE":
                MessageDetailsImageVo linkVo4 = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                MessageDetailsArticleVo articleVo4 = new MessageDetailsArticleVo();
                articleVo4.setLinkImageUrl(linkVo4.getImageObjkey());
                articleVo4.setLinkType("IMAGE_LINK");
                contentVo.setCustom(articleVo4);
                state.data.put(FieldContent.type, "LINK");
                break;
            case "IMAGE_TEXT":
                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                MessageDetailsArticleVo linkVo2 = new MessageDetailsArticleVo();
                linkVo2.setLinkTitle(zoneVo.getText());
                linkVo2.setLinkImageUrl((String) zoneVo.getImageObjKeyArr().get(0));
                // Saved as IMAGE_LINK here, while the forward path marks image-text as
                // COMMON_LINK.
                linkVo2.setLinkType("IMAGE_LINK");
                contentVo.setCustom(linkVo2);

                //保存学术空间(更换)type为link
                state.data.put(FieldContent.type, "LINK");
                break;
            default:
                contentVo.setCustom(imMessageContentVo.getCustom());
                state.data.put(FieldContent.type, academicSpaceListVo.getType());

        }

        // The zone title comes from a formatted string resource with the service name as its
        // argument. The same text is reused as the favourite's source description.
        ZoneInfoVo zoneInfoVo = new ZoneInfoVo(ContextHandler.currentActivity().getString(R.string.str_someone_academic_space, academicSpaceListVo.getServName()), academicSpaceListVo.getServName());

        CommonFavoriteContentVo commonFavoriteContentVo = new CommonFavoriteContentVo();
        commonFavoriteContentVo.setServId(academicSpaceListVo.getServId());
        commonFavoriteContentVo.setServName(academicSpaceListVo.getServName());
        commonFavoriteContentVo.setServIcon(academicSpaceListVo.getServIcon());
        commonFavoriteContentVo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_someone_academic_space, academicSpaceListVo.getServName()));
        commonFavoriteContentVo.setSourceDescType("ZONE");

        CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
        commonOperationContentVo.setOperationId(academicSpaceListVo.getServZoneId());
        // "ANSWER" is compared first so that a null zone type is not dereferenced. Only ANSWER
        // maps to ZONE_QUESTION, and every other value, including null, maps to ZONE.
        if ("ANSWER".equals(academicSpaceListVo.getZoneType())) {
            commonOperationContentVo.setOperationType("ZONE_QUESTION");
        } else {
            commonOperationContentVo.setOperationType("ZONE");
        }
        // The operation id is the zone id, while the source service id links the item back to the
        // space owner.
        commonOperationContentVo.setSourceServId(academicSpaceListVo.getServId());

        contentVo.setZoneInfo(zoneInfoVo);
        contentVo.setFavourShowInfo(commonFavoriteContentVo);
        contentVo.setOperationInfo(commonOperationContentVo);
        return contentVo;
    }
}
