/*
 * Lets the user choose which teams a case is shared with. constructor() styles the title bar and
 * copies servId plus the fields of the ShareCaseVo stored under shareCaseContent into state.data.
 * mount() reads the I07_GET_TEAM_LIST_INFO result, merges created and joined teams into teamList
 * and shows them in the recycler view. Tapping a row toggles its selection unless it is the case's
 * own team. The apply button writes the selected ids to state.data as teamIds before shareCase()
 * reads the I52_SHARE_CASE result.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.elrivia.ysb.model.vo.workstation.TeamListInfoVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.GetTeamListInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ysb.RemoteDispatcher.ShareCaseDispatcher;
import com.elrivia.ysb.ysb.ViewBundle.SelectTeamShareCaseViewBundle;
import com.elrivia.ysb.ysb.adapter.SelectTeamAdapter;
import com.elrivia.ysb.ysb.vo.ShareCaseVo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * YSB
 * description:分享病例到团队
 */
@InjectLayout(R.layout.activity_select_team)
public class SelectShareTeamActivity extends BaseActivity {

    /**
     * Assigned by the companion component's autowired(), which also passes it to
     * FluxHandler.stateCopy together with this activity.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * Holds the data map written in constructor() and click(View), and the operation results read
     * in mount() and shareCase().
     */
    State state;

    /**
     * Set by the companion component's fillViewBundle; getThis() supplies the title bar and
     * recyclerView used below.
     */
    ViewBundle<SelectTeamShareCaseViewBundle> viewBundle;

    /**
     * 创建列表和加入列表
     */
    List<CreateListVo> teamList = new ArrayList<>();

    /**
     * 该条病例的所在团队id
     */
    String teamId = "";


    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().cusomt_titlebar.setBackgroundColor(getResources().getColor(R.color.color_f2f2f2));
        viewBundle.getThis().cusomt_titlebar.setTitle("选择病例分享的团队");
        ((TextView) viewBundle.getThis().cusomt_titlebar.getContentView().findViewById(R.id.tv_right)).setVisibility(View.INVISIBLE);
        state.data.put("servId", ServShareData.doctorLoginInfoVo().servId);
        // If shareCaseContent is missing or not a ShareCaseVo, the exception is only logged:
        // teamId stays empty and shareTeamId, shareContent and refCaseId are never put.
        try {
            ShareCaseVo shareCaseVo = (ShareCaseVo) state.data.get("shareCaseContent");
            teamId = shareCaseVo.teamId;
            state.data.put("shareTeamId", shareCaseVo.shareTeamId);
            // The whole vo is also stored as JSON under shareContent, next to its separate fields.
            state.data.put("shareContent", new Gson().toJson(shareCaseVo));
            state.data.put("refCaseId", shareCaseVo.refCaseId);
            LogUtil.testDebug("病例分享的内容==" + new Gson().toJson(shareCaseVo));
        } catch (Exception e) {
            LogUtil.testDebug(e.getLocalizedMessage());
        }
    }

    @AopDispatcher(value = GetTeamListInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        TeamListInfoVo teamListInfoVo = (TeamListInfoVo) state.getOperationData("I07_GET_TEAM_LIST_INFO").object();
        // With a null payload teamList stays empty and the recycler still receives the empty list.
        if (teamListInfoVo != null) {
            // Created teams come before joined teams; a team present in both lists appears twice.
            teamList.addAll(teamListInfoVo.createList);
            teamList.addAll(teamListInfoVo.joinList);
        }

        // click(View) later scans this same teamList for entries whose select flag is set.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, SelectTeamAdapter.class, teamList);
    }

    @InjectDispatcher(id = R.id.btnApplyPerson, event = InjectDispatcher.EventType.CLICK)
    public void click(View v) {
        List<String> list = new ArrayList<>();
        for (CreateListVo teamList : teamList) {
            if (teamList.isSelect()) {
                list.add(teamList.getTeamId());
            }
        }
        // With nothing selected only a toast is shown and shareCase() is not called.
        if (list.size() == 0) {
            ToastUtil.showToast("请选择可见团队");
        } else {
            // The value is List.toString output, e.g. selected ids A and C give the string [A, C].
            state.data.put("teamIds", list.toString());
            shareCase();
        }
    }

    /**
     * 将病例分享给团队
     */
    @AopDispatcher(value = ShareCaseDispatcher.class)
    void shareCase() {
        BaseVo baseVo = (BaseVo) state.getOperationData("I52_SHARE_CASE");
        // On success this screen and the preview and share-case screens are closed; otherwise
        // baseVo.message is shown.
        if (baseVo.operFlag) {
            ToastUtil.showToast("分享病例成功");
            ContextHandler.finish();
            ContextHandler.finishAppointActivity(PreviewShareCaseActivity.class);
            ContextHandler.finishAppointActivity(ShareCaseActivity.class);
        } else {
            ToastUtil.showToast(baseVo.message);
        }
    }

    @InjectDispatcher(id = R.id.root_view_selectteam, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    public void click(RecyclerViewAdapter<CreateListVo> recyclerViewAdapter) {
        // The case's own team, compared ignoring case, can't be selected; if teamId stayed empty,
        // only a row with an empty id matches.
        if (recyclerViewAdapter.vo().getTeamId().equalsIgnoreCase(teamId)) {
            ToastUtil.showToast("该病例已经存在该团队，无法被分享");
        } else {
            // Flips the flag that click(View) reads, then redraws the list.
            recyclerViewAdapter.vo().setSelect(!recyclerViewAdapter.vo().isSelect());
            recyclerViewAdapter.notifyDataChange();
        }
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        ContextHandler.finish();
    }
}
