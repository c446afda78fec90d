/*
 * Shows the details of an education channel chat: one participant grid per non-empty service type,
 * the team name and notice, do-not-disturb and pin toggles, and actions to continue the course,
 * search or clear chat records and open the notice. The constructor step calls getCEDUData, which
 * runs through DispatcherAspectWeave with the team-service and team-config dispatchers. Its
 * closure then calls getCEDUDataBody, which reads their results from state, rebuilds the grids,
 * calls update and triggers syncGroupInfo. The IS_CHANGE entry in state.data links update, refresh
 * and back: update sets it, refresh consumes it to reload, and back reports it to the previous
 * screen.
 */
package com.elrivia.ysb.ui.education.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.QueryTeamConfigInfoVo;
import com.elrivia.ysb.model.vo.QueryTeamServInfoVo;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.model.vo.ServTypeInfoVo;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTeamConfigInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.QueryTeamServInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.group.RefreshGroupInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.EduChatSwitchViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.service.viewoper.group.GroupNoticeViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.HostParticipantsAdapter;
import com.elrivia.ysb.ui.education.bundle.ChannelEduChatDetailBundle;
import com.elrivia.ysb.ui.im.activity.ChatSearchActivity;
import com.elrivia.ysb.view.dialog.ClearChatMessageNewDialog;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectGroup("EDU_DELETE_OR_EXITChannelEduChatDetailActivity")
@InjectLayout(R.layout.activity_channel_edu_chat_details)
public class ChannelEduChatDetailActivity extends BaseActivity {

    // Join point descriptors for the dispatcher-wrapped methods
    private static JoinPoint.StaticPart getCEDUDataPoint = null;
    private static JoinPoint.StaticPart syncGroupInfoPoint = null;

    @InjectService
    EduChatSwitchViewOper eduChatSwitchViewOper;

    @InjectService
    GridViewDragViewOper gridViewDragViewOper;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    GroupNoticeViewOper viewOper;

    ViewBundle<ChannelEduChatDetailBundle> channelEduChatDetailBundle;

    QueryTeamServInfoVo queryTeamServInfoVo;
    List<ServTypeInfoVo> servTypeInfoVos;
    QueryTeamConfigInfoVo queryTeamConfigInfoVo;
    /**
     * Sent to the previous screen by back as IM_REFRESH_IS_UPDATE. It stays false unless refresh
     * or back reads a true IS_CHANGE.
     */
    boolean isIMChange;
    State state;
    /**
     * Holds one RecyclerView per service type with a non-empty servInfoArr, in servTypeInfoVos
     * order. update relies on that order to pair each type with its view.
     */
    List<RecyclerView> viewLists = new ArrayList<>();

