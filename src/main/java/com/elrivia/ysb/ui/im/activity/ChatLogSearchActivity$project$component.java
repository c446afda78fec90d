/*
 * Hooks ChatLogSearchActivity into the framework by hand: it gives the layout resource and group
 * name, builds the view bundle, routes lifecycle calls to the activity, and creates its three
 * view-operation services. The boolean from each call method reports whether the activity has a
 * handler for that stage. Only the constructor and render stages are handled, matching the two
 * @InjectCycle methods on the activity.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.im.bundle.ChatLogSearchBundle;

import java.util.ArrayList;
import java.util.List;

public class ChatLogSearchActivity$project$component
        implements InjectLayoutConstraint<ChatLogSearchActivity,View>, InjectGroupConstraint , InjectCycleConstraint<ChatLogSearchActivity>, InjectServiceConstraint<ChatLogSearchActivity> {
    @Override
    public void fillViewEvent(ChatLogSearchActivity activity, View view) {
    }
    @Override
    public String getGroup(){
        // Same literal as the @InjectGroup annotation on the activity, so the two must change
        // together.
        return "CHAT_GROUP_CLOSE";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_chat_log_search;
    }

    @Override
    public List fillViewBundle(ChatLogSearchActivity activity) {
        // The new bundle goes two places: the activity's viewBundle field, so its methods can
        // reach views through getThis(), and the one-element list returned to the caller.
        List list = new ArrayList();
        ChatLogSearchBundle chatLogSearchBundle  = new ChatLogSearchBundle() ;
        activity. viewBundle = new ViewBundle( chatLogSearchBundle);
        list.add(chatLogSearchBundle);
        return list;
    }
    @Override
    public boolean callConstructor(ChatLogSearchActivity activity) {
        // Runs title-bar setup, which reads viewBundle and searchViewOper, so fillViewBundle and
        // autowired must already have set those fields.
        activity.constructor();
        return true;
    }

    @Override
    public boolean callMount(ChatLogSearchActivity activity) {
        // False here and in the other unhandled stages because the activity defines no method for
        // them.
        return false;
    }

    @Override
    public boolean callUpdate(ChatLogSearchActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(ChatLogSearchActivity activity) {
        activity.render();
        return true;
    }

    @Override
    public boolean callPush(ChatLogSearchActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(ChatLogSearchActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(ChatLogSearchActivity activity) {
        return false;
    }

    @Override
    public void autowired(ChatLogSearchActivity activity) {
        // Each service is created fresh and then passed with the activity to
        // FluxHandler.stateCopy. The activity's constructor, getData and handler dereference these
        // fields, so they must be set before those run.
        activity.recyclerLayoutViewOper =new  RecyclerLayoutViewOper () ;
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
        activity.searchViewOper =new  SearchViewOper () ;
        FluxHandler.stateCopy(activity, activity.searchViewOper);
        activity.communicationSearchViewOper =new  CommunicationSearchViewOper () ;
        FluxHandler.stateCopy(activity, activity.communicationSearchViewOper);
    }
}
