/*
 * Builds one search-index row from a chat message: a category, a subtype, the text a search can
 * match and the JSON a result list shows. A caller passes the message to init, then calls
 * transformationBean, which parses the message's JSON content and runs four steps in a fixed
 * order. First comes the category, from the content's operation type, then the subtype, from the
 * message type. The searchable text and the display JSON follow, both chosen by that category and
 * subtype pair. Every step reads the message held in the instance field, so init must come first,
 * and a later init redirects all following calls. Pairs that no branch handles fall through to an
 * empty string and an empty display object.
 */
package com.elrivia.ysb.base.database;

import android.text.TextUtils;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.MessageSearchVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.push.ChatRowChatJournalArticleListVo;
import com.elrivia.ysb.model.vo.LearningSortContentVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageScholarshipPackageVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.model.vo.ShowJsonVo;

/**
 * 搜索聊天记录（分类）
 */

public class QueryIndexHandle {
    /**
     * 消息体
     */
    MessageDetailsVo message = null;
    /**
     * 封装消息搜索表
     */
    MessageSearchVo messageSearchVo = null;


    /**
     * Takes no arguments and sets nothing, so the instance cannot be used until init stores a
     * message, because every other method dereferences that field.
     */
    public QueryIndexHandle() {

    }

    /**
     * 初始化
     *
     * @param messageDetailsVo 消息体
     */
    public void init(MessageDetailsVo messageDetailsVo) {
        // Stores the message reference that all later calls read. Calling init again with another
        // message lets one instance index many messages in turn, and each transformationBean call
        // builds a fresh MessageSearchVo.
        message = messageDetailsVo;
    }

    /**
     * 转化bean
     */
    public MessageSearchVo transformationBean() {
        // The category comes only from operationInfo inside the parsed content. For example,
        // content whose operationInfo.operationType is "ZONE_QUESTION" gives "ZONE", while content
        // with no operationInfo gives "CHAT".
        String searchType = getSearchType(GsonUtil.gsonToBean(message.content, IMMessageContentVo.class));
        // The subtype depends on messageType and not on the category, so mismatched pairs can
        // occur. A messageType "IMAGE_TEXT" with no operationInfo gives "CHAT"/"IMAGE_TEXT", which
        // no CHAT case handles, so its content stays "" and its display JSON stays empty.
        String searchSubType = getSearchSubType();
        // The searchable text and the display JSON come from the same pair. searchShowJson calls
        // searchContent again for its own text, so for most subtypes both columns carry the same
        // title-like string.
        String searchContent = getSearchContent(searchType, searchSubType);
        String searchShowJsom = getSearchShowJsom(searchType, searchSubType);
        // A new object is built on every call, so a row returned earlier is not modified; the
        // field only keeps the latest one.
        messageSearchVo = new MessageSearchVo();
        // Sequence number, chat, service and timestamp are copied straight from the message, so a
        // search hit can be traced back to its message and chat.
        messageSearchVo.detailSeqNbr = message.seqNbr;
        messageSearchVo.chatId = message.chatId;
        messageSearchVo.chatType = message.chatType;
        messageSearchVo.servId = message.servId;
        messageSearchVo.searchType = searchType;
        messageSearchVo.searchSubType = searchSubType;
        messageSearchVo.searchContent = searchContent;
        messageSearchVo.showJson = searchShowJsom;
        messageSearchVo.createDateTime = message.createDateTime;
        return messageSearchVo;
    }


    /**
     * 获取搜索 库中显示的json
     *
     * @param searchType    分类类型
     * @param searchSubType 内容子类型
     */
    public String getSearchShowJsom(String searchType, String searchSubType) {
        // Serializes the ShowJsonVo through GsonUtil. Fields that the chosen branch leaves unset
        // stay at their defaults in the object handed to Gson, such as questionnaireType outside
        // questionnaires and zoneType outside zone image-text and video.
        return GsonUtil.gsonString(searchShowJson(message.chatType, searchType, searchSubType, message));
    }


