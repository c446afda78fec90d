/*
 * Builds the long-press action menu for one chat message. It inflates a shared item layout,
 * decides which entries to show, labels the delete entry as delete or revoke, and wires each entry
 * to a MessageItemOnListener callback that carries the row position and the message. The
 * constructor runs in a fixed order: read the message, look up the views, set visibility and the
 * percent value, choose the delete or revoke mode, then call bindEvent(). Whether revoking is
 * still allowed is checked through isRevoke() when the menu opens and again when the entry is
 * tapped. A text-entry tap on a video message builds a preview list from the shared message cache
 * and opens PreviewChatImageActivity.
 */
package com.elrivia.ysb.view.popupwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.AuthHandler;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.ui.group.activity.PreviewChatImageActivity;
import com.elrivia.ysb.ui.im.activity.IMActivity;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageItemPopupWindow extends BasePopupWindow {
    private View popupView;

    private RelativeLayout itemTextRl, itemSendRl, itemDelRl, itemMoreRl, itemCollectionRl, itemLearningZoneRl;
    private TextView itemText, itemSend, itemDel, itemMore, itemCollection, itemLearningZone;

    private State state;
    /**
     * The message this menu acts on; every listener callback except more(int, IMMessageVo)
     * receives it.
     */
    MessageDetailsVo messageDetalisVo;
    IMMessageVo imMessageVo;
    /**
     * Row index passed unchanged to every callback; goForwardPreviewImageActivity declares a local
     * of the same name, so that method never reads this field.
     */
    private int position;

    private MessageItemOnListener itemOnListener;

    /**
     * True when the delete entry removes the message, false when it revokes it; set once in the
     * constructor and also forwarded to del().
     */
    private boolean needRevoke;

    IMMessageContentVo imMessageContentVo = new IMMessageContentVo();

    /**
     * Shared by all instances and used by getContent to parse text message JSON, with HTML
     * escaping disabled.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * One callback per menu entry; forward, learningZone, more and collection fire only for an
     * authenticated user.
     */
    public interface MessageItemOnListener {
        void forward(int position, MessageDetailsVo messageDetalisVo);

        void copy(int position, MessageDetailsVo messageDetalisVo, TextView itemText);

        void learningZone(int position, MessageDetailsVo messageDetalisVo);

        void del(int position, MessageDetailsVo messageDetalisVo, boolean needRevoke);

        void more(int position, MessageDetailsVo messageDetalisVo);

        void collection(int position, MessageDetailsVo messageDetalisVo);

        void more(int position, IMMessageVo imMessageVo);
    }

    public MessageItemPopupWindow(Activity context, State state, int position, IMMessageVo imMessageVo, MessageItemOnListener itemOnListener) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.state = state;

        // Reads imMessageVo.message directly, so a null message throws NullPointerException before
        // any view is set up.
        messageDetalisVo = imMessageVo.message;
        this.imMessageVo = imMessageVo;
        this.itemOnListener = itemOnListener;
        this.position = position;
        // Parses the message content JSON into imMessageContentVo, replacing the empty instance
        // created by the field initializer.
        imMessageContentVo = GsonUtil.gsonToBean(imMessageVo.message.content, IMMessageContentVo.class);
        // popupView must already hold the inflated layout here; because the field has no
        // initializer, a value assigned by onCreatePopupView while super runs is kept rather than
        // reset.
        itemTextRl = (RelativeLayout) popupView.findViewById(R.id.message_item_text_rl);
        itemSendRl = (RelativeLayout) popupView.findViewById(R.id.message_item_send_rl);
        itemDelRl = (RelativeLayout) popupView.findViewById(R.id.message_item_del_rl);
        itemMoreRl = (RelativeLayout) popupView.findViewById(R.id.message_item_more_rl);
        itemCollectionRl = (RelativeLayout) popupView.findViewById(R.id.message_item_collection_rl);
        itemLearningZoneRl = (RelativeLayout) popupView.findViewById(R.id.message_item_learning_zone_rl);

        itemText = (TextView) popupView.findViewById(R.id.message_item_text);
        itemSend = (TextView) popupView.findViewById(R.id.message_item_send);
        itemDel = (TextView) popupView.findViewById(R.id.message_item_del);
        itemMore = (TextView) popupView.findViewById(R.id.message_item_more);
        itemCollection = (TextView) popupView.findViewById(R.id.message_item_collection);
        itemLearningZone = (TextView) popupView.findViewById(R.id.message_item_learning_zone);

        //根据消息类型控制转发和收藏
        switch (messageDetalisVo.chatType){
            // A Java switch on a null chatType throws NullPointerException, and chat types not
            // listed here pass through with no change.
            case "SERVICE":
                itemLearningZoneRl.setVisibility(View.GONE);
                itemCollectionRl.setVisibility(View.GONE);
                itemSendRl.setVisibility(View.GONE);
                itemMoreRl.setVisibility(View.GONE);
                percent = 0.3;
                break;
            case "NOTICE":
                itemMoreRl.setVisibility(View.GONE);
                break;
            case "ORGANIZATION":
                itemMoreRl.setVisibility(View.GONE);
                break;
            case "SUBSCRIPTION":
                itemMoreRl.setVisibility(View.GONE);
                break;
            case "NOTIFY_REMIND":
                itemTextRl.setVisibility(View.GONE);
                itemLearningZoneRl.setVisibility(View.GONE);
                itemCollectionRl.setVisibility(View.GONE);
                itemSendRl.setVisibility(View.GONE);
                itemMoreRl.setVisibility(View.GONE);
                percent = 0.16;
        }
        // the message type must be present; every type then shows only the delete item
        messageDetalisVo.messageType.hashCode();
        // Whatever the switch chose, these lines hide every entry except delete and set percent to
        // 0.16, so the menu shows the single delete or revoke item.
        itemTextRl.setVisibility(View.GONE);
        itemLearningZoneRl.setVisibility(View.GONE);
        itemCollectionRl.setVisibility(View.GONE);
        itemSendRl.setVisibility(View.GONE);
        itemMoreRl.setVisibility(View.GONE);
        percent = 0.16;

        // The listed chat types and the two listed message types always get plain delete; any
        // other message gets revoke only when isRevoke() holds at this moment, for example an own
        // message still inside the revoke window.
        if (itemDel != null) {
            if ("NOTICE".equals(messageDetalisVo.chatType)
                    || "SUBSCRIPTION".equals(messageDetalisVo.chatType)
                    || "ORGANIZATION".equals(messageDetalisVo.chatType)
                    || "SERVICE".equals(messageDetalisVo.chatType)
                    || "NOTIFY".equals(messageDetalisVo.chatType)
                    || "SCHOLARSHIP_PACKAGE_NEW".equals(messageDetalisVo.messageType)
                    || "NOTIFICATION_REMIND".equals(messageDetalisVo.messageType)) {
                needRevoke = true;
                itemDel.setText(ResourcesUtil.getString(R.string.str_delete));
            } else {
                if (isRevoke()) {
                    needRevoke = false;
                    itemDel.setText(ResourcesUtil.getString(R.string.str_revoke));
                } else {
                    needRevoke = true;
                    itemDel.setText(ResourcesUtil.getString(R.string.str_delete));
                }
            }
        }

        bindEvent();
    }

    /**
     * Returns true only when the servIds match and DateUtil.isCloseRevoke accepts the creation
     * time against the current time. createDateTime must be a numeric string, or Long.parseLong
     * throws NumberFormatException; a null servId on the message throws NullPointerException.
     */
    boolean isRevoke() {
        if (messageDetalisVo.servId.equals(ServShareData.loginInfoVo().servId)) {//是自己的消息才可以撤回
            if (DateUtil.isCloseRevoke(Long.parseLong(messageDetalisVo.createDateTime), DateUtil.getCurrentTimeMillLong())) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }


    @Override
    @SuppressLint("InflateParams")
    public View onCreatePopupView() {
        // Inflated with a null parent, so the root layout params from the XML are not applied;
        // NotificationItemPopupWindow inflates the same layout.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_message_item, null);
        return popupView;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View initAnimView() {
        // Returns the popup_anim child of the inflated layout, so onCreatePopupView must have run
        // before this is called.
        return popupView.findViewById(R.id.popup_anim);
    }

    /**
     * Attaches one click listener per entry; entries hidden in the constructor keep their
     * listeners but receive no taps while GONE.
     */
    private void bindEvent() {
        if (popupView != null) {
            if (itemText != null) {
                itemTextRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For voice messages this entry toggles playback between earpiece and
                        // speaker and keeps the choice in the VOICE_PLAY_STATE preference. When
                        // the flag reads false, it switches to in-communication mode with the
                        // speaker off and stores true; when it reads true, it turns the speaker
                        // on, restores normal mode and stores false.
                        if ("VOICE".equals(messageDetalisVo.messageType)) {
                            if (!SharedPreferenceUtil.getValueBoolean("VOICE_PLAY_STATE")) {
                                ChatRowVoicePlayer.getInstance(getContext()).getAudioManager().setSpeakerphoneOn(false);
                                ChatRowVoicePlayer.getInstance(getContext()).getAudioManager().setMode(AudioManager.MODE_IN_COMMUNICATION);
                                SharedPreferenceUtil.push("VOICE_PLAY_STATE", true);
                                ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_play_voice_call));
                                dismiss();
                            } else {
                                ChatRowVoicePlayer.getInstance(getContext()).getAudioManager().setSpeakerphoneOn(true);
                                ChatRowVoicePlayer.getInstance(getContext()).getAudioManager().setMode(AudioManager.MODE_NORMAL);
                                SharedPreferenceUtil.push("VOICE_PLAY_STATE", false);
                                ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_play_voice_normal));
                                dismiss();
                            }
                        } else if ("VIDEO".equals(messageDetalisVo.messageType)) {
                            // Sets the static IMActivity.isMute flag before opening the preview
                            // gallery built by goForwardPreviewImageActivity for this video.
                            IMActivity.isMute = true;
                            goForwardPreviewImageActivity(messageDetalisVo.seqNbr, messageDetalisVo.messageId);
                            dismiss();
                        } else {
                            // Any other message type goes to the listener's copy callback; this
                            // branch does not call dismiss() itself.
                            itemOnListener.copy(position, messageDetalisVo, itemText);
                        }
                    }
                });

            }

            if (itemSend != null) {
                itemSendRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without authentication nothing happens and the menu stays open; the same
                        // check guards learning zone, more and collection.
                        if (AuthHandler.isAuth()) {
                            itemOnListener.forward(position, messageDetalisVo);
                        }
                    }
                });
            }

            itemDelRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Revoke mode re-checks isRevoke() at tap time, because the revoke window may
                    // have closed while the menu was open; in that case a timeout toast is shown
                    // instead of calling del().
                    if (!needRevoke){
                        if(isRevoke()){
                            itemOnListener.del(position, messageDetalisVo, needRevoke);
                        }else{
                            ToastUtil.showToast(ResourcesUtil.getString(R.string.str_overtime_revoke_toast));
                        }
                    }else{
                        itemOnListener.del(position, messageDetalisVo, needRevoke);
                    }
                    // Dismissed on every path, including after the timeout toast.
                    dismiss();
                }
            });

            itemLearningZoneRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AuthHandler.isAuth()) {
                        itemOnListener.learningZone(position, messageDetalisVo);
                    }
                }
            });

            itemMoreRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AuthHandler.isAuth()) {
                        // Uses the overload that receives the whole IMMessageVo rather than only
                        // its message.
                        itemOnListener.more(position, imMessageVo);
                    }
                }
            });

            itemCollectionRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AuthHandler.isAuth()) {
                        itemOnListener.collection(position, messageDetalisVo);
                    }
                }
            });
        }
    }

    /**
     * Parses the content JSON as a text message and returns its text; content that is not valid
     * JSON makes Gson throw.
     */
    private String getContent() {
        MessageDetailsTxtVo txtVo = gson.fromJson(messageDetalisVo.content, MessageDetailsTxtVo.class);
        return txtVo.getText();
    }

    private void delete() {
        MedchatDao medchatDao = new MedchatDao();
    }


    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public MessageDetailsVo getMessageDetalisVo() {
        return messageDetalisVo;
    }

    public void setMessageDetalisVo(MessageDetailsVo messageDetalisVo) {
        this.messageDetalisVo = messageDetalisVo;
    }

    /**
     * Builds the preview gallery from the shared message cache, with one ImageContentVo per cached
     * message in cache order, filled for IMAGE and VIDEO and left empty for other types. The start
     * index is the entry whose seqNbr equals minSeq. With cached seqNbr 5 (IMAGE), 6 (TEXT) and 7
     * (VIDEO) and minSeq 7, the list has three entries and position is 2. If nothing matches,
     * position stays 0 and chatId stays empty.
     */
    private void goForwardPreviewImageActivity(int minSeq, String id) {
        int position = 0;
        String chatId = "";
        List<ImageContentVo> list = new ArrayList<>();
        // A null cache skips everything, so no activity opens, although the caller still dismisses
        // the menu.
        CopyOnWriteArrayList<IMMessageVo> messageVoList = IMMessageDataShareData.findMessageData();
        if(messageVoList!=null){
            for(IMMessageVo messageVo : messageVoList){
                IMMessageContentVo contentVo = GsonUtil.gsonToBean(messageVo.message.content, IMMessageContentVo.class);
                ImageContentVo imageContentVo = new ImageContentVo();
                switch (messageVo.message.messageType) {
                    case "IMAGE":
                        MessageDetailsImageVo detailsImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsImageVo.class);
                        BeanUtil.beanCopy(detailsImageVo, imageContentVo);
                        imageContentVo.imageObjKey = detailsImageVo.getImageObjkey();

                        break;
                    case "VIDEO":
                        MessageDetailsVideoVo detailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVideoVo.class);
                        BeanUtil.beanCopy(detailsVideoVo, imageContentVo);
                        imageContentVo.videoObjkey = detailsVideoVo.getVideoObjkey();
                        imageContentVo.imageObjKey = detailsVideoVo.getCoverObjkey();
                        // Only the video whose messageId equals id is flagged to play.
                        if (id.equals(messageVo.message.messageId)) {
                            imageContentVo.nowPlayVideo = true;
                        }
                        break;
                    default:

                        break;
                }
                // Added even for types left empty, so list indexes follow the cache order that
                // position is taken from.
                list.add(imageContentVo);
                if (messageVo.message.seqNbr == minSeq) {
                    position = list.size() - 1;
                    chatId = messageVo.message.chatId;
                }
            }

            // The list is handed over through a static field, and the start index and chat id
            // through state.post, rather than as arguments of goForward.
            PreviewChatImageActivity.previewImgList = list;
            state.post.put("POSITION", position);
            state.post.put("CHAT_ID", chatId);

            ContextHandler.goForward(PreviewChatImageActivity.class, state);
            // Sets activity_nomal as both the enter and exit animation for the transition to the
            // newly started activity.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        }



    }

}
