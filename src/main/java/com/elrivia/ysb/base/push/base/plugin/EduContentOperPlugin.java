/*
 * Turns an education-content push into a local chat message. operation() maps the payload into
 * TeamInfo, SenderInfo and a MessageDetailsVo, rewrites the content JSON, decides whether a
 * notification is shown and fills the push's intent. insertConversation() then puts team and
 * sender info into the Flux state, calls refreshChatTeam() through DispatcherAspectWeave, computes
 * the conversation preview in setContent() and stores the conversation and the message through the
 * two DAOs. These steps share instance fields (eduContentMessageVo, messageType, detailsVo,
 * teamInfo, senderInfo, chatLastMsg), so operation() must fill them first, and setContent() must
 * finish before the three-argument insertConversation() reads chatLastMsg.
 */
package com.elrivia.ysb.base.push.base.plugin;

import android.content.Intent;
import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.PushContent;
import com.elrivia.ysb.base.push.base.IPushOperPlugin;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsRevokeVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.EduContentMessageVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.ExpressionVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageScholarshipPackageVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.SenderInfo;
import com.elrivia.ysb.model.vo.TeamInfo;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 教育分享Operation
 */
public class EduContentOperPlugin implements IPushOperPlugin<EduContentMessageVo> {

    /**
     * Static description of the refreshChatTeam execution join point. It is created once during
     * class initialisation and combined with the current instance on every refreshChatTeam() call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Flux state whose data map receives chatTeamId, IM_TEAM_INFO and IM_SENDER_INFO in
     * insertConversation(). Nothing in this class assigns it, so it must already be set before
     * operation() runs.
     */
    State state;
    /**
     * Set by EduContentOperPlugin$project$component.autowired to a new MedchatDao. Its only use is
     * to pass detailsVo to operateMedchatDataTable in the three-argument insertConversation.
     */
    @InjectService
    MedchatDao medchatDao;
    /**
     * Set by the same autowired call to a new CommunicationDao. Its only use is
     * refreshOneConversation, which receives the conversation entry built in the three-argument
     * insertConversation.
     */
    @InjectService
    CommunicationDao communicationDao;

    /**
     * Payload of the push being handled, set at the start of operation(). Both insertConversation
     * methods read the chat id, name and type from it, so they depend on operation() having run
     * for the same push.
     */
    EduContentMessageVo eduContentMessageVo;
    /**
     * Starts as the payload type and is replaced by LINK for IMAGE_TEXT, TEXT and IMAGE pushes.
     * setContent() branches on this rewritten value, not on the payload's original type.
     */
    private String messageType;
    /**
     * Preview text computed by setContent() and copied into CommunicationVo.chatLastMsg. It keeps
     * its earlier value (null on a new instance) whenever setContent() is skipped or none of its
     * branches assign it.
     */
    private String chatLastMsg;

    /**
     * Message built by operation() and handed to both DAOs. Its content field holds the final
     * JSON, which setContent() parses again.
     */
    public MessageDetailsVo detailsVo;
    /**
     * teamInfo and senderInfo are rebuilt on every operation() call. insertConversation() stores
     * them in the state map, with the team wrapped in QueryChatAllListVo.
     */
    public TeamInfo teamInfo;
    public SenderInfo senderInfo;