    /**
     * 获取搜索 库中的内容
     *
     * @param searchType    分类类型
     * @param searchSubType 内容子类型
     */
    public String getSearchContent(String searchType, String searchSubType) {
        // Passes the stored message and its chatType along. The searchType and searchSubType
        // arguments are used as given, so a caller may ask for text for a pair other than the one
        // the message itself would produce.
        return searchContent(message.chatType, searchType, searchSubType, message);
    }


    /**
     * 获取搜索 子类型
     */
    public String getSearchSubType() {
        // Delegates to searchSubType with the stored message. That method switches on messageType,
        // so a null messageType makes the switch throw a NullPointerException.
        return searchSubType(message);
    }

    /**
     * 获取搜索 分类类型
     */
    public String getSearchType(IMMessageContentVo contentVo) {
        // The caller supplies already parsed content; transformationBean passes the content parsed
        // from the stored message.
        return searchType(contentVo);
    }

    /**
     * 对应分类 显示的json
     *
     * @param chatType      session类型
     * @param searchType    分类类型
     * @param searchSubType 内容子类型
     * @param message       消息体
     */
    private ShowJsonVo searchShowJson(String chatType, String searchType, String searchSubType, MessageDetailsVo message) {
        // Starts empty; when no branch below matches, the returned object carries no text and
        // serializes with default values only.
        ShowJsonVo showJsonVo = new ShowJsonVo();
        // At most one of the three category blocks runs, since searchType is compared with three
        // distinct strings; any other category leaves the object empty.
        if (searchType.equals("CHAT")) {
            switch (searchSubType) {
                case "TEXT":
                case "ARTICLE":
                case "JOURNAL":
                case "SUBSCRIPTION":
                case "ORGANIZATION":
                case "CARD":
                case "ADVERT":
                case "FILE":
                case "SCHOLARSHIP_PACKAGE":
                case "LOCATION":
                case "ARTICLE_INDEX":
                case "NOTE":
                case "PROD_CARD":
                case "ANNOUNCEMENT":
                case "ACADEMIC_CONFERENCE":
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                case "ACADEMIC_CONFERENCE_ALBUM":
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_AUDIO_LIVE":
                case "EDU_VIDEO_LIVE":
                    // For these subtypes the display text is the indexed text itself, such as an
                    // article link title, a file name, a card name or a live title.
                    showJsonVo.text = searchContent(chatType, searchType, searchSubType, message);
                    break;
                case "QUESTIONNAIRE":
                    showJsonVo.text = searchContent(chatType, searchType, searchSubType, message);
                    // custom is serialized back to JSON and parsed as the questionnaire model, so
                    // its questionnaireType can be shown next to the title.
                    MessageDetailsQuestionnaireVo questionnaireVo1 = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsQuestionnaireVo.class);
                    showJsonVo.questionnaireType = questionnaireVo1.questionnaireType;
                    break;
                case "LEARNING_SORT": {
                    // Here the display text is built differently from the indexed text: it uses
                    // contentArr entries as "servName: content" lines, while searchContent joins
                    // searchArr.
                    LearningSortVo learningSortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), LearningSortVo.class);
                    StringBuilder content = new StringBuilder();
                    for (int i = 0; i < learningSortVo.getContentArr().size(); i++) {
                        LearningSortContentVo newContentBean = learningSortVo.getContentArr().get(i);
                        // Example: entries with servName "A", content "x" and servName "B",
                        // content "y" give "A: x\nB: y". The newline is skipped after the last
                        // entry, so there is no trailing line break, and an empty contentArr gives
                        // "".
                        content.append(newContentBean.getServName()).append(": ").append(newContentBean.getContent());
                        if (i != learningSortVo.contentArr.size() - 1) {
                            content.append("\n");
                        }
                    }
                    showJsonVo.text = content.toString();
                    break;
                }
                default:
                    break;
            }
        }
        if (searchType.equals("EDU")) {
            switch (searchSubType) {
                case "IMAGE_TEXT":
                    // EDU image-text shows the article link title that searchContent indexes.
                    showJsonVo.text = searchContent(chatType, searchType, searchSubType, message);
                    break;
                case "VOICE":
                case "VIDEO":
                case "FILE":
                case "ADVERT":
                    // EDU voice, video, file and advert rows display exactly the text that is
                    // indexed.
                    showJsonVo.text = searchContent(chatType, searchType, searchSubType, message);
                    break;
                case "QUESTIONNAIRE":
                    showJsonVo.text = searchContent(chatType, searchType, searchSubType, message);
                    // EDU questionnaires, like chat ones, also carry questionnaireType in the
                    // display JSON.
                    MessageDetailsQuestionnaireVo questionnaireVo1 = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsQuestionnaireVo.class);
                    showJsonVo.questionnaireType = questionnaireVo1.questionnaireType;
                    break;
                default:
                    break;
            }
        }
        if (searchType.equals("ZONE")) {
            switch (searchSubType) {
                case "IMAGE_TEXT":
                case "FILE":
                case "VOICE":
                case "VIDEO":
                case "ADVERT":
                case "QUESTIONNAIRE":
                case "PROD_CARD":
                case "ACADEMIC_CONFERENCE":
                case "ACADEMIC_CONFERENCE_ALBUM":
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_AUDIO_LIVE":
                case "EDU_VIDEO_LIVE":
                    // Only zone image-text and video rows record zoneType. It is copied from the
                    // content's operation type when that is "ZONE" or "ZONE_QUESTION", so a result
                    // can tell plain zone posts from zone questions.
                    if (searchSubType.equals("IMAGE_TEXT") || searchSubType.equals("VIDEO")) {
                        // Parses the content of the message parameter, which transformationBean
                        // always supplies from the stored field.
                        IMMessageContentVo contentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
                        //视频内文本数据
                        if (contentVo.getOperationInfo().getOperationType().equals("ZONE")
                                || contentVo.getOperationInfo().getOperationType().equals("ZONE_QUESTION")) {
                            showJsonVo.zoneType = contentVo.getOperationInfo().getOperationType();
                        }
                    }
                    // Text comes from searchContent for every zone subtype in this group, after
                    // any zoneType has been set.
                    showJsonVo.text = searchContent(chatType, searchType, searchSubType, message);
                    // Zone questionnaires add questionnaireType on top of the text, the same way
                    // the CHAT and EDU branches do.
                    if (searchSubType.equals("QUESTIONNAIRE")) {
                        MessageDetailsQuestionnaireVo questionnaireVo1 = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsQuestionnaireVo.class);
                        showJsonVo.questionnaireType = questionnaireVo1.questionnaireType;
                    }
                    break;
                default:
                    break;
            }
        }
        return showJsonVo;
    }


    /**
     * 对应分类 显示的内容
     *
     * @param chatType      session类型
     * @param searchType    分类类型
     * @param searchSubType 内容子类型
     * @param message       消息体
     */
    private String searchContent(String chatType, String searchType, String searchSubType, MessageDetailsVo message) {
        // Starts as the empty string. That value is returned for any pair no branch handles, and
        // whenever a guarded ZONE branch finds a messageType that does not match.
        String chatRow = "";
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(message.content, IMMessageContentVo.class);
        // CHAT covers ordinary messages, plus link messages whose operation type is not an EDU or
        // ZONE kind. Each case parses custom into the model for its subtype and takes a title-like
        // field.
        if (searchType.equals("CHAT")) {
            switch (searchSubType) {
                case "TEXT":
                    // Plain text first tries the custom part as MessageDetailsTxtVo; the
                    // whole-content parse on the next line runs only when that attempt yields
                    // null.
                    MessageDetailsTxtVo messageTxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsTxtVo.class);
                    // a text row keeps the text as its own JSON (as the text rows read it)
                    if (messageTxtVo == null) messageTxtVo = GsonUtil.gsonToBean(this.message.content, MessageDetailsTxtVo.class);
                    // The message's own text becomes the indexed content.
                    chatRow = messageTxtVo.getText();
                    break;
                case "ARTICLE":
                    // Article links index their link title; journals below use the same article
                    // model and field.
                    MessageDetailsArticleVo articleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsArticleVo.class);
                    chatRow = articleVo.linkTitle;
                    break;
                case "JOURNAL":
                    MessageDetailsArticleVo journalVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsArticleVo.class);
                    chatRow = journalVo.linkTitle;
                    break;
                case "SUBSCRIPTION":
                    // In a subscription chat, custom is read as an article list and the first
                    // article's title is indexed, so the list needs at least one entry. In any
                    // other chat, for example a LINK whose operation type is SUBSCRIPTION, the
                    // payload is read as a single article link.
                    if (chatType.equals("SUBSCRIPTION")) {
                        ChatRowChatJournalArticleListVo articleListVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), ChatRowChatJournalArticleListVo.class);
                        chatRow = articleListVo.articleInfoArr.get(0).chatArticleTitle;
                    } else {
                        MessageDetailsArticleVo articleVo1 = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsArticleVo.class);
                        chatRow = articleVo1.linkTitle;
                    }
                    break;
                case "ORGANIZATION":
                    // Same split as SUBSCRIPTION: in an organization chat the first listed article
                    // title is used, and elsewhere the single link title.
                    if (chatType.equals("ORGANIZATION")) {
                        ChatRowChatJournalArticleListVo articleListVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), ChatRowChatJournalArticleListVo.class);
                        chatRow = articleListVo.articleInfoArr.get(0).chatArticleTitle;
                    } else {
                        MessageDetailsArticleVo articleVo1 = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsArticleVo.class);
                        chatRow = articleVo1.linkTitle;
                    }
                    break;
                case "CARD":
                    MessageDetailsCardVo messageDetailsCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsCardVo.class);
                    // A contact card is indexed by the card's service name.
                    chatRow = messageDetailsCardVo.cardServName;
                    break;
                case "LEARNING_SORT": {
                    // Example: a searchArr of ["a", "b", "c"] gives "a\nb\nc". Each element goes
                    // on its own line with no trailing newline, and an empty array gives "".
                    StringBuilder content = new StringBuilder();
                    LearningSortVo learningSortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), LearningSortVo.class);
                    for (int i = 0; i < learningSortVo.searchArr.size(); i++) {
                        content.append(learningSortVo.searchArr.get(i));
                        if (i != learningSortVo.searchArr.size() - 1) {
                            content.append("\n");
                        }
                    }
                    chatRow = content.toString();
                    break;
                }
                case "ADVERT":
                    // Subtype ADVERT covers two message types with different payload models, so
                    // messageType picks the model: ADVERT reads title and NATIVE_ADVERT reads
                    // advertTitle. Any other messageType leaves the text empty.
                    if (this.message.messageType.equals("ADVERT")) {
                        MessageDetailsAdvertVo messageAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsAdvertVo.class);
                        chatRow = messageAdvertVo.title;
                    }
                    if (this.message.messageType.equals("NATIVE_ADVERT")) {
                        MessageDetailsNativeAdvertVo messageAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsNativeAdvertVo.class);
                        chatRow = messageAdvertVo.advertTitle;
                    }
                    break;
                case "QUESTIONNAIRE":
                    MessageDetailsQuestionnaireVo questionnaireVo1 = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsQuestionnaireVo.class);
                    // A questionnaire is indexed by its title.
                    chatRow = questionnaireVo1.title;
                    break;
                case "FILE":
                    //文档消息
                    MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsFileVo.class);
                    // A document message is indexed by its file name.
                    chatRow = fileVo.fileName;
                    break;
                case "SCHOLARSHIP_PACKAGE":
                    MessageScholarshipPackageVo scholarshipPackageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageScholarshipPackageVo.class);
                    // Scholarship packages (messageType SCHOLARSHIP_PACKAGE_NEW) are indexed by
                    // their note field.
                    chatRow = scholarshipPackageVo.note;
                    break;
                case "LOCATION":
                    //位置消息
                    MessageWebLocationVo webLocationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageWebLocationVo.class);
                    // A location is indexed by the POI name inside its nested locationInfo.
                    chatRow = webLocationVo.getLocationInfo().getPoiname();
                    break;
                case "ARTICLE_INDEX":
                    MessageDetailsIndexVo detailsIndexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsIndexVo.class);
                    // An article index uses its link title, like a plain article.
                    chatRow = detailsIndexVo.linkTitle;
                    break;
                case "NOTE":
                    MessageDetailsNoteVo messageDetailsNoteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsNoteVo.class);
                    // A note is indexed by its title.
                    chatRow = messageDetailsNoteVo.getTitle();
                    break;
                case "PROD_CARD":
                    MessageDetailsProdCardVo prodCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsProdCardVo.class);
                    // A product card is indexed by the value of getChatName.
                    chatRow = prodCardVo.getChatName();
                    break;
                case "ANNOUNCEMENT":
                    //公示文章
                    MessageDetailsArticleVo detailsArticleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsArticleVo.class);
                    // An announcement is parsed with the article model and indexed by its link
                    // title.
                    chatRow = detailsArticleVo.linkTitle;
                    break;
                case "ACADEMIC_CONFERENCE":
                    MessageDetailsAcademicConferenceVo conferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsAcademicConferenceVo.class);
                    // A conference invitation is indexed by the conference title.
                    chatRow = conferenceVo.title;
                    break;
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                    MessageDetailsAcademicConferenceOrderVo conferenceOrderVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsAcademicConferenceOrderVo.class);
                    // The order-share text is a localized sentence from a string resource, with
                    // the conference title formatted into it. It is resolved through
                    // ContextHandler's current activity, so this case depends on that call
                    // returning an activity when indexing runs.
                    chatRow = ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, conferenceOrderVo.title);
                    break;
                case "ACADEMIC_CONFERENCE_ALBUM":
                    MessageDetailsAcademicConferenceAlbumVo messageDetailsAcademicConferenceAlbumVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsAcademicConferenceAlbumVo.class);
                    // A conference album is indexed by its title.
                    chatRow = messageDetailsAcademicConferenceAlbumVo.getTitle();
                    break;
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_VIDEO_LIVE":
                case "EDU_AUDIO_LIVE":
                    // The three live kinds share one payload model and are all indexed by its live
                    // title.
                    MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsEduThirdPartyLiveVo.class);
                    chatRow = messageDetailsEduThirdPartyLiveVo.getLiveTitle();
                    break;
                default:
                    break;
            }
        }
        // EDU covers content whose operation type is EDU, C_EDU or D_EDU. Only image-text, voice,
        // video, file, questionnaire and advert subtypes produce text here, and any other subtype
        // leaves it empty.
        if (searchType.equals("EDU")) {
            switch (searchSubType) {
                case "IMAGE_TEXT":
                    // EDU image-text comes from LINK messages with operation type EDU and is
                    // indexed by the article link title.
                    MessageDetailsArticleVo articleDetailVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsArticleVo.class);
                    chatRow = articleDetailVo.linkTitle;
                    break;
                case "VOICE":
                    //语音消息
                    MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsVoiceVo.class);
                    // A voice message is indexed by its voice title.
                    chatRow = voiceVo.getVoiceTitle();
                    break;
                case "VIDEO":
                    MessageDetailsVideoVo messageTxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsVideoVo.class);
                    // Video is indexed by the text carried in the video payload.
                    chatRow = messageTxtVo.getText();
                    break;
                case "FILE":
                    //文档消息
                    MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsFileVo.class);
                    // EDU documents are indexed by file name, as in chat.
                    chatRow = fileVo.fileName;
                    break;
                case "QUESTIONNAIRE":
                    MessageDetailsQuestionnaireVo questionnaireVo1 = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsQuestionnaireVo.class);
                    chatRow = questionnaireVo1.title;
                    break;
                // The same two-model advert choice as in CHAT applies inside EDU.
                case "ADVERT":
                    if (this.message.messageType.equals("ADVERT")) {
                        MessageDetailsAdvertVo messageAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsAdvertVo.class);
                        chatRow = messageAdvertVo.title;
                    }
                    if (this.message.messageType.equals("NATIVE_ADVERT")) {
                        MessageDetailsNativeAdvertVo messageAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsNativeAdvertVo.class);
                        chatRow = messageAdvertVo.advertTitle;
                    }
                    break;
                default:
                    break;
            }
        }
        // ZONE uses one grouped case, in which separate ifs pick the payload model for the
        // subtype. Several of them also require messageType to equal the subtype and leave chatRow
        // empty otherwise.
        if (searchType.equals("ZONE")) {
            switch (searchSubType) {
                case "IMAGE_TEXT":
                case "FILE":
                case "VOICE":
                case "VIDEO":
                case "ADVERT":
                case "QUESTIONNAIRE":
                case "ACADEMIC_CONFERENCE":
                case "ACADEMIC_CONFERENCE_ALBUM":
                case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                case "PROD_CARD":
                case "EDU_THIRD_PARTY_LIVE":
                case "EDU_AUDIO_LIVE":
                case "EDU_VIDEO_LIVE":
                    // Zone image-text, from LINK messages with operation type ZONE or
                    // ZONE_QUESTION, is indexed by the article link title.
                    if (searchSubType.equals("IMAGE_TEXT")) {
                        MessageDetailsArticleVo articleDetailVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsArticleVo.class);
                        chatRow = articleDetailVo.linkTitle;
                    }
                    if (searchSubType.equals("VOICE")) {
                        //语音消息
                        MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsVoiceVo.class);
                        chatRow = voiceVo.getVoiceTitle();
                    }
                    if (searchSubType.equals("VIDEO")) {
                        MessageDetailsVideoVo messageTxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsVideoVo.class);
                        chatRow = messageTxtVo.getText();
                    }
                    if (searchSubType.equals("FILE")) {
                        //文档消息
                        MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsFileVo.class);
                        chatRow = fileVo.fileName;
                    }
                    if (searchSubType.equals("QUESTIONNAIRE")) {
                        MessageDetailsQuestionnaireVo questionnaireVo1 = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsQuestionnaireVo.class);
                        chatRow = questionnaireVo1.title;
                    }
                    // Zone adverts use the same messageType test as the other categories to choose
                    // between the two advert models.
                    if (searchSubType.equals("ADVERT")) {
                        if (this.message.messageType.equals("ADVERT")) {
                            MessageDetailsAdvertVo messageAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsAdvertVo.class);
                            chatRow = messageAdvertVo.title;
                        }
                        if (this.message.messageType.equals("NATIVE_ADVERT")) {
                            MessageDetailsNativeAdvertVo messageAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsNativeAdvertVo.class);
                            chatRow = messageAdvertVo.advertTitle;
                        }
                    }
                    if (searchSubType.equals("PROD_CARD")) {
                        // Through transformationBean this test holds, because the PROD_CARD
                        // subtype only comes from messageType PROD_CARD. It only decides the
                        // result when getSearchContent is called with a caller-chosen pair.
                        if (this.message.messageType.equals("PROD_CARD")) {
                            MessageDetailsProdCardVo prodCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsProdCardVo.class);
                            chatRow = prodCardVo.getChatName();
                        }
                    }
                    if (searchSubType.equals("ACADEMIC_CONFERENCE")) {
                        if (this.message.messageType.equals("ACADEMIC_CONFERENCE")) {
                            MessageDetailsAcademicConferenceVo conferenceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsAcademicConferenceVo.class);
                            chatRow = conferenceVo.title;
                        }
                    }
                    if (searchSubType.equals("ACADEMIC_CONFERENCE_ORDER_SHARE")) {
                        if (this.message.messageType.equals("ACADEMIC_CONFERENCE_ORDER_SHARE")) {
                            MessageDetailsAcademicConferenceOrderVo conferenceOrderVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsAcademicConferenceOrderVo.class);
                            // Zone order shares build the same localized invitation sentence as in
                            // CHAT, through the current activity.
                            chatRow = ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, conferenceOrderVo.getTitle());
                        }
                    }
                    if (searchSubType.equals("ACADEMIC_CONFERENCE_ALBUM")) {
                        if (this.message.messageType.equals("ACADEMIC_CONFERENCE_ALBUM")) {
                            MessageDetailsAcademicConferenceAlbumVo messageDetailsAcademicConferenceAlbumVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsAcademicConferenceAlbumVo.class);
                            chatRow = messageDetailsAcademicConferenceAlbumVo.getTitle();
                        }
                    }
                    // Any of the three live subtypes is accepted together with any of the three
                    // live message types, and all of them read the live title.
                    if (searchSubType.equals("EDU_THIRD_PARTY_LIVE")
                            || searchSubType.equals("EDU_AUDIO_LIVE")
                            || searchSubType.equals("EDU_VIDEO_LIVE")) {
                        if (this.message.messageType.equals("EDU_THIRD_PARTY_LIVE")
                                || this.message.messageType.equals("EDU_AUDIO_LIVE")
                                || this.message.messageType.equals("EDU_VIDEO_LIVE")) {
                            MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(this.message.content, IMMessageContentVo.class).custom), MessageDetailsEduThirdPartyLiveVo.class);
                            chatRow = messageDetailsEduThirdPartyLiveVo.getLiveTitle();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        // The result is "" for unhandled pairs, otherwise the title-like field picked above.
        return chatRow;
    }

    /**
     * 获取内容子类型 根据messageType
     *
     * @param messageDetailsVo 消息实体
     */
    private String searchSubType(MessageDetailsVo messageDetailsVo) {
        // Stays "" for any message type not listed, and no branch of searchContent or
        // searchShowJson matches "".
        String servType = "";
        // The parsed content is only consulted for LINK messages, whose subtype depends on the
        // operation type.
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(messageDetailsVo.content, IMMessageContentVo.class);
        // Most message types map to a subtype of the same name. The exceptions are journal article
        // messages (mapped by chatType), NATIVE_ADVERT (folded into ADVERT),
        // SCHOLARSHIP_PACKAGE_NEW (renamed) and LINK (mapped by operation type).
        switch (messageDetailsVo.messageType) {
            case "TEXT":
                servType = "TEXT";
                break;
            case "ARTICLE":
                servType = "ARTICLE";
                break;
            case "JOURNAL":
                servType = "JOURNAL";
                break;
            case "PROD_CARD":
                servType = "PROD_CARD";
                break;
            case "ANNOUNCEMENT":
                servType = "ANNOUNCEMENT";
                break;
            case "ACADEMIC_CONFERENCE":
                servType = "ACADEMIC_CONFERENCE";
                break;
            case "EDU_THIRD_PARTY_LIVE":
                servType = "EDU_THIRD_PARTY_LIVE";
                break;
            case "EDU_AUDIO_LIVE":
                servType = "EDU_AUDIO_LIVE";
                break;
            case "EDU_VIDEO_LIVE":
                servType = "EDU_VIDEO_LIVE";
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                servType = "ACADEMIC_CONFERENCE_ORDER_SHARE";
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                servType = "ACADEMIC_CONFERENCE_ALBUM";
                break;
            case "NOTE":
                servType = "NOTE";
                break;
            case "CARD":
                servType = "CARD";
                break;
            case "ARTICLE_INDEX":
                servType = "ARTICLE_INDEX";
                break;
            case "SINGLE_JOURNAL_ARTICLE":
            case "MANY_JOURNAL_ARTICLE":
                // Single and multi-article journal messages take their subtype from the chat type.
                // In a chat that is neither ORGANIZATION nor SUBSCRIPTION the subtype stays "",
                // and the message is indexed with no text.
                if (messageDetailsVo.chatType.equals("ORGANIZATION")) {
                    servType = "ORGANIZATION";
                }
                if (messageDetailsVo.chatType.equals("SUBSCRIPTION")) {
                    servType = "SUBSCRIPTION";
                }
                break;
            case "LEARNING_SORT":
                servType = "LEARNING_SORT";
                break;
            case "ADVERT":
            case "NATIVE_ADVERT":
                // Both advert kinds share one subtype; searchContent checks messageType again
                // later to choose the payload model.
                servType = "ADVERT";
                break;
            case "QUESTIONNAIRE":
                servType = "QUESTIONNAIRE";
                break;
            case "FILE":
                servType = "FILE";
                break;
            case "VOICE":
                servType = "VOICE";
                break;
            case "VIDEO":
                servType = "VIDEO";
                break;
            case "SCHOLARSHIP_PACKAGE_NEW":
                // The message type SCHOLARSHIP_PACKAGE_NEW is indexed under the shorter subtype
                // SCHOLARSHIP_PACKAGE, which is the name searchContent matches.
                servType = "SCHOLARSHIP_PACKAGE";
                break;
            case "IMAGE_TEXT":
                servType = "IMAGE_TEXT";
                break;
            case "LOCATION":
                servType = "LOCATION";
                break;
            case "LINK":
                // For LINK the operation type decides, and a link without operationInfo or with an
                // empty operation type gets "". Example: operationType "C_EDU" falls to default
                // and gives "", even though searchType puts it in EDU.
                if (imMessageContentVo.getOperationInfo() != null && imMessageContentVo.getOperationInfo().getOperationType() != null && !TextUtils.isEmpty(imMessageContentVo.getOperationInfo().getOperationType())) {
                    switch (imMessageContentVo.getOperationInfo().getOperationType()) {
                        case "EDU":
                            // EDU and ZONE links both become IMAGE_TEXT; the category then decides
                            // whether the EDU or the ZONE branch extracts the link title and
                            // whether zoneType is set.
                            servType = "IMAGE_TEXT";
                            break;
                        case "ZONE_QUESTION":
                        case "ZONE":
                            servType = "IMAGE_TEXT";
                            break;
                        case "ARTICLE":
                            servType = "ARTICLE";
                            break;
                        case "JOURNAL":
                            servType = "JOURNAL";
                            break;
                        case "ORGANIZATION":
                            servType = "ORGANIZATION";
                            break;
                        case "SUBSCRIPTION":
                            servType = "SUBSCRIPTION";
                            break;
                        case "PROD":
                            // A PROD link maps to PROD_CARD under category CHAT, since searchType
                            // does not treat PROD as EDU or ZONE, so it is indexed through
                            // getChatName.
                            servType = "PROD_CARD";
                            break;
                        case "ANNOUNCEMENT":
                            servType = "ANNOUNCEMENT";
                            break;
                        default:
                            break;
                    }
                }
                break;
            default:
                break;
        }
        // Returns "" when nothing above matched.
        return servType;
    }

    /**
     * 获取分类类别 根据operationType
     *
     * @param contentVo 消息体
     */
    public String searchType(IMMessageContentVo contentVo) {
        String type;
        // TextUtils.isEmpty treats null and "" alike, so content without an operation type is
        // always CHAT.
        if (contentVo.getOperationInfo() == null || TextUtils.isEmpty(contentVo.getOperationInfo().getOperationType())) {
            type = "CHAT";
        } else {
            // The three EDU variants collapse into one category, so EDU, C_EDU and D_EDU content
            // is indexed the same way.
            switch (contentVo.getOperationInfo().getOperationType()) {
                case "EDU":
                case "C_EDU":
                case "D_EDU":
                    type = "EDU";
                    break;
                case "ZONE":
                case "ZONE_QUESTION":
                    type = "ZONE";
                    break;
                // Any other operation type, for example "ARTICLE" or "PROD", stays in CHAT, where
                // the subtype alone picks the branch.
                default:
                    type = "CHAT";
                    break;
            }
        }
        return type;
    }


}
