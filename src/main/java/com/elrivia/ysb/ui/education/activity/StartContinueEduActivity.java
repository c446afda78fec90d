/*
 * Screen for creating an education channel: the user picks an icon, which is uploaded to OSS, and
 * types a name. The create button is enabled only when both are present and eduCount is positive.
 * A create tap is routed through DispatcherAspectWeave with PublishEduDispatcher, and the body
 * then reads a PublishEduVo from state under PUBLISH_CEDU. On success it writes the new group
 * locally through refreshLocal, which is also routed through the weave, then opens
 * ContinueEducationActivity and closes the CREATE_EDU_GROUP pages.
 */
package com.elrivia.ysb.ui.education.activity;

import android.text.TextUtils;
import android.view.Gravity;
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
import com.elrivia.framework.core.listener.textchange.OnTextAfterTextChangedListener;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.NetWorkUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.local.IMContent;
import com.elrivia.ysb.base.oss.OssCallback;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.model.vo.PhotoVo;
import com.elrivia.ysb.model.vo.PublishEduVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.education.PublishEduDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.CreateSelfGroupDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.bundle.StartContinueEduBundle;
import com.elrivia.ysb.ui.group.fragment.EducationFragment;
import com.elrivia.ysb.ui.photo.activity.PhotoActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

@InjectGroup("CREATE_EDU_GROUP")
@InjectLayout(R.layout.activity_start_continue_edu)
public class StartContinueEduActivity extends BaseActivity {
    /**
     * 多加一个变量等值是因为会存在多次连续点击问题导致创建多次
     */
    private boolean isCreate = false;
    /**
     * Set by the component's fillViewBundle before constructor runs; every view access goes
     * through getThis().
     */
    ViewBundle<StartContinueEduBundle> viewBundle;
    /**
     * Shared flux state: data keeps page values such as eduIcon and eduTitle, and post carries
     * values handed to the next page.
     */
    State state;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    MedchatDao medchatDao;
    /**
     * Built once in the static block and reused for every join point made in
     * clickCreateContinueEdu and refreshLocal.
     */
    private static JoinPoint.StaticPart clickCreateStaticPart;
    private static JoinPoint.StaticPart refreshLocalStaticPart;
    private static Gson gson;
    static {
        initJoinPoints();
        // HTML escaping is off, so characters such as < or & in the prompt text are stored
        // literally in the message JSON.
        gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    }

