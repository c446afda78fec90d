/*
 * Previews a subject notice in a SubjectNoticeFragment and publishes it when Next is tapped,
 * through a chain of dispatched calls: publishNotice, then getNoticeInfo, then sendZone. Each
 * dispatched method builds a JoinPoint from its static part and passes the aspect a closure
 * holding the activity and that point. The closure's run calls the matching static Body method,
 * which reads results from the shared State. Data moves between steps only through state.data, so
 * each step puts its keys before calling the next one. After the notice info arrives, the class
 * saves a friend icon, a conversation and a message locally, then finishes its group.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageChatNoticeVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageNoticeInfoVo;
import com.elrivia.ysb.model.vo.PublishNoticeVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.PublishZoneDispatcher;
import com.elrivia.ysb.service.dispatcher.data.notice.PublishNoticeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.notice.QueryChatNoticeInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.subjectnotice.bundle.SubjectNoticePreviewViewBundle;
import com.elrivia.ysb.ui.subjectnotice.fragment.SubjectNoticeFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 学科公告预览
 *
 */
@InjectGroup("SUBJECT_NOTICE_GROUP")
@InjectLayout(value = R.layout.activity_subject_affiche_preview)
public class SubjectNoticePreviewActivity extends BaseActivity {

    /**
     * These static join-point descriptions are built once by initJoinPoints and reused on every
     * call to make a per-call JoinPoint through Factory.makeJP.
     */
    private static JoinPoint.StaticPart publishNoticePart = null;
    private static JoinPoint.StaticPart getNoticeInfoPart = null;
    private static JoinPoint.StaticPart sendZonePart = null;

    /**
     * Set by the component's fillViewBundle. getThis() is how this class reaches titleBar and
     * nextBtn.
     */
    ViewBundle<SubjectNoticePreviewViewBundle> viewBundle;
    /**
     * Shared store. clickNext and sendZoneNotice write request fields into state.data. The Body
     * methods read dispatcher results through getOperationData and the ERROR_MESSAGE key.
     */
    State state;
    private SubjectNoticeFragment fragment;

    /**
     * The component's autowired method assigns all three DAOs as new instances.
     */
    @InjectService
    ServIconDao servIconDao;
    @InjectService
    MedchatDao medchatDao;
    @InjectService
    CommunicationDao communicationDao;

