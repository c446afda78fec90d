/*
 * Shows the settings of one notice chat. On mount it reads the chat config from the state's
 * QUERY_CHAT_NOTICE_CONFIG_INFO result, fills the name, duty text, icon and two checkboxes, and
 * then caches the icon. Clicks on the history text and on the icon open other screens with the
 * same State. The mute and pin checkboxes post a config change. getConfig and changeConfig go
 * through DispatcherAspectWeave and syncNoticeIcon goes through AsyncAspectWeave: each packs the
 * activity, its arguments and a JoinPoint into a closure whose run calls the matching static
 * _aroundBody method.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import android.view.View;
import android.widget.CheckBox;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.async.AsyncAspectWeave;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.entity.ServIconEntity;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeConfigInfoVo;
import com.elrivia.ysb.service.dispatcher.data.notice.ChangeChatNoticeConfigDispatcher;
import com.elrivia.ysb.service.dispatcher.data.notice.QueryChatNoticeConfigInfoDispatcher;
import com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.subjectnotice.bundle.SubjectNoticeMedChatDetailViewBundle;
import com.elrivia.ysb.view.popupwindow.PromptAuthPopup;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.activity_subject_notice_medchat_detail)
public class SubjectNoticeMedChatDetailActivity extends BaseActivity {
    /**
     * Static join point parts for getConfig, syncNoticeIcon and changeConfig. They are built once
     * in ajc$preClinit from the static initializer and reused by every call to make its JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    ServIconDao servIconDao;
    @InjectService
    EduChatSwitchViewOper eduChatSwitchViewOper;

    ViewBundle<SubjectNoticeMedChatDetailViewBundle> viewBundle;
    /**
     * Read by every handler and every _aroundBody method. data holds chatId and chatName, and post
     * carries chatId and servId along with the state to the next screen.
     */
    State state;

    static {
        ajc$preClinit();
    }

    //切面织入所需的连接点信息
    private static void ajc$preClinit() {
        // Each makeMethodSig call lists modifiers, name, declaring type, parameter types,
        // parameter names, exceptions and return type, with colon-separated entries when there are
        // several parameters.
        Factory factory = new Factory("SubjectNoticeMedChatDetailActivity.java",
                SubjectNoticeMedChatDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getConfig",
                "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeMedChatDetailActivity", "", "", "", "void"), 138);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "syncNoticeIcon",
                "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeMedChatDetailActivity", "java.lang.String",
                "path", "", "void"), 156);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "changeConfig",
                "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeMedChatDetailActivity", "boolean:boolean",
                "type:isOpen", "", "void"), 180);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        ServiceHandler.INSTANCE.autowired(eduChatSwitchViewOper);
        getConfig();
    }

    //历史消息
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_history)
    void clickHostory(View view) {
        // Copies chatId from data into post, and then passes the whole state to
        // SubjectNoticeHistoryActivity.
        state.post.put("chatId", state.data.get("chatId"));
        ContextHandler.goForward(SubjectNoticeHistoryActivity.class, state);
    }

    //消息免打扰
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.checkbox_no_voice)
    void clickNoVoice(View view) {
        // The CheckBox has already toggled when the click arrives, so isChecked is the new value.
        // An unauthorized user gets the auth popup and the toggle is undone. Example: tapping an
        // unchecked box while authorized gives configValue "Y" and changeConfig(false, true).
        CheckBox rb = (CheckBox) view;

        if (!ServShareData.isAuth()) {
            new PromptAuthPopup(ContextHandler.currentActivity()).showPopupWindow();
            rb.setChecked(!rb.isChecked());
        } else {
            state.data.put("configKey", FieldContent.disturbFlag);
            state.data.put("configValue", rb.isChecked() ? "Y" : "N");
            changeConfig(false, rb.isChecked());
        }
    }

    //微聊置顶
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.checkbox_set_top)
    void clickSetTop(View view) {
        // Same flow as clickNoVoice, but keyed by topFlag and sent with isTop true, so
        // changeConfig takes the pin branch.
        CheckBox rb = (CheckBox) view;

        if (!ServShareData.isAuth()) {
            new PromptAuthPopup(ContextHandler.currentActivity()).showPopupWindow();
            rb.setChecked(!rb.isChecked());
        } else {
            state.data.put("configKey", FieldContent.topFlag);
            state.data.put("configValue", rb.isChecked() ? "Y" : "N");
            changeConfig(true, rb.isChecked());
        }

    }

    //同行号资料
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_icon)
    void clickPerson(View view) {
        // servId was put into post by getConfig_aroundBody0, and the same state goes to
        // PersonalDetailActivity.
        LogUtil.testInfo("==================" + state.post.get("servId"));
        ContextHandler.goForward(PersonalDetailActivity.class, state);
    }

    //由切面执行，实际逻辑在 getConfig_aroundBody0
    @AopDispatcher(QueryChatNoticeConfigInfoDispatcher.class)
    private void getConfig() {
        // Packs {this, point} in the order AjcClosure1.run unpacks them. The body runs only when
        // the dispatcher weave invokes the linked closure.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SubjectNoticeMedChatDetailActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    static final void getConfig_aroundBody0(SubjectNoticeMedChatDetailActivity activity, JoinPoint point) {
        // homeVos fields are read directly, so the query result must be present in the state
        // before this body runs.
        QueryChatNoticeConfigInfoVo homeVos = (QueryChatNoticeConfigInfoVo) activity.state.getOperationData("QUERY_CHAT_NOTICE_CONFIG_INFO").object();
        activity.viewBundle.getThis().nameTv.setText(homeVos.chatName);
        activity.viewBundle.getThis().dutyDescTv.setText(homeVos.publishServDutyDesc);
        ImageLoader.loadHeader(homeVos.servIcon).into(activity.viewBundle.getThis().iconIv);

        activity.viewBundle.getThis().setTopCb.setChecked(homeVos.isTop);
        // Only an exact "Y" checks the mute box, so a null or "N" disturbFlag leaves it unchecked.
        activity.viewBundle.getThis().noVoiceCb.setChecked("Y".equals(homeVos.disturbFlag));
        activity.state.post.put("servId", homeVos.servId);

        //持久化 缓存
        if (activity.state.data.get("chatId") != null) {
            // Caches the icon under the chat id. This step is skipped when data has no chatId.
            activity.servIconDao.insertOrUpdate(new FriendVo((String) activity.state.data.get("chatId"), "", homeVos.servIcon));
        }

        activity.syncNoticeIcon(homeVos.servIcon);
    }

    //异步执行，实际逻辑在 syncNoticeIcon_aroundBody2
    @AopAsync
    void syncNoticeIcon(String servIcon) {
        // Packs {this, servIcon, point} in the order AjcClosure3.run unpacks them and hands the
        // closure to the async weave.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, servIcon);
        AsyncAspectWeave weave = AsyncAspectWeave.aspectOf();
        Object[] os = {this, servIcon, point};
        weave.aopMethodInvoke(new SubjectNoticeMedChatDetailActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    static final void syncNoticeIcon_aroundBody2(SubjectNoticeMedChatDetailActivity activity, String servIcon, JoinPoint point) {
        if (activity.communicationDao != null) {
            CommunicationVo communicationVo = new CommunicationVo();
            communicationVo.chatId = (String) activity.state.data.get("chatId");
            communicationVo.chatType = "NOTICE";

            // The rows are then read from the state's QUERY_NOTICE operation data, and each row's
            // chatId gets the new icon. Example: two rows with chatIds a and b give two
            // ServIconEntity upserts with the same servIcon.
            activity.communicationDao.queryNotice(communicationVo);
            List<CommunicationVo> udpList = activity.state.getOperationData("QUERY_NOTICE").rows();
            // A null or empty list writes nothing, and a null servIconDao skips each write.
            if (udpList != null && udpList.size() > 0) {
                for (int i = 0; i < udpList.size(); i++) {
                    if (activity.servIconDao != null) {
                        activity.servIconDao.insertOrUpdate(new ServIconEntity(udpList.get(i).chatId, servIcon));
                    }
                }
            }
        }
    }


    //置顶或免打扰设置，实际逻辑在 changeConfig_aroundBody4
    @AopDispatcher(ChangeChatNoticeConfigDispatcher.class)
    private void changeConfig(boolean isTop, boolean open) {
        // Both flags are boxed with Conversions.booleanObject for the join point args and for the
        // closure state, in the order AjcClosure5.run unboxes them.
        JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(isTop),
                Conversions.booleanObject(open));
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, Conversions.booleanObject(isTop), Conversions.booleanObject(open), point};
        weave.aopMethodInvoke(new SubjectNoticeMedChatDetailActivity$AjcClosure5(os).linkClosureAndJoinPoint(69648));
    }

    static final void changeConfig_aroundBody4(SubjectNoticeMedChatDetailActivity activity, boolean isTop, boolean open,
            JoinPoint point) {
        // isTop picks the operation. True pins through chatTeamLocalTop with type NOTICE and the
        // chat name, and false mutes through chatTeamLocalDisturb. open is the checkbox's new
        // state. Because chatId is concatenated onto "", a missing id arrives as "null".
        if (isTop){
            activity.eduChatSwitchViewOper.chatTeamLocalTop(""+ activity.state.data.get("chatId"), "NOTICE", (String) activity.state.data.get("chatName"), open, false);
        }else {
            activity.eduChatSwitchViewOper.chatTeamLocalDisturb(""+ activity.state.data.get("chatId"), open, false);

        }

    }
}
