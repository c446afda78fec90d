/*
 * Sends one chat message through the NetEase NIM SDK and tracks its send state. function reads the
 * chat id, type, message objects and texts from the state's data map, and writes the chat's
 * conversation row through communicationDao. It then builds a text, image or audio message for a
 * one-to-one or team session and sends it. The SDK callbacks find the matching entry in the shared
 * message list, set its sendState to 0 on success or 1 on failure, and save it through medchatDao.
 * On success they also refresh that row in an open IMActivity. dispatcher.bubble runs in finally,
 * whether or not setup throws.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethod;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcherMethodBefore;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.framework.flux.Dispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.push.MessagePushVo;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.File;
import java.util.Objects;

/**
 * im消息发送
 */
public class IMSendMessageDispatcher {

	@InjectService
	MedchatDao medchatDao;

	@InjectService
	CommunicationDao communicationDao;

	Dispatcher dispatcher;

	State state;

	private String chatId;

	private String chatType;

	private MessagePushVo messagePush;

	private boolean isSend;

	private Gson gson = new GsonBuilder()
			.setPrettyPrinting()
			.disableHtmlEscaping()
			.create();

	/**
	 * The callbacks read this field, not a copy, so they see whatever value it holds when they
	 * fire.
	 */
	private IMMessageVo imMessageVo;

	SessionTypeEnum sessionType;

	private String messageContent_IOS;

	private String messageType;

