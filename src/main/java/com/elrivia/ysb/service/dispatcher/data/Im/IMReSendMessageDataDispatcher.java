/*
 * Builds the summary text and the push notice for a message that is being resent or forwarded. fun
 * reads the stored message from state under IM_MESSAGE_DB_VO and decodes its JSON content. It
 * picks a summary by message type; for forwards it also uses the operation type of the forwarded
 * content. It then fills a MessagePushVo's title and content according to chat type. Finally it
 * writes the summary and the push object back into state. It relies on state and
 * imGroupChatManager being set before it runs, and the companion component and the calls at the
 * top of fun do that.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import android.text.TextUtils;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.service.viewoper.im.GroupInfoOper;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;

/**重发消息
 *
 */
public class IMReSendMessageDataDispatcher {
    /**
     * The data map of this shared flux state carries both the inputs fun reads and the outputs it
     * writes.
     */
    State state;
    @InjectService
    IMGroupChatManager imGroupChatManager;

    /**
     * Holds the decoded content of the stored message. For most forwarded types it is replaced by
     * the IM_FORWARD_CONTENT object from state before it is used.
     */
    IMMessageContentVo imMessageContentVo;
    /**
     * Holds the summary built by fun. It becomes the push content and is also stored back into
     * state.
     */
    String content;
    String messageType;
    /**
     * Becomes true only when the state data holds the IM_IS_FORWARD key, and nothing in this class
     * sets it back to false.
     */
    boolean isForward;

