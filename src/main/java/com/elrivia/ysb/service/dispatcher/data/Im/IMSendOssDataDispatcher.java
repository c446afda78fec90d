/*
 * Writes an uploaded file's object key back into a local chat message. beforeFunction reads the
 * list position and key from state. function then takes the message at that position from
 * IMMessageDataShareData and passes it to commonDataHanlde. For IMAGE, FILE, VOICE or VIDEO,
 * commonDataHanlde rewrites the custom part of the message's JSON content with the key. It puts
 * the message back in the shared list, persists it through updateOssKey and, for voice, image and
 * video, also updates a ConversationImageVo row. function bubbles afterwards.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.dao.ConversationImageDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.ConversationImageVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;

public class IMSendOssDataDispatcher {
    @InjectService
    MedchatDao                medchatDao;
    @InjectService
    ConversationImageDao      imageDao;
    Dispatcher                dispatcher;
    State                     state;
    /**
     * Index into the shared message list; it must point to an existing entry.
     */
    private int               position;          //项位置
    private String            ossKey;
    private IMMessageContentVo       imMessageContentVo;//消息体
    private MessageDetailsImageVo    imageContentVo;   //图片内容
    private MessageDetailsVoiceVo    voiceContentVo;
    private MessageDetailsFileVo     fileContentVo;

    @InjectDispatcherMethodBefore
    void beforeFunction() {
        // The cast unboxes an Integer, so a missing IM_MESSAGE_RECYCLE_ITEM_POSITION throws
        // NullPointerException, and nothing here catches it.
        position = (int) state.data.get("IM_MESSAGE_RECYCLE_ITEM_POSITION");
        ossKey = (String) state.data.get("IM_MESSAGE_FILE_OSS_KEY");
        LogUtil.testInfo("语音发送成功的消息==更新本地数据库==position=" + position + " == ossKey == " + ossKey);
    }

    @InjectDispatcherMethod
    void function() {
        // Reads the message by the position saved in beforeFunction; a stale or out-of-range
        // position fails here.
        IMMessageVo messageVo = (IMMessageVo) IMMessageDataShareData.findMessageData().get(position);
        LogUtil.testInfo("根据更新的位置查询本地的IM消息====messageVo=" + messageVo.toString());
        MessageDetailsVo detailsVo = messageVo.message;
        String messageType = detailsVo.messageType;
        commonDataHanlde(messageType, messageVo);
        // Bubbles after handling, whatever the message type.
        dispatcher.bubble();
    }

    public void commonDataHanlde(String messageType, IMMessageVo messageVo) {
        MessageDetailsVo detailsVo = messageVo.message;
        // Every type, including unlisted ones, gets seqNbr set to the id; detailsVo is the same
        // object as messageVo.message.
        detailsVo.seqNbr = detailsVo.id;
        // Unlisted types leave the content unchanged but are still written back and passed to
        // updateOssKey.
        switch (messageType) {
            case "IMAGE":
                // The content is parsed, its custom part is serialized and parsed again as the
                // image type so the key can be set, and then the whole content is serialized back.
                // For example, a custom image with an old key ends up holding ossKey, while its
                // other fields stay as they were.
                imMessageContentVo = GsonUtil.gsonToBean(messageVo.message.content, IMMessageContentVo.class);
                //替换数据
                MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsImageVo.class);
                imageVo.setImageObjkey(ossKey);
                imMessageContentVo.custom = imageVo;
                detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                messageVo.message.content = GsonUtil.gsonString(imMessageContentVo);
                break;
            case "FILE":
                imMessageContentVo = GsonUtil.gsonToBean(messageVo.message.content, IMMessageContentVo.class);
                //替换数据
                fileContentVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsFileVo.class);
                // For files the key goes into objectKey directly; the other types use setters.
                fileContentVo.objectKey = ossKey;
                imMessageContentVo.custom = fileContentVo;
                detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                messageVo.message.content = GsonUtil.gsonString(imMessageContentVo);
                break;
            case "VOICE":
                imMessageContentVo = GsonUtil.gsonToBean(messageVo.message.content, IMMessageContentVo.class);
                voiceContentVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVoiceVo.class);
                voiceContentVo.setVoiceObjectKey(ossKey);
                imMessageContentVo.custom = voiceContentVo;
                detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                messageVo.message.content = GsonUtil.gsonString(imMessageContentVo);
                break;
            case "VIDEO":
                imMessageContentVo = GsonUtil.gsonToBean(messageVo.message.content, IMMessageContentVo.class);
                //替换数据
                MessageDetailsVideoVo videoContenVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.custom), MessageDetailsVideoVo.class);
                videoContenVo.setVideoObjkey(ossKey);
                imMessageContentVo.custom = videoContenVo;
                detailsVo.content = GsonUtil.gsonString(imMessageContentVo);
                messageVo.message.content = GsonUtil.gsonString(imMessageContentVo);
                break;
        }
        LogUtil.testInfo("根据更新的位置查询本地的IM消息====messageVo=" + messageVo.toString());
        LogUtil.testInfo("根据更新的位置查询本地的IM消息====detailsVo=" + detailsVo.toString());
        // Stores the updated message back at the same position, so the shared list and the
        // database row below agree.
        IMMessageDataShareData.findMessageData().set(position, messageVo);
        //更新OssKey
        medchatDao.updateOssKey(detailsVo);

        // FILE messages get no ConversationImageVo update; voice, image and video do. The content
        // stored is the custom part reparsed from the updated content, and detailNbr links the row
        // to the message id.
        if ("VOICE".equals(messageType)) {
            ConversationImageVo conversationImageVo = new ConversationImageVo();
            conversationImageVo.chatId = detailsVo.chatId;
            conversationImageVo.chatType = detailsVo.chatType;
            conversationImageVo.content = GsonUtil.gsonString(GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class).custom);
            conversationImageVo.createDateTime = detailsVo.createDateTime;
            conversationImageVo.chatName = detailsVo.chatName;
            conversationImageVo.servId = detailsVo.servId;
            conversationImageVo.detailNbr = detailsVo.id;

            imageDao.update(conversationImageVo);
        }
        if ("IMAGE".equals(messageType)) {
            ConversationImageVo conversationImageVo = new ConversationImageVo();
            conversationImageVo.chatId = detailsVo.chatId;
            conversationImageVo.chatType = detailsVo.chatType;
            conversationImageVo.content = GsonUtil.gsonString(GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class).custom);
            conversationImageVo.createDateTime = detailsVo.createDateTime;
            conversationImageVo.chatName = detailsVo.chatName;
            conversationImageVo.servId = detailsVo.servId;
            conversationImageVo.detailNbr = detailsVo.id;

            imageDao.update(conversationImageVo);
        }
        if ("VIDEO".equals(messageType)) {
            ConversationImageVo conversationImageVo = new ConversationImageVo();
            conversationImageVo.chatId = detailsVo.chatId;
            conversationImageVo.chatType = detailsVo.chatType;
            conversationImageVo.content = GsonUtil.gsonString(GsonUtil.gsonToBean(detailsVo.content, IMMessageContentVo.class).custom);
            conversationImageVo.createDateTime = detailsVo.createDateTime;
            conversationImageVo.chatName = detailsVo.chatName;
            conversationImageVo.servId = detailsVo.servId;
            conversationImageVo.detailNbr = detailsVo.id;

            imageDao.update(conversationImageVo);
        }
    }

}
