package com.elrivia.ysb.ui.im.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.PermissionUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.IMMessageDataShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.IMMessageVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.IMInfoVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MoreItemVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.service.dispatcher.data.Im.DoctorQueryPatientInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMConversationMsgCountDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMCreateMessageDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMInitConfigDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMInitDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMInitDataEmojPanelDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMInitMessageDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMInitMessageRefreshDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMMessageQuerySingleDBDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMResetCommunicationLastMessage;
import com.elrivia.ysb.service.dispatcher.data.Im.IMSendMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMSendMessageOperDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMSendOssDataDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMShowTopTitleDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.IMUploadOssDispatcher;
import com.elrivia.ysb.service.dispatcher.data.QueryImInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.IMBottomMenuViewOper;
import com.elrivia.ysb.service.viewoper.im.IMCenterMessageListViewOper;
import com.elrivia.ysb.service.viewoper.im.IMMessageDataViewOper;
import com.elrivia.ysb.service.viewoper.im.IMTopMenuViewOper;
import com.elrivia.ysb.service.viewoper.im.IMViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.activity.MessageTxtDetailActivity;
import com.elrivia.ysb.ui.im.adapter.IMAdapter;
import com.elrivia.ysb.ui.im.bundle.MedChatViewBundle;
import com.elrivia.ysb.ui.im.imp.IIMItemEventListener;
import com.elrivia.ysb.ui.im.util.IMGroupChatManager;
import com.elrivia.ysb.ui.im.util.KPSwitchConflictUtil;
import com.elrivia.ysb.view.popupwindow.MessageItemPopupWindow;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryOfficialVoDispatcher;
import com.elrivia.ysb.ysb.RemoteDispatcher.QueryRoomPatientDetailDispatcher;
import com.elrivia.ysb.ysb.ui.my.activity.PatientDetailsActivity;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.PrestationDispatcher;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat screen: the messages of one conversation (CHAT_ID, CHAT_TYPE, CHAT_NAME from the
 * opening state), the title with its do-not-disturb mark, the input bar with emoji and more panels,
 * and sending. A text goes through IMCreateMessageDataDispatcher (stored, shown as sending),
 * IMSendMessageOperDispatcher (may it go out) and IMSendMessageDispatcher (the IM service); the
 * row then turns sent or failed. Messages that arrive redraw the list (push cycle).
 * Written out in woven form: each woven method hands its body (*_aroundBodyN) to its aspect
 * through IMActivity$AjcClosureN.
 */
