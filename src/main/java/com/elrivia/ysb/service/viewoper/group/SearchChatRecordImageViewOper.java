/*
 * Runs the selection mode of a chat's image search screen and the actions on the chosen images. A
 * title-bar button toggles selection mode, which slides a bottom menu in or out and flips every
 * item's flags. Checkbox taps rebuild the chosen list, capped at nine items, and that list is
 * published into the shared State under "RESULT". Downloading splits the chosen items into images
 * and videos. Deleting removes the rows, re-reads the chat's last message, rebuilds its preview
 * text in setContent and stores it on the conversation record. The state field must already hold a
 * State before initShowState runs, and initShowState must run before the other methods because
 * they dereference viewBundle.
 */
package com.elrivia.ysb.service.viewoper.group;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.support.annotation.StringRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.ConversationImageDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsRevokeVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.ConversationImageVo;
import com.elrivia.ysb.model.vo.ExpressionVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageScholarshipPackageVo;
import com.elrivia.ysb.service.dispatcher.data.Im.IMResetCommunicationLastMessage;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.ui.group.bundle.SearchChatRecordImageViewBundle;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the selection between calls in its fields, so one instance has to serve one screen for as
 * long as selection mode lasts.
 */
public class SearchChatRecordImageViewOper {

    /**
     * Not assigned in this class. Methods read "TYPE" (the image list bound to the grid),
     * "CHAT_ID" and "TEXT_MESSAGE" from it, and write "RESULT" and "IM_REFRESH_IS_IMAGE_UPDATE" to
     * it.
     */
    State state;
    /**
     * Preview text of the chat's newest remaining message. Only setContent sets it, except that
     * deleteImage sets it to "" when nothing is left. A message type that setContent does not
     * match leaves the previous value in place.
     */
    public String chatLastMsg;
    /**
     * True while selection mode is on. Only clickChooseButton flips it, so every call to that
     * method enters or exits the mode depending on the current value.
     */
    boolean choosing = false;
    /**
     * Y of the bottom menu at rest, captured on the first entry into selection mode. Zero means
     * not yet captured, so a menu whose rest Y really is 0 is read again on each entry.
     */
    float menuRestY = 0;
    /**
     * Number of checked items. clickAdapterCheckBox recounts it from the whole list on each tap,
     * and clickChooseButton resets it to 0 on each toggle.
     */
    int checkNumber = 0;
    /**
     * The same instance is stored in state under "RESULT", so it is only ever cleared and refilled
     * in place. Assigning a new list would leave the state entry pointing at the old one.
     */
    private List<ConversationImageVo> choosedList = new ArrayList<>();
    /**
     * Null until initShowState stores the bundle.
     */
    ViewBundle<SearchChatRecordImageViewBundle> viewBundle = null;
    /**
     * deleteImage hands it the current state before calling updateLastMsg.
     */
    CommunicationDao communicationDao = new CommunicationDao();

    /**
     * Sets up the idle screen. With nothing chosen yet, all three action icons start disabled, and
     * the right title-bar text reads "choose".
     */
    public void initShowState(ViewBundle<SearchChatRecordImageViewBundle> bundle) {
        this.viewBundle = bundle;
        bundle.getThis().deleteIv.setEnabled(false);
        bundle.getThis().downloadIv.setEnabled(false);
        bundle.getThis().retransmissionIv.setEnabled(false);
        // Publishes the live selection list, so other readers of "RESULT" see every later change
        // made to choosedList.
        state.data.put("RESULT", choosedList);
        bundle.getThis().titleBar.setRightTextColor(R.color.color_white);
        bundle.getThis().titleBar.setRightText(ContextHandler.currentActivity().getString(R.string.str_choose));
        // Each tap on the right title text toggles selection mode, on or off.
        bundle.getThis().titleBar.setOnRightClick(view -> clickChooseButton());

    }

