/*
 * Binds SearchMemberRecordActivity to the injection framework. It creates a
 * SelectorGroupMasterViewBundle for the activity, names the activity_select_group_master layout
 * and the GROUP_MANAGE_GROUP group, and builds the three injected services. Only the constructor,
 * render and mount hooks call into the activity and return true; the rest return false. No view
 * click listeners are bound.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.SelectorGroupMasterViewOper;
import com.elrivia.ysb.ui.group.bundle.SelectorGroupMasterViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动生成 请勿改动
*/
public class SearchMemberRecordActivity$project$component implements InjectLayoutConstraint<SearchMemberRecordActivity,View>,InjectGroupConstraint,InjectCycleConstraint<SearchMemberRecordActivity>,InjectServiceConstraint<SearchMemberRecordActivity> {
    /**
     * Wraps the same SelectorGroupMasterViewBundle instance into the activity's viewBundle and
     * returns it as the list's only entry, so both sides read the same views.
     */
    @Override
    public List fillViewBundle(SearchMemberRecordActivity target){
        List bundles = new ArrayList();
        SelectorGroupMasterViewBundle selectorGroupMasterViewBundle = new SelectorGroupMasterViewBundle();
        target.viewBundle=new ViewBundle<>(selectorGroupMasterViewBundle);
        bundles.add(selectorGroupMasterViewBundle);
        return bundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_group_master;
    }

    @Override
    public String getGroup() {
        return "GROUP_MANAGE_GROUP";
    }

    /**
     * Binds nothing: the activity declares only an adapter-click dispatcher and no dispatcher for
     * view clicks.
     */
    @Override
    public void fillViewEvent(SearchMemberRecordActivity target,View view){
    }

    @Override
    public boolean callConstructor(SearchMemberRecordActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(SearchMemberRecordActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SearchMemberRecordActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SearchMemberRecordActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SearchMemberRecordActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SearchMemberRecordActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(SearchMemberRecordActivity target) {
        target.mount();
        return true;
    }

    /**
     * Creates the recycler helper, the group-master view oper and the team member DAO in that
     * order. Each is passed with the activity to FluxHandler.stateCopy before the next is built.
     * Mount and render dereference all three fields.
     */
    @Override
    public void autowired(SearchMemberRecordActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new SelectorGroupMasterViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.chatTeamMemberDao = new ChatTeamMemberDao();
        FluxHandler.stateCopy(target, target.chatTeamMemberDao);
    }

}
