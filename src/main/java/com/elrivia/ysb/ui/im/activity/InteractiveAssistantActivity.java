/*
 * Shows the interactive assistant's message history for one chat and opens a detail screen for the
 * tapped message. construct may show a menu group, takes chatId and chatName from the launching
 * intent when state has no chatId, clears that chat's unread count, sets the title and wires
 * pull-to-refresh to adapter paging. mount reads the stored rows for chatId, parses each row's
 * JSON content, decides which bubbles show a time and attaches the list scrolled to the end.
 * update pages the adapter again when the update hook runs. click and itemClick put values into
 * state.post and move on with ContextHandler.goForward.
 */
package com.elrivia.ysb.ui.im.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.InteractiveAssistantDao;
import com.elrivia.ysb.model.im.InteractiveAssistantDBVo;
import com.elrivia.ysb.model.im.InteractiveAssistantVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.model.vo.MenuShowVo;
import com.elrivia.ysb.service.dispatcher.data.education.MenuShowDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.activity.SpreadAndAdvertActivity;
import com.elrivia.ysb.ui.im.bundle.InteractiveAssistantBundle;
import com.elrivia.ysb.ui.live.activity.LiveAudioDetailActivity;
import com.elrivia.ysb.ui.live.activity.LiveVideoDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.adapter.InteractiveAssistantAdapter;
import com.elrivia.ysb.ysb.ui.fragment.CommunicationFragment;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_interactive_assistant)
public class InteractiveAssistantActivity extends BaseActivity {
    //showMenu 的切点静态信息
    private static JoinPoint.StaticPart showMenuStaticPart;

