/*
 * Lets the user pick teams for a meeting and hands the choice back through the shared State. mount
 * requests the teams the user created or joined, appends them to teamList, pre-ticks any whose
 * teamId is in the list passed in state.data, and binds them to the recycler view. Adapter clicks
 * toggle a team and refresh the count in the title bar's right-hand text. The confirm button posts
 * the ticked teams to state.post and either responds at once or, when opened from meeting detail,
 * sends httpAddMeetingTeam, whose body runs through RemoteAspectWeave and the AjcClosure1 wrapper
 * and builds a notice dialog from the stored result.
 */
package com.elrivia.ysb.ysb.ui.conference;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.remote.RemoteAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.workstation.TeamListInfoVo;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingSelectedAttributeTeamAdapter;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MeetingSelectedTeamVo;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MinatureMeetingSearchMemberViewBundle;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;
import com.elrivia.ysb.ysb.http.OkHttpUtil;
import com.elrivia.ysb.ysb.http.Params;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;

/*
* @Description  参会团队选择界面
*/
@InjectLayout(R.layout.activity_miniature_meeting_partipate_team)
public class MeetingartipatePTeamActivity extends BaseActivity {

    // httpAddMeetingTeam 的切面连接点
    private static JoinPoint.StaticPart addMeetingTeamJoinPointPart;

    /**
     * Holds every team loaded in mount; each entry's click flag is its tick state, read by both
     * selectCount and the confirm button.
     */
    List<MeetingSelectedTeamVo> teamList = new ArrayList<>();

    /**
     * Starts as whatever the caller stored in state.data (possibly null) and is replaced by a
     * fresh list of ticked teams on confirm.
     */
    List<MeetingSelectedTeamVo> selectTeamList;//回显用

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    String meetingId = "";
    State state;//全局数据状态
    ViewBundle<MinatureMeetingSearchMemberViewBundle> viewBundle;
    /**
     * Set only when the caller put the isFrom_meeting_detail key in state.data; it decides whether
     * confirming also sends the add-team request.
     */
    boolean isFromDetail = false;

    static {
        // The static part must exist before httpAddMeetingTeam builds a join point from it, so it
        // is created once when the class loads.
        initJoinPointParts();
    }