	@InjectDispatcherMethod
	void function() {

		try {
			isSend = true;
			// Each cast assumes the data map holds that type under the key. A wrong type throws
			// ClassCastException, which the catch below prints before bubbling.
			chatId = (String) state.data.get("CHAT_ID");
			chatType = (String) state.data.get("CHAT_TYPE");
			imMessageVo = (IMMessageVo) state.data.get("IM_MESSAGE_VO");
			messagePush = (MessagePushVo) state.data.get("IM_MESSAGE_PUSH_VO");
			messageType = (String) state.data.get("IM_SEND_MESSAGE_TYPE");
			messageContent_IOS = (String) state.data.get("IM_SEND_MESSAGE_CONTENT_IOS");
			// The chat's row of the conversation list takes the new message; a chat the doctor
			// starts gets its row here (a received one gets it from its push plugin).
			CommunicationVo conversation = new CommunicationVo(chatId);
			conversation.chatType = chatType;
			conversation.chatName = (String) state.data.get("IM_TOP_TITLE");
			// The conversation preview uses the IM_SEND_MESSAGE_CONTENT_IOS text, while a text
			// message's body comes from IM_SEND_MESSAGE_CONTENT.
			conversation.chatLastMsg = messageContent_IOS;
			conversation.chatDatetime = System.currentTimeMillis();
			communicationDao.refreshOneConversation(conversation, false);


			if (isSend) {

				// "SERV" chats go as one-to-one sessions; every other chat type, null
				// included, goes as a team session (for every message type: a voice message
				// reads it too).
				if ("SERV".equals(chatType)) {
					sessionType = SessionTypeEnum.P2P;
				}else {
					sessionType = SessionTypeEnum.Team;
				}
				// The switch reads the type from imMessageVo.message, not the IM_SEND_MESSAGE_TYPE
				// value read above. A type other than the five listed sends nothing, and a null
				// type throws NullPointerException, which is caught below.
				switch (imMessageVo.message.messageType) {
					case "TEXT":
					case "EXPRESSION":
					case "LOCATION":
						// Text, expression and location messages are all sent as plain text.
						imMessageVo.emMessage = MessageBuilder.createTextMessage(
								chatId,    //聊天对象Id
								sessionType,     //聊天类型
								(String) state.data.get("IM_SEND_MESSAGE_CONTENT")    //消息内容
						);
						LogUtil.testDebug("发送文本实体：==" + imMessageVo.emMessage.toString());
						// The callbacks are only registered here. They may run after function has
						// returned and bubbled.
						NIMClient.getService(MsgService.class).sendMessage(imMessageVo.emMessage, false)
								.setCallback(new RequestCallback<Void>() {
									@Override
									public void onSuccess(Void aVoid) {
										LogUtil.testInfo("-----------发送成功---------" + imMessageVo.emMessage.getSessionId());
										// The loop walks by index so that the position i can be
										// passed to the adapter. findMessageData is called again
										// on each check and each get.
										for (int i = 0; i < IMMessageDataShareData.findMessageData().size(); i++) {
											IMMessageVo imMessageVo1 = IMMessageDataShareData.findMessageData().get(i);
											// An entry matches on the same chatId and id, and only
											// while the sent message's sendState is 2. Once the
											// first match sets it to 0, any later duplicate in the
											// list no longer matches.
											if (2 == imMessageVo.message.sendState && imMessageVo1.message.chatId.equals(imMessageVo.message.chatId) && imMessageVo1.message.id == imMessageVo.message.id) {
												imMessageVo.message.sendState = 0;
												imMessageVo1.message.sendState = 0;
												imMessageVo1.message.seqNbr = imMessageVo1.message.id;
												imMessageVo1.message.messageId = imMessageVo.emMessage.getSessionId();
												refreshDBStatus(imMessageVo1.message);
												// The row is refreshed only when an IMActivity
												// exists. runOnUiThread moves the adapter call onto
												// the UI thread, where Android view changes must
												// happen.
												if (ContextHandler.currentActivity() != null && ContextHandler.getAppointActivity(IMActivity.class) != null) {
													// The lambda can only capture an effectively final
													// variable, so the loop index is copied first.
													int finalI = i;
													Objects.requireNonNull(ContextHandler.currentActivity()).runOnUiThread(()-> ((IMActivity) Objects.requireNonNull(ContextHandler.getAppointActivity(IMActivity.class))).medchatViewBundle.getThis().rvImMessageData.getAdapter().notifyItemChanged(finalI));
												}
											}
										}
									}

									@Override
									public void onFailed(int i) {
										LogUtil.testInfo("-----------发送失败---------" + imMessageVo.emMessage.getSessionId());
										// Failure uses the same match, sets sendState 1 and saves
										// the entry, but makes no adapter refresh.
										for (IMMessageVo imMessageVo1 : IMMessageDataShareData.findMessageData()) {
											if (2 == imMessageVo.message.sendState &&
													imMessageVo1.message.chatId.equals(imMessageVo.message.chatId) && imMessageVo1.message.id == imMessageVo.message.id) {
												imMessageVo.message.sendState = 1;
												imMessageVo1.message.sendState = 1;
												imMessageVo1.message.seqNbr = imMessageVo1.message.id;
												imMessageVo1.message.messageId = imMessageVo.emMessage.getSessionId();
												refreshDBStatus(imMessageVo1.message);
											}
										}
									}

									@Override
									public void onException(Throwable throwable) {

									}
								});
						break;
					case "VOICE":
					case "IMAGE":
						// A picture goes from its local file (IM_MESSAGE_ITEM_VO a
						// MessageDetailsImageVo) and is marked sent or failed as a voice is.
						if ("IMAGE".equals(imMessageVo.message.messageType)) {
							MessageDetailsImageVo messageDetailsImageVo = (MessageDetailsImageVo) state.data.get("IM_MESSAGE_ITEM_VO");
							imMessageVo.emMessage = MessageBuilder.createImageMessage(chatId, sessionType, new File(messageDetailsImageVo.getImagePath()));
						} else {
							// For voice, the same key must hold a MessageDetailsVoiceVo. Its
							// duration string is parsed as a long: "3000" gives 3000, while a
							// non-numeric value throws NumberFormatException, so nothing is sent.
							MessageDetailsVoiceVo messageDetailsVoiceVo = (MessageDetailsVoiceVo) state.data.get("IM_MESSAGE_ITEM_VO");
							LogUtil.testDebug("发送语音实体：==" + messageDetailsVoiceVo.toString());
							imMessageVo.emMessage = MessageBuilder.createAudioMessage(
									chatId, sessionType, new File(messageDetailsVoiceVo.getVoicePath()),Long.parseLong(messageDetailsVoiceVo.getDuration()));
						}
						NIMClient.getService(MsgService.class).sendMessage(imMessageVo.emMessage, false)
								.setCallback(new RequestCallback<Void>() {
									@Override
									public void onSuccess(Void aVoid) {
										LogUtil.testInfo("-----------发送成功---------" + imMessageVo.emMessage.getSessionId());
										// Matching and updating work as in the text callbacks
										// above, including the refresh of the open chat screen.
										for (int i = 0; i < IMMessageDataShareData.findMessageData().size(); i++) {
											IMMessageVo imMessageVo1 = IMMessageDataShareData.findMessageData().get(i);
											if (2 == imMessageVo.message.sendState
													&& imMessageVo1.message.chatId.equals(imMessageVo.message.chatId)
													&& imMessageVo1.message.id == imMessageVo.message.id) {
												imMessageVo.message.sendState = 0;
												imMessageVo1.message.sendState = 0;
												imMessageVo1.message.seqNbr = imMessageVo1.message.id;
												imMessageVo1.message.messageId = imMessageVo.emMessage.getSessionId();
												refreshDBStatus(imMessageVo1.message);
												if (ContextHandler.currentActivity() != null && ContextHandler.getAppointActivity(IMActivity.class) != null) {
													int finalI = i;
													Objects.requireNonNull(ContextHandler.currentActivity()).runOnUiThread(()-> ((IMActivity) Objects.requireNonNull(ContextHandler.getAppointActivity(IMActivity.class))).medchatViewBundle.getThis().rvImMessageData.getAdapter().notifyItemChanged(finalI));
												}
											}
										}
									}

									@Override
									public void onFailed(int i) {
										LogUtil.testInfo("-----------发送失败---------" + imMessageVo.emMessage.getSessionId());
										for (IMMessageVo imMessageVo1 : IMMessageDataShareData.findMessageData()) {
											if (2 == imMessageVo.message.sendState && imMessageVo1.message.chatId.equals(imMessageVo.message.chatId) && imMessageVo1.message.id == imMessageVo.message.id) {
												imMessageVo.message.sendState = 1;
												imMessageVo1.message.sendState = 1;
												imMessageVo1.message.seqNbr = imMessageVo1.message.id;
												imMessageVo1.message.messageId = imMessageVo.emMessage.getSessionId();
												refreshDBStatus(imMessageVo1.message);
											}
										}
									}

									@Override
									public void onException(Throwable throwable) {

									}
								});
						break;
				}
			}
		} catch (Exception e) {
			// This catches only errors raised while reading state, writing the conversation or
			// building the message. Errors inside the callbacks happen later and are not caught
			// here. finally still bubbles, so the flux chain goes on.
			e.printStackTrace();
		} finally {
			dispatcher.bubble();
		}

	}

	/**
	 * An empty hook, called through the component's callDispatcherMethodBefore.
	 */
	@InjectDispatcherMethodBefore

	void beFore() {

	}

	/**
	 * Saves a message in two steps through medchatDao, update and then updateMessageId. Both send
	 * callbacks call it after changing sendState, seqNbr and messageId.
	 */
	public void refreshDBStatus(MessageDetailsVo messageDetailsVo) {
		medchatDao.update(messageDetailsVo);
		medchatDao.updateMessageId(messageDetailsVo);
	}

}
