/*
 * Shows the courses the user has joined inside a GroupChatActivity, plus a red dot for recommended
 * courses. Mount asks two dispatcher-backed methods for the joined list and the interested-course
 * count, and each reads its result from the fragment's State by operation key. Refresh then
 * applies pending changes that other screens left in the activity's State, such as an exited
 * course or new mute settings, to the adapter's list and reloads it. Click handlers act only while
 * the current activity is a GroupChatActivity. The last-loaded list also updates the locally
 * stored chat groups' icons and names.
 */
package com.elrivia.ysb.ui.group.fragment;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.async.AopAsync;
import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.SharedPreferenceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.InjectIdentification;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.model.vo.EduSettingResultVo;
import com.elrivia.ysb.model.vo.InterestedEduCountVo;
import com.elrivia.ysb.model.vo.JoinedAndInterestedEduVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryInterestedEduCountDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.QueryJoinedEduListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.EducationViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.group.activity.CouponListActivity;
import com.elrivia.ysb.ui.group.activity.EduRecommendListActivity;
import com.elrivia.ysb.ui.group.activity.GroupChatActivity;
import com.elrivia.ysb.ui.group.adapter.JoinedEduAdapter;
import com.elrivia.ysb.ui.group.bundle.EducationViewBundle;
import com.elrivia.ysb.ui.message.activity.InteractionMessageActivity;
import com.elrivia.ysb.view.popupwindow.OpenOrCloseEduMsgPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 学术课程列表
 */
@InjectLayout(R.layout.fragment_education)
@MarkRefresh
public class EducationFragment extends BaseFragment {