    private static void initJoinPointParts() {
        Factory factory = new Factory("MeetingartipatePTeamActivity.java", MeetingartipatePTeamActivity.class);
        addMeetingTeamJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "httpAddMeetingTeam",
                        "com.elrivia.ysb.ysb.ui.conference.MeetingartipatePTeamActivity", "", "", "", "void"), 224);
    }


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Makes the title bar's right-hand text visible so it can act as the confirm button wired
        // below.
        viewBundle.getThis().titleBar.getContentView().findViewById(R.id.tv_right).setVisibility(View.VISIBLE);
        if (state.data.containsKey("isFrom_meeting_detail")) {
            LogUtil.testDebug("会议中邀请团队成员");
            isFromDetail = true;
            state.data.remove("isFrom_meeting_detail");
        }
        selectTeamList = (List<MeetingSelectedTeamVo>) state.data.get("MINIATURE_MEETING_PARTIPATE_MEMBER_LIST_KEY");
        // teamList is still empty here because teams load in mount, so the count is zero and the
        // label shows without a number.
        selectCount();
        viewBundle.getThis().titleBar.setRightText("确认");
         MeetingartipatePTeamActivity activity = this;
        /*右上角按钮，完成参会人员团队选择*/
        viewBundle.getThis().titleBar.getRightTextView().setOnClickListener(view -> {
            // With no teams loaded, or none ticked (checked below), a toast asks the user to pick
            // a team and nothing is posted.
            if (activity.teamList.size() > 0) {
                // A fresh list is filled with the checked teams, so the list from state.data is
                // left as it was.
                activity.selectTeamList = new ArrayList<>();
                for (MeetingSelectedTeamVo vo : activity.teamList) {
                    if (vo.isClick()) {
                        activity.selectTeamList.add(vo);
                    }
                }

                if (activity.selectTeamList.size() > 0) {
                    // The ticked list is posted under the same key the constructor read its
                    // earlier selection from.
                    activity.state.post.put("MINIATURE_MEETING_PARTIPATE_MEMBER_LIST_KEY", activity.selectTeamList);
                    if (activity.isFromDetail) {
                        // Team ids are gathered into a JSON array and stored as its string under
                        // teamArr before the request; two string ids a and b give ["a","b"].
                        JSONArray teamArr = new JSONArray();
                        for (MeetingSelectedTeamVo vo : activity.selectTeamList) {
                            teamArr.put(vo.teamId);
                        }
                        activity.state.data.put("teamArr", teamArr.toString());
                        activity.httpAddMeetingTeam();
                    } else {
                        // Outside the detail flow the state goes to ContextHandler.response at
                        // once; in the detail flow that step waits for the dialog's confirm
                        // button.
                        ContextHandler.response(activity.state);
                    }
                } else {
                    ToastUtil.showToast("请选择团队");
                }

            } else {
                ToastUtil.showToast("请选择团队");
            }

        });
    }


    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

        dispatcherGetTeamList();
    }

    public void dispatcherGetTeamList() {
        try {
            // Each callback moves its view work into runOnUiThread, so views change on the UI
            // thread whichever thread the callback runs on.
            OkHttpUtil.sendSyncPostJson(Params.queryJoinTeams(), TeamListInfoVo.class, new OkHttpUtil.ICallBack() {
                @Override
                public void success(final BaseVo baseVo) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Teams are read only when operFlag is set and rows() is non-empty;
                            // otherwise the server message is logged and teamList stays unchanged.
                            if (baseVo.operFlag) {
                                if (null != baseVo.rows() && baseVo.rows().size() > 0) {
                                    TeamListInfoVo vo = (TeamListInfoVo) baseVo.object();
                                    LogUtil.testDebug("查询加入的团队成功");
                                    // Created teams are appended first, then joined teams, each
                                    // copied into a MeetingSelectedTeamVo with id, name and count;
                                    // either list may be null.
                                    if (vo.createList != null) {
                                        for (int i = 0; i < vo.createList.size(); i++) {
                                            teamList.add(new MeetingSelectedTeamVo(vo.createList.get(i).getTeamId(), vo.createList.get(i).getTeamName(), vo.createList.get(i).getCount()));
                                        }
                                        LogUtil.testDebug("创建的团队数==" + vo.createList);
                                    }
                                    if (vo.joinList != null) {
                                        for (int i = 0; i < vo.joinList.size(); i++) {
                                            teamList.add(new MeetingSelectedTeamVo(vo.joinList.get(i).getTeamId(), vo.joinList.get(i).getTeamName(), vo.joinList.get(i).getCount()));
                                        }
                                        LogUtil.testDebug("加入的团队数==" + vo.joinList);
                                    }
                                    if (teamList.size() > 0) {
                                        viewBundle.getThis().recyclerView.setVisibility(View.VISIBLE);
                                        // Earlier choices are matched by teamId, and the title
                                        // count uses selectTeamList.size(), so three earlier teams
                                        // show as (3).
                                        if (null != selectTeamList && selectTeamList.size() > 0) {
                                            for (MeetingSelectedTeamVo vo1 : selectTeamList) {
                                                for (MeetingSelectedTeamVo vo2 : teamList) {
                                                    if (vo1.teamId.equals(vo2.teamId)) {
                                                        vo2.setClick(true);
                                                    }
                                                }
                                            }
                                            viewBundle.getThis().titleBar.setRightText("确认(" + selectTeamList.size() + ")");
                                        } else {
                                            viewBundle.getThis().titleBar.setRightText("确认");
                                        }

                                    } else {
                                        // With no teams the recycler view is hidden, but the empty
                                        // list is still bound below.
                                        viewBundle.getThis().recyclerView.setVisibility(View.GONE);
                                    }
                                    LogUtil.testDebug("查询加入的团队数量==" + teamList.size());
                                    // The adapter's static isSelect flag is set before the list is
                                    // bound to it.
                                    MeetingSelectedAttributeTeamAdapter.isSelect = true;
                                    recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, MeetingSelectedAttributeTeamAdapter.class, teamList);
                                } else {
                                    LogUtil.testDebug(baseVo.message);
                                }
                            }
                        }
                    });
                }

                @Override
                public void error(String data) {
                    LogUtil.testDebug("查询团队失败==" + data);
                    runOnUiThread(() -> ToastUtil.showToast("查询团队失败"));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.testDebug("查询团队异常==" + e.getMessage());
        }
    }

    /*
    * @Description  团队选择
    */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.view_root)
    void clickMeetingSeletTeam(RecyclerViewAdapter<MeetingSelectedTeamVo> adapter) {
        // The tapped entry's flag is flipped, the adapter redraws and the title count is
        // recomputed; with two ticked, ticking a third gives (3).
        if (adapter.vo().isClick()) {
            adapter.getList().get(adapter.position).setClick(false);
        } else {
            adapter.getList().get(adapter.position).setClick(true);
        }
        //刷新recycleview状态
        adapter.notifyDataChange();
        selectCount();
    }

    /**
     * Counts ticked entries in teamList; zero leaves the label without a number.
     */
    void selectCount() {
        int count = 0;
        for (MeetingSelectedTeamVo vo : teamList) {
            if (vo.isClick()) {
                count++;
            }
        }
        if (count > 0) {
            viewBundle.getThis().titleBar.setRightText("确认(" + count + ")");
        } else {
            viewBundle.getThis().titleBar.setRightText("确认");
        }
    }

    // 添加参会团队接口返回后的处理
    static final void httpAddMeetingTeamAroundBody(MeetingartipatePTeamActivity activity, JoinPoint point) {
        // Reads the result stored under MT10_ADD_MEETING_TEAM; when it is null no dialog is built
        // and the state is not responded to.
        BaseVo<Object> result = (com.elrivia.ysb.model.vo.BaseVo<java.lang.Object>) activity.state.getOperationData("MT10_ADD_MEETING_TEAM");
        if (null != result) {
            // Reuses the dialog_exit layout with the cancel button and divider hidden, leaving one
            // confirm button.
            View contentView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_exit, null);
            CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), contentView);
            TextView title = (TextView) contentView.findViewById(R.id.tv_dialog_title);
            title.setText("已通知被邀请团队成员，等待上线听课");
            TextView cancle = (TextView) contentView.findViewById(R.id.tv_dialog_cancle);
            cancle.setVisibility(View.GONE);
            contentView.findViewById(R.id.line).setVisibility(View.GONE);
            TextView confirm = (TextView) contentView.findViewById(R.id.tv_dialog_confirm);
            confirm.setText("我已知晓");
            // Only this click dismisses the dialog and passes the state to
            // ContextHandler.response, completing the detail-flow confirm.
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                ContextHandler.response(activity.state);
            });
        }
    }

    @AopRemote("MT10_ADD_MEETING_TEAM")
    void httpAddMeetingTeam() {
        // Builds the join point from the static part created at class load, with this as both
        // target and this.
        JoinPoint point = Factory.makeJP(addMeetingTeamJoinPointPart, this, this);
        RemoteAspectWeave weave = RemoteAspectWeave.aspectOf();
        // The order must match AjcClosure1.run, which casts slot 0 to the activity and slot 1 to
        // the JoinPoint.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new MeetingartipatePTeamActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Back is delegated to ContextHandler.finish without posting any selection.
        ContextHandler.finish();
    }
}
