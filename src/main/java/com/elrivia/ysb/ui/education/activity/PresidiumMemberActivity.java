/*
 * Shows presidium members in stacked sections: a rostrum section, one section per presidium title,
 * a host section and a founder section, each a grid filled through PresidiumMemberAdapter.
 * constructor turns the title bar's right button into an edit/complete toggle stored in state.data
 * under OPE_KEY, then calls getCEDUData. getCEDUData reads the QUERY_CEDU_INVITE_INFO result from
 * state and rebuilds every section from scratch. refresh reruns it when state.data holds IS_CHANGE
 * true. back always posts IS_CHANGE before responding. viewMaps lets the toggle reach the grids it
 * must redraw.
 */
package com.elrivia.ysb.ui.education.activity;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.PresidiumInfoVo;
import com.elrivia.ysb.model.vo.QueryCeduInviteInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryCeduInviteInfoDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.education.adapter.PresidiumMemberAdapter;
import com.elrivia.ysb.ui.education.bundle.PresidiumMembersBundle;
import com.elrivia.ysb.ui.frameset.activity.CommonWhiteTitleWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@InjectLayout(R.layout.activity_presidium_members)
public class PresidiumMemberActivity extends BaseActivity {
    List<PresidiumInfoVo> presidiumInfoVos;
    List<FriendVo> rostrumServInfoArr;
    List<FriendVo> hostServInfo;
    List<FriendVo> founderServInfo;

    /**
     * Shared with the framework: data holds incoming values and flags such as OPE_KEY, while post
     * carries values to the next or previous screen.
     */
    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    GridViewDragViewOper gridViewDragViewOper;

    public ViewBundle<PresidiumMembersBundle> presidiumMembersBundle;
    QueryCeduInviteInfoVo queryCeduInviteInfoVo;