    static {
        // Builds the join-point static part during class loading, before any refreshChatTeam()
        // call needs it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduContentOperPlugin.java", EduContentOperPlugin.class);
        // Registers refreshChatTeam on this class as a method-execution join point that takes no
        // parameters and returns void.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refreshChatTeam",
                        "com.elrivia.ysb.base.push.base.plugin.EduContentOperPlugin", "", "", "", "void"), 247);
    }

    /**
     * Class of the push payload this plugin handles; it matches the EduContentMessageVo type
     * argument that operation() receives.
     */
    @Override
    public Class getVoType() {
        return EduContentMessageVo.class;
    }

    /**
     * CommunicationFragment and IMActivity are returned as the layouts to refresh for this push
     * type.
     */
    @Override
    public Class[] getRefreshLayoutArr() {
        return new Class[]{CommunicationFragment.class, IMActivity.class};
    }

    /**
     * Maps one push into local chat records in a fixed order: build the team, sender and detail
     * objects, rewrite the content JSON, decide on notification, store through
     * insertConversation(), then attach the launch intent. Each call overwrites every instance
     * field that the later methods read.
     */
    @Override
    public void operation(MessagePushVo<EduContentMessageVo> pushVo) {
        // Every later step reads the payload from this field rather than from pushVo, including
        // the insertConversation overload.
        this.eduContentMessageVo = pushVo.pushParam();

        // Copied into a field because the IMAGE_TEXT, TEXT and IMAGE branches below replace it
        // with LINK, which is the value setContent() sees.
        messageType = eduContentMessageVo.type;

        // Team record for the target chat, copied field by field from the payload. It is attached
        // to detailsVo and later wrapped in QueryChatAllListVo for the state map.
        teamInfo = new TeamInfo();
        teamInfo.setChatId(eduContentMessageVo.chatId);
        teamInfo.setChatType(eduContentMessageVo.chatType);
        teamInfo.setChatName(eduContentMessageVo.chatName);
        teamInfo.setChatIcon(eduContentMessageVo.chatIcon);
        teamInfo.setCount(eduContentMessageVo.chatTeamMemberCount);
        teamInfo.setDisturb(eduContentMessageVo.isDisturb);
        teamInfo.setTop(eduContentMessageVo.isTop);

        // The sender is always recorded as a SERV chat, identified by the sender's serv id and
        // placed inside the team named by the payload's chatId.
        senderInfo = new SenderInfo();
        senderInfo.chatId = eduContentMessageVo.senderServId;
        senderInfo.chatTeamId = eduContentMessageVo.chatId;
        senderInfo.chatIcon = eduContentMessageVo.senderServIcon;
        senderInfo.chatName = eduContentMessageVo.senderServName;
        senderInfo.chatType = "SERV";

        // servId is taken from the sender. Later "own message" checks compare it with the
        // logged-in servId, both here and in setContent().
        detailsVo = new MessageDetailsVo();
        detailsVo.chatId = eduContentMessageVo.chatId;
        detailsVo.servId = senderInfo.chatId;
        detailsVo.chatType = eduContentMessageVo.chatType;
        // The message id comes from the push envelope, not from the payload.
        detailsVo.messageId = pushVo.messageId;
        detailsVo.messageType = eduContentMessageVo.type;
        detailsVo.teamInfo = teamInfo;
        detailsVo.senderInfo = senderInfo;
        // createDate must match yyyy-MM-dd HH:mm:ss. It is stored as epoch milliseconds in decimal
        // text, which the three-argument insertConversation reads back with Long.parseLong.
        detailsVo.createDateTime = String.valueOf(DateUtil.formatString2Date(pushVo.createDate, "yyyy-MM-dd HH:mm:ss").getTime());

        // A message whose sender serv id equals the logged-in user's serv id gets sendState 0; a
        // message from any other sender gets 3.
        if (senderInfo.chatId.equals(ServShareData.loginInfoVo().servId)) {
            detailsVo.sendState = 0;
        } else {
            detailsVo.sendState = 3;
        }

        // A state of 3 or more shows as received, -1 as a system notice and anything else as sent.
        // With the two values chosen above, a foreign sender gives RECEIVE_MESSAGE and the user's
        // own message gives SEND.
        if (detailsVo.sendState >= 3) {
            detailsVo.messageViewType = "RECEIVE_MESSAGE";
        } else if (detailsVo.sendState == -1) {
            detailsVo.messageViewType = "SYSTEM_INFORMATION";
        } else {
            detailsVo.messageViewType = "SEND";
        }

        // Parses the payload's content JSON. The operationInfo and eduInfo assigned next replace
        // any values that came with it, so those are the values serialised into detailsVo.content.
        IMMessageContentVo imMsgContentVo = GsonUtil.gsonToBean(eduContentMessageVo.content, IMMessageContentVo.class);
        // 直播类消息的操作类型取消息类型本身，其余为 EDU
        if (messageType.equals("EDU_THIRD_PARTY_LIVE")
                || messageType.equals("EDU_VIDEO_LIVE")
                || messageType.equals("EDU_AUDIO_LIVE")) {
            // For example, an EDU_VIDEO_LIVE push gets a CommonOperationContentVo built from its
            // edu content id and the string EDU_VIDEO_LIVE.
            imMsgContentVo.operationInfo = new CommonOperationContentVo(eduContentMessageVo.eduContentId, messageType, "");
        } else {
            // Every other type gets EDU as the second constructor argument, including IMAGE_TEXT,
            // TEXT and IMAGE, because this runs before their rewrite below.
            imMsgContentVo.operationInfo = new CommonOperationContentVo(eduContentMessageVo.eduContentId, "EDU", "");
        }

        // Attaches the education item's id, title, name and type to the content, so they are
        // carried inside detailsVo.content.
        imMsgContentVo.eduInfo = new EduInfoVo(eduContentMessageVo.eduId, eduContentMessageVo.getEduTitle(), eduContentMessageVo.getEduName(), eduContentMessageVo.eduType);

        // 图文消息、txt消息特殊处理
        if (messageType.equals("IMAGE_TEXT")) {
            // 图文消息转为 LINK（linkTitle、linkImageUrl，linkType=COMMON_LINK）
            messageType = "LINK";
            // The local messageType and detailsVo.messageType both change to LINK, so storage and
            // setContent() treat the message as a link.
            detailsVo.messageType = "LINK";
            // custom is serialised back to JSON and parsed as MessageDetailsZoneVo, which turns
            // the generically parsed object into a typed one.
            MessageDetailsZoneVo verifiedObj = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.getCustom()), MessageDetailsZoneVo.class);
            MessageDetailsArticleVo detailsArticleVo = new MessageDetailsArticleVo();
            // Titles are capped at 100 characters. A 150-character text keeps characters 0 to 99;
            // a text of exactly 100 characters is kept whole.
            if (verifiedObj.getText().length() > 100) {
                detailsArticleVo.linkTitle = verifiedObj.getText().substring(0, 100);
            } else {
                detailsArticleVo.linkTitle = verifiedObj.getText();
            }
            detailsArticleVo.linkType = "COMMON_LINK";
            // Only the first image key becomes the link image. A null or empty list leaves
            // linkImageUrl unset.
            if (verifiedObj.getImageObjKeyArr() != null && verifiedObj.getImageObjKeyArr().size() != 0) {
                detailsArticleVo.linkImageUrl = verifiedObj.getImageObjKeyArr().get(0);
            }
            // custom is replaced before detailsVo.content is serialised, so storage and
            // setContent() see the article form, not the original zone content.
            imMsgContentVo.custom = detailsArticleVo;
        } else if (messageType.equals("TEXT")) {
            // 文字消息转为 LINK（linkTitle，linkType=TEXT_LINK）
            messageType = "LINK";
            detailsVo.messageType = "LINK";
            // Same conversion as for IMAGE_TEXT, but from MessageDetailsTxtVo and with no image.
            MessageDetailsTxtVo verifiedObj = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.getCustom()), MessageDetailsTxtVo.class);
            MessageDetailsArticleVo detailsArticleVo = new MessageDetailsArticleVo();
            if (verifiedObj.getText().length() > 100) {
                detailsArticleVo.linkTitle = verifiedObj.getText().substring(0, 100);
            } else {
                detailsArticleVo.linkTitle = verifiedObj.getText();
            }
            // TEXT_LINK marks converted text messages, as opposed to COMMON_LINK for image-text
            // and IMAGE_LINK for images.
            detailsArticleVo.linkType = "TEXT_LINK";
            imMsgContentVo.custom = detailsArticleVo;
        } else if (messageType.equals("IMAGE")) {
            //  图片消息
            messageType = "LINK";
            detailsVo.messageType = "LINK";
            // An image becomes a link with an empty title, whose image is the single imageObjkey
            // from the image content.
            MessageDetailsImageVo verifiedObj = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.getCustom()), MessageDetailsImageVo.class);
            MessageDetailsArticleVo detailsArticleVo = new MessageDetailsArticleVo();
            detailsArticleVo.linkTitle = "";
            detailsArticleVo.linkType = "IMAGE_LINK";
            detailsArticleVo.linkImageUrl = verifiedObj.getImageObjkey();
            imMsgContentVo.custom = detailsArticleVo;
        }

        // Serialised after all rewrites, so the string holds the final custom, operationInfo and
        // eduInfo. setContent() parses this string rather than the in-memory imMsgContentVo.
        detailsVo.content = GsonUtil.gsonString(imMsgContentVo);
        // The intent opens IMActivity from the current activity. Extras are added only when a
        // notification will be shown.
        Intent intent = new Intent(ContextHandler.currentActivity(), IMActivity.class);
        // The chat-id comparison runs only while an IMActivity instance exists. Otherwise the
        // static PushContent.PUSH_NOTIFICATION flag keeps whatever value it already had.
        if ((null != ContextHandler.getAppointActivity(IMActivity.class))) {
            //判断当前聊天页面和推送过来的聊天ID是否一致，一致则不显示通知信息，不一致则显示通知信息。
            if (FluxHandler.getState(ContextHandler.currentActivity()).data.get("CHAT_ID") != null && FluxHandler.getState(ContextHandler.currentActivity()).data.get("CHAT_ID").equals(pushVo.pushParam().chatId))
                PushContent.PUSH_NOTIFICATION = false;
            else
                PushContent.PUSH_NOTIFICATION = true;
        }
        // When notifying, the push is flagged and the intent carries the payload's chat id and
        // chat type as the CHAT_ID and CHAT_TYPE extras.
        if (PushContent.PUSH_NOTIFICATION) {
            pushVo.isNotification = true;
            intent.putExtra("CHAT_ID", pushVo.pushParam().getChatId());
            intent.putExtra("CHAT_TYPE", pushVo.pushParam().getChatType());
        }

        // Runs only after detailsVo.content is final, because setContent() and both DAOs read it.
        insertConversation();

        // The intent and runClass are attached whether or not a notification is shown; only the
        // extras differ.
        pushVo.intentVo = intent;
        pushVo.runClass = IMActivity.class;
    }

    /**
     * Puts team and sender data into the Flux state, refreshes the team, computes the preview and
     * stores the message. Apart from the chatTeamId entry, all of this is skipped when the
     * payload's chat id is null or empty.
     */
    void insertConversation() {
        // Written before the empty check, so a null or empty chat id is still stored under
        // chatTeamId.
        state.data.put("chatTeamId", eduContentMessageVo.chatId);
        if (!TextUtils.isEmpty(eduContentMessageVo.chatId)) {
            QueryChatAllListVo queryChatAllListVo = new QueryChatAllListVo(teamInfo);
            queryChatAllListVo.setKicked("2");
            state.data.put("IM_TEAM_INFO", queryChatAllListVo);
            // Without a sender id, refreshChatTeam() and setContent() are skipped, but the message
            // is still stored below with whatever chatLastMsg already held.
            if (!TextUtils.isEmpty(senderInfo.chatId)) {
                state.data.put("IM_SENDER_INFO", senderInfo);
                // Runs after IM_TEAM_INFO and IM_SENDER_INFO are in the state map and before
                // setContent().
                refreshChatTeam();
                // Must come before the store call below, because that call copies chatLastMsg into
                // the conversation entry.
                setContent();
            }
            // Always stored as a notifying update with one unread message, whatever the sender or
            // the type.
            insertConversation(detailsVo, true, 1);
        }
    }

    // 经 AspectJ 织入，由 RefreshGroupInfoDispatcher 处理
    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void refreshChatTeam() {
        // Builds the join point for this call from the static part made at class load, with this
        // plugin as both the this and the target object.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        // The closure carries the plugin and the join point into the aspect's aopMethodInvoke, and
        // the closure's run leads to refreshChatTeam_aroundBody0.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The state array's order (plugin first, join point second) must match the casts in
        // EduContentOperPlugin$AjcClosure1.run.
        weave.aopMethodInvoke(new EduContentOperPlugin$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Writes the conversation-list entry and the message detail. The entry's id, name and type
     * come from eduContentMessageVo, not from the detailsVo argument, so both must belong to the
     * same push.
     */
    public void insertConversation(MessageDetailsVo detailsVo, boolean isNotify, int unreadMsgCount) {
        CommunicationVo communicationVo = new CommunicationVo();
        // createDateTime must be the millisecond string written by operation(); a non-numeric
        // value makes Long.parseLong throw NumberFormatException.
        communicationVo.chatDatetime = Long.parseLong(detailsVo.createDateTime);
        communicationVo.chatId = eduContentMessageVo.chatId;
        communicationVo.chatName = eduContentMessageVo.chatName;
        communicationVo.chatType = eduContentMessageVo.chatType;
        // The preview is whatever setContent() last computed on this instance.
        communicationVo.chatLastMsg = chatLastMsg;
        // unreadMsgCount is stored on the entry and also passed to refreshOneConversation;
        // insertConversation() always passes 1.
        communicationVo.chatUnreadMsgCount = unreadMsgCount;
        // New entries start as not muted and not long-pressed. The payload's isDisturb flag goes
        // only into teamInfo.
        communicationVo.isDisturb = false;
        communicationVo.isLongClick = false;
        // REVOKE skips the conversation refresh. operation() never rewrites a type to REVOKE, so
        // only a payload whose own type is REVOKE takes this path.
        if (!detailsVo.messageType.equals("REVOKE")) {
            communicationDao.refreshOneConversation(communicationVo, isNotify, unreadMsgCount);
        }

        // Same condition as above, so the detail row is written exactly when the conversation is
        // refreshed.
        if (!detailsVo.messageType.equals("REVOKE")) {
            medchatDao.operateMedchatDataTable(detailsVo);
        }
    }

    /**
     * Chooses the preview text from messageType and the content's operation type, and updates the
     * @-me and unread-voice preference flags. It re-parses detailsVo.content, so converted pushes
     * are seen in their LINK form. The type checks are separate if statements, but each compares
     * against a different constant, so at most one type block sets the text. The VOICE test also
     * has an else branch that runs for every other type.
     */
    private void setContent() {
        IMMessageContentVo imMsgContentVo = GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class);
        if (messageType.equals("TEXT")) {
            // Read once, so the remind loop below compares each id against the same value.
            String loginServId = ServShareData.loginInfoVo().servId;
            // The text content is parsed even when an operation type is present, because the ZONE
            // case below also reads its remind ids.
            MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsTxtVo.class);
            /**
             * 文本消息 @我字段
             */
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                chatLastMsg = txtVo.getText();

                // Prefix rule used throughout this method: in a non-SERV chat where someone else
                // sent the message, the preview becomes sender name + full-width colon + text. For
                // example, a group text "hi" from sender S becomes "S：hi"; the user's own messages
                // and SERV chats stay unprefixed.
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                }
                // A null remind list skips the @-me check. Each matching id writes true under
                // SOME_ONE_AT_ME_TAG + login servId + chatId; for example, servId s1 in chat c9
                // gives the key SOME_ONE_AT_ME_TAGs1c9.
                if (null != txtVo.getRemindServIds()) {
                    for (String remindServId : txtVo.getRemindServIds()) {
                        // An empty id on either side never matches, so an empty login servId
                        // cannot flag the chat.
                        if (!TextUtils.isEmpty(remindServId) && !TextUtils.isEmpty(loginServId) && remindServId.equals(loginServId)) {
                            SharedPreferenceUtil.push("SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + detailsVo.chatId, true);
                            LogUtil.testInfo("======SP存储成功======key->" + "SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + detailsVo.chatId + "==value" + true);
                        }
                    }
                }

            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {

                // Only ZONE and ZONE_QUESTION change the preview here; any other operation type
                // leaves chatLastMsg as it was.
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                    case "ZONE_QUESTION":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                        }
                        // Remind ids are still read from the text content, so a zone share that
                        // mentions the user also sets the @-me flag.
                        if (null != txtVo.getRemindServIds()) {
                            for (String remindServId : txtVo.getRemindServIds()) {
                                if (!TextUtils.isEmpty(remindServId) && !TextUtils.isEmpty(loginServId) && remindServId.equals(loginServId)) {
                                    SharedPreferenceUtil.push("SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + detailsVo.chatId, true);
                                    LogUtil.testInfo("======SP存储成功======key->" + "SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + detailsVo.chatId + "==value" + true);
                                }
                            }
                        }
                        break;
                }
            }
        }
        /**
         * 群公告消息
         */
        if (messageType.equals("GROUP_ANNOUNCEMENT")) {
            // A group announcement always shows the sender's name, even for the user's own
            // messages, and always sets the @-me flag without looking at remind ids.
            MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsTxtVo.class);
            chatLastMsg = detailsVo.senderInfo.chatName + "：" + txtVo.getText();
            SharedPreferenceUtil.push("SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + detailsVo.chatId, true);
            LogUtil.testInfo("======SP存储成功======key->" + "SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + detailsVo.chatId + "==value" + true);
        }
        if (messageType.equals("LOCATION")) {
            //群聊且非本人发送时加发送者名称前缀
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_location);
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_location);
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {

                // Every non-ZONE operation type falls back to the location label, so the text
                // depends only on whether the type is ZONE.
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_location);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_location);
                        }
                        break;
                }
            }
        }

        if (messageType.equals("IMAGE")) {
            //群聊且非本人发送时加发送者名称前缀
            MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsImageVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                // Plain images show the fixed image label. Only ZONE switches to the zone label;
                // any other operation type leaves the preview unchanged.
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_image);
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_image);
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                }
            }
        }

        if (messageType.equals("EXPRESSION")) {
            //表情消息展示 [表情名 ]
            ExpressionVo expressionVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), ExpressionVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                // Expressions show their name in brackets. For example, expressionName "smile"
                // gives "[smile]", or "S：[smile]" with the prefix.
                chatLastMsg = "[" + expressionVo.expressionName + "]";
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：[" + expressionVo.expressionName + "]";
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    default:
                        chatLastMsg = "[" + expressionVo.expressionName + "]";
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：[" + expressionVo.expressionName + "]";
                        }
                        break;
                }
            }
        }

        if (messageType.equals("EDU_THIRD_PARTY_LIVE")
                || messageType.equals("EDU_VIDEO_LIVE")
                || messageType.equals("EDU_AUDIO_LIVE")) {
            MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                // The live label is followed by liveTitle. Any non-ZONE operation type, such as a
                // live type, produces this same text through the default case.
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_live) + messageDetailsEduThirdPartyLiveVo.getLiveTitle();
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_live) + messageDetailsEduThirdPartyLiveVo.getLiveTitle();
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_live) + messageDetailsEduThirdPartyLiveVo.getLiveTitle();
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_live) + messageDetailsEduThirdPartyLiveVo.getLiveTitle();
                        }
                        break;
                }
            }
        }
        /**
         * 语音消息
         */
        if (messageType.equals("VOICE")) {
            // Parsed up front because the EDU case appends the voice's title.
            MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsVoiceVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {

                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_voice);
                // The unread-voice key is UNREAD_VOICE_COUNT_TAG + login servId + chatId for team
                // chats, or + the sender's servId for SERV chats. In a team chat the value is set
                // to 1 even for the user's own voice message, because the write sits outside the
                // sender test.
                if (!detailsVo.chatType.equals("SERV")) {
                    if (!detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_voice);
                    }
                    // 未读语音计数置1
                    SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + detailsVo.chatId, 1);
                } else {
                    // 未读语音计数置1
                    SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + detailsVo.servId, 1);
                }

            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {

                // ZONE and EDU operations reset the unread-voice value to 0 under the same key
                // scheme. Other operation types leave both the preview and the value untouched.
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }

                        if (!detailsVo.chatType.equals("SERV")) {
                            // 未读语音计数清0
                            SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + detailsVo.chatId, 0);
                        } else {
                            // 未读语音计数清0
                            SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + detailsVo.servId, 0);
                        }
                        break;
                    case "EDU":
                        // 教育语音
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle();
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle();
                        }

                        if (!detailsVo.chatType.equals("SERV")) {
                            // 未读语音计数清0
                            SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + detailsVo.chatId, 0);
                        } else {
                            // 未读语音计数清0
                            SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + detailsVo.servId, 0);
                        }
                        break;
                }
            }
        } else {
            // Every non-VOICE message resets this chat's unread-voice value to 0, so a plain voice
            // message is the only case in this method that writes 1.
            if (!detailsVo.chatType.equals("SERV")) {
                // 未读语音计数清0
                SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + detailsVo.chatId, 0);
            } else {
                // 未读语音计数清0
                SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + detailsVo.servId, 0);
            }
        }

        // 通知消息
        if (messageType.equals("MEDCHAT_INFORMATION")) {
            // Notices show their raw text with no sender prefix.
            MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsTxtVo.class);
            chatLastMsg = txtVo.getText();
        }

        // IMAGE_TEXT, TEXT and IMAGE pushes arrive here as LINK because operation() rewrote their
        // type. The switch relies on operationInfo being present, which operation() always
        // assigns.
        if (messageType.equals("LINK")) {

            MessageDetailsArticleVo messageDetailsArticleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsArticleVo.class);
            switch (imMsgContentVo.operationInfo.getOperationType()) {
                case "ZONE":
                case "ZONE_QUESTION":
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                    if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                    }
                    break;
                // Takes its title from the content's noticeInfo rather than from the article
                // custom.
                case "ANNOUNCEMENT":
                    // 公告消息
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_announcement) + imMsgContentVo.getNoticeInfo().noticeTitle;
                    if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_announcement) + imMsgContentVo.getNoticeInfo().noticeTitle;
                    }
                    break;
                case "ORGANIZATION":
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_organization) + messageDetailsArticleVo.getLinkTitle();
                    if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_organization) + messageDetailsArticleVo.getLinkSubTitle();
                    }
                    break;
                case "SUBSCRIPTION":
                    // 订阅消息
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_subscription) + messageDetailsArticleVo.getLinkTitle();
                    if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_subscription) + messageDetailsArticleVo.getLinkTitle();
                    }
                    break;
                case "JOURNAL":
                    // 期刊消息
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_journal) + messageDetailsArticleVo.getLinkTitle();
                    if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_journal) + messageDetailsArticleVo.getLinkTitle();
                    }
                    break;
                case "ARTICLE":
                    // 文章消息
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_article) + messageDetailsArticleVo.getLinkTitle();
                    if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_article) + messageDetailsArticleVo.getLinkTitle();
                    }
                    break;
                // An empty linkTitle, as for a converted IMAGE push with its "" title, leaves only
                // the edu label. A title such as "Read this" is appended, and the prefix is added
                // last so it wraps the whole text.
                case "EDU":
                    // 教育消息
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_edu);
                    if (!TextUtils.isEmpty(messageDetailsArticleVo.getLinkTitle())) {
                        chatLastMsg += messageDetailsArticleVo.getLinkTitle();
                    }
                    if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                    }
                    break;
            }
        }

        // CMI
        if (messageType.equals("ARTICLE_INDEX")) {
            // The index link title is appended to the CMI label, and the prefix is built around
            // the text already computed.
            MessageDetailsIndexVo indexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsIndexVo.class);
            //群聊且非本人发送时加发送者名称前缀
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_CMI) + indexVo.getLinkTitle();
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_CMI) + indexVo.getLinkTitle();
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                        }
                        break;
                }
            }
        }

        // 视频消息
        if (messageType.equals("VIDEO")) {
            // ZONE and ZONE_QUESTION give the zone label, EDU gives the edu video label plus the
            // video text when that text is non-empty, and VIDEO gives the plain video label. Any
            // other operation type leaves the preview unchanged.
            MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsVideoVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_video);
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                }

            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {

                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE_QUESTION":
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    case "EDU":
                        // The label is read through the current activity's resources, so this case
                        // needs ContextHandler.currentActivity() to return an activity.
                        if (TextUtils.isEmpty(videoVo.getText())) {
                            chatLastMsg = ContextHandler.currentActivity().getResources().getString(R.string.str_item_content_edu_video);
                        } else {
                            chatLastMsg = ContextHandler.currentActivity().getResources().getString(R.string.str_item_content_edu_video) + videoVo.getText();
                        }
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                        }
                        break;
                    case "VIDEO":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_video);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                        }
                        break;
                }
            }
        }

        //奖学金包消息
        if (messageType.equals("SCHOLARSHIP_PACKAGE_NEW")) {
            // The switch below has only a default case, so every message of this type shows the
            // scholarship label + note, with or without an operation type.
            MessageScholarshipPackageVo messageScholarshipPackageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageScholarshipPackageVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_scholarship) + messageScholarshipPackageVo.note;
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_scholarship) + messageScholarshipPackageVo.note;
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                        }
                        break;
                }
            }
        }
        // 文件消息
        if (messageType.equals("FILE")) {
            // getFileName() is appended to the label. EDU uses the edu file label instead of the
            // file label, and ZONE uses the zone label with no name.
            MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsFileVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_file) + fileVo.getFileName();
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    case "EDU":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_edu_file) + fileVo.getFileName();
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_file) + fileVo.getFileName();
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                        }
                        break;
                }
            }
        }
        // 卡片消息
        if (messageType.equals("CARD")) {
            // Cards need no content parsing; the preview is the fixed card label, prefixed by the
            // same rule as elsewhere.
            chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_card);
            if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
            }
        }

        if (messageType.equals("PROD_CARD")) {
            // The product card's chatName follows the prod-card label, unless the operation type
            // is ZONE.
            MessageDetailsProdCardVo verifiedObj = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsProdCardVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_prod_card) + verifiedObj.chatName;
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_prod_card) + verifiedObj.chatName;
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_prod_card) + verifiedObj.chatName;
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_prod_card) + verifiedObj.chatName;
                        }
                        break;
                }
            }

        }

        if (messageType.equals("ADVERT")) {
            // 推荐消息
            MessageDetailsAdvertVo verifiedObj = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsAdvertVo.class);
            // ADVERT, NATIVE_ADVERT and SURVEY share the recommend label. ADVERT appends title;
            // the other two append advertTitle.
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_recommend) + verifiedObj.title;
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_recommend) + verifiedObj.title;
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_recommend) + verifiedObj.title;
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_recommend) + verifiedObj.title;
                        }
                        break;
                }
            }
        }

        if (messageType.equals("NATIVE_ADVERT")) {
            // 广告消息
            MessageDetailsNativeAdvertVo verifiedObj = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsNativeAdvertVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_recommend) + verifiedObj.advertTitle;
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_recommend) + verifiedObj.advertTitle;
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_recommend) + verifiedObj.advertTitle;
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_recommend) + verifiedObj.advertTitle;
                        }
                        break;
                }
            }
        }

        if (messageType.equals("SURVEY")) {
            // Survey content is parsed as MessageDetailsSurveyVo, and its advertTitle follows the
            // recommend label, as for NATIVE_ADVERT.
            MessageDetailsSurveyVo verifiedObj = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsSurveyVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_recommend) + verifiedObj.advertTitle;
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_recommend) + verifiedObj.advertTitle;
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_recommend) + verifiedObj.advertTitle;
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_recommend) + verifiedObj.advertTitle;
                        }
                        break;
                }
            }
        }

        if (messageType.equals("NOTE")) {
            // 笔记消息
            MessageDetailsNoteVo verifiedObj = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsNoteVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                // Note previews are the note label + title; only a ZONE operation replaces them
                // with the zone label.
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_note) + verifiedObj.title;
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_note) + verifiedObj.title;
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_note) + verifiedObj.title;
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_note) + verifiedObj.title;
                        }
                        break;
                }
            }
        }

        if (messageType.equals("QUESTIONNAIRE")) {
            // 调研消息
            MessageDetailsQuestionnaireVo verifiedObj = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsQuestionnaireVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                // The type description goes in brackets before the title. For example, description
                // "Poll" and title "Diet" give "[Poll]Diet".
                chatLastMsg = "[" + verifiedObj.getQuestionnaireTypeDesc() + "]" + verifiedObj.title;
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：[" + verifiedObj.getQuestionnaireTypeDesc() + "]" + verifiedObj.title;
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    default:
                        chatLastMsg = "[" + verifiedObj.getQuestionnaireTypeDesc() + "]" + verifiedObj.title;
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：[" + verifiedObj.getQuestionnaireTypeDesc() + "]" + verifiedObj.title;
                        }
                        break;
                }
            }
        }

        if (messageType.equals("LEARNING_SORT")) {
            // 学习分类消息
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                // Learning-sort previews carry no title. A non-empty operation type other than
                // ZONE or LEARNING_SORT leaves chatLastMsg unchanged.
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + chatLastMsg;
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    case "LEARNING_SORT":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                        }
                        break;
                }
            }
        }

        if (messageType.equals("ACADEMIC_CONFERENCE_ALBUM")) {
            // 学术会议专辑消息
            MessageDetailsAcademicConferenceAlbumVo verifiedObj = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsAcademicConferenceAlbumVo.class);
            if (null == imMsgContentVo.operationInfo || TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                // The album title from getTitle() follows the academic-conference-album label,
                // unless the operation type is ZONE.
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + verifiedObj.getTitle();
                if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + verifiedObj.getTitle();
                }
            } else if (!TextUtils.isEmpty(imMsgContentVo.operationInfo.getOperationType())) {
                switch (imMsgContentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + verifiedObj.getTitle();
                        if (!detailsVo.chatType.equals("SERV") && !detailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = detailsVo.senderInfo.chatName + "：" + ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + verifiedObj.getTitle();
                        }
                        break;
                }
            }
        }

        //首次进入群聊系统消息
        if ("FIRST_GROUP_MESSAGE".equals(messageType)) {
            // The constant-first comparison does not throw on a null messageType; the preview is
            // the raw text with no prefix.
            MessageDetailsTxtVo textVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsTxtVo.class);
            chatLastMsg = textVo.getText();
        }

        // 撤回消息
        if (messageType.equals("REVOKE")) {
            // The preview becomes the revoke text and this chat's @-me flag is set to false, even
            // though the three-argument insertConversation stores nothing for REVOKE.
            MessageDetailsRevokeVo imMessageRevokeVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMsgContentVo.custom), MessageDetailsRevokeVo.class);
            chatLastMsg = imMessageRevokeVo.revokeMessage;
            // 清除@我标记
            SharedPreferenceUtil.push("SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + detailsVo.chatId, false);
        }
    }

    /**
     * Target that EduContentOperPlugin$AjcClosure1.run invokes with the plugin and the join point
     * taken from its state array.
     */
    static final void refreshChatTeam_aroundBody0(EduContentOperPlugin plugin, JoinPoint point) {
    }
}
