/*
 * Wires SearchMemberRecordDetailActivity into the framework's injection contracts by building its
 * view bundle, naming its layout and group, creating its three services and reporting which
 * lifecycle hooks exist. Each callX method returns true only after calling the matching activity
 * method, and returns false where the activity has no such hook (refresh, update, push and back).
 * autowired creates the services and passes each one with the activity to FluxHandler.stateCopy,
 * so they are in place for mount and render to use.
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
import com.elrivia.ysb.service.viewoper.group.ChatRecordShowChangeViewOper;
import com.elrivia.ysb.ui.group.bundle.SearchMemberRecordDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SearchMemberRecordDetailActivity$project$component implements InjectLayoutConstraint<SearchMemberRecordDetailActivity, View>, InjectGroupConstraint, InjectCycleConstraint<SearchMemberRecordDetailActivity>, InjectServiceConstraint<SearchMemberRecordDetailActivity>{
    @Override
    public List fillViewBundle( SearchMemberRecordDetailActivity instance) {
        // Returns a one-element list holding the same bundle object that is wrapped into
        // instance.viewBundle, so the framework and the activity share one set of views.
        List bundleLists = new ArrayList();
        SearchMemberRecordDetailViewBundle viewBundle = new SearchMemberRecordDetailViewBundle();
        instance.viewBundle = new ViewBundle(viewBundle);
        bundleLists.add(viewBundle);
        return bundleLists;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_member_record_detail;
    }

    @Override
    public void fillViewEvent(SearchMemberRecordDetailActivity instance, View contentView) {
    }

    @Override
    public String getGroup() {
        // Same value as the activity's @InjectGroup annotation.
        return "GROUP_MANAGE_GROUP";
    }
    @Override
    public boolean callConstructor(SearchMemberRecordDetailActivity instance) {
        instance.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(SearchMemberRecordDetailActivity instance) {
        return false;
    }

    @Override
    public boolean callUpdate(SearchMemberRecordDetailActivity instance) {
        return false;
    }

    @Override
    public boolean callPush(SearchMemberRecordDetailActivity instance) {
        return false;
    }

    @Override
    public boolean callBack(SearchMemberRecordDetailActivity instance) {
        return false;
    }

    @Override
    public boolean callRender(SearchMemberRecordDetailActivity instance) {
        instance.render();
        return true;
    }

    @Override
    public boolean callMount(SearchMemberRecordDetailActivity instance) {
        instance.mount();
        return true;
    }

    @Override
    public void autowired(SearchMemberRecordDetailActivity instance) {
        // Each service is a new object for this activity instance and is paired with it through
        // FluxHandler.stateCopy right after it is assigned.
        instance.recyclerLayoutViewOper = new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instance,instance.recyclerLayoutViewOper);
        instance.medchatDao= new com.elrivia.ysb.dao.MedchatDao();
        FluxHandler.stateCopy(instance,instance.medchatDao);
        instance.viewOper=new ChatRecordShowChangeViewOper();
        FluxHandler.stateCopy(instance,instance.viewOper);
    }
}