    static {
        // Builds the join-point description for showMenu once, when the class loads; showMenu
        // passes it to Factory.makeJP on every call.
        Factory factory = new Factory("InteractiveAssistantActivity.java", InteractiveAssistantActivity.class);
        showMenuStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showMenu", "com.elrivia.ysb.ui.im.activity.InteractiveAssistantActivity", "",
                        "", "", "void"), 170);
    }

    @InjectService
    InteractiveAssistantDao interactiveAssistantDao;
    @InjectService
    CommunicationDao communicationDao;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<InteractiveAssistantBundle> viewBundle;
    /**
     * Passed as the third argument of the mount query; at Integer.MAX_VALUE it puts no practical
     * cap on how many messages are shown at once.
     */
    public static final int count = Integer.MAX_VALUE;//一次显示的数量
    List<InteractiveAssistantDBVo> dbVoList;//DB中查询的数据
    List<InteractiveAssistantVo> contentList = new ArrayList<>();//聊天记录表
    /**
     * Shared Gson used here only for fromJson; pretty-printing and disabled HTML escaping change
     * serialized output, not parsing.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * data holds values this screen reads and writes, post holds values handed to the next screen
     * by goForward, and getOperationData returns DAO results by key.
     */
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void construct() {

        // The menu is considered only when authFlag is exactly "Y"; the literal-first equals also
        // gives false when authFlag is null.
        if ("Y".equals(ServShareData.loginInfoVo().authFlag)) {
            showMenu();
        }

        viewBundle.getThis().iv_one.setImageResource(R.drawable.img_black_point);

        // chatId is read from the intent only when state has none (null or empty), so a chatId
        // already in state takes precedence and the unread reset below is skipped.
        if (TextUtils.isEmpty((String) state.data.get("chatId"))) {
            Intent intent = ContextHandler.currentActivity().getIntent();
            if (intent != null) {
                state.data.put("chatId", intent.getStringExtra("chatId"));
                state.data.put("chatName", intent.getStringExtra("chatName"));

                // The next line reads the result under "COMMUNICATION_QUERY_ONE", so it relies on
                // queryOne having stored it by the time the call returns.
                communicationDao.queryOne(new CommunicationVo(intent.getStringExtra("chatId")));
                CommunicationVo communicationVo = (CommunicationVo) state.getOperationData("COMMUNICATION_QUERY_ONE").object();
                if (communicationVo != null) {
                    //将通讯录中的该群消息数目调到0
                    CommunicationFragment.seriaCommunicationMsgCount(-communicationVo.getChatUnreadMsgCount(), true);
                    // The negated count goes to CommunicationFragment first (5 unread gives -5),
                    // then the stored record is set to 0 and written back with insertOrUpdate.
                    communicationVo.setChatUnreadMsgCount(0);
                    communicationDao.insertOrUpdate(communicationVo);
                }
            }
        }

        //设置标题
        viewBundle.getThis().title_bar.setTitle(
                ContextHandler.getApplication().getResources().getString(R.string.str_no_record_3));
        viewBundle.getThis().iv_title_disturb.setVisibility(View.INVISIBLE);
        // On pull the spinner is stopped at once, then the adapter pages using the refresh layout;
        // the cast requires mount to have attached a RecyclerViewAdapter.
        viewBundle.getThis().refresh_layout_interactive_assistant.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewBundle.getThis().refresh_layout_interactive_assistant.finishRefresh();
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().rv_interactive_assistant.getAdapter();
                adapter.paging(refreshLayout);
                // isAnimation is cleared after paging, and update does the same.
                adapter.isAnimation = false;
            }
        });
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // A row whose JSON cannot be parsed is logged and skipped. Any other failure is only logged;
        // the list is then not attached and the screen stays empty.
        try {
            // The DAO result is read back on the next line under
            // "INTERACTIVE_ASSISTANT_QUERY_BY_CHAT_ID"; a null rows list leaves the screen
            // unbuilt.
            interactiveAssistantDao.query(new InteractiveAssistantDBVo((String) state.data.get("chatId"), 0, count));
            dbVoList = state.getOperationData("INTERACTIVE_ASSISTANT_QUERY_BY_CHAT_ID").rows();
            InteractiveAssistantVo upIteractiveAssistantVo = new InteractiveAssistantVo();
            if (dbVoList != null) {
                // Rows are walked from last to first, so contentList holds them in reverse of the
                // DAO's order.
                for (int i = dbVoList.size() - 1; i >= 0; i--) {
                    InteractiveAssistantVo contentVo;
                    try {
                        contentVo = gson.fromJson(dbVoList.get(i).content, InteractiveAssistantVo.class);
                    } catch (Exception e) {
                        LogUtil.testDebug("e:" + e);
                        continue;
                    }
                    if (contentVo == null) {
                        continue;
                    }
                    //判断聊天记录是否显示时间
                    if (i != dbVoList.size() - 1) {
                        // Math.abs makes order irrelevant; a bubble shows its time when more than
                        // 120000 ms separate it from the message added before it, so gaps of 90000
                        // ms and 150000 ms give false and true.
                        if (Math.abs(upIteractiveAssistantVo.chatDatetime - contentVo.chatDatetime) > 1000 * 60 * 2) {
                            contentVo.isShowTime = true;
                        } else {
                            contentVo.isShowTime = false;
                        }
                    } else {
                        // Only the row at index size - 1 is forced to show its time; if that row
                        // is skipped, the first added row is compared with the blank starting
                        // object instead.
                        contentVo.isShowTime = true;
                    }
                    contentList.add(contentVo);
                    upIteractiveAssistantVo = contentVo;
                }
                // Saves the timestamp of the message added last; if no row was added, this is the
                // blank starting object's value.
                state.data.put("INTERACTIVE_ASSISTANT_LAST_ITEM", upIteractiveAssistantVo.chatDatetime);
                //本地聊天记录页面加载
                recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_interactive_assistant, InteractiveAssistantAdapter.class,
                        contentList);
                // itemCount - 1 is the index of the last bubble, so the list opens at its end.
                viewBundle.getThis().rv_interactive_assistant
                        .scrollToPosition(viewBundle.getThis().rv_interactive_assistant.getAdapter().getItemCount() - 1);//滚动到最底部
            }
        } catch (Exception e) {
            LogUtil.testDebug("e:" + e);
        }
    }

    //显示menu，经切面分发后执行 showMenuBody
    @AopDispatcher(MenuShowDispatcher.class)
    public void showMenu() {
        // The activity is both this and target of the join point; the closure carries {this,
        // joinPoint}, and the dispatcher aspect running through aopMethodInvoke decides when
        // showMenuBody runs.
        JoinPoint joinPoint = Factory.makeJP(showMenuStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new InteractiveAssistantActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    void showMenuBody(JoinPoint joinPoint) {
        // ll_group is visible only when a config is stored under "QUERY_CHAT_MENU_CONFIG" and its
        // isShowChatMenu is true; a missing config hides it like a false flag.
        Object menuConfig = state.getOperationData("QUERY_CHAT_MENU_CONFIG").object();
        if (menuConfig != null) {
            if (((MenuShowVo) menuConfig).isShowChatMenu) {
                viewBundle.getThis().ll_group.setVisibility(View.VISIBLE);
            } else {
                viewBundle.getThis().ll_group.setVisibility(View.GONE);
            }
        } else {
            viewBundle.getThis().ll_group.setVisibility(View.GONE);
        }



    }

    @InjectCycle(InjectCycle.CycleType.UPDATE)
    public void update(){
        // A marker is put under INTERACTIVE_ASSISTANT_NEW_MSG before paging; the adapter is then
        // paged with the refresh layout, as pull-to-refresh does, and the list scrolls to its last
        // item.
        state.data.put("INTERACTIVE_ASSISTANT_NEW_MSG","INTERACTIVE_ASSISTANT_NEW_MSG");
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().rv_interactive_assistant.getAdapter();
        adapter.paging(viewBundle.getThis().refresh_layout_interactive_assistant);
        adapter.isAnimation = false;
        viewBundle.getThis().rv_interactive_assistant
                .scrollToPosition(viewBundle.getThis().rv_interactive_assistant.getAdapter().getItemCount() - 1);//滚动到最底部
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.pll_icon_one, R.id.rl_spread_plan, R.id.rl_advert_page})
    public void click(View view) {
        // Handles the three ids registered in the annotation and in fillViewEvent; any other id
        // does nothing.
        switch (view.getId()) {
        case R.id.pll_icon_one:
            // The settings screen receives this chat's chatId through state.post.
            state.post.put("chatId", state.data.get("chatId"));
            ContextHandler.goForward(InteractiveAssistantSettingActivity.class, state);
            break;
        case R.id.rl_spread_plan:
            //跳转到推广方案
            state.post.put("TYPE_KEY", "SPREAD_PLAN");
            ContextHandler.goForward(SpreadAndAdvertActivity.class, state);
            break;
        case R.id.rl_advert_page:
            state.post.put("TYPE_KEY", "ADVERT");
            ContextHandler.goForward(SpreadAndAdvertActivity.class, state);
            break;
        default:
            break;
        }
    }

    @InjectDispatcher(
            event = InjectDispatcher.EventType.ADAPTER_CLICK,
            id = R.id.rl_details
    )
    public void itemClick(RecyclerViewAdapter adapter) {
        // adapter.position indexes contentList, and the message's interactionType picks the
        // destination; an unlisted type reaches default and only shows a toast.
        switch (contentList.get(adapter.position).interactionType) {
        case "EDU_FLOW":
            //点击教育推文，跳转到教育推文文章详情
            state.post.put("interactionId", contentList.get(adapter.position).interactionId);
            state.post.put("interactionType", contentList.get(adapter.position).interactionType);
            ContextHandler.goForward(EduAdvertSelectedInfoActivity.class, state);
            break;
        // Same values and destination as EDU_FLOW.
        case "EDU_SHAKE":
            //点击教育摇一摇，跳转到信息详情
            state.post.put("interactionId", contentList.get(adapter.position).interactionId);
            state.post.put("interactionType", contentList.get(adapter.position).interactionType);
            ContextHandler.goForward(EduAdvertSelectedInfoActivity.class, state);
            break;
        case "ARTICLE_SELECT":
            //点击推文选型，跳转到详情页
            state.post.put("interactionId", contentList.get(adapter.position).interactionId);
            ContextHandler.goForward(ArticleAdvertSelectedInfoActivity.class, state);
            break;
        // Report and audit confirmations share one branch; the type itself is forwarded so the
        // detail page can tell them apart.
        case "ARTICLE_CONFIRM_REPORT":
        case "ARTICLE_CONFIRM_AUDIT":
            //点击推文确认，跳转到确认详情页
            state.post.put("interactionId", contentList.get(adapter.position).interactionId);
            state.post.put("interactionType", contentList.get(adapter.position).interactionType);
            ContextHandler.goForward(ArticleAuditOrReportDetailActivity.class, state);
            break;
        case "EDU_MEETING_RELATION":
            //点击教育媒介人脉通讯录跳转到该条人脉的审核信息
            state.post.put("EDU_MEETING_RELATION", "EDU_MEETING_RELATION");
            state.post.put("eduMeetingRelationId", contentList.get(adapter.position).eduMeetingRelationId);
            state.post.put("CONTENT", ContextHandler.getApplication().getResources().getString(R.string.str_contacts_cedu));
            state.post.put("DATA", ContextHandler.getApplication().getResources().getString(R.string.str_in_edu_text_accepted));
            ContextHandler.goForward(InteractiveAssistantAuditDetailActivity.class, state);
            break;
        case "AUDIT":
            //跳转到审核详情页
            state.post.put("CONTENT", contentList.get(adapter.position).auditOpinion);
            state.post.put("DATA", contentList.get(adapter.position).isAuditApproval);
            ContextHandler.goForward(InteractiveAssistantAuditDetailActivity.class, state);
            break;
        case "SELECTION_RESULT":
            //推广方案跳转，打开发送计划详情页
            state.post.put("transmitPlanId", contentList.get(adapter.position).transmitPlanId);
            state.post.put("title", contentList.get(adapter.position).title);
            ContextHandler.goForward(AdvertInteractionTransmitPlanDetailActivity.class, state);
            break;
            case "SMS_TEMPLATE_AUDIT":
                //短信模板审核，跳转到审核详情页
                state.post.put("CONTENT", contentList.get(adapter.position).auditReason);
                // DATA is true only when auditResult is exactly "1"; null or any other value gives
                // false.
                state.post.put("DATA", "1".equals(contentList.get(adapter.position).auditResult));
                ContextHandler.goForward(InteractiveAssistantAuditDetailActivity.class, state);
                break;
            case "LIVE_STREAM_INTERRUPTION_ALARM":
                // liveType "0" or "2" opens the video detail page and "1" the audio one. Any other
                // value does nothing.
                // The bottom-in transition is applied right after navigation, as Android requires.
                if("0".equals(contentList.get(adapter.position).liveType)||"2".equals(contentList.get(adapter.position).liveType)){
                    state.post.put("fromEduHome", false);
                    state.post.put(FieldContent.eduContentId, contentList.get(adapter.position).eduContentId);
                    ContextHandler.goForward(LiveVideoDetailActivity.class, false, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }else if("1".equals(contentList.get(adapter.position).liveType)){
                    state.post.put(FieldContent.eduContentId, contentList.get(adapter.position).eduContentId);
                    state.post.put("fromEduHome", false);
                    ContextHandler.goForward(LiveAudioDetailActivity.class, false, state);
                    ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                }
                break;
        default:
            // Shown for any interactionType not listed above.
            ToastUtil.showToast(ContextHandler.getApplication().getResources().getString(R.string.str_scholarship_fault_tolerant));
            break;
        }
    }
}
