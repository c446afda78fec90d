/*
 * Lets the user pick team members and delete them. mount takes the member list from the
 * team-member query result and asks the handler to render it. Taps on rows in either the full or
 * the search list toggle a member's isSelect flag and keep the title-bar delete button's count and
 * enabled state in step. The delete button gathers the selected member ids into state.data and
 * calls deleteMember, which flags REFRESH_KEY and responds with the state. Rendering always goes
 * through CustomHandler messages, which are dropped in onDestroy.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.TeamMemberVo;
import com.elrivia.ysb.service.dispatcher.data.workstation.DelMemberDispatcher;
import com.elrivia.ysb.service.dispatcher.data.workstation.QueryTeamMemberListDipatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.DeleteMemberOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.adapter.DeleteMemberAdapter;
import com.elrivia.ysb.ui.im.bundle.DeleteMemberViewBundle;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@InjectLayout(R.layout.activity_delete_member)
public class DoctorDelMemberActivity extends BaseActivity {
    /**
     * Rendering is posted here rather than done inline; the handler holds the activity only
     * weakly.
     */
    Handler handler = new CustomHandler(this);

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    DeleteMemberOper deleteMemberOper;

    ViewBundle<DeleteMemberViewBundle> viewBundle;
    State state;

    private List<TeamMemberVo> initContactsVoList;
    private Button deleteBtn;
    private String groupOwnerId;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    public void constructor() {
        viewBundle.getThis().pllsearch.setVisibility(View.GONE);
        state.data.put("teamId", state.data.get("teamId"));
        initContactsVoList = new ArrayList<>();
        // Compared in clickItem so that the member whose servId matches cannot be toggled for
        // deletion.
        groupOwnerId = (String) state.data.get("servId");
        deleteBtn=viewBundle.getThis().title_bar.findViewById(R.id.btn_title_right);
        deleteBtn.setBackground(getResources().getDrawable(R.drawable.delete_title_right_btn_bg_5px));
        // Stays disabled until executeRefresh counts at least one selected member.
        deleteBtn.setEnabled(false);
        deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete));
        viewBundle.getThis().title_bar.setTitle("删除成员");
    }

    //启动RecyclerView
    @AopDispatcher(QueryTeamMemberListDipatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    public void mount() {
        // These same TeamMemberVo objects are flagged by executeRefresh and scanned by deleteBtn,
        // so selection lives on the list items themselves.
        initContactsVoList = state.getOperationData("I08_QUERY_TEAM_MEMBER_LIST").rows();
        handler.sendEmptyMessage(0);
        //通讯录搜索模块初始化
        deleteMemberOper.initContactSearch(viewBundle.getThis());
        viewBundle.getThis().refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Load-more does no paging: it re-renders the same list and closes the loading
                // indicator. The render step also turns load-more off.
                handler.sendEmptyMessage(0);
                viewBundle.getThis().refreshLayout.finishLoadmore();
            }
        });
    }

    @InjectDispatcher(id = R.id.btn_title_right, event = InjectDispatcher.EventType.CLICK)
    public void deleteBtn(View view) {
        List<String> teamMemberIdArr= new ArrayList<>();
        // Example: members A, B and C with A and C selected give ids [A, C], which are stored as
        // the string "[A, C]" in List.toString format. With none selected the stored value is
        // "[]".
        for(TeamMemberVo teamMemberVo:initContactsVoList){
            if(teamMemberVo.isSelect){
                teamMemberIdArr.add(teamMemberVo.teamMemberId);
            }
        }
        state.data.put("teamMemberIdArr",teamMemberIdArr.toString());
        deleteMember();
    }
    @AopDispatcher(DelMemberDispatcher.class)
    void deleteMember (){
        // The refresh flag is put into state.post before the state is handed back through
        // ContextHandler.response.
        state.post.put("REFRESH_KEY",true);
        ContextHandler.response(state);
    }

    @InjectDispatcher(id = {R.id.ll_contacts_root, R.id.ll_search_contacts_root}, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    public void clickItem(RecyclerViewAdapter adapter) {
        TeamMemberVo contactVo = (TeamMemberVo) adapter.vo();
        // A tap toggles selection unless groupOwnerId is non-empty and equals the tapped member's
        // servId.
        if (TextUtils.isEmpty(groupOwnerId) || !groupOwnerId.equals(contactVo.getServId())) {
            executeRefresh(contactVo, adapter.position);
        }
    }

    private static class CustomHandler extends Handler {
        private WeakReference<DoctorDelMemberActivity> activityWeakReference;

        CustomHandler(DoctorDelMemberActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DoctorDelMemberActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.viewBundle.getThis().refreshLayout.setEnableLoadmore(false);
                // Passes the recycler, the DeleteMemberAdapter class and the current member list
                // to the operator on every message. This makes each message a full re-render.
                activity.recyclerLayoutViewOper.vertical(activity.viewBundle.getThis().recycle_contacts_view, DeleteMemberAdapter.class, activity.initContactsVoList);
                LogUtil.testInfo("数量-----" + activity.viewBundle.getThis().recycle_contacts_view.getAdapter().getItemCount());
            }
        }
    }

    private void executeRefresh(TeamMemberVo contactVo, int position) {
        // Flips selection on the shared object, then redraws the tapped position in the search list
        // and the member's own row in the full list, where those adapters exist.
        contactVo.isSelect = !contactVo.isSelect;
        if (viewBundle.getThis().recycle_contacts_search.getAdapter() != null) {
            viewBundle.getThis().recycle_contacts_search.getAdapter().notifyItemChanged(position);
        }
        // The search list's position need not match the full list's, so the member's own index is
        // looked up. It is -1 when the member is absent, and then no redraw is made.
        int listPosition = initContactsVoList.indexOf(contactVo);
        if(viewBundle.getThis().recycle_contacts_view.getAdapter()!=null && listPosition >= 0){
            viewBundle.getThis().recycle_contacts_view.getAdapter().notifyItemChanged(listPosition);
        }
        // Example: with two members selected, the button is enabled and reads str_delete followed
        // by "(2)". With zero selected, it is disabled and shows the bare label.
        int select = 0;
        for (TeamMemberVo teamMemberVo : initContactsVoList) {
            if (teamMemberVo.isSelect) {
                select = select + 1;
            }
        }
        if (select > 0) {
            deleteBtn.setEnabled(true);
            deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete) + "(" + select+ ")");
        } else {
            deleteBtn.setEnabled(false);
            deleteBtn.setText(ContextHandler.currentActivity().getString(R.string.str_delete));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending render messages so none run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }
}
