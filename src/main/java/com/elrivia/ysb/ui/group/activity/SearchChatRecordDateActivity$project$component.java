/*
 * Wires SearchChatRecordDateActivity into the framework by supplying the
 * activity_group_search_date layout, building the four services the activity uses and setting up
 * its view bundle. autowired creates each service, assigns it to the activity's field and then
 * passes the activity and that service to FluxHandler.stateCopy. Of the lifecycle hooks, only
 * callMount and callRender forward to the activity and return true; every other hook returns false
 * without touching it.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ConversationDateDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.SearchChatRecordDateViewOper;
import com.elrivia.ysb.ui.group.bundle.SearchChatRecordDateViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SearchChatRecordDateActivity$project$component implements InjectLayoutConstraint<SearchChatRecordDateActivity, View>, InjectCycleConstraint<SearchChatRecordDateActivity>, InjectServiceConstraint<SearchChatRecordDateActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_group_search_date;
    }

    @Override
    public void autowired(SearchChatRecordDateActivity o) {
        o.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(o, o.recyclerLayoutViewOper);
        o.dateDao = new ConversationDateDao();
        FluxHandler.stateCopy(o, o.dateDao);
        o.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(o, o.medchatDao);
        o.viewOper = new SearchChatRecordDateViewOper();
        FluxHandler.stateCopy(o, o.viewOper);
    }

    @Override
    public void fillViewEvent(SearchChatRecordDateActivity o, View v) {
    }

    @Override
    public List fillViewBundle(SearchChatRecordDateActivity o) {
        List l1 = new ArrayList<>();
        SearchChatRecordDateViewBundle inject = new SearchChatRecordDateViewBundle();
        // The activity keeps the bundle wrapped in a ViewBundle, while the returned list holds the
        // bare bundle object; both refer to the same instance.
        o.viewBundle = new ViewBundle<>(inject);
        l1.add(inject);
        return l1;
    }

    @Override
    public boolean callConstructor(SearchChatRecordDateActivity o) {

        // Returns false without calling into the activity, as callRefresh, callUpdate, callPush
        // and callBack also do, unlike callMount and callRender.
        return false;
    }

    @Override
    public boolean callMount(SearchChatRecordDateActivity o) {
        // Runs the activity's mount, which queries the conversation dates and then calls
        // state.update.
        o.mount();
        return true;

    }

    @Override
    public boolean callRender(SearchChatRecordDateActivity o) {
        o.render();
        return true;

    }

    @Override
    public boolean callRefresh(SearchChatRecordDateActivity o) {

        return false;
    }

    @Override
    public boolean callUpdate(SearchChatRecordDateActivity o) {

        return false;
    }

    @Override
    public boolean callPush(SearchChatRecordDateActivity o) {

        return false;
    }

    @Override
    public boolean callBack(SearchChatRecordDateActivity o) {

        return false;
    }
}
