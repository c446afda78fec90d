/*
 * Settings screen for an organization chat. constructor() sets the back icon and prepares the view
 * operators, and mount() goes through DispatcherAspectWeave to mountBody, which loads the journal
 * config, shows it and caches the chat icon. The click handlers open the history, close the screen
 * or preview the cover image. changeChatJournalConfig routes disturb or top changes through the
 * same aspect to switchViewOper. journalConfigInfoVo, set in mountBody, is shared by the preview
 * and the top toggle.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.JournalConfigInfoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.ChangeChatJournalConfigDispatcher;
import com.elrivia.ysb.service.dispatcher.data.Im.OrganizationConfigInfoDispatcher;
import com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper;
import com.elrivia.ysb.service.viewoper.im.OrganizationConfigInfoViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.OrganizationlConfigInfoViewBundle;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 公众号聊天设置
 */
@SuppressWarnings("CheckReturnValue")
@InjectLayout(R.layout.activity_organization_config_info)
public class OrganizationConfigInfoActivity extends BaseActivity {

    /**
     * Chat type passed to chatTeamLocalTop when pinning.
     */
    private static final String ORGANIZATION = "ORGANIZATION";
    private static JoinPoint.StaticPart mountPart = null;
    private static JoinPoint.StaticPart changeChatJournalConfigPart = null;
    ViewBundle<OrganizationlConfigInfoViewBundle> viewBundle;
    @InjectService
    EduChatSwitchViewOper switchViewOper;
    @InjectService
    OrganizationConfigInfoViewOper viewOper;
    @InjectService
    ServIconDao servIconDao;
    /**
     * Null until mountBody stores the query result. The cover click checks for null, while
     * mountBody's icon cache and the top branch read fields from it directly.
     */
    private JournalConfigInfoVo journalConfigInfoVo;
    State state;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("OrganizationConfigInfoActivity.java", OrganizationConfigInfoActivity.class);
        mountPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.im.activity.OrganizationConfigInfoActivity", "",
                "", "", "void"), 77);
        changeChatJournalConfigPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeChatJournalConfig",
                "com.elrivia.ysb.ui.im.activity.OrganizationConfigInfoActivity", "int:boolean", "which:isOpen", "",
                "void"), 126);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_arrow_black);
        // switchViewOper gets a further ServiceHandler autowiring pass here before it is used.
        ServiceHandler.INSTANCE.autowired(switchViewOper);
        // viewOper must already have been injected by the component's autowired step, because it
        // is dereferenced here.
        viewOper.init(OrganizationConfigInfoActivity.this, viewBundle.getThis());
    }

    static final void mountBody(OrganizationConfigInfoActivity activity, JoinPoint point) {
        // The result is read under QUERY_CHAT_ORGANIZATION_CONFIG_INFO and shown through viewOper
        // before the icon is cached.
        activity.journalConfigInfoVo = (JournalConfigInfoVo) activity.state.getOperationData("QUERY_CHAT_ORGANIZATION_CONFIG_INFO").object();
        activity.viewOper.setJournalConfigInfo(activity.viewBundle.getThis(), activity.journalConfigInfoVo);
        if (activity.state.data.get("chatId") != null) {
            // Caches the chat's icon keyed by chatId, with an empty second FriendVo field, only
            // when chatId is present.
            activity.servIconDao.insertOrUpdate(new FriendVo((String) activity.state.data.get("chatId"), "", activity.journalConfigInfoVo.chatIcon));
        }
    }

    /**
     * 查询期刊配置信息
     */
    @AopDispatcher(OrganizationConfigInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // 经分发切面执行，完成后回调 mountBody
        JoinPoint point = Factory.makeJP(mountPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        // The closure holds this and the join point; the aspect decides when mountBody runs.
        weave.aopMethodInvoke(new OrganizationConfigInfoActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_look_news)
    void clickLookHistoryNews(View v) {
        // Forwards chatId to the history screen; the third goForward argument is false here,
        // unlike in the preview call.
        state.post.put("chatId", state.data.get("chatId"));
        ContextHandler.goForward(EditorialBoardJournalActivity.class, state, false);
    }

    /**
     * Entering the journal only finishes this screen; nothing new is opened.
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_enter_journal)
    void clickEnterJournal(View v) {
        //   进入期刊
        ContextHandler.finish();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.iv_journal_cover)
    void onClickHeadMobile(View v){
        // A click before mountBody has loaded the config does nothing.
        if (journalConfigInfoVo != null) {
            List<ImageContentVo> list = new ArrayList<>();
            ImageContentVo contentVo = new ImageContentVo(journalConfigInfoVo.chatIcon);
            list.add(contentVo);
            // The preview gets a one-image list, position 0, TYPE false and animation data keyed
            // by 0, so that entry lines up with the single image; the clicked view is the
            // animation source.
            state.post.put("imageList", (ArrayList) list);
            state.post.put("position", 0);
            state.post.put("TYPE", false);
            Map<Integer, ImageAnimDataVo> data = new HashMap<>();
            data.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), v));
            state.post.put("IMAGE_ANIM_DATA", data);
            ContextHandler.goForward(PreviewImageActivity.class, state);
            // The same animation is set for both directions, on the activity that is current after
            // goForward.
            ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
        }
    }

    /**
     * 切换勿扰/置顶状态
     *
     * @param which 0-勿扰 1-置顶
     * @param isOpen 是否开启
     */
    @AopDispatcher(ChangeChatJournalConfigDispatcher.class)
    public void changeChatJournalConfig(int which, boolean isOpen) {
        // which and isOpen are boxed with Conversions because the closure state is an Object
        // array. The closure unboxes them by position: this, which, isOpen, then the join point.
        JoinPoint point = Factory.makeJP(changeChatJournalConfigPart, this, this, Conversions.intObject(which), Conversions.booleanObject(isOpen));
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, Conversions.intObject(which), Conversions.booleanObject(isOpen), point};
        weave.aopMethodInvoke(new OrganizationConfigInfoActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void changeChatJournalConfigBody(OrganizationConfigInfoActivity activity, int which, boolean isOpen,
            JoinPoint point) {
        // which 0 sets disturb to the inverse of isOpen, so isOpen true sends false; any other
        // value pins with isOpen as is. A missing chatId becomes the string "null" through the +
        // "" concatenation.
        if (which == 0) {
            //勿扰
            activity.switchViewOper.chatTeamLocalDisturb(activity.state.data.get("chatId")+"", !isOpen, false);
        } else {
            //置顶
            activity.switchViewOper.chatTeamLocalTop(activity.state.data.get("chatId")+"", ORGANIZATION, activity.journalConfigInfoVo.chatName, isOpen, false);
        }
    }
}