    static {
        // Runs at class load, so the static parts exist before any dispatched method builds its
        // JoinPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each static part describes the method-execution of a void method of this class with
        // empty parameter, exception and name lists.
        Factory factory = new Factory("SubjectNoticePreviewActivity.java", SubjectNoticePreviewActivity.class);
        publishNoticePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "publishNotice",
                "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticePreviewActivity", "", "", "", "void"), 119);
        getNoticeInfoPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getNoticeInfo",
                "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticePreviewActivity", "", "", "", "void"), 134);
        sendZonePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendZone",
                "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticePreviewActivity", "", "", "", "void"), 207);
    }

    /**
     * Called through the component's callConstructor. It hides the title bar's right icon and its
     * line, sets the status bar background to color_f2f2f2, and asks for gray status bar icons.
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.getRightImageView().setVisibility(View.INVISIBLE);
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().titleBar.setLineVisibility(View.INVISIBLE);
        setStatusBarIconGray();
    }

    /**
     * Called through callMount. replace removes whatever is in frame_layout, so mounting again
     * still leaves one fragment. commit is asynchronous, so the fragment is not yet attached when
     * this returns.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        fragment = new SubjectNoticeFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.commit();
    }

    /**
     * 点击下一步
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_next)
    void clickNext(View view) {
        // The draft must be stored under CONTENT. Its five fields are copied to their own
        // FieldContent keys before publishNotice is called.
        QueryChatNoticeInfoVo noticeInfoVo = (QueryChatNoticeInfoVo) state.data.get("CONTENT");
        state.data.put(FieldContent.noticeTitle, noticeInfoVo.noticeTitle);
        state.data.put(FieldContent.noticeContent, noticeInfoVo.noticeContent);
        state.data.put(FieldContent.carbonCopyTypeId, noticeInfoVo.carbonCopyTypeId);
        state.data.put(FieldContent.templateId, noticeInfoVo.templateId);
        state.data.put(FieldContent.templateUrl, noticeInfoVo.templateUrl);
        // Disabled to block repeat taps while publishing. Only the ERROR_MESSAGE branch of
        // publishNoticeBody enables it again.
        viewBundle.getThis().nextBtn.setEnabled(false);
        publishNotice();
    }

    /**
     * 发布公告
     */
    @AopDispatcher(PublishNoticeDispatcher.class)
    private void publishNotice() {
        // The closure state array is [activity, point]. The closure's run casts index 0 to the
        // activity and index 1 to JoinPoint, so the order must not change.
        JoinPoint point = Factory.makeJP(publishNoticePart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // publishNoticeBody runs only when the aspect invokes this closure.
        weave.aopMethodInvoke(new PublishNoticeClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs after the publish dispatcher. If an ERROR_MESSAGE key exists, it re-enables Next so the
     * user can retry and stops there. Otherwise it reads the PUBLISH_NOTICE result, stores its
     * noticeId, shows the success toast and moves on to getNoticeInfo.
     */
    static final void publishNoticeBody(SubjectNoticePreviewActivity activity, JoinPoint jp) {
        if (activity.state.data.containsKey("ERROR_MESSAGE")) {
            activity.viewBundle.getThis().nextBtn.setEnabled(true);
            return;
        }
        PublishNoticeVo publishNoticeRespVo = (PublishNoticeVo) activity.state.getOperationData("PUBLISH_NOTICE").object();
        // The noticeId is put into state before getNoticeInfo is dispatched.
        activity.state.data.put(FieldContent.noticeId, publishNoticeRespVo.noticeId);
        ToastUtil.showToast(activity.getString(R.string.str_publish_notice_success));
        //获取公告信息
        activity.getNoticeInfo();
    }

    /**
     * 获取公告信息
     */
    @AopDispatcher(QueryChatNoticeInfoDispatcher.class)
    private void getNoticeInfo() {
        // Same closure pattern as publishNotice, but the closure leads to getNoticeInfoBody.
        JoinPoint point = Factory.makeJP(getNoticeInfoPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new GetNoticeInfoClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 获取公告信息
     */
    static final void getNoticeInfoBody(SubjectNoticePreviewActivity activity, JoinPoint jp) {
        // A null QUERY_CHAT_NOTICE_INFO result returns here. In that case nothing is posted to the
        // zone, nothing is written locally, and the group is not finished.
        QueryChatNoticeInfoVo noticeInfoVo = (QueryChatNoticeInfoVo) activity.state.getOperationData("QUERY_CHAT_NOTICE_INFO").object();
        if (noticeInfoVo == null) {
            return;
        }
        // 发佈到医域
        activity.sendZoneNotice(noticeInfoVo);
        //刷新公告会话头像
        FriendVo friendVo = new FriendVo(ServShareData.loginInfoVo().noticeInfo.noticeChatId, "", ServShareData.loginInfoVo().servIcon);
        // Saves a FriendVo that pairs the notice chat id with an empty string and the logged-in
        // user's servIcon.
        activity.servIconDao.insertOrUpdate(friendVo);
        // 消息通知
        IMMessageContentVo messageContentVo = new IMMessageContentVo();
        CommonOperationContentVo operationContentVo = new CommonOperationContentVo();
        MessageChatNoticeVo chatNoticeVo = new MessageChatNoticeVo();
        // chatNoticeVo is filled by copying from noticeInfoVo. The operation id below is read from
        // the copy, so it depends on beanCopy carrying noticeId across.
        BeanUtil.beanCopy(noticeInfoVo, chatNoticeVo);
        operationContentVo.setSourceServId(noticeInfoVo.publishServId);
        operationContentVo.setOperationId(chatNoticeVo.noticeId);
        messageContentVo.operationInfo = operationContentVo;
        messageContentVo.custom = chatNoticeVo;
        // The conversation entry for the notice chat uses the notice title as its last message and
        // the current time in milliseconds as its time. That same number is stored as the
        // message's createDateTime, written as a decimal string.
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatId = ServShareData.loginInfoVo().noticeInfo.noticeChatId;
        communicationVo.chatType = "NOTICE";
        communicationVo.chatName = ServShareData.loginInfoVo().noticeInfo.noticeChatName;
        communicationVo.chatLastMsg = chatNoticeVo.getNoticeTitle();
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        activity.communicationDao.refreshOneConversation(communicationVo, false);
        MessageDetailsVo messageDetailsVo = new MessageDetailsVo();
        messageDetailsVo.chatId = communicationVo.chatId;
        messageDetailsVo.servId = ServShareData.loginInfoVo().servId;
        messageDetailsVo.createDateTime = String.valueOf(communicationVo.getChatDatetime());
        messageDetailsVo.sendState = -1;
        // The content is messageContentVo serialized by GsonUtil. It carries the operation info
        // (publisher and notice id) and the copied notice as custom.
        messageDetailsVo.content = GsonUtil.gsonString(messageContentVo);
        messageDetailsVo.chatType = communicationVo.chatType;
        messageDetailsVo.messageType = "NOTICE";
        activity.medchatDao.operateMedchatDataTable(messageDetailsVo);

        // This comes last, after every local write above, so those writes happen before the group
        // is finished.
        ContextHandler.finishGroup("SUBJECT_NOTICE_GROUP");
    }

    /**
     * 发布到微区
     */
    private void sendZoneNotice(QueryChatNoticeInfoVo noticeInfoVo) {
        // Builds the zone post: a COMMON_LINK article with the notice title and template preview
        // image, notice info with the chat name and title, and an ANNOUNCEMENT operation for the
        // notice id and publisher. The JSON of all this is stored under "content".
        IMMessageContentVo messageContentVo = new IMMessageContentVo();
        MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
        messageDetailsArticleVo.setLinkTitle(noticeInfoVo.getNoticeTitle());
        messageDetailsArticleVo.setLinkType("COMMON_LINK");
        messageDetailsArticleVo.setLinkImageUrl(noticeInfoVo.getTemplatePreviewUrl());
        MessageNoticeInfoVo messageNoticeInfoVo = new MessageNoticeInfoVo(noticeInfoVo.getChatName(), noticeInfoVo.getNoticeTitle());
        CommonOperationContentVo operationContentVo = new CommonOperationContentVo(noticeInfoVo.getNoticeId(), "ANNOUNCEMENT", noticeInfoVo.getPublishServId());
        messageContentVo.setCustom(messageDetailsArticleVo);
        messageContentVo.setNoticeInfo(messageNoticeInfoVo);
        messageContentVo.setOperationInfo(operationContentVo);
        String content = GsonUtil.gsonString(messageContentVo);
        // All four keys are put into state before sendZone is called.
        state.data.put("content", content);
        state.data.put(FieldContent.type, "LINK");
        state.data.put(FieldContent.zoneType, "NOTICE");
        state.data.put(FieldContent.refId, noticeInfoVo.getNoticeId());
        sendZone();
    }

    @AopDispatcher(PublishZoneDispatcher.class)
    void sendZone() {
        // Same closure pattern as publishNotice, but the closure leads to sendZoneBody.
        JoinPoint point = Factory.makeJP(sendZonePart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new SendZoneClosure(args).linkClosureAndJoinPoint(69648));
    }

    static final void sendZoneBody(SubjectNoticePreviewActivity activity, JoinPoint jp) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check handles the case where no player is returned. Stopping playback here
        // keeps a voice clip from playing after this screen is destroyed.
        ChatRowVoicePlayer chatRowVoicePlayer = ChatRowVoicePlayer.getInstance(this);
        if (chatRowVoicePlayer != null && chatRowVoicePlayer.isPlaying())
            chatRowVoicePlayer.stop();
    }

}