    @InjectDispatcherMethod
    void fun() {
        // The manager is initialized and its own dependencies autowired before getSerderInfo and
        // getChatTeamInfo are called further down.
        FluxHandler.initialize(imGroupChatManager);
        ServiceHandler.INSTANCE.autowired(imGroupChatManager);
        MessageDetailsVo vo = (com.elrivia.ysb.model.im.MessageDetailsVo) state.data.get("IM_MESSAGE_DB_VO");
        // vo.content is JSON text. Its custom part is later turned back into JSON and decoded
        // again into a detail class that depends on the message type.
        imMessageContentVo = GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
        messageType = vo.messageType;
        // Only the presence of the key matters, so even a stored false value counts as a forward.
        if (state.data.containsKey("IM_IS_FORWARD")) {
            isForward = true;
        }
        // Matching is exact and case-sensitive, and any type not listed here gets the default
        // error label.
        switch (messageType) {  //消息类型
            case "TEXT":       //文本
                if (!isForward) {
                    // A text message that is not forwarded resends its own text. custom is
                    // serialized to JSON and read as MessageDetailsTxtVo, so a custom whose text
                    // is hi gives the content hi.
                    content = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsTxtVo.class).getText();
                } else {
                    // A forwarded text with no operation info uses the text the caller put under
                    // IM_SEND_MESSAGE_CONTENT.
                    if (imMessageContentVo.operationInfo == null) {
                        content = (String) state.data.get("IM_SEND_MESSAGE_CONTENT");
                    } else {
                        // For operation types other than ZONE, the caller-supplied text is used.
                        switch (imMessageContentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                break;
                            default:
                                content = (String) state.data.get("IM_SEND_MESSAGE_CONTENT");
                                break;
                        }
                    }
                }
                break;
            case "IMAGE_TEXT":  //图文
            case "LINK":       //图文
                if (!isForward) {
                    // An image-text or link message that is not forwarded gets only the fixed link
                    // label, with no title.
                    content = ResourcesUtil.getString(R.string.str_item_content_link);
                } else {
                    // Forwards read the content object supplied under IM_FORWARD_CONTENT instead
                    // of the stored message, so the caller must put that object in state.
                    imMessageContentVo = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                    // articleVo is decoded before the operation check, but only the cases that add
                    // a title use it.
                    MessageDetailsArticleVo articleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsArticleVo.class);
                    if (imMessageContentVo.operationInfo == null) {
                        content = ResourcesUtil.getString(R.string.str_item_content_link);
                    } else switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ARTICLE":
                            // This case and the next three add linkTitle straight after their
                            // label without checking it first, unlike EDU below.
                            content = ResourcesUtil.getString(R.string.str_item_content_article) + articleVo.linkTitle;
                            break;
                        case "JOURNAL":
                            content = ResourcesUtil.getString(R.string.str_item_content_journal) + articleVo.linkTitle;
                            break;
                        case "SUBSCRIPTION":
                            content = ResourcesUtil.getString(R.string.str_item_content_subscription) + articleVo.linkTitle;
                            break;
                        case "ORGANIZATION":
                            content = ResourcesUtil.getString(R.string.str_item_content_organization) + articleVo.linkTitle;
                            break;
                        case "ANNOUNCEMENT":
                            content = ResourcesUtil.getString(R.string.str_item_content_announcement) + articleVo.linkTitle;
                            break;
                        case "EDU":
                            content = ResourcesUtil.getString(R.string.str_item_content_edu);
                            // EDU adds the title only when it is not empty, so an empty or null
                            // title leaves just the label.
                            if (!TextUtils.isEmpty(articleVo.linkTitle)) {
                                content = content + articleVo.linkTitle;
                            }
                            break;
                        case "ZONE":
                            content = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        // Other operation types leave content as the field already held it.
                        default:
                            break;
                    }
                }
                break;
            case "IMAGE":       //图片
                if (!isForward) {
                    content = ResourcesUtil.getString(R.string.str_item_content_image);
                } else {
                    imMessageContentVo = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                    if(imMessageContentVo.operationInfo==null){
                        content = ResourcesUtil.getString(R.string.str_item_content_image);
                    } else {
                        switch (imMessageContentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case "VIDEO":     //视频
                if (!isForward) {
                    content = ResourcesUtil.getString(R.string.str_item_content_video);
                } else {
                    imMessageContentVo = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                    // Video treats an empty operation type the same as a missing one and falls
                    // back to the video label. An operation type of VIDEO gives that same label.
                    if(imMessageContentVo.operationInfo==null||TextUtils.isEmpty(imMessageContentVo.operationInfo.getOperationType())){
                        content = ResourcesUtil.getString(R.string.str_item_content_video);
                    } else {
                        switch (imMessageContentVo.operationInfo.getOperationType()) {
                            case "ZONE":
                                content = ResourcesUtil.getString(R.string.str_item_content_zone);
                                break;
                            case "VIDEO":
                                content = ResourcesUtil.getString(R.string.str_item_content_video);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case "VOICE":     //语音
                if (!isForward) {
                    content = ResourcesUtil.getString(R.string.str_item_content_voice);
                } else {
                    imMessageContentVo = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                    // Voice forwards decode custom as MessageDetailsVoiceVo so that the EDU case
                    // can add the voice title.
                    MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVoiceVo.class);
                    if (imMessageContentVo.operationInfo == null) {
                        content = ResourcesUtil.getString(R.string.str_item_content_voice);
                    } else switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "EDU":
                            content = ResourcesUtil.getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle();
                            break;
                        case "ZONE":
                            content = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                    }
                }
                break;
            case "FILE":        //附件
                if (!isForward) {
                    content = ResourcesUtil.getString(R.string.str_item_content_file);
                } else {
                    imMessageContentVo = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                    // File forwards decode custom as MessageDetailsFileVo so that the EDU case can
                    // add the file name.
                    MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsFileVo.class);
                    if (imMessageContentVo.operationInfo == null) {
                        content = ResourcesUtil.getString(R.string.str_item_content_file);
                    } else switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "EDU":
                            content = ResourcesUtil.getString(R.string.str_item_content_edu_file) + fileVo.getFileName();
                            break;
                        case "ZONE":
                            content = ResourcesUtil.getString(R.string.str_item_content_zone);
                    }
                }
                break;
            case "LOCATION":   //地址
                if (!isForward) {
                    content = ResourcesUtil.getString(R.string.str_item_content_location);
                } else {
                    imMessageContentVo = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                    if (imMessageContentVo.operationInfo == null) {
                        content = ResourcesUtil.getString(R.string.str_item_content_location);
                    } else switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            content = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                    }
                }
                break;
            case "CARD":    //卡片
                // Cards get one fixed label whether or not they are forwarded.
                content = ResourcesUtil.getString(R.string.str_item_content_card);
                break;
            case "LEARNING_SORT":
                if (!isForward) {
                    content = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                } else {
                    imMessageContentVo = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                    if (imMessageContentVo.operationInfo == null) {
                        content = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                    } else switch (imMessageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            content = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            // Unlike image or location, any operation type other than ZONE still
                            // gives the learning-sort label here.
                            content = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                            break;
                    }
                }
                break;
            case "ARTICLE_INDEX":       //文章索引
                if (!isForward) {
                    // Both branches read IM_FORWARD_CONTENT. This branch decodes custom as
                    // MessageDetailsArticleVo, while the forward branch uses
                    // MessageDetailsIndexVo. Each then puts the title after the index label.
                    imMessageContentVo = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                    MessageDetailsArticleVo articleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsArticleVo.class);
                    content = ResourcesUtil.getString(R.string.str_item_content_CMI) + articleVo.linkTitle;
                } else {
                    imMessageContentVo = (IMMessageContentVo) state.data.get("IM_FORWARD_CONTENT");
                    MessageDetailsIndexVo indexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsIndexVo.class);
                    content = ResourcesUtil.getString(R.string.str_item_content_CMI) + indexVo.getLinkTitle();
                }
                break;
            case "NOTICE":               //公告
                content = ResourcesUtil.getString(R.string.str_item_content_announcement);
                break;
            case "REVOKE":             //撤销
            content = ResourcesUtil.getString(R.string.str_item_content_revoke);
            break;
            case "MEDCHAT_INFORMATION":             //医聊资讯
                // This type and GROUP_ANNOUNCEMENT take the caller-supplied text unchanged,
                // whether forwarded or not.
                content = (String)state.data.get("IM_SEND_MESSAGE_CONTENT");
                break;
            case "GROUP_ANNOUNCEMENT":             //群公告
                content = (String)state.data.get("IM_SEND_MESSAGE_CONTENT");
                break;
            default:
                // Any unlisted message type gets the default error label.
                content = ResourcesUtil.getString(R.string.str_item_content_def_error);
                break;
        }

        //重发发消息
        MessagePushVo messagePushVo = new MessagePushVo();
        // The push carries the stored message object itself, so the chat name, team info and
        // sender info set on vo below travel with it.
        messagePushVo.pushParam = vo;
        // Chat types not listed here leave the push's title and content unset.
        switch (vo.chatType) {  //聊天类型
            case "SERV":
                // For SERV, the chat name comes from IM_TOP_TITLE in state and the push title is
                // the logged-in servName. The content is the bare summary, with no sender prefix.
                vo.chatName = (String) state.data.get("IM_TOP_TITLE");
                messagePushVo.title = ServShareData.loginInfoVo().servName;
                messagePushVo.content = content;
                vo.senderInfo = imGroupChatManager.getSerderInfo();
                break;
            case "CHAT":         //点对点单聊
            case "TEAM":         //通讯录圈子
            case "EDITOR":         //编辑组
                // A team with a non-empty name supplies both the chat name and the push title.
                // Otherwise both are built from the team's serv list by
                // GroupInfoOper.assembleName. findChatTeam is called again each time the team is
                // needed.
                if (!TextUtils.isEmpty(ChatTeamShareData.findChatTeam(vo.chatId).getChatTeamName())) {
                    vo.chatName = ChatTeamShareData.findChatTeam(vo.chatId).getChatTeamName();
                    vo.teamInfo = imGroupChatManager.getChatTeamInfo(vo.chatId);
                    vo.senderInfo = imGroupChatManager.getSerderInfo();
                    messagePushVo.title = ChatTeamShareData.findChatTeam(vo.chatId).getChatTeamName();
                } else {
                    vo.chatName = GroupInfoOper.assembleName(ChatTeamShareData.findChatTeam(vo.chatId).getServInfoArr());
                    messagePushVo.title = GroupInfoOper.assembleName(ChatTeamShareData.findChatTeam(vo.chatId).getServInfoArr());
                    vo.teamInfo = imGroupChatManager.getChatTeamInfo(vo.chatId);
                    vo.senderInfo = imGroupChatManager.getSerderInfo();
                    messagePushVo.content = content;
                }
                // Group pushes put the sender's servName before the summary, so servName A and
                // summary hello give A:hello.
                messagePushVo.content = ServShareData.loginInfoVo().servName + ":" + content;
                break;
            case "C_EDU":
            case "D_EDU":
                // C_EDU and D_EDU get their name from cEduName, which gives an empty string when
                // no team is found for chatId.
                vo.chatName = cEduName(vo.chatId);
                vo.teamInfo = imGroupChatManager.getChatTeamInfo(vo.chatId);
                vo.senderInfo = imGroupChatManager.getSerderInfo();
                messagePushVo.title = cEduName(vo.chatId);
                messagePushVo.content = ServShareData.loginInfoVo().servName + ":" + content;
                break;
        }

        // createDate is the current time formatted as yyyy-MM-dd HH:mm:ss.
        messagePushVo.pushType = "IM_MESSAGE";
        messagePushVo.createDate = DateUtil.getDateToString(DateUtil.getCurrentTimeMillLong(), "yyyy-MM-dd HH:mm:ss");
        // The summary is stored under its own key as well as inside the push object, so later
        // steps can read it either way.
        state.data.put("IM_SEND_MESSAGE_CONTENT_IOS", content);
        state.data.put("IM_MESSAGE_PUSH_VO", messagePushVo);
    }

    /*
    * 获取cEdu群名称，找不到时为空串
    * */
    public String cEduName(String chatId) {
        // Returns the found team's chatTeamName field, or an empty string when findChatTeam
        // returns null. A team that is found but has a null name returns null.
        String chatTeamName = "";
        if(ChatTeamShareData.findChatTeam(chatId)!=null){
            chatTeamName = ChatTeamShareData.findChatTeam(chatId).chatTeamName;
        }
        return chatTeamName;
    }
}