    static {
        // Runs once at class load, so both static parts exist before any getCEDUData or
        // syncGroupInfo call builds a join point from them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ChannelEduChatDetailActivity.java", ChannelEduChatDetailActivity.class);
        getCEDUDataPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getCEDUData",
                "com.elrivia.ysb.ui.education.activity.ChannelEduChatDetailActivity", "", "", "", "void"), 102);
        syncGroupInfoPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "syncGroupInfo",
                "com.elrivia.ysb.ui.education.activity.ChannelEduChatDetailActivity", "", "", "", "void"), 236);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Reads the bundle filled by fillViewBundle, which must already have run.
        channelEduChatDetailBundle.getThis().title_bar.setIconOne(R.drawable.img_dedu_small_gray);
        channelEduChatDetailBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            private final Factory factory = new Factory("ChannelEduChatDetailActivity.java", getClass());
            private final JoinPoint.StaticPart onClickPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick",
                    "com.elrivia.ysb.ui.education.activity.ChannelEduChatDetailActivity$1", "android.view.View", "v",
                    "", "void"), 91);

            @Override
            public void onClick(View v) {
                // A fresh join point is built on every tap so that HookAspectWeave's before-click
                // hook runs ahead of back().
                JoinPoint point = Factory.makeJP(onClickPoint, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                ChannelEduChatDetailActivity.this.back();
            }
        });
        // Starts empty so update can iterate even when the service query returns nothing.
        servTypeInfoVos = new ArrayList<>();
        // eduChatSwitchViewOper is passed to ServiceHandler's autowiring before update uses it to
        // attach switch handling.
        ServiceHandler.INSTANCE.autowired(eduChatSwitchViewOper);
        getCEDUData();
    }

    static final void getCEDUDataBody(ChannelEduChatDetailActivity activity, JoinPoint point) {
        // Reads the objects stored under the two operation keys. Either may be null, and each is
        // checked before use.
        activity.queryTeamServInfoVo = (QueryTeamServInfoVo) activity.state.getOperationData("QUERY_TEAM_SERV_INFO_LIST").object();
        activity.queryTeamConfigInfoVo = (QueryTeamConfigInfoVo) activity.state.getOperationData("QUERY_TEAM_CONFIG_INFO").object();

        if (activity.queryTeamServInfoVo != null) {
            activity.servTypeInfoVos = activity.queryTeamServInfoVo.servTypeInfoArr;
            // Old child views and list entries are dropped first, so a reload from refresh does
            // not stack duplicate grids.
            activity.channelEduChatDetailBundle.getThis().ll_edu_chat_detail_root.removeAllViews();
            activity.viewLists.clear();
            for (ServTypeInfoVo servTypeInfoVo : activity.servTypeInfoVos) {
                // Types without services get no view. update skips the same types, which keeps the
                // indexes aligned.
                if (servTypeInfoVo.servInfoArr != null && servTypeInfoVo.servInfoArr.size() > 0) {
                    activity.viewLists.add(activity.gridViewDragViewOper.dynamicPresidiumParticipantsView(activity, activity.channelEduChatDetailBundle.getThis().ll_edu_chat_detail_root, servTypeInfoVo.servTypeName));
                }
            }
            for (int i = 0; i < activity.viewLists.size(); i++) {
                activity.gridViewDragViewOper.init(activity.viewLists.get(i));
                // Turns off nested scrolling for each grid so it does not scroll on its own inside
                // its container.
                activity.viewLists.get(i).setNestedScrollingEnabled(false);
            }
        }
        // update runs even when queryTeamServInfoVo is null. In that case servTypeInfoVos and
        // viewLists keep their previous contents, which are empty on the first load.
        activity.update();
        activity.channelEduChatDetailBundle.getThis().ll_edu_chat_detail_bottom.setVisibility(View.VISIBLE);

        QueryTeamConfigInfoVo queryTeamConfigInfoVo = activity.queryTeamConfigInfoVo;
        if (queryTeamConfigInfoVo != null) {
            // The team summary is put under IM_TEAM_INFO before syncGroupInfo is called, so it is
            // already in state.data when that call starts.
            QueryChatAllListVo queryChatAllListVo = new QueryChatAllListVo(queryTeamConfigInfoVo.chatTeamId, queryTeamConfigInfoVo.chatTeamName, queryTeamConfigInfoVo.chatTeamType, queryTeamConfigInfoVo.chatTeamIcon);
            queryChatAllListVo.setChatTeamMemberCount(queryTeamConfigInfoVo.chatTeamMemberCount);
            queryChatAllListVo.setKicked("2");
            activity.state.data.put("IM_TEAM_INFO", queryChatAllListVo);
            activity.syncGroupInfo();
        }
    }

    @AopDispatcher({QueryTeamServInfoDispatcher.class, QueryTeamConfigInfoDispatcher.class})
    void getCEDUData() {
        // The array order matters: GetCEDUDataClosure.run casts element 0 to the activity and
        // element 1 to the join point before calling getCEDUDataBody.
        JoinPoint point = Factory.makeJP(getCEDUDataPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new GetCEDUDataClosure(os).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The flag is removed after each check, so one flag triggers at most one reload. Example:
        // after a C_EDU load sets it to true, the next refresh calls getCEDUData and removes it,
        // and update puts it back if the reload again finds a C_EDU team.
        if (state.data.get("IS_CHANGE") != null) {
            isIMChange = (boolean) state.data.get("IS_CHANGE");
            if (isIMChange) {
                isIMChange = true;
                getCEDUData();
            }
            state.data.remove("IS_CHANGE");
        }
    }

    // 刷新界面
    void update() {
        // Views exist only for non-empty service types, so they are indexed separately
        int viewIndex = 0;
        // Example: types A (3 services), B (empty) and C (2 services) give viewLists [gridA,
        // gridC]. Here i = 0 uses view 0, i = 1 is skipped, and i = 2 uses view 1.
        for (int i = 0; i < servTypeInfoVos.size(); i++) {
            if (servTypeInfoVos.get(i).servInfoArr == null || servTypeInfoVos.get(i).servInfoArr.size() == 0) {
                continue;
            }
            List<FriendVo> friendVos = new ArrayList<>();
            for (ServInfoVo servInfoVo : servTypeInfoVos.get(i).servInfoArr) {
                // Each service becomes a FriendVo of id, name and icon for
                // HostParticipantsAdapter.
                friendVos.add(new FriendVo(servInfoVo.servId, servInfoVo.servName, servInfoVo.servIcon));
            }
            recyclerLayoutViewOper.grid(viewLists.get(viewIndex++), HostParticipantsAdapter.class, friendVos, 5);
        }

        // The name, notice, toggles and IS_CHANGE flag are set only for teams of type C_EDU.
        // Otherwise these views keep their current contents.
        if (queryTeamConfigInfoVo != null && "C_EDU".equals(queryTeamConfigInfoVo.chatTeamType)) {
            // An empty team name is shown as a single space.
            channelEduChatDetailBundle.getThis().tv_edu_chat_detail_name.setText(!ImageLoader.isEmpty(queryTeamConfigInfoVo.chatTeamName) ? queryTeamConfigInfoVo.chatTeamName : " ");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) channelEduChatDetailBundle.getThis().tv_edu_chat_detail_notice_hint.getLayoutParams();
            if (queryTeamConfigInfoVo.chatTeamExtInfo != null && !ImageLoader.isEmpty(queryTeamConfigInfoVo.chatTeamExtInfo.chatTeamNotice)) {
                channelEduChatDetailBundle.getThis().tv_edu_chat_detail_notice_name.setVisibility(View.VISIBLE);
                channelEduChatDetailBundle.getThis().tv_edu_chat_detail_notice_name.setText(queryTeamConfigInfoVo.chatTeamExtInfo.chatTeamNotice);
                // The hint's top margin follows the notice: 13 dp while the notice text is shown,
                // 0 when it is gone.
                layoutParams.topMargin = DensityUtil.dp2px(13);
            } else {
                layoutParams.topMargin = DensityUtil.dp2px(0);
                channelEduChatDetailBundle.getThis().tv_edu_chat_detail_notice_name.setVisibility(View.GONE);
            }
            channelEduChatDetailBundle.getThis().tv_edu_chat_detail_notice_hint.setLayoutParams(layoutParams);

            // Do-not-disturb is checked only when disturbFlag is exactly "Y". Both toggles are set
            // before they are passed to onChatSwitchListener.
            channelEduChatDetailBundle.getThis().tb_on_off_disturb.setChecked("Y".equals(queryTeamConfigInfoVo.disturbFlag));
            channelEduChatDetailBundle.getThis().tb_on_off_top.setChecked(queryTeamConfigInfoVo.isTop);
            eduChatSwitchViewOper.onChatSwitchListener(queryTeamConfigInfoVo.chatTeamId, queryTeamConfigInfoVo.chatTeamType, queryTeamConfigInfoVo.chatTeamName, channelEduChatDetailBundle.getThis().tb_on_off_disturb, channelEduChatDetailBundle.getThis().tb_on_off_top,true);
            state.data.put("IS_CHANGE", true);
        }
    }

    // 继续学习
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_icon_one)
    void entryEducation(View view) {
        // Taps do nothing until the config has loaded, and also do nothing for teams without
        // extended info.
        if (queryTeamConfigInfoVo != null && queryTeamConfigInfoVo.chatTeamExtInfo != null) {
            state.post.put(FieldContent.eduId, queryTeamConfigInfoVo.chatTeamExtInfo.eduId);
            ContextHandler.goForward(ContinueEducationActivity.class, state);
        }
    }

    // 成员头像点击
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.rl_presidium_participants_root)
    public void itemClick(RecyclerViewAdapter<FriendVo> adapter) {
        gridViewDragViewOper.goPersonalDetailActivity(adapter);
    }

    // 搜索聊天记录
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_search_chat_record)
    public void searchChatRecord(View view) {
        if (queryTeamConfigInfoVo != null && queryTeamConfigInfoVo.chatTeamExtInfo != null) {
            // The chat id comes from the chatTeamId entry in state.data, not from the loaded
            // config. The config is used only for the null guard.
            state.post.put("CHAT_TYPE", "C_EDU");
            state.post.put("CHAT_ID", state.data.get("chatTeamId"));
            ContextHandler.goForward(ChatSearchActivity.class, state);
        }
    }

    // 清空聊天记录
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_clear_chat_record)
    public void delChatRecord(View view) {
        if (queryTeamConfigInfoVo != null && queryTeamConfigInfoVo.chatTeamExtInfo != null) {
            // CHAT_ID goes into state.data rather than state.post, and the dialog receives the
            // same state object.
            state.data.put("CHAT_ID", queryTeamConfigInfoVo.chatTeamId);
            new ClearChatMessageNewDialog(ContextHandler.currentActivity(), state).show();
        }
    }

    // 群公告跳转
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.rl_group_notice)
    public void clickNotice(View view) {
        // Runs whether or not the config has loaded. It passes the chatTeamId entry cast to String
        // and the pin toggle's current checked state.
        viewOper.clickGroupNotice((String) state.data.get("chatTeamId"), "C_EDU", channelEduChatDetailBundle.getThis().tb_on_off_top.isChecked());
    }

    // 页面返回
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // isIMChange keeps its current value when the key is absent, for example after refresh has
        // removed it.
        if (state.data.containsKey("IS_CHANGE")) {
            isIMChange = (boolean) state.data.get("IS_CHANGE");
        }
        // The flag is posted before response hands state back, and only then is the activity group
        // finished.
        state.post.put("IM_REFRESH_IS_UPDATE", isIMChange);
        ContextHandler.response(state, false);
        ContextHandler.finishGroup("ChannelEduChatDetailActivity");
    }

    @AopDispatcher(RefreshGroupInfoDispatcher.class)
    public void syncGroupInfo() {
        // Uses the same join-point pattern as getCEDUData; SyncGroupInfoClosure reads the array in
        // the same order.
        JoinPoint point = Factory.makeJP(syncGroupInfoPoint, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SyncGroupInfoClosure(os).linkClosureAndJoinPoint(69648));
    }

    // The work is done by the dispatcher
    static final void syncGroupInfoBody(ChannelEduChatDetailActivity activity, JoinPoint point) {
    }
}