    /**
     * Set by the component's fillViewBundle; constructor, render and the request methods read
     * views through it.
     */
    ViewBundle<EducationViewBundle> viewBundle;
    /**
     * Passed to the recycler in render and reassigned from the query rows in requestJoinedEduList.
     */
    private List<JoinedAndInterestedEduVo> joinEduList;
    @InjectService
    EducationViewOper viewOper;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    ChatTeamDao chatTeamDao;
    /**
     * The click handlers return early while this is null.
     */
    State state;//状态容器
    /**
     * Stays true until a non-null joined list arrives; refresh does nothing while it is true, so
     * pending changes are never applied to an adapter that was never loaded.
     */
    private boolean isFirst = true;
    private GroupChatActivity groupChatActivity;
    private InterestedEduCountVo interestedEduCountVo;
    //创建或编辑学术课程后是否刷新view
    public static boolean CREATE_EDU_REFRESH=false;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The cast needs the current activity to be a GroupChatActivity; any other type throws
        // ClassCastException here.
        groupChatActivity=(GroupChatActivity) ContextHandler.currentActivity();
        //初始化viewOper
        viewOper.init(viewBundle.getThis());
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        //列表控件初始化
        recyclerLayoutViewOper.vertical(viewBundle.getThis().rv_joined, JoinedEduAdapter.class, joinEduList);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (CREATE_EDU_REFRESH){
            mount();
        }
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        //请求已加入学术课程列表
        requestJoinedEduList();
        requestInterestedEduCount();
    }

    /**
     * 请求已加入学术课程列表
     */
    @AopDispatcher(QueryJoinedEduListDispatcher.class)
    public void requestJoinedEduList() {
        // A null rows result skips the update and icon sync and leaves isFirst true, so refresh
        // keeps returning early.
        joinEduList = state.getOperationData("QUERY_JOINED_EDU_LIST").rows();
        if (joinEduList != null) {
            state.update();
            syncIconAndName(joinEduList);
            isFirst = false;
        }
    }

    @AopDispatcher(QueryInterestedEduCountDispatcher.class)
    public void requestInterestedEduCount() {
        interestedEduCountVo = (InterestedEduCountVo) state.getOperationData("QUERY_INTERESTED_EDU_COUNT").object();
        // The dot shows only when the count is above zero and isHaveNew is true; a null result or
        // a zero count hides it.
        if (interestedEduCountVo != null && interestedEduCountVo.getCount() > 0) {
            if (interestedEduCountVo.isHaveNew()) {
                viewBundle.getThis().tv_red_round.setVisibility(View.VISIBLE);
            } else {
                viewBundle.getThis().tv_red_round.setVisibility(View.GONE);
            }
        } else {
            viewBundle.getThis().tv_red_round.setVisibility(View.GONE);
        }
        // A non-empty stored detail overrides the checks above: with count 3 and haveNew false the
        // dot is first hidden, then shown again here.
        if(!TextUtils.isEmpty(SharedPreferenceUtil.getValue("ACADEMIC_CONFERENCE_MESSAGE_JSON_DETAIL"))){
            viewBundle.getThis().tv_red_round.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 从本地拿到聊天组最新icon
     * 展示name
     * 将学术课程的icon和name同步到本地聊天组并保存到数据库
     */
    @AopAsync
    void syncIconAndName(List<JoinedAndInterestedEduVo> joinEduList) {
        // Items with an empty eduChatId, or whose chat group is not found in ChatTeamShareData,
        // are skipped; each match is written both to the shared cache and to the database through
        // chatTeamDao.
        if ((joinEduList != null) && (joinEduList.size() > 0)) {
            for (int z = 0; z < joinEduList.size(); z++) {
                if (!TextUtils.isEmpty(joinEduList.get(z).eduChatId)) {
                    QueryChatAllListVo chatTeam = ChatTeamShareData.findChatTeam(joinEduList.get(z).eduChatId);
                    if ((chatTeam != null) && !TextUtils.isEmpty(chatTeam.chatTeamId)) {
                        chatTeam.chatTeamIcon = joinEduList.get(z).eduIcon;
                        // The icon is always copied, but the group name is replaced by the course
                        // title only for eduType "C_EDU"; other types keep their chat group name.
                        if ("C_EDU".equals(joinEduList.get(z).eduType)) {
                            chatTeam.chatTeamName = joinEduList.get(z).eduTitle;
                        }
                        ChatTeamShareData.refreshChatTeam(chatTeam.chatTeamId, chatTeam);
                        chatTeamDao.updateGroupNameAndIcon(chatTeam);
                    }
                }
            }
        }
    }

    /**
     * 查看系统消息
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.pll_news)
    void clickMessage(View v) {
        if (!ContextHandler.currentActivity().getClass().equals(GroupChatActivity.class))return;

        if (state == null) return;
        if (v.getId() == R.id.pll_news) {
            //通知与公告，进入下一级页面
            List<String> messageTypeArr = new ArrayList<>();
            // These four message types go into state.post under FieldContent.messageTypeArr before
            // navigating with the same state, so the message screen can receive them.
            messageTypeArr.add("EDU");
            messageTypeArr.add("EDU_INVITE");
            messageTypeArr.add("ACADEMIC_CONFERENCE_TICKET");
            messageTypeArr.add("ACADEMIC_CONFERENCE_ALBUM");
            state.post.put(FieldContent.messageTypeArr, messageTypeArr);
            ContextHandler.goForward(InteractionMessageActivity.class, state);
        }
    }


    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.rl_ticket, R.id.rl_recommend})
    @InjectIdentification
    void clickView(View v) {
        if (!ContextHandler.currentActivity().getClass().equals(GroupChatActivity.class))return;

        if (state == null) return;
        switch (v.getId()) {
            case R.id.rl_ticket:
                //会议票券列表
                ContextHandler.goForward(CouponListActivity.class);

                break;
            case R.id.rl_recommend:
                //推荐学术课程列表
                if (interestedEduCountVo != null) {
                    // Clearing haveNew and hiding the dot here makes the dot disappear at once
                    // rather than on the next count query.
                    interestedEduCountVo.setHaveNew(false);
                }
                viewBundle.getThis().tv_red_round.setVisibility(View.GONE);
                ContextHandler.goForward(EduRecommendListActivity.class, state);

                break;
        }
    }

    /**
     * 点击item view
     * 进入学术课程详情页
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.prl_joined)
    @InjectIdentification
    void clickItemView(RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
        if (!ContextHandler.currentActivity().getClass().equals(GroupChatActivity.class))return;

        if (adapter.clickView.getId() == R.id.prl_joined) {
            viewOper.enterEducation(adapter);
        }
    }

    /**
     * 长按某条课程消息，显示popwindow
     *    （开启或关闭面板）
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = R.id.prl_joined)
    void longClickItemView(RecyclerViewAdapter<JoinedAndInterestedEduVo> adapter) {
        if (!ContextHandler.currentActivity().getClass().equals(GroupChatActivity.class))return;

        if (adapter.clickView.getId() == R.id.prl_joined) {
            // Closed courses get no popup; the popup is placed at the last touch point stored in
            // GroupChatActivity.touchX and touchY.
            if (!adapter.vo().isClosed()) {
                OpenOrCloseEduMsgPopupWindow openOrCloseEduMsgPopupWindow = new OpenOrCloseEduMsgPopupWindow(state, adapter);
                openOrCloseEduMsgPopupWindow.showPopWindowForTouchLocation(GroupChatActivity.touchX, GroupChatActivity.touchY);
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (viewBundle == null) return;
        if (isFirst) return;
        // Works on the adapter's own list, not the joinEduList field, which this local variable
        // shadows.
        List<JoinedAndInterestedEduVo> joinEduList = ((RecyclerViewAdapter<JoinedAndInterestedEduVo>) viewBundle.getThis().rv_joined.getAdapter()).getList();
        // Pending changes come from the activity's State; this local shadows the field.
        State state = FluxHandler.getState(getActivity());
        if (state.data.containsKey("isExitId")) {
            //退出/移除课程的ID，从列表中移除对应课程
            String eduId = (String) state.data.get("isExitId");
            // The key is removed before the loop so each exit is handled once; only the first
            // course with that eduId is removed.
            state.data.remove("isExitId");
            for (int m = 0; m < joinEduList.size(); m++) {
                if (joinEduList.get(m).getEduId().equals(eduId)) {
                    joinEduList.remove(m);
                    break;
                }
            }
        } else if (state.data.containsKey("eduSettingResult")) {
            //屏蔽设置结果，循环列表找到对应数据更新
            EduSettingResultVo eduSettingResultVo = (EduSettingResultVo) state.data.get("eduSettingResult");
            state.data.remove("eduSettingResult");
            // Unlike the exit case there is no break, so every item with that eduId receives the
            // closed and disturb flags.
            for (int m = 0; m < joinEduList.size(); m++) {
                if (joinEduList.get(m).getEduId().equals(eduSettingResultVo.getEduId())) {
                    joinEduList.get(m).setClosed(eduSettingResultVo.isClosed());
                    joinEduList.get(m).setDisturb(eduSettingResultVo.isDisturb());
                }
            }
        }

        // The list is reloaded between fetching new message data and setTopNewMessage, so the
        // message data is fetched before the rows are redrawn.
        viewOper.getNewMessageData();
        ((RecyclerViewAdapter<JoinedAndInterestedEduVo>) this.viewBundle.getThis().rv_joined.getAdapter()).load(joinEduList);
        viewOper.setTopNewMessage();
    }
    @InjectCycle(InjectCycle.CycleType.PUSH)
    public void push() {
        String pushData = viewOper.getNewMessageData();
        // State is updated only when the pushed message data is non-empty.
        if (!TextUtils.isEmpty(pushData)) {
            state.update();
        }
    }
    public List<JoinedAndInterestedEduVo> getEducationList() {
        List<JoinedAndInterestedEduVo> educations = ((RecyclerViewAdapter<JoinedAndInterestedEduVo>) this.viewBundle.getThis().rv_joined.getAdapter()).getList();
        // A new ArrayList, so adding or removing on the result leaves the adapter's list
        // unchanged; the course objects themselves are shared.
        return new ArrayList<>(educations);
    }
    @AopAsync
    public void updateUI(String eduId) {
    }

}