    /**
     * Toggles selection mode. The count is reset and the action icons are disabled on both entry
     * and exit, because a fresh or ended selection has no chosen items. choosedList itself is not
     * cleared here: downPicture and deleteImage clear it after they call this method.
     */
    private void clickChooseButton() {
        viewBundle.getThis().deleteIv.setEnabled(false);
        viewBundle.getThis().downloadIv.setEnabled(false);
        viewBundle.getThis().retransmissionIv.setEnabled(false);
        // The list under "TYPE" must be present. The loops below dereference it, and its items are
        // the same objects the grid adapter binds.
        List<ConversationImageVo> chatImageList = (List<ConversationImageVo>) state.data.get("TYPE");
        checkNumber = 0;
        // The menu is made visible on entry and on exit alike. On exit it is only animated
        // downward, not hidden.
        viewBundle.getThis().bottomMunuLL.setVisibility(View.VISIBLE);
        // Reading getY() only the first time keeps later toggles from capturing a position shifted
        // by an earlier reverse() animation.
        if (menuRestY == 0) {
            menuRestY = viewBundle.getThis().bottomMunuLL.getY();
        }
        // The menu slides from 48dp below its rest position up to it in 200 ms. For example, at
        // density 3 it goes from menuRestY + 144 px to menuRestY. On exit, reverse() plays it back
        // to menuRestY + 144 px, and the view stays VISIBLE but shifted down.
        ObjectAnimator storeAnim = ObjectAnimator.ofFloat(viewBundle.getThis().bottomMunuLL, "Y", menuRestY + DensityUtils.dp2px(ContextHandler.currentActivity(), 48), menuRestY);
        storeAnim.setDuration(200);
        // The flag is flipped before the title text is chosen, so the button reads "cancel" while
        // selection is active and "choose" otherwise.
        choosing = !choosing;
        viewBundle.getThis().titleBar.setRightText(ContextHandler.currentActivity().getString(choosing ? R.string.str_cancel : R.string.str_choose));

        if (choosing) {
            storeAnim.start();
            //进入选择模式
            for (ConversationImageVo conversationImageVo : chatImageList) {
                // Setting type to true on each item tells the cell to show its checkbox when it is
                // rebound.
                conversationImageVo.type = true;
            }
            // Rebinds every position from 0 to size minus 1, so each visible cell redraws with the
            // new flags.
            viewBundle.getThis().recyclerView.getAdapter().notifyItemRangeChanged(0, chatImageList.size());
            //改变标题
            viewBundle.getThis().titleBar.setTitle(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_choose_img_number, 1, 0));
        } else {
            storeAnim.reverse();
            for (ConversationImageVo conversationImageVo : chatImageList) {
                // Clearing checked as well as type means re-entering selection mode starts with no
                // boxes ticked.
                conversationImageVo.type = false;
                conversationImageVo.checked = false;
            }
            viewBundle.getThis().recyclerView.getAdapter().notifyItemRangeChanged(0, chatImageList.size());
            //改变标题
            viewBundle.getThis().titleBar.setTitle(ContextHandler.currentActivity().getString(R.string.str_chat_search_image));
        }
    }

    /**
     * Handles a tap on one cell's checkbox. adapter.vo() is the tapped item and adapter.position
     * is its row. The method flips the item, then rebuilds choosedList and checkNumber by scanning
     * the whole "TYPE" list.
     */
    public void clickAdapterCheckBox(ViewBundle<SearchChatRecordImageViewBundle> bundle, RecyclerViewAdapter<ConversationImageVo> adapter) {
        //最多选择9张
        if (checkNumber > 8 && !adapter.vo().checked) {
            ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_photo_select_limit, 9));
            return;
        } else {
            // The item is flipped before the rescan, so the count and the list already include
            // this tap.
            adapter.vo().checked = !adapter.vo().checked;
            // Recounting from scratch instead of adding or subtracting 1 means no duplicates can
            // arise, and choosedList keeps the grid's order rather than the order of taps.
            checkNumber = 0;
            choosedList.clear();
            List<ConversationImageVo> list = (List<ConversationImageVo>) state.data.get("TYPE");
            for (ConversationImageVo imageVo : list) {
                if (imageVo.checked) {
                    choosedList.add(imageVo);
                    checkNumber++;
                }
            }
            //改变标题
            bundle.getThis().titleBar.setTitle(ContextHandler.currentActivity().getResources().getQuantityString(R.plurals.str_choose_img_number, checkNumber == 0 ? 1 : checkNumber, checkNumber));
            // The three action icons are enabled exactly when at least one item is checked.
            bundle.getThis().deleteIv.setEnabled(checkNumber != 0);
            bundle.getThis().downloadIv.setEnabled(checkNumber != 0);
            bundle.getThis().retransmissionIv.setEnabled(checkNumber != 0);
            // Only the tapped row is rebound. Other rows keep their flags because the limit check
            // blocks any change to them.
            adapter.notifyItemChanged(adapter.position);
        }
    }

    /**
     * Sorts the chosen items by media kind and passes them to the shared downloader, then leaves
     * selection mode.
     */
    public void downPicture(CommonDownloadPictureViewOper commonDownloadPictureViewOper) {
        String[] checkedList = new String[choosedList.size()];
        //整理图片和视频
        List<ConversationImageVo> imageVoList = new ArrayList<>();
        List<ConversationImageVo> videoVoList = new ArrayList<>();

        for (ConversationImageVo conversationImageVo : choosedList) {
            // An item with a null or empty videoObjkey counts as an image, and any other item as a
            // video. For example, 4 chosen items, one carrying a video key, give 3 images and 1
            // video.
            if (TextUtils.isEmpty(conversationImageVo.videoObjkey)) {
                imageVoList.add(conversationImageVo);
            } else {
                videoVoList.add(conversationImageVo);
            }
        }
        commonDownloadPictureViewOper.savePicture(imageVoList, videoVoList);

        // Called while choosing is true, this exits selection mode and resets every item's type
        // and checked flags.
        clickChooseButton();
        // Cleared after the toggle, so the "RESULT" entry ends up empty.
        choosedList.clear();
    }

    /**
     * Deletes the chosen images from storage, recomputes the chat's last-message preview, writes
     * it to the conversation record and leaves selection mode. showTip's confirm button calls it.
     */
    public void deleteImage(ConversationImageDao conversationImageDao, MedchatDao medchatDao) {
        //删除聊天图片相关
        for (ConversationImageVo imageVo : choosedList) {
            // Both deletes get new objects that carry only the key. The image's detailNbr is used
            // as both the image row key and the message seqNbr, so one image removes one row from
            // each table.
            ConversationImageVo conversationImageVo = new ConversationImageVo();
            conversationImageVo.detailNbr = imageVo.detailNbr;
            MessageDetailsVo vo = new MessageDetailsVo();
            vo.seqNbr = imageVo.detailNbr;
            conversationImageDao.delete(conversationImageVo);
            medchatDao.delete(vo);
        }
        //表里清除成功后再去更新界面
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = (String) state.data.get("CHAT_ID");
        medchatDao.queryLastMessage(messageDetailsVo);
        // The query's result is read from the state's operation data under this key, not taken
        // from a return value, so this read must come right after queryLastMessage. A null result
        // means the chat has no messages left.
        MessageDetailsVo detailsVo = (MessageDetailsVo) state.getOperationData("MEDCAT_DETAIL_QUERY_LAST_MESSAGE").object();
        if (detailsVo != null) {
            // Swaps the database record for the in-memory message with the same seqNbr, when one
            // is cached. If several match, the last one wins. If none match, the record from the
            // database is used.
            for (int i = 0; i < IMMessageDataShareData.findMessageData().size(); i++) {
                if (((IMMessageVo) IMMessageDataShareData.findMessageData().get(i)).message.seqNbr == detailsVo.seqNbr) {
                    detailsVo = ((IMMessageVo) IMMessageDataShareData.findMessageData().get(i)).message;
                }
            }
            // messageType must be non-null. setContent calls equals on it.
            setContent(detailsVo.messageType, detailsVo);
        } else {
            // An emptied chat shows a blank preview instead of keeping the text of a deleted image
            // message.
            chatLastMsg = "";
        }

        // Only chatId and chatLastMsg are filled in. The record to update is found by chatId.
        CommunicationVo communicationVo = new CommunicationVo();

        communicationVo.chatLastMsg = chatLastMsg;
        communicationVo.chatId = (String) state.data.get("CHAT_ID");
        // The DAO is given the state before the update, which it presumably uses to report its
        // result; it has to happen first.
        communicationDao.setState(state);
        communicationDao.updateLastMsg(communicationVo);
        // Tells observers of the state about the changes made above.
        state.update();
        // Exits selection mode the same way downPicture does, resetting item flags and the action
        // icons.
        clickChooseButton();
        choosedList.clear();
        //标记图片数据已更新
        state.data.put("IM_REFRESH_IS_IMAGE_UPDATE", true);
    }

    /**
     * Rebuilds chatLastMsg from one message. content is parsed as JSON into IMMessageContentVo.
     * Each type branch then turns contentVo.custom back into JSON and parses it into its own
     * class. The branches are separate ifs, so normally one type matches. The VOICE check also has
     * an else that runs for every other type. In a chat whose type is not "SERV", a message from
     * another user gets the prefix sender chatName plus ":". For example, an image from "Amy" in a
     * group reads "Amy:" followed by the image label.
     */
    private void setContent(String messageType, MessageDetailsVo messageDetailsVo) {
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(messageDetailsVo.content, IMMessageContentVo.class);
        // With an operation type set, only ZONE and ZONE_QUESTION set a preview. Any other
        // operation type leaves chatLastMsg as it was. Without one, the preview is the message
        // text.
        if (messageType.equals("TEXT")) {
            // The logged-in user's id, kept for the @-mention checks below.
            String servId = ServShareData.loginInfoVo().servId;
            MessageDetailsTxtVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsTxtVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE_QUESTION":
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        // The sender prefix is added only outside "SERV" chats and only when the
                        // sending servId differs from the logged-in user's.
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                            }
                        }
                        // If the current user's id is in remindServIds, a true flag is stored for
                        // this chat under "SOME_ONE_AT_ME_TAG" + own servId + chatId. For servId
                        // "s1" and chatId "c9", the key is "SOME_ONE_AT_ME_TAGs1c9". Empty ids
                        // never match.
                        if (vo.getRemindServIds() != null) {
                            for (String remindServId : vo.getRemindServIds()) {
                                //保存哪个群被@，当前用户是谁
                                if (!TextUtils.isEmpty(remindServId) && !TextUtils.isEmpty(servId) && remindServId.equals(servId)) {
                                    SharedPreferenceUtil.push("SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.chatId, true);
                                    LogUtil.testInfo("======SP存储成功======key->" + "SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.chatId + "==value" + true);
                                }
                            }
                        }
                        break;
                }
            } else {
                // Plain text message: the preview is the text itself, with the sender prefix and
                // mention handling as in the zone case.
                chatLastMsg = vo.getText();

                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                    }
                }

                if (vo.getRemindServIds() != null) {
                    for (String remindServId : vo.getRemindServIds()) {
                        //保存哪个群被@，当前用户是谁
                        if (!TextUtils.isEmpty(remindServId) && !TextUtils.isEmpty(servId) && remindServId.equals(servId)) {
                            SharedPreferenceUtil.push("SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.chatId, true);
                            LogUtil.testInfo("======SP存储成功======key->" + "SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.chatId + "==value" + true);
                        }
                    }
                }
            }
        }

        // A group announcement always gets the sender prefix, whatever the chat type or sender. It
        // also always sets the @-me flag to true, with no remind-list check.
        if (messageType.equals("GROUP_ANNOUNCEMENT")) {

            MessageDetailsTxtVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsTxtVo.class);
            chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + vo.getText();
            SharedPreferenceUtil.push("SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.chatId, true);
            LogUtil.testInfo("======SP存储成功======key->" + "SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.chatId + "==value" + true);
        }

        // The ZONE operation gives the zone label. Any other operation type, or none, gives the
        // location label.
        if (messageType.equals("LOCATION")) {
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_location);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_location);
                            }
                        }
                        break;
                }
            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_location);
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_location);
                    }
                }
            }
        }

        // Only the ZONE operation is handled. Other operation types leave chatLastMsg unchanged,
        // and the image label is used only when no operation type is set.
        if (messageType.equals("IMAGE")) {
            MessageDetailsImageVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsImageVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                        }
                        break;


                }
            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_image);
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_image);
                    }
                }
            }
        }

        // Outside the ZONE operation, the preview is the expression name in square brackets. For
        // example, "smile" becomes "[smile]", or "Amy:[smile]" from another user in a group.
        if (messageType.equals("EXPRESSION")) {
            ExpressionVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), ExpressionVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                        }
                        break;
                    default:
                        chatLastMsg = "[" + vo.expressionName + "]";
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + "[" + vo.expressionName + "]";
                            }
                        }
                        break;
                }
            } else {
                chatLastMsg = "[" + vo.expressionName + "]";
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + "[" + vo.expressionName + "]";
                    }
                }
            }
        }

        // Besides the preview, this branch resets the unread-voice counter. EDU and ZONE
        // operations store 0, and a plain voice message stores 1. Other operation types set
        // neither the text nor the counter.
        if (messageType.equals("VOICE")) {
            MessageDetailsVoiceVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVoiceVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "EDU":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_edu_voice) + vo.getVoiceTitle();
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_edu_voice) + vo.getVoiceTitle();
                            }
                            //记录未读语音数
                            SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.chatId, 0);
                        } else {
                            SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.servId, 0);

                        }
                        break;
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                            //记录未读语音数
                            SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.chatId, 0);
                        } else {
                            SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.servId, 0);
                        }
                        break;
                }
            } else {
                // A plain voice message is the only case that stores 1, so a chat ending in an
                // ordinary voice message keeps one unread voice mark.
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_voice);
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_voice);
                    }
                    //记录未读语音数
                    SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.chatId, 1);
                } else {
                    SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.servId, 1);

                }
            }
        } else {
            //记录未读语音数
            if (!messageDetailsVo.chatType.equals("SERV")) {
                SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.chatId, 0);
            } else {
                SharedPreferenceUtil.push("UNREAD_VOICE_COUNT_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.servId, 0);

            }
        }

        // No sender prefix is added for this type. If custom parses to null, the preview is "".
        if (messageType.equals("MEDCHAT_INFORMATION")) {
            MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsTxtVo.class);
            if (txtVo != null) {
                chatLastMsg = txtVo.getText();
            } else {
                chatLastMsg = "";
            }
        }
        // This switch reads operationInfo without a null check, so LINK messages are assumed to
        // always carry one. Operation types not listed leave chatLastMsg unchanged.
        if (messageType.equals("LINK")) {
            MessageDetailsArticleVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsArticleVo.class);

            switch (contentVo.operationInfo.getOperationType()) {
                case "ARTICLE":
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_article) + vo.getLinkTitle();
                    if (!messageDetailsVo.chatType.equals("SERV")) {
                        if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_article) + vo.getLinkTitle();
                        }
                    }
                    break;
                case "JOURNAL":
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_journal) + vo.getLinkTitle();
                    if (!messageDetailsVo.chatType.equals("SERV")) {
                        if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_journal) + vo.getLinkTitle();
                        }
                    }
                    break;
                case "EDU":
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_edu);
                    // The title is appended only when it is non-empty. For example, an empty title
                    // leaves just the EDU label.
                    if (!TextUtils.isEmpty(vo.getLinkTitle())) {
                        chatLastMsg = chatLastMsg + vo.getLinkTitle();
                    }
                    if (!messageDetailsVo.chatType.equals("SERV")) {
                        if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                        }
                    }
                    break;
                case "SUBSCRIPTION":
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_subscription) + vo.getLinkTitle();
                    if (!messageDetailsVo.chatType.equals("SERV")) {
                        if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_subscription) + vo.getLinkTitle();
                        }
                    }
                    break;
                case "ORGANIZATION":
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_organization) + vo.getLinkTitle();
                    if (!messageDetailsVo.chatType.equals("SERV")) {
                        if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            // The prefixed form appends getLinkSubTitle(), the unprefixed form
                            // getLinkTitle().
                            chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_organization) + vo.getLinkSubTitle();
                        }
                    }
                    break;
                case "ANNOUNCEMENT":
                    // The title comes from the notice info on the content object, not from the
                    // parsed link object.
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_announcement) + contentVo.getNoticeInfo().noticeTitle;
                    if (!messageDetailsVo.chatType.equals("SERV")) {
                        if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_announcement) + contentVo.getNoticeInfo().noticeTitle;
                        }
                    }
                    break;
                case "ZONE":
                case "ZONE_QUESTION":
                    chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                    if (!messageDetailsVo.chatType.equals("SERV")) {
                        if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                            chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                        }
                    }
                    break;

            }
        }
        // Outside the ZONE operation, the preview is the index label followed by the link title.
        if (messageType.equals("ARTICLE_INDEX")) {
            MessageDetailsIndexVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsIndexVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_CMI) + vo.getLinkTitle();
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                            }
                        }
                        break;
                }
            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_CMI) + vo.getLinkTitle();
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                    }
                }
            }
        }
        // Handles EDU, VIDEO, ZONE and ZONE_QUESTION operations. An EDU video with empty text
        // shows only the EDU video label. Unlisted operation types leave chatLastMsg unchanged.
        if (messageType.equals("VIDEO")) {
            MessageDetailsVideoVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVideoVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "EDU":
                        if (TextUtils.isEmpty(vo.getText())) {
                            chatLastMsg = ContextHandler.currentActivity().getResources().getString(R.string.str_item_content_edu_video);
                        } else {
                            chatLastMsg = ContextHandler.currentActivity().getResources().getString(R.string.str_item_content_edu_video) + vo.getText();
                        }
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                            }
                        }
                        break;
                    case "VIDEO":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_video);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                            }
                        }
                        break;
                    case "ZONE":
                    case "ZONE_QUESTION":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                        }
                        break;
                }
            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_video);
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                    }
                }
            }
        }

        // Both branches build the same text: the scholarship label followed by the package note,
        // with the usual sender prefix.
        if (messageType.equals("SCHOLARSHIP_PACKAGE_NEW")) {
            MessageScholarshipPackageVo scholarshipPackageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageScholarshipPackageVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                }
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_scholarship) + scholarshipPackageVo.note;
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                    }
                }
            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_scholarship) + scholarshipPackageVo.note;
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                    }
                }
            }

        }

        // Outside ZONE, the file name follows the EDU-file label or the plain file label. For
        // example, "report.pdf" gives the file label followed by "report.pdf".
        if (messageType.equals("FILE")) {
            MessageDetailsFileVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsFileVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                        }
                        break;
                    case "EDU":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_edu_file) + vo.getFileName();
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                            }
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_file) + vo.getFileName();
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                            }
                        }
                        break;
                }
            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_file) + vo.getFileName();
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                    }
                }
            }
        }

        // A card needs no parsing; the preview is a fixed label with the usual sender prefix.
        if (messageType.equals("CARD")) {
            chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_card);
            if (!messageDetailsVo.chatType.equals("SERV")) {
                if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                    chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                }
            }
        }

        // Outside ZONE, the product-card label is followed by the card's chatName field.
        if (messageType.equals("PROD_CARD")) {
            MessageDetailsProdCardVo card = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsProdCardVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_prod_card) + card.chatName;
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_prod_card) + card.chatName;
                            }
                        }
                        break;
                }

            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_prod_card) + card.chatName;
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_prod_card) + card.chatName;
                    }
                }
            }
        }

        // Outside ZONE, the recommend label is followed by the advert's title.
        if (messageType.equals("ADVERT")) {
            MessageDetailsAdvertVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsAdvertVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_recommend) + vo.title;
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_recommend) + vo.title;
                            }
                        }
                        break;
                }
            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_recommend) + vo.title;
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_recommend) + vo.title;
                    }
                }
            }
        }

        // Same pattern as ADVERT, except the text comes from advertTitle.
        if (messageType.equals("NATIVE_ADVERT")) {
            MessageDetailsNativeAdvertVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsNativeAdvertVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_recommend) + vo.advertTitle;
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_recommend) + vo.advertTitle;
                            }
                        }
                        break;
                }
            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_recommend) + vo.advertTitle;
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_recommend) + vo.advertTitle;
                    }
                }
            }
        }

        // Uses the same recommend label and advertTitle field as NATIVE_ADVERT, read from the
        // survey object.
        if (messageType.equals("SURVEY")) {
            MessageDetailsSurveyVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsSurveyVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_recommend) + vo.advertTitle;
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_recommend) + vo.advertTitle;
                            }
                        }
                        break;
                }
            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_recommend) + vo.advertTitle;
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_recommend) + vo.advertTitle;
                    }
                }
            }
        }
        // Outside ZONE, the note label is followed by the note title.
        if (messageType.equals("NOTE")) {
            MessageDetailsNoteVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsNoteVo.class);
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                        }
                        break;
                    default:
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_note) + vo.title;
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_note) + vo.title;
                            }
                        }
                        break;
                }
            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_note) + vo.title;
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_note) + vo.title;
                    }
                }
            }
        }

        // With operation type ZONE, the zone label is used; with LEARNING_SORT, or no operation
        // type, the learning label is used. Other operation types leave chatLastMsg unchanged.
        if (messageType.equals("LEARNING_SORT")) {
            //学习圈类型消息
            if (contentVo.operationInfo != null && !TextUtils.isEmpty(contentVo.operationInfo.getOperationType())) {
                switch (contentVo.operationInfo.getOperationType()) {
                    case "ZONE":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_zone);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_zone);
                            }
                        }
                        break;
                    case "LEARNING_SORT":
                        chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                        if (!messageDetailsVo.chatType.equals("SERV")) {
                            if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                                chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                            }
                        }
                        break;
                }
            } else {
                chatLastMsg = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                if (!messageDetailsVo.chatType.equals("SERV")) {
                    if (!messageDetailsVo.servId.equals(ServShareData.loginInfoVo().servId)) {
                        chatLastMsg = messageDetailsVo.senderInfo.chatName + ":" + chatLastMsg;
                    }
                }
            }
        }

        // No colon separates the name from the text. For example, sender "Amy" gives "Amy"
        // directly followed by the group-start string.
        if ("FIRST_GROUP_MESSAGE".equals(messageType)) {
            MessageDetailsTxtVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsTxtVo.class);
            // 建群时消息特殊，展示为“群聊开始”
            chatLastMsg = messageDetailsVo.senderInfo.chatName + ResourcesUtil.getString(R.string.str_chat_group_start);
        }

        if (messageType.equals("REVOKE")) {
            // The preview is the revoke text carried in the message. The stored @-me flag for this
            // chat is then set to false.
            chatLastMsg = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsRevokeVo.class).revokeMessage;
            //保存哪个群被@，当前用户是谁
            SharedPreferenceUtil.push("SOME_ONE_AT_ME_TAG" + ServShareData.loginInfoVo().servId + messageDetailsVo.chatId, false);
        }
    }

    /**
     * 这里使用通信代表来更新最近会话返回的历史列表
     */
    @AopDispatcher(IMResetCommunicationLastMessage.class)
    public void updateCommLastMsg() {
    }

    /**
     * Builds a confirm dialog whose title is the string resource id. Confirm runs deleteImage with
     * the given DAOs and then dismisses the dialog; cancel only dismisses it.
     */
    public void showTip(@StringRes int id, ConversationImageDao conversationImageDao, MedchatDao medchatDao) {
        LayoutInflater inflater = LayoutInflater.from(ContextHandler.currentActivity());
        // Inflated with no parent; the dialog then takes the view as its content.
        View view = inflater.inflate(R.layout.dialog_common_tip, null);

        CenterAlertDialog centerAlertDialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);

        //创建Dialog，点击确定删除选中的图片
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);
        // Both buttons' text is set here, so the layout's defaults are replaced by "cancel" and
        // "delete".
        TextView tvCancle = (TextView) view.findViewById(R.id.tv_dialog_cancle);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);

        tvCancle.setText(ContextHandler.currentActivity().getString(R.string.str_cancel));
        tvConfirm.setText(ContextHandler.currentActivity().getString(R.string.str_delete));
        tvTitle.setText(ContextHandler.currentActivity().getString(id));

        tvCancle.setOnClickListener(view1 -> centerAlertDialog.dismiss());
        // Deletion runs before dismiss, so the chosen items are gone and selection mode has ended
        // by the time the dialog closes.
        tvConfirm.setOnClickListener(view1 -> {
            deleteImage(conversationImageDao, medchatDao);
            centerAlertDialog.dismiss();
        });
    }

    /**
     * 滚动监听
     */
    public void scrollListener(RecyclerView recyclerView) {
        //渐变显示
        ObjectAnimator moveIn = ObjectAnimator.ofFloat(viewBundle.getThis().tipTextView, "Alpha", 1.0f, 1.0f, 1.0f, 0.0f).setDuration(1500);

        // One entry per grid position is expected: the entry at the first visible position is
        // shown as the tip text.
        List<String> textMessageList = (List<String>) state.data.get("TEXT_MESSAGE");

        // View.setOnScrollChangeListener exists only from API 23. On older devices no listener is
        // set and the tip never updates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //滑动中监听滑动到日期
            recyclerView.setOnScrollChangeListener((view, i, i1, i2, i3) -> {
                //在这里获取到了第一条数据的postion
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Logs the first visible position on each scroll event.
                LogUtil.testInfo("==========这里是=" + layoutManager.findFirstVisibleItemPosition());
                //第一个Item滑动到顶部
                if (textMessageList != null && layoutManager.findFirstVisibleItemPosition() > -1) {
                    viewBundle.getThis().tipTextView.setText(textMessageList.get(layoutManager.findFirstVisibleItemPosition()));
                    // Cancelling and restarting on each scroll event keeps the tip at full opacity
                    // while scrolling goes on. The keyframes 1, 1, 1, 0 are spread over the 1500
                    // ms progress, so the tip fades only during the last third after scroll events
                    // stop.
                    moveIn.cancel();
                    moveIn.start();
                }
            });
        }


    }
}