    // 织入切面所需的方法执行连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("StartContinueEduActivity.java", StartContinueEduActivity.class);
        // Each signature gives modifiers, name, declaring type, parameter types and names,
        // exceptions and return type; refreshLocal's signature declares one QueryChatAllListVo
        // parameter named vo.
        clickCreateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clickCreateContinueEdu",
                "com.elrivia.ysb.ui.education.activity.StartContinueEduActivity", "", "", "", "void"), 182);
        refreshLocalStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "refreshLocal",
                "com.elrivia.ysb.ui.education.activity.StartContinueEduActivity",
                "com.elrivia.ysb.model.vo.QueryChatAllListVo", "vo", "", "void"), 209);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
        // The hint's format placeholder is filled with the remaining channel count from the login
        // info.
        viewBundle.getThis().etName.setHint(String.format(getString(R.string.str_create_edu_hint), ServShareData.loginInfoVo().eduCount));
        viewBundle.getThis().etName.addTextChangedListener(new OnTextAfterTextChangedListener() {
            @Override
            public void customAfterTextChanged(@Nullable String s) {
                // Non-empty text is centred and empty text aligns left. The counter shows the
                // untrimmed length, so 'ab ' shows 3/16 while checkFillFull receives 'ab'.
                if (s.length() > 0) {
                    viewBundle.getThis().etName.setGravity(Gravity.CENTER);
                } else {
                    viewBundle.getThis().etName.setGravity(Gravity.LEFT);
                }
                checkFillFull(s.trim());
                viewBundle.getThis().tvWordNum.setText(s.length() + "/16");
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // PHOTO_LIST is removed once taken, so a later refresh does not upload the same pick
        // again; only the first image is uploaded.
        List<ImageItemVo> photos = (List<ImageItemVo>) state.data.get("PHOTO_LIST");
        if (photos != null && !photos.isEmpty()) {
            state.data.remove("PHOTO_LIST");
            ImageItemVo eduIconVo = photos.get(0);
            List<String> uploadPath = new ArrayList<>();
            uploadPath.add(eduIconVo.path);
            // On success the first returned path becomes eduIcon and the name is checked again,
            // because the button depends on both; an error shows a toast only when there is no
            // network.
            OssHandler.uploadOss("doctor/edu/channel/icon/", uploadPath, new OssCallback() {
                @Override
                public void success(String[] path) {
                    super.success(path);
                    viewBundle.getThis().fpShadowLayout.setVisibility(View.VISIBLE);
                    viewBundle.getThis().ivAdd.setVisibility(View.GONE);
                    state.data.put(FieldContent.eduIcon, path[0]);
                    ImageLoader.loadPermImg(path[0]).error(R.drawable.img_add_edu_icon).into(viewBundle.getThis().ivEduIcon);
                    checkFillFull(viewBundle.getThis().etName.getText().toString().trim());
                }

                @Override
                public void error() {
                    super.error();
                    if (!NetWorkUtil.isNetworkConnected(ContextHandler.currentActivity())) {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_network_error_tip));
                    }
                }
            });
        }
    }

    /**
     * 执行点击创建按钮检查
     */
    private void checkFillFull(String s) {
        // The button is enabled only when the trimmed name has at least two characters, an icon
        // path is stored and eduCount is above zero; for example, 'ab' with an icon and eduCount 0
        // stays disabled. The title is saved whenever the first two conditions hold.
        if (s.length() > 1 && state.data.containsKey(FieldContent.eduIcon)) {
            boolean isEnabledCreate = false;
            if (ServShareData.loginInfoVo().eduCount > 0) {
                isEnabledCreate = true;
            }
            viewBundle.getThis().tvCreate.setEnabled(isEnabledCreate);
            state.data.put(FieldContent.eduTitle, s);
        } else {
            viewBundle.getThis().tvCreate.setEnabled(false);
        }
    }

    //region 控件点击事件
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.fl_edu_icon)
    void clickEduIcon(View v) {
        // Opens the photo page for a single cropped picture with the camera option, passing the
        // PhotoVo through state.post under PHOTO_VO.
        PhotoVo photoVo = new PhotoVo();
        photoVo.setMultiMode(false);
        photoVo.setCrop(true);
        photoVo.setShowCamera(true);
        state.post.put("PHOTO_VO", photoVo);
        ContextHandler.goForward(PhotoActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_create)
    void onClickListener(View v) {
        // clickCreateContinueEduBody clears this flag only when the create result is missing, so a
        // failed attempt can be retried; on success the page group is closed instead.
        if (!isCreate) {
            isCreate = true;
            clickCreateContinueEdu();
        }
    }

    static final void clickCreateContinueEduBody(StartContinueEduActivity activity, JoinPoint point) {
        PublishEduVo eduVo = (PublishEduVo) activity.state.getOperationData("PUBLISH_CEDU").object();
        // A missing PublishEduVo or an empty eduId counts as failure and clears the flag.
        if (eduVo == null || TextUtils.isEmpty(eduVo.eduId)) {
            activity.isCreate = false;
        } else {
            /*
             * 创建成功后频道数量 - 1
             */
            ServShareData.loginInfoVo().eduCount = ServShareData.loginInfoVo().eduCount - 1;
            // eduId goes into post for the next page. The PublishEduVo fields are copied into a
            // group entry marked kicked "2" and effective, which is stored under CREATE_CHAT_GROUP
            // and passed to refreshLocal.
            activity.state.post.put(FieldContent.eduId, eduVo.eduId);
            QueryChatAllListVo groupVo = new QueryChatAllListVo();
            groupVo.chatTeamId = eduVo.chatTeamId;
            groupVo.chatTeamName = eduVo.chatTeamName;
            groupVo.chatTeamType = eduVo.chatTeamType;
            groupVo.chatTeamIcon = eduVo.chatTeamIcon;
            groupVo.chatTeamMemberCount = eduVo.chatTeamMemberCount;
            groupVo.kicked = "2";
            groupVo.isEffect = true;
            activity.state.data.put("CREATE_CHAT_GROUP", groupVo);
            activity.refreshLocal(groupVo);
            // This static flag on EducationFragment is set after the local records are written.
            EducationFragment.CREATE_EDU_REFRESH = true;
        }
    }

    /**
     * 创建教育频道并离开编辑页面
     */
    @AopDispatcher(PublishEduDispatcher.class)
    public void clickCreateContinueEdu() {
        // 经由切面调度执行方法体
        JoinPoint point = Factory.makeJP(clickCreateStaticPart, this, this);
        // The join point and a closure over this instance go to the weave; the body runs only when
        // the aspect invokes the closure's run.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new StartContinueEduActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
    //endregion

    static final void refreshLocalBody(StartContinueEduActivity activity, QueryChatAllListVo vo, JoinPoint point) {
        // The conversation entry is refreshed with the sender's name plus a prompt as its last
        // message and the current time.
        CommunicationVo communicationVo = new CommunicationVo();
        communicationVo.chatId = vo.chatTeamId;
        communicationVo.chatName = vo.chatTeamName;
        communicationVo.chatType = vo.chatTeamType;
        communicationVo.chatLastMsg = ServShareData.loginInfoVo().servName + IMContent.Prompt.PROMPT_17;
        communicationVo.chatDatetime = DateUtil.getCurrentTimeMillLong();
        activity.communicationDao.refreshOneConversation(communicationVo, false);

        // The message row reuses the conversation's id, time and type; its content is the prompt
        // text wrapped in MessageDetailsTxtVo and serialized with gson.
        MessageDetailsVo msgVo = new MessageDetailsVo();
        msgVo.chatId = communicationVo.chatId;
        msgVo.servId = ServShareData.loginInfoVo().servId;
        msgVo.createDateTime = String.valueOf(communicationVo.getChatDatetime());
        msgVo.sendState = -1;
        MessageDetailsTxtVo msgDetails = new MessageDetailsTxtVo(communicationVo.chatLastMsg);
        msgVo.content = gson.toJson(msgDetails);
        msgVo.chatType = communicationVo.chatType;
        msgVo.messageType = "MEDCHAT_INFORMATION";
        activity.medchatDao.operateMedchatDataTable(msgVo);

        // The next page is opened with the same state before every page in CREATE_EDU_GROUP is
        // finished, this activity included through its @InjectGroup.
        ContextHandler.goForward(ContinueEducationActivity.class, activity.state);
        ContextHandler.finishGroup("CREATE_EDU_GROUP");
    }

    @AopDispatcher(CreateSelfGroupDispatcher.class)
    public void refreshLocal(QueryChatAllListVo vo) {
        // vo is added to the join point arguments and to the closure state, where AjcClosure3
        // reads it at index 1.
        JoinPoint point = Factory.makeJP(refreshLocalStaticPart, this, this, vo);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, vo, point};
        weave.aopMethodInvoke(new StartContinueEduActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }
}