@InjectLayout(R.layout.activity_medchat)
public class IMActivity extends BaseActivity implements IIMItemEventListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;
    private static JoinPoint.StaticPart ajc$tjp_10 = null;
    private static JoinPoint.StaticPart ajc$tjp_11 = null;
    private static JoinPoint.StaticPart ajc$tjp_12 = null;
    private static JoinPoint.StaticPart ajc$tjp_13 = null;
    private static JoinPoint.StaticPart ajc$tjp_14 = null;
    private static JoinPoint.StaticPart ajc$tjp_15 = null;
    private static JoinPoint.StaticPart ajc$tjp_16 = null;
    private static JoinPoint.StaticPart ajc$tjp_17 = null;
    private static JoinPoint.StaticPart ajc$tjp_18 = null;
    private static JoinPoint.StaticPart ajc$tjp_19 = null;
    private static JoinPoint.StaticPart ajc$tjp_20 = null;
    private static JoinPoint.StaticPart ajc$tjp_21 = null;
    private static JoinPoint.StaticPart ajc$tjp_22 = null;

    /**
     * Videos of the chat play muted (set by the message menu, reset by the preview).
     */
    public static boolean isMute = false;
    /**
     * One scholarship package dialog at a time.
     */
    public static boolean isHavePackageDialog = false;

    /**
     * The record-audio permission was granted (IMActivity$3).
     */
    public boolean flag = false;

    State state;
    public ViewBundle<MedChatViewBundle> medchatViewBundle;
    @InjectService
    IMViewOper imViewOper;
    @InjectService
    IMTopMenuViewOper imTopMenuViewOper;
    @InjectService
    IMBottomMenuViewOper imBottomMenuViewOper;
    @InjectService
    IMCenterMessageListViewOper imCenterMessageListViewOper;
    @InjectService
    IMMessageDataViewOper imMessageDataViewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    IMGroupChatManager imGroupChatManager;

    IMAdapter imAdapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("IMActivity.java", IMActivity.class);
        String type = "com.elrivia.ysb.ui.im.activity.IMActivity";
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "constructor", type, "", "", "", "void"), 190);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "render", type, "", "", "", "void"), 240);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "mount", type, "", "", "", "void"), 262);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "ossHandle", type, "", "", "", "void"), 282);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "refershImage", type, "", "", "", "void"), 300);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "querySingleCommunication", type, "", "", "", "void"), 318);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "msgCount", type, "", "", "", "void"), 333);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "send", type, "java.lang.String", "content", "", "void"), 366);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "sendRevoke", type, "", "", "", "void"), 398);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "handlerImageSend", type,
                "java.util.List:java.util.List:java.util.List", "paths:widths:heights", "", "void"), 430);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "resendMessage", type, "", "", "", "void"), 455);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "uploadOss", type,
                "java.lang.String:int:com.elrivia.ysb.model.im.IMMessageVo", "path:position:recordVo", "", "void"), 482);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "uploadOss", type,
                "com.elrivia.ysb.model.im.IMMessageVo:int:com.elrivia.ysb.model.vo.MessageDetailsVideoVo", "recordVo:position:videoVo", "", "void"), 505);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "moreItemClick", type, "", "", "", "void"), 525);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateCommLastMsg", type, "", "", "", "void"), 540);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "applyOpenPrestation", type, "", "", "", "void"), 556);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "isMyPatient", type, "", "", "", "void"), 572);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getQueryImInfo", type, "", "", "", "void"), 590);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getQueryQueryPatientInfo", type, "", "", "", "void"), 606);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "queryPatientDetailsInfo", type, "java.lang.String", "visitRoomId", "", "void"), 622);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "refreshNewMessageDate", type, "", "", "", "void"), 640);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "playSendVoice", type, "android.content.Context:int", "context:toneType", "", "void"), 660);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "QueryOfficialVoDispatcher", type, "", "", "", "void"), 676);
    }

    @Override
    public boolean isHideKeyBoard() {
        return false;
    }

    // ---------------------------------------------------------------- cycles

    /**
     * Flags reset, chat taken from the state, first page of messages loaded; then the views are
     * wired up.
     */
    static final void constructor_aroundBody0(IMActivity activity, JoinPoint point) {
        MedChatViewBundle bundle = activity.medchatViewBundle.getThis();
        activity.imViewOper.init(activity.medchatViewBundle);
        activity.imAdapter = new IMAdapter(activity.state, IMMessageDataShareData.findMessageData());
        activity.imViewOper.messageInit(null, bundle.rvImMessageData, activity.imAdapter);
        activity.imCenterMessageListViewOper.messageListClickListener(bundle.rvImMessageData, activity);
        activity.imMessageDataViewOper.init(activity.medchatDao, activity.communicationDao, activity.imGroupChatManager,
                bundle.rvImMessageData, bundle.refreshLayoutIm);
        activity.imViewOper.refreshData(activity.medchatViewBundle, activity.imMessageDataViewOper);
        activity.imViewOper.recycleSlide(activity.medchatViewBundle);
        activity.imViewOper.hidePanelAndKeyBoard(bundle.rvImMessageData, bundle.medchatBottomMore);
        activity.imViewOper.keyBorad(activity.medchatViewBundle);
        activity.imBottomMenuViewOper.setRemindMap();
        activity.imBottomMenuViewOper.initBottomRecycleviewData();
        activity.imBottomMenuViewOper.initBottomRecycleview(activity.recyclerLayoutViewOper, bundle.recyclerViewBottomMore);
        activity.imBottomMenuViewOper.editIsFocus(activity.medchatViewBundle);
        activity.imBottomMenuViewOper.editTextChange(activity.medchatViewBundle);
        bundle.customTitleBar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.back();
            }
        });
        PermissionUtil.requestPermission(activity, new String[]{Manifest.permission.RECORD_AUDIO},
                new String[]{com.elrivia.framework.local.Content.PermissionParam.recordAudioPermissionName[0]}, new IMActivity$3(activity));
        activity.imCenterMessageListViewOper.messageRefreshToPosition(bundle.rvImMessageData, activity.imAdapter.getItemCount() - 1);
        activity.msgCount();
        if ("SERV".equals(activity.state.data.get("CHAT_TYPE"))) {
            // is the single chat's other one my patient, asked by his IM account
            activity.state.data.put("imUser", activity.state.data.get("CHAT_ID"));
            activity.isMyPatient();
        }
    }

    @AopDispatcher({IMInitConfigDispatcher.class, IMInitDataDispatcher.class, IMInitMessageDataDispatcher.class})
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Emoji loaded; title, bottom bar and emoji panel shown.
     */
    static final void render_aroundBody2(IMActivity activity, JoinPoint point) {
        activity.imTopMenuViewOper.showTopTitle(activity.medchatViewBundle.getThis().customTitleBar);
        activity.imBottomMenuViewOper.showBottomMenu(activity.medchatViewBundle);
        activity.imBottomMenuViewOper.emojInitData(activity.medchatViewBundle);
        activity.imViewOper.emoj(activity.medchatViewBundle);
    }

    @AopDispatcher(IMInitDataEmojPanelDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Top / mute flags read: the mute mark on the title; the saved draft back in the input.
     */
    static final void mount_aroundBody4(IMActivity activity, JoinPoint point) {
        Object disturb = activity.state.data.get("IM_TOP_TITLE_IS_DISTURB_MARK");
        activity.medchatViewBundle.getThis().ivTitleDistrub.setVisibility(Boolean.TRUE.equals(disturb) ? View.VISIBLE : View.GONE);
        activity.imBottomMenuViewOper.showDraft(activity.medchatViewBundle.getThis().editMedchatBottomInput);
        activity.querySingleCommunication();
    }

    @AopDispatcher(IMShowTopTitleDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * A message arrived: the page is read again and the list follows it down when it was at the
     * bottom.
     */
    @InjectCycle(InjectCycle.CycleType.PUSH)
    void push() {
        refreshNewMessageDate();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // Pictures picked (PhotoActivity) or taken (IMVideoRecordActivity) come back under PHOTO_LIST.
        List<ImageItemVo> photos = (List<ImageItemVo>) state.data.remove("PHOTO_LIST");
        if (photos != null && !photos.isEmpty()) {
            List<String> paths = new ArrayList<>();
            List<Integer> widths = new ArrayList<>();
            List<Integer> heights = new ArrayList<>();
            for (ImageItemVo photo : photos) {
                paths.add(photo.path);
                widths.add(photo.width);
                heights.add(photo.height);
            }
            handlerImageSend(paths, widths, heights);
        }
        // A member chosen after a typed '@' (GroupRemindListActivity) comes back under REMIND_RESULT.
        if (state.data.get("REMIND_RESULT") != null) {
            imBottomMenuViewOper.getRemindData(medchatViewBundle.getThis().editMedchatBottomInput);
            state.data.remove("REMIND_RESULT");
        }
        if (imAdapter != null) {
            imCenterMessageListViewOper.messageRefresh(medchatViewBundle.getThis().rvImMessageData);
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(medchatViewBundle.getThis().medchatBottomMore);
        updateCommLastMsg();
        IMMessageDataShareData.CHAT_ID = null;
        state.post.put("IS_CHANGE", true);
        ContextHandler.response(state);
    }

    // ---------------------------------------------------------------- sending

    /**
     * Tap on send: the typed text goes out; blank text is not sent.
     */
    void clickSend(View view) {
        String text = medchatViewBundle.getThis().editMedchatBottomInput.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        state.data.put("IM_MESSAGE_ITEM_VO", new MessageDetailsTxtVo(text));
        state.data.put("IM_SEND_MESSAGE_CONTENT", text);
        state.data.put("IM_SEND_MESSAGE_TYPE", "TEXT");
        state.data.remove("IM_FORWARD_CONTENT");
        state.data.remove("IM_IS_FORWARD");
        send(text);
    }

    /**
     * The message has been made, checked and handed to the IM service: the input is emptied and
     * the list shows the new row at its bottom.
     */
    static final void send_aroundBody14(IMActivity activity, String content, JoinPoint point) {
        LogUtil.testInfo("IMActivity 发送：" + content);
        activity.imBottomMenuViewOper.clearEditText(activity.medchatViewBundle.getThis().editMedchatBottomInput);
        int count = activity.imAdapter.getItemCount();
        activity.imCenterMessageListViewOper.messageRefreshSendItem(activity.medchatViewBundle.getThis().rvImMessageData, count - 1, count - 1, 1);
        activity.playSendVoice(activity, ToneGenerator.TONE_PROP_BEEP);
        activity.updateCommLastMsg();
    }

    @AopDispatcher({IMCreateMessageDataDispatcher.class, IMSendMessageOperDispatcher.class, IMSendMessageDispatcher.class})
    void send(String content) {
        JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, content);
        Object[] args = {this, content, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure15(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * A failed message (tapped) goes out again.
     */
    static final void resendMessage_aroundBody20(IMActivity activity, JoinPoint point) {
        IMMessageVo vo = (IMMessageVo) activity.state.data.get("IM_MESSAGE_VO");
        int position = IMMessageDataShareData.findMessageData().indexOf(vo);
        if (position >= 0) {
            activity.imCenterMessageListViewOper.messageRefreshItem(activity.medchatViewBundle.getThis().rvImMessageData, position);
        }
    }

    @AopDispatcher({IMSendMessageOperDispatcher.class, IMSendMessageDispatcher.class})
    void resendMessage() {
        JoinPoint point = Factory.makeJP(ajc$tjp_10, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure21(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Revokes the message kept under IM_REVOKE_MESSAGE_VO: its stored row is deleted and its shown
     * row (still a sent one) becomes a revoke notice.
     */
    static final void sendRevoke_aroundBody16(IMActivity activity, JoinPoint point) {
        IMMessageVo vo = (IMMessageVo) activity.state.data.get("IM_REVOKE_MESSAGE_VO");
        if (vo == null || vo.message == null) {
            return;
        }
        MessageDetailsTxtVo txtVo = new MessageDetailsTxtVo(activity.getString(R.string.str_item_content_revoke));
        vo.message.messageType = "REVOKE";
        vo.message.content = GsonUtil.gsonString(txtVo);
        vo.message.sendState = -1;
        activity.medchatDao.revokeMessage(vo.message);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int position = IMMessageDataShareData.findMessageData().indexOf(vo);
                if (position >= 0) {
                    activity.imCenterMessageListViewOper.messageRefreshItem(activity.medchatViewBundle.getThis().rvImMessageData, position);
                }
                activity.updateCommLastMsg();
            }
        });
    }

    @AopAsync
    void sendRevoke() {
        JoinPoint point = Factory.makeJP(ajc$tjp_8, this, this);
        Object[] args = {this, point};
        AsyncAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure17(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Pictures picked for sending: each becomes an image message (local path, size) that is
     * stored, shown and sent; its file is then uploaded and the key goes into the message.
     */
    static final void handlerImageSend_aroundBody18(IMActivity activity, List paths, List widths, List heights, JoinPoint point) {
        for (int i = 0; i < paths.size(); i++) {
            String path = (String) paths.get(i);
            int width = i < widths.size() ? (Integer) widths.get(i) : 0;
            int height = i < heights.size() ? (Integer) heights.get(i) : 0;
            MessageDetailsImageVo imageVo = new MessageDetailsImageVo(path, "", width, height, "TEMP");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.state.data.put("IM_MESSAGE_ITEM_VO", imageVo);
                    activity.state.data.put("IM_SEND_MESSAGE_CONTENT", activity.getString(R.string.str_item_content_image));
                    activity.state.data.put("IM_SEND_MESSAGE_TYPE", "IMAGE");
                    activity.send(path);
                    activity.state.data.put("IM_SINGLE_OSS_KEY_TYPE", "doctor/chat/image/");
                    IMMessageVo recordVo = (IMMessageVo) activity.state.data.get("IM_MESSAGE_VO");
                    activity.uploadOss(path, IMMessageDataShareData.findMessageData().indexOf(recordVo), recordVo);
                }
            });
        }
    }

    @AopAsync
    void handlerImageSend(List paths, List widths, List heights) {
        JoinPoint point = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{paths, widths, heights});
        Object[] args = {this, paths, widths, heights, point};
        AsyncAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure19(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The file of a message is uploaded (its key lands in IM_SINGLE_OSS_KEY); the key then goes
     * into the message (ossHandle).
     */
    static final void uploadOss_aroundBody22(IMActivity activity, String path, int position, IMMessageVo recordVo, JoinPoint point) {
        activity.state.data.put("IM_MESSAGE_FILE_OSS_KEY", activity.state.data.get("IM_SINGLE_OSS_KEY"));
        activity.state.data.put("IM_MESSAGE_RECYCLE_ITEM_POSITION", position);
        activity.state.data.put("IM_MESSAGE_VO", recordVo);
        activity.ossHandle();
    }

    @AopDispatcher(IMUploadOssDispatcher.class)
    void uploadOss(String path, int position, IMMessageVo recordVo) {
        state.data.put("IM_SINGLE_OSS_PATH", path);
        JoinPoint point = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{path, Conversions.intObject(position), recordVo});
        Object[] args = {this, path, Conversions.intObject(position), recordVo, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure23(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The cover of a video is uploaded first; its key goes into the video, then into the message.
     */
    static final void uploadOss_aroundBody24(IMActivity activity, IMMessageVo recordVo, int position, MessageDetailsVideoVo videoVo, JoinPoint point) {
        String key = (String) activity.state.data.get("IM_SINGLE_OSS_KEY");
        videoVo.setCoverObjkey(key);
        IMMessageContentVo contentVo = new IMMessageContentVo();
        contentVo.custom = videoVo;
        recordVo.message.content = GsonUtil.gsonString(contentVo);
        activity.state.data.put("IM_MESSAGE_FILE_OSS_KEY", key);
        activity.state.data.put("IM_MESSAGE_RECYCLE_ITEM_POSITION", position);
        activity.state.data.put("IM_MESSAGE_VO", recordVo);
        activity.ossHandle();
    }

    @AopDispatcher(IMUploadOssDispatcher.class)
    void uploadOss(IMMessageVo recordVo, int position, MessageDetailsVideoVo videoVo) {
        state.data.put("IM_SINGLE_OSS_PATH", videoVo.getImagePath());
        JoinPoint point = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{recordVo, Conversions.intObject(position), videoVo});
        Object[] args = {this, recordVo, Conversions.intObject(position), videoVo, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure25(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The uploaded key is in the message, its row and its picture row: the row is drawn again.
     */
    static final void ossHandle_aroundBody6(IMActivity activity, JoinPoint point) {
        Object position = activity.state.data.get("IM_MESSAGE_RECYCLE_ITEM_POSITION");
        if (position instanceof Integer) {
            activity.imCenterMessageListViewOper.messageRefreshItem(activity.medchatViewBundle.getThis().rvImMessageData, (Integer) position);
        }
        activity.refershImage();
    }

    @AopDispatcher(IMSendOssDataDispatcher.class)
    void ossHandle() {
        JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure7(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * After a picture changed, the list keeps its place instead of jumping to the bottom.
     */
    static final void refershImage_aroundBody8(IMActivity activity, JoinPoint point) {
        activity.state.data.put("IM_IMAGE_FINISH_REFRESH", true);
        activity.imViewOper.setPreviewImagePosition(activity.medchatViewBundle.getThis().rvImMessageData);
    }

    @AopDispatcher(IMMessageQuerySingleDBDataDispatcher.class)
    void refershImage() {
        JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure9(args).linkClosureAndJoinPoint(69648));
    }

    // ---------------------------------------------------------------- conversation

    /**
     * The conversation row of this chat: a chat without its own name takes the row's.
     */
    static final void querySingleCommunication_aroundBody10(IMActivity activity, JoinPoint point) {
        Object one = activity.state.getOperationData("COMMUNICATION_QUERY_ONE").object();
        if (one instanceof CommunicationVo && TextUtils.isEmpty((String) activity.state.data.get("IM_TOP_TITLE"))
                && !TextUtils.isEmpty(((CommunicationVo) one).chatName)) {
            activity.state.data.put("IM_TOP_TITLE", ((CommunicationVo) one).chatName);
            activity.medchatViewBundle.getThis().customTitleBar.setTitle(((CommunicationVo) one).chatName);
        }
    }

    @AopDispatcher(IMMessageQuerySingleDBDataDispatcher.class)
    void querySingleCommunication() {
        JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure11(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The chat's unread count has left the badge and the table.
     */
    static final void msgCount_aroundBody12(IMActivity activity, JoinPoint point) {
        LogUtil.testInfo("IMActivity 未读清零：" + activity.state.data.get("CHAT_ID"));
    }

    @AopDispatcher(IMConversationMsgCountDispatcher.class)
    void msgCount() {
        JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure13(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The conversation's last message follows the newest row; the chat tab redraws.
     */
    static final void updateCommLastMsg_aroundBody28(IMActivity activity, JoinPoint point) {
        ContextHandler.getApplication().sendBroadcast(new android.content.Intent("MAIN_COMMUNICATION"));
    }

    @AopDispatcher(IMResetCommunicationLastMessage.class)
    void updateCommLastMsg() {
        JoinPoint point = Factory.makeJP(ajc$tjp_14, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure29(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The messages after the last page: the page is read again; when the list was at its bottom it
     * follows the new row, otherwise the new-message hint shows.
     */
    static final void refreshNewMessageDate_aroundBody40(IMActivity activity, JoinPoint point) {
        MedChatViewBundle bundle = activity.medchatViewBundle.getThis();
        activity.imCenterMessageListViewOper.messageRefresh(bundle.rvImMessageData);
        if (Boolean.FALSE.equals(activity.state.data.get("IM_IS_NEW_MESSAGE_BOTTOM"))) {
            activity.state.data.put("IM_IS_NEW_MESSAGE", true);
            bundle.rlIMNewMessageIcon.setVisibility(View.VISIBLE);
        } else {
            activity.imCenterMessageListViewOper.messageRefreshToPosition(bundle.rvImMessageData, activity.imAdapter.getItemCount() - 1);
        }
    }

    @AopDispatcher(IMInitMessageDataDispatcher.class)
    void refreshNewMessageDate() {
        state.data.put("IM_IS_OFFSET", false);
        state.data.put("IM_MESSAGE_IS_REFRESH", false);
        JoinPoint point = Factory.makeJP(ajc$tjp_20, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure41(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * A short tone when a message goes out, unless the phone is silent.
     */
    static final void playSendVoice_aroundBody42(IMActivity activity, Context context, int toneType, JoinPoint point) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null || audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }
        ToneGenerator toneGenerator = null;
        try {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 50);
            toneGenerator.startTone(toneType, 100);
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            LogUtil.testInfo("发送提示音失败：" + e.getMessage());
        } finally {
            if (toneGenerator != null) {
                toneGenerator.release();
            }
        }
    }

    @AopAsync
    void playSendVoice(Context context, int toneType) {
        JoinPoint point = Factory.makeJP(ajc$tjp_21, this, this, context, Conversions.intObject(toneType));
        Object[] args = {this, context, Conversions.intObject(toneType), point};
        AsyncAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure43(args).linkClosureAndJoinPoint(69648));
    }

    // ---------------------------------------------------------------- voice / keyboard, details

    /**
     * Tap on the voice icon: the input row gives way to the keyboard button and "hold down to
     * speak".
     */
    void clickVoice(View view) {
        imBottomMenuViewOper.hideInputMenu(medchatViewBundle);
        imBottomMenuViewOper.showVoiceMenu(medchatViewBundle);
    }

    /**
     * Touches on "hold down to speak" drive the recorder view (press: record, lift: stop, slide
     * up: cancel); a finished recording goes out as a voice message.
     */
    boolean touchHoldDownSpeak(View view, MotionEvent event) {
        medchatViewBundle.getThis().vrvMedchatVoiceRecorderView.onPressToSpeakBtnTouch(view, event,
                (voiceFilePath, voiceTimeLength) -> handlerVoiceSend(voiceFilePath, voiceTimeLength));
        return true;
    }

    /**
     * A recorded voice file (its path and length in seconds) becomes a voice message that is
     * stored, shown and sent.
     */
    void handlerVoiceSend(String voiceFilePath, int voiceTimeLength) {
        MessageDetailsVoiceVo voiceVo = new MessageDetailsVoiceVo();
        voiceVo.setVoicePath(voiceFilePath);
        voiceVo.setDuration(String.valueOf(voiceTimeLength));
        state.data.put("IM_MESSAGE_ITEM_VO", voiceVo);
        state.data.put("IM_SEND_MESSAGE_CONTENT", getString(R.string.str_item_content_voice));
        state.data.put("IM_SEND_MESSAGE_TYPE", "VOICE");
        state.data.remove("IM_FORWARD_CONTENT");
        state.data.remove("IM_IS_FORWARD");
        send(voiceFilePath);
    }

    /**
     * Tap on the keyboard button: back to typing.
     */
    void clickKeyboard(View view) {
        imBottomMenuViewOper.showInputMenu(medchatViewBundle);
        imBottomMenuViewOper.hideVoiceMenu(medchatViewBundle);
    }

    /**
     * Tap on the title bar's details icon (enabled by IMTopMenuViewOper.showTopTitleMenu): the
     * chat's details, with the keys MedChatDetailsActivity reads.
     */
    void clickDetails(View view) {
        state.post.put("CHAT_ID", state.data.get("CHAT_ID"));
        state.post.put("CHAT_TYPE", state.data.get("CHAT_TYPE"));
        state.post.put("CHAT_NAME", state.data.get("CHAT_NAME"));
        state.post.put("CHAT_ICON", state.data.get("CHAT_ICON"));
        state.post.put("CHAT_IS_TOP", Boolean.TRUE.equals(state.data.get("IM_TOP_TITLE_IS_TOP")));
        ContextHandler.goForward(MedChatDetailsActivity.class, state);
    }

    // ---------------------------------------------------------------- panel "more"

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.iv_picture)
    void clickMoreItem(RecyclerViewAdapter<MoreItemVo> adapter) {
        state.data.put("IM_BOTTOM_MORE_TYPE", adapter.vo().type);
        moreItemClick();
    }

    /**
     * An entry of the more panel was tapped (IM_BOTTOM_MORE_TYPE): pictures are picked (GALLERY)
     * or taken (TAKE_PICTURE) on their screens; what they send back (refresh) goes through
     * handlerImageSend.
     */
    static final void moreItemClick_aroundBody26(IMActivity activity, JoinPoint point) {
        String type = (String) activity.state.data.get("IM_BOTTOM_MORE_TYPE");
        if (!IMViewOper.checkCanNext() || type == null) {
            return;
        }
        activity.state.post.put("CHAT_ID", activity.state.data.get("CHAT_ID"));
        activity.state.post.put("CHAT_TYPE", activity.state.data.get("CHAT_TYPE"));
        switch (type) {
            case "GALLERY":
                PhotoVo photoVo = new PhotoVo();
                photoVo.setMaxSelectNum(9);
                photoVo.setNeedCrop(false);
                activity.state.post.put("PHOTO_VO", photoVo);
                ContextHandler.goForward(PhotoActivity.class, activity.state);
                break;
            case "TAKE_PICTURE":
                activity.state.post.put("isOnlyVideo", false);
                ContextHandler.goForward(IMVideoRecordActivity.class, activity.state);
                break;
            default:
                LogUtil.testInfo("IMActivity more：" + type);
                break;
        }
    }

    @AopDispatcher(com.elrivia.ysb.service.dispatcher.data.Im.IMCommonDataDispatcher.class)
    void moreItemClick() {
        JoinPoint point = Factory.makeJP(ajc$tjp_13, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure27(args).linkClosureAndJoinPoint(69648));
    }

    // ---------------------------------------------------------------- doctor and patient

    /**
     * The prescription orders of the patient (I22_ORDER_LIST_NEW) are in the state for the
     * prescription screens.
     */
    static final void applyOpenPrestation_aroundBody30(IMActivity activity, JoinPoint point) {
        activity.state.data.put("IM_PRESTATION_LOADED", true);
    }

    @AopDispatcher(PrestationDispatcher.class)
    void applyOpenPrestation() {
        JoinPoint point = Factory.makeJP(ajc$tjp_15, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure31(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The chat partner (imUser) is my patient when G23_IS_MY_PATIENT answers flag Y; the patient
     * found (refId, his servPatientId) is kept for his page.
     */
    static final void isMyPatient_aroundBody32(IMActivity activity, JoinPoint point) {
        IMInfoVo vo = (IMInfoVo) activity.state.getOperationData("G23_IS_MY_PATIENT").object();
        if (vo != null && "Y".equalsIgnoreCase(vo.flag)) activity.state.data.put("IM_MY_SERV_PATIENT_ID", vo.refId);
    }

    @AopRemote("G23_IS_MY_PATIENT")
    void isMyPatient() {
        JoinPoint point = Factory.makeJP(ajc$tjp_16, this, this);
        Object[] args = {this, point};
        RemoteAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure33(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The IM profile of the chat partner (Q04_QUERY_IM_INFO) names the chat when it has no name.
     */
    static final void getQueryImInfo_aroundBody34(IMActivity activity, JoinPoint point) {
        activity.querySingleCommunication();
    }

    @AopDispatcher(QueryImInfoDispatcher.class)
    void getQueryImInfo() {
        JoinPoint point = Factory.makeJP(ajc$tjp_17, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure35(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The patient's record (Q05_QUERY_PATIENT_INFO) is in the state.
     */
    static final void getQueryQueryPatientInfo_aroundBody36(IMActivity activity, JoinPoint point) {
        IMActivity.isMyPatient_aroundBody32(activity, point);
    }

    @AopDispatcher(DoctorQueryPatientInfoDispatcher.class)
    void getQueryQueryPatientInfo() {
        JoinPoint point = Factory.makeJP(ajc$tjp_18, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure37(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The patient of a visit room (V39_PRESTATION_BY_VISITROOMID) is in the state.
     */
    static final void queryPatientDetailsInfo_aroundBody38(IMActivity activity, String visitRoomId, JoinPoint point) {
        LogUtil.testInfo("IMActivity 诊室患者：" + visitRoomId);
    }

    @AopDispatcher(QueryRoomPatientDetailDispatcher.class)
    void queryPatientDetailsInfo(String visitRoomId) {
        state.data.put("visitRoomId", visitRoomId);
        JoinPoint point = Factory.makeJP(ajc$tjp_19, this, this, visitRoomId);
        Object[] args = {this, visitRoomId, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure39(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The official account info (I58_OFFICIAL_INFO) is in the state.
     */
    static final void QueryOfficialVoDispatcher_aroundBody44(IMActivity activity, JoinPoint point) {
        activity.state.data.put("IM_OFFICIAL_LOADED", true);
    }

    @AopDispatcher(QueryOfficialVoDispatcher.class)
    void QueryOfficialVoDispatcher() {
        JoinPoint point = Factory.makeJP(ajc$tjp_22, this, this);
        Object[] args = {this, point};
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new IMActivity$AjcClosure45(args).linkClosureAndJoinPoint(69648));
    }

    // ---------------------------------------------------------------- rows

    /**
     * Writes a sent message's new state and IM id into its row.
     */
    public void refreshDBStatus(MessageDetailsVo messageDetailsVo) {
        medchatDao.update(messageDetailsVo);
        medchatDao.updateMessageId(messageDetailsVo);
    }

    /**
     * A message that could not go out is marked failed (sendState 1) in the list and its row.
     */
    public void sendMessageOnErrorRefreshDB(IMMessageVo recordVo) {
        recordVo.message.sendState = 1;
        recordVo.message.seqNbr = recordVo.message.id;
        refreshDBStatus(recordVo.message);
        int position = IMMessageDataShareData.findMessageData().indexOf(recordVo);
        if (position >= 0) {
            runOnUiThread(() -> imCenterMessageListViewOper.messageRefreshItem(medchatViewBundle.getThis().rvImMessageData, position));
        }
    }

    /**
     * Sends a message that is already stored again through the IM service, keeping its place in
     * the list (IMActivity$5 writes the outcome).
     */
    void sendAgain(IMMessageVo recordVo, int position) {
        SessionTypeEnum type = "SERV".equals(recordVo.message.chatType) ? SessionTypeEnum.P2P : SessionTypeEnum.Team;
        String text = recordVo.message.content;
        MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(recordVo.message.content, MessageDetailsTxtVo.class);
        if (txtVo != null && txtVo.getText() != null) {
            text = txtVo.getText();
        }
        recordVo.message.sendState = 2;
        recordVo.emMessage = MessageBuilder.createTextMessage(recordVo.message.chatId, type, text);
        NIMClient.getService(MsgService.class).sendMessage(recordVo.emMessage, true).setCallback(new IMActivity$5(this, recordVo, position));
    }

    // ---------------------------------------------------------------- IIMItemEventListener

    @Override
    public void onItemViewClick(View view, int position, IMMessageVo message) {
        KPSwitchConflictUtil.hidePanelAndKeyboard(medchatViewBundle.getThis().medchatBottomMore);
    }

    @Override
    public void onViweHolderClick(View view, int position, IMMessageVo message) {
        KPSwitchConflictUtil.hidePanelAndKeyboard(medchatViewBundle.getThis().medchatBottomMore);
    }

    /**
     * A double tap on a text shows it full screen.
     */
    @Override
    public void onViewHolderDoubleClick(View view, IMMessageVo message) {
        if (message == null || message.message == null || !"TEXT".equals(message.message.messageType)) {
            return;
        }
        MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(message.message.content, MessageDetailsTxtVo.class);
        if (txtVo != null && !TextUtils.isEmpty(txtVo.getText())) {
            state.post.put("TEXT_MESSAGE", txtVo.getText());
            ContextHandler.goForward(MessageTxtDetailActivity.class, state);
        }
    }

    /**
     * A long press opens the message menu: copy, and 撤回 (one's own fresh message) or 删除.
     */
    @Override
    public void onViewHolderLongClick(View view, int position, IMMessageVo message) {
        if (message == null || message.message == null) {
            return;
        }
        MessageItemPopupWindow popupWindow = new MessageItemPopupWindow(this, state, position, message, new MessageItemPopupWindow.MessageItemOnListener() {
            @Override
            public void forward(int position, MessageDetailsVo messageDetalisVo) {
            }

            @Override
            public void copy(int position, MessageDetailsVo messageDetalisVo, TextView itemText) {
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(messageDetalisVo.content, MessageDetailsTxtVo.class);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null && txtVo != null && txtVo.getText() != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", txtVo.getText()));
                    ToastUtil.showToast(R.string.str_chat_copy_success);
                }
            }

            @Override
            public void learningZone(int position, MessageDetailsVo messageDetalisVo) {
            }

            @Override
            public void del(int position, MessageDetailsVo messageDetalisVo, boolean needRevoke) {
                if (!needRevoke && ServShareData.loginInfoVo().servId.equals(messageDetalisVo.servId)) {
                    state.data.put("IM_REVOKE_MESSAGE_VO", message);
                    sendRevoke();
                } else {
                    medchatDao.delete(messageDetalisVo);
                    IMMessageDataShareData.findMessageData().remove(message);
                    imCenterMessageListViewOper.messageDelRevokerItem(medchatViewBundle.getThis().rvImMessageData, position, 1);
                    updateCommLastMsg();
                }
            }

            @Override
            public void more(int position, MessageDetailsVo messageDetalisVo) {
            }

            @Override
            public void collection(int position, MessageDetailsVo messageDetalisVo) {
            }

            @Override
            public void more(int position, IMMessageVo imMessageVo) {
            }
        });
        if (view != null) {
            popupWindow.showPopupWindow(view);
        } else {
            popupWindow.showPopupWindow();
        }
    }

    @Override
    public void onViweAvatarClick(View view, int position, IMMessageVo message) {
        // the sender as setAvatar shows him: oneself, my patient (his page), the single chat's other one (chatId), a group's member (servId)
        MessageDetailsVo m = message.message;
        if (!"SEND".equals(m.messageViewType) && state.data.get("IM_MY_SERV_PATIENT_ID") != null) {
            state.post.put("servPatientId", state.data.get("IM_MY_SERV_PATIENT_ID"));
            state.post.put("imUser", m.chatId);
            ContextHandler.goForward(PatientDetailsActivity.class, state);
            return;
        }
        state.post.put("servId", "SEND".equals(m.messageViewType) ? ServShareData.loginInfoVo().servId : "SERV".equals(m.chatType) ? m.chatId : m.servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state);
    }

    /**
     * A tap on the failed mark sends the message again.
     */
    @Override
    public void onSendErrorClick(IMMessageVo message, int position) {
        if (message == null || message.message == null) {
            return;
        }
        state.data.put("IM_MESSAGE_VO", message);
        sendAgain(message, position);
    }

    @Override
    public void onInput(IMMessageVo message, int position) {
        if (message != null && message.message != null && message.message.senderInfo != null) {
            imBottomMenuViewOper.addRemindData(medchatViewBundle.getThis().editMedchatBottomInput,
                    message.message.servId, message.message.senderInfo.chatName);
        }
    }

    @Override
    public void openPrescription(IMMessageVo message, int position) {
        applyOpenPrestation();
    }
}