    /**
     * Maps a section key, either the literal rostrumServInfoArr or a presidium title id, to the
     * views from dynamicPresidiumMembersView, whose first element is the RecyclerView. Host and
     * founder sections are never added, so the edit toggle does not redraw them.
     */
    Map<String, View[]> viewMaps = new HashMap<>();

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The screen starts outside editing: the button shows the compile label and OPE_KEY is
        // IS_EDIT, meaning the next tap enters editing.
        presidiumMembersBundle.getThis().title_bar.setRightText(ContextHandler.getApplication().getString(R.string.str_compile));
        //是否是处于编辑状态
        state.data.put("OPE_KEY", "IS_EDIT");
        presidiumMembersBundle.getThis().title_bar.setOnRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap sees IS_EDIT, shows the complete label and stores IS_FINISH. A
                // second tap restores the compile label and IS_EDIT.
                if ("IS_EDIT".equals(state.data.get("OPE_KEY"))) {
                    presidiumMembersBundle.getThis().title_bar.setRightText(ContextHandler.getApplication().getString(R.string.str_complete));
                    state.data.put("OPE_KEY", "IS_FINISH");
                } else {
                    presidiumMembersBundle.getThis().title_bar.setRightText(ContextHandler.getApplication().getString(R.string.str_compile));
                    state.data.put("OPE_KEY", "IS_EDIT");
                }
                // Grids are redrawn only when inviteCount in state.data is above zero. Each
                // tracked RecyclerView with an adapter is then notified so it re-binds after the
                // mode change.
                if ((int) state.data.get(FieldContent.inviteCount) > 0) {
                    for (String fieldName : viewMaps.keySet()) {
                        if (((RecyclerView) viewMaps.get(fieldName)[0]).getAdapter() != null) {
                            ((RecyclerView) viewMaps.get(fieldName)[0]).getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        presidiumMembersBundle.getThis().title_bar.setBackArrowClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        // These lists must exist before getCEDUData, which clears hostServInfo and founderServInfo
        // rather than creating them.
        presidiumInfoVos = new ArrayList<>();
        hostServInfo = new ArrayList<>();
        founderServInfo = new ArrayList<>();
        state.data.put(FieldContent.eduId, state.data.get(FieldContent.eduId));
        getCEDUData();
    }

    @AopDispatcher(QueryCeduInviteInfoDispatcher.class)
    void getCEDUData() {
        // Reads the operation result stored under QUERY_CEDU_INVITE_INFO. When it is null, nothing
        // is built and ll_root keeps its current visibility.
        queryCeduInviteInfoVo = (QueryCeduInviteInfoVo) state.getOperationData("QUERY_CEDU_INVITE_INFO").object();
        if (queryCeduInviteInfoVo != null) {
            presidiumMembersBundle.getThis().ll_root.setVisibility(View.VISIBLE);
            presidiumInfoVos = queryCeduInviteInfoVo.getPresidiumInfoArr();
            hostServInfo.clear();
            founderServInfo.clear();
            rostrumServInfoArr = queryCeduInviteInfoVo.rostrumServInfoArr;
            // The single host and founder entries get inviteFlag "1" and are each wrapped in a
            // one-element list so they go through the same grid call as the other sections.
            queryCeduInviteInfoVo.hostServInfo.inviteFlag = "1";
            hostServInfo.add(queryCeduInviteInfoVo.hostServInfo);
            queryCeduInviteInfoVo.founderServInfo.inviteFlag = "1";
            founderServInfo.add(queryCeduInviteInfoVo.founderServInfo);
            // Removing all section views and clearing viewMaps first lets refresh call this method
            // again without duplicating sections.
            presidiumMembersBundle.getThis().ll_presidium_participants_root.removeAllViews();
            viewMaps.clear();
            //绑定主席台
            if (rostrumServInfoArr != null && rostrumServInfoArr.size() > 0) {
                // Sections are appended in this order: rostrum, each title, host, founder. Only
                // non-empty lists get one, so an empty rostrum array adds no rostrum section.
                View[] viewsD = gridViewDragViewOper.dynamicPresidiumMembersView(this, presidiumMembersBundle.getThis(), ContextHandler.getApplication().getString(R.string.str_rostrum_hint));
                gridViewDragViewOper.init((RecyclerView) viewsD[0], 0);
                // The call is limited to LOLLIPOP and later. It stops the grid from taking part in
                // nested scrolling with its container.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((RecyclerView) (viewsD[0])).setNestedScrollingEnabled(false);
                }
                recyclerLayoutViewOper.grid((RecyclerView) (viewsD[0]), PresidiumMemberAdapter.class, rostrumServInfoArr, 5, null, null, null, false);
                viewMaps.put("rostrumServInfoArr", viewsD);
            }
            //把主席团填入
            for (PresidiumInfoVo presidiumInfoVo : presidiumInfoVos) {
                if (presidiumInfoVo.servInfoArr != null && presidiumInfoVo.servInfoArr.size() > 0) {
                    // Sections are keyed by title id. If two titles share an id, both stay on
                    // screen but only the later one is kept in viewMaps and refreshed by the
                    // toggle.
                    viewMaps.put(presidiumInfoVo.getPresidiumTitleId(), gridViewDragViewOper.dynamicPresidiumMembersView(this, presidiumMembersBundle.getThis(), presidiumInfoVo.getPresidiumTitleName()));
                    gridViewDragViewOper.init((RecyclerView) viewMaps.get(presidiumInfoVo.getPresidiumTitleId())[0], 0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        viewMaps.get(presidiumInfoVo.getPresidiumTitleId())[0].setNestedScrollingEnabled(false);
                    }
                    // Unlike the rostrum, host and founder grids, which pass null, this grid
                    // receives the title id in that argument position.
                    recyclerLayoutViewOper.grid((RecyclerView) (viewMaps.get(presidiumInfoVo.getPresidiumTitleId())[0]), PresidiumMemberAdapter.class, presidiumInfoVo.servInfoArr, 5, null, null, presidiumInfoVo.getPresidiumTitleId(), false);
                }
            }
            //填入主持人
            if (hostServInfo != null && hostServInfo.size() > 0) {
                View[] viewsH = gridViewDragViewOper.dynamicPresidiumMembersView(this, presidiumMembersBundle.getThis(), ContextHandler.getApplication().getString(R.string.str_compere));
                gridViewDragViewOper.init((RecyclerView) viewsH[0], 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((RecyclerView) (viewsH[0])).setNestedScrollingEnabled(false);
                }
                recyclerLayoutViewOper.grid((RecyclerView) (viewsH[0]), PresidiumMemberAdapter.class, hostServInfo, 5, null, null, null, false);
            }
            //填入创办者
            if (founderServInfo != null && founderServInfo.size() > 0) {
                View[] viewsF = gridViewDragViewOper.dynamicPresidiumMembersView(this, presidiumMembersBundle.getThis(), ContextHandler.getApplication().getString(R.string.str_creator));
                gridViewDragViewOper.init((RecyclerView) viewsF[0], 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((RecyclerView) (viewsF[0])).setNestedScrollingEnabled(false);
                }
                recyclerLayoutViewOper.grid((RecyclerView) (viewsF[0]), PresidiumMemberAdapter.class, founderServInfo, 5, null, null, null, false);
            }
        }
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        //如果有修改，会在此修改调用接口
        if (state.data.get("IS_CHANGE") != null && (boolean) state.data.get("IS_CHANGE")) {
            state.post.put("IS_CHANGE", true);
            state.data.remove("IS_CHANGE");
            getCEDUData();
        }
    }

    //点击返回事件
    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // IS_CHANGE is posted as true on every back press, whether or not anything was edited,
        // before ContextHandler.response hands state back.
        state.post.put("IS_CHANGE", true);
        ContextHandler.response(state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_learn_more)
    public void learnMore(View v) {
        // The guide address and a PRESIDIUM_GUIDE source type travel through state.post to the
        // white-title web activity. The transition brings the new screen in with
        // activity_bottom_in.
        state.post.put("WEB_COMMON_DISPLAY_URL", "http://guide.example/presidiumGuide");
        state.post.put("sourceType", "PRESIDIUM_GUIDE");
        ContextHandler.goForward(CommonWhiteTitleWebActivity.class, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }
}
