/*
 * Lets the user choose extra teams to invite to a meeting. constructor() styles the title bar,
 * reads the teams already invited from state, and wires the "确认" text to send the chosen team ids.
 * mount() merges the created and joined teams from the "I07_GET_TEAM_LIST_INFO" result, marks the
 * already-invited ones as selected and locked, and shows them in a vertical recycler. Row clicks
 * toggle selection in map. On confirm, teamArr is written to state and httpAddMeetingTeam() is
 * called, which finishes the screen once its result is non-null.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.graphics.Color;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.aop.remote.AopRemote;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.meeting.MeetingDetailsTeamInfoVo;
import com.elrivia.ysb.model.vo.meeting.SelectTeamVo;
import com.elrivia.ysb.model.vo.workstation.TeamListInfoVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.GetTeamListInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.miniaturemeeting.adapter.MiniatureMeetingSelectTeamAdapter;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MeetingInvitationTeamMemberViewBundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@InjectLayout(R.layout.activity_meeting_invite_team_list)
public class MeetingInvitationTeamMemberListActivity extends BaseActivity {
    ViewBundle<MeetingInvitationTeamMemberViewBundle> viewBundle;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    List<MeetingDetailsTeamInfoVo> teamInfoVos;//会议已邀请团队
    State state;
    /**
     * Keyed by teamId, so a team is stored at most once. Only onClickAdapterItem fills it, and
     * only with rows whose isMeeting is false.
     */
    Map<String, SelectTeamVo> map = new HashMap<>();//存放所有已选择的未邀请的团队

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.parseColor("#f9f9f9"));
        viewBundle.getThis().titleBar.setBackgroundColor(Color.parseColor("#f9f9f9"));
        // When the key is absent, teamInfoVos stays null and mount() marks no row as already
        // invited.
        if (state.data.containsKey("MEETING_INVITATION_TEAM_MEMBER_LIST_KEY")) {
            teamInfoVos = (List<MeetingDetailsTeamInfoVo>) state.data.get("MEETING_INVITATION_TEAM_MEMBER_LIST_KEY");
        }
        viewBundle.getThis().titleBar.setRightText("确认");
        viewBundle.getThis().titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SelectTeamVo> teamVos = new ArrayList<>();
                // HashMap iteration order is unspecified, so the ids in teamArr come out in no
                // fixed order.
                Iterator iter = map.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    teamVos.add((SelectTeamVo) entry.getValue());
                }
                List<String> teamArr = new ArrayList<>();
                for (int i = 0; i < teamVos.size(); i++) {
                    // Each id is wrapped in double quotes so that List.toString gives a bracketed,
                    // comma-separated form. For example, ids 7 and 9 produce ["7", "9"], in either
                    // order.
                    teamArr.add("\"" + teamVos.get(i).teamId + "\"");
                }
                // With nothing chosen, the click does nothing and the screen stays open.
                if (teamArr.size() > 0) {
                    state.data.put("teamArr", teamArr.toString());
                    httpAddMeetingTeam();
                }
            }
        });
    }

    @AopDispatcher(GetTeamListInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        TeamListInfoVo getTeamListInfoVo = (TeamListInfoVo) state.getOperationData("I07_GET_TEAM_LIST_INFO").object();
        List<SelectTeamVo> teamVos = new ArrayList<>();
        //创建的团队
        if (getTeamListInfoVo.createList != null) {
            for (int i = 0; i < getTeamListInfoVo.createList.size(); i++) {
                SelectTeamVo teamVo = new SelectTeamVo();
                teamVo.teamId = getTeamListInfoVo.createList.get(i).getTeamId();
                teamVo.teamIcon = getTeamListInfoVo.createList.get(i).getTeamIcon();
                teamVo.teamName = getTeamListInfoVo.createList.get(i).getTeamName();
                teamVo.leaderName = getTeamListInfoVo.createList.get(i).getLeaderName();
                teamVos.add(teamVo);
            }
        }
        //加入的团队
        if (getTeamListInfoVo.joinList != null) {
            for (int i = 0; i < getTeamListInfoVo.joinList.size(); i++) {
                SelectTeamVo teamVo = new SelectTeamVo();
                teamVo.teamId = getTeamListInfoVo.joinList.get(i).getTeamId();
                teamVo.teamIcon = getTeamListInfoVo.joinList.get(i).getTeamIcon();
                teamVo.teamName = getTeamListInfoVo.joinList.get(i).getTeamName();
                teamVo.leaderName = getTeamListInfoVo.joinList.get(i).getLeaderName();
                teamVos.add(teamVo);
            }
        }

        // Each already-invited team is compared against every row. Matches get isSelect "1" and
        // isMeeting true, which onClickAdapterItem treats as locked. These rows are never put in
        // map, so confirm sends only newly chosen teams.
        if (teamInfoVos != null) {
            for (int i = 0; i < teamInfoVos.size(); i++) {
                for (int j = 0; j < teamVos.size(); j++) {
                    if (teamVos.get(j).teamId.equals(teamInfoVos.get(i).getTeamId())) {
                        teamVos.get(j).isSelect = "1";
                        teamVos.get(j).isMeeting = true;
                    }
                }
            }
        }
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, MiniatureMeetingSelectTeamAdapter.class, teamVos);
    }


    @AopRemote("MT10_ADD_MEETING_TEAM")
    void httpAddMeetingTeam() {
        // A non-null result closes the screen; a null result leaves it open.
        BaseVo baseVo = (BaseVo) state.getOperationData("MT10_ADD_MEETING_TEAM");
        if (baseVo != null) {
            ContextHandler.finish();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.root_view)
    void onClickAdapterItem(RecyclerViewAdapter<SelectTeamVo> adapter) {
        // Locked rows ignore the tap but are still redrawn. An isSelect value other than "1" or
        // "0" is also left unchanged.
        if (!adapter.vo().isMeeting) {
            if (adapter.vo().isSelect.equals("1")) {
                map.remove(adapter.vo().teamId);
                adapter.vo().isSelect = "0";
            } else {
                if (adapter.vo().isSelect.equals("0")) {
                    map.put(adapter.vo().teamId, adapter.vo());
                    adapter.vo().isSelect = "1";
                }
            }
        }
        adapter.notifyDataChange();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Closes the screen without touching state, so nothing chosen is sent.
        ContextHandler.finish();
    }
}
