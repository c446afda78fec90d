/*
 * Lets the user pick team members to make assistants. mount() reads the member rows from the
 * team-member query and renders them. Each item tap toggles that member's isSelect flag and
 * refreshes the confirm button's count. The confirm button collects the selected servIds into a
 * JSON array string in state.data and runs the add-assistant dispatch, which posts a refresh flag
 * back. The member list is shared by all three steps, and the selection lives only in its items'
 * flags.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;
import android.widget.Button;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.service.dispatcher.data.doctormyself.AddMedatinuDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryTeamMemberListDipatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.bundle.AddMemberViewBundle;
import com.elrivia.ysb.ysb.adapter.AddAssitanceMemberAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * @description:添加加助理
 */
@InjectLayout(R.layout.activity_delete_member)
public class DoctorAddAssitanceActivity extends BaseActivity {
    State state;
    ViewBundle<AddMemberViewBundle> viewBundle;
    /**
     * Despite its name, this holds the title bar's confirm button; it stays disabled until at
     * least one member is selected.
     */
    private Button deleteBtn;

    /**
     * Filled in mount(); clickItem and addBtn read the isSelect flags on these same objects.
     */
    List<TeamMemberVo> teamMemberVos;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    /**
     * 构造器
     */
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        viewBundle.getThis().pllsearch.setVisibility(View.GONE);
        teamMemberVos = new ArrayList<>();
        state.data.put("teamId", state.data.get("teamId"));
        // Kept in a field so clickItem can enable it and show the selection count.
        deleteBtn = viewBundle.getThis().title_bar.findViewById(R.id.btn_title_right);
        deleteBtn.setBackground(getResources().getDrawable(R.drawable.delete_title_right_btn_bg_5px));
        deleteBtn.setEnabled(false);
        deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_confirm));
        viewBundle.getThis().title_bar.setTitle("设置团队助理");
    }

    @AopDispatcher(value = QueryTeamMemberListDipatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // Replaces the empty list made in constructor() with the rows stored under the
        // I08_QUERY_TEAM_MEMBER_LIST operation.
        teamMemberVos = state.getOperationData("I08_QUERY_TEAM_MEMBER_LIST").rows();
        // Load-more is off, so the listener below never runs as things stand; if enabled, it only
        // redraws the same list and ends the spinner without fetching more.
        viewBundle.getThis().refreshLayout.setEnableLoadmore(false);
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_contacts_view, AddAssitanceMemberAdapter.class, teamMemberVos);
        viewBundle.getThis().refreshLayout.
                setOnLoadmoreListener(new OnLoadmoreListener() {
                    @Override
                    public void onLoadmore(RefreshLayout refreshLayout) {
                        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_contacts_view, AddAssitanceMemberAdapter.class, teamMemberVos);
                        viewBundle.getThis().refreshLayout.finishLoadmore();
                    }
                });
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.btn_title_right)
    public void addBtn(View view) {
        JSONArray array = new JSONArray();
        // Only selected members go in, in list order; if the second and fourth of five are
        // selected, the array holds those two servIds.
        for (TeamMemberVo vo : teamMemberVos) {
            if (vo.isSelect) {
                array.put(vo.getServId());
            }
        }
        // With nothing selected the user is prompted and no dispatch runs.
        if (array.length() == 0) {
            ToastUtil.showCenterToast("请选择团队成员");
            return;
        }
        // Stored as a JSON string under mediatinuList before addMediatinuList runs.
        state.data.put("mediatinuList", array.toString());
        addMediatinuList();
    }

    @AopDispatcher(value = AddMedatinuDispatcher.class)
    protected void addMediatinuList() {
        ToastUtil.showToast("添加助理成功");
        // REFRESH_KEY is set in state.post before ContextHandler.response hands the state back.
        state.post.put("REFRESH_KEY", true);
        ContextHandler.response(state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.ll_search_contacts_root)
    public void clickItem(RecyclerViewAdapter<TeamMemberVo> recyclerViewAdapter) {
        TeamMemberVo vo = recyclerViewAdapter.vo();
        // Tapping the logged-in doctor's own entry, matched by servId ignoring case, only shows a
        // warning and leaves the selection unchanged.
        if (vo.getServId().equalsIgnoreCase(ServShareData.doctorLoginInfoVo().servId)) {
            ToastUtil.showCenterToast("自己不能添加自己为助理");
            return;
        }
        vo.isSelect = !vo.isSelect;
        // The whole list is passed to the helper again so the toggled flag is redrawn.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recycle_contacts_view, AddAssitanceMemberAdapter.class, teamMemberVos);
        int selectedCount = 0;
        for (TeamMemberVo memberVo : teamMemberVos) {
            if (memberVo.isSelect) {
                selectedCount += 1;
            }
        }
        // The label tracks the count: three selected gives 确定(3), none gives plain 确定 and a
        // disabled button.
        if (selectedCount > 0) {
            deleteBtn.setEnabled(true);
            deleteBtn.setText("确定(" + selectedCount + ")");
        } else {
            deleteBtn.setEnabled(false);
            deleteBtn.setText("确定");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
