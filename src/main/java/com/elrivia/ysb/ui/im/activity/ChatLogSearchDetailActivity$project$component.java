/*
 * Wires ChatLogSearchDetailActivity into the framework's injection contracts. It supplies the
 * layout and group, builds the view bundle, creates the service fields, and reports which
 * lifecycle hooks the activity has. Only the constructor and render hooks return true, after
 * calling the activity's own methods. The other hooks return false and do nothing. The activity's
 * constructor reads viewBundle and the services, so fillViewBundle and autowired must have run
 * before callConstructor.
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
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.im.bundle.ChatLogSearchDetailBundle;

import java.util.ArrayList;
import java.util.List;

public class ChatLogSearchDetailActivity$project$component implements InjectLayoutConstraint<ChatLogSearchDetailActivity, View>, InjectGroupConstraint, InjectCycleConstraint<ChatLogSearchDetailActivity>, InjectServiceConstraint<ChatLogSearchDetailActivity> {
    /**
     * Creates one bundle and stores it in the activity's viewBundle wrapper. The same object is
     * returned in a one-item list, so the activity and the caller share it.
     */
    public List fillViewBundle(ChatLogSearchDetailActivity activity) {
        List viewBundles = new ArrayList<>();
        ChatLogSearchDetailBundle chatLogSearchDetailBundle = new ChatLogSearchDetailBundle();
        activity.viewBundle = new ViewBundle<>(chatLogSearchDetailBundle);
        viewBundles.add(chatLogSearchDetailBundle);
        return viewBundles;
    }

    /**
     * No view events are bound here; the activity's click handling is declared with
     * InjectDispatcher on clickServIcon instead.
     */
    public void fillViewEvent(ChatLogSearchDetailActivity activity, View contentView) {
    }

    /**
     * Matches the InjectGroup value declared on the activity.
     */
    public String getGroup() {
        return "CHAT_GROUP_CLOSE";
    }

    public int getLayoutResId() {
        return R.layout.activity_chat_log_search_detail;
    }

    public boolean callConstructor(ChatLogSearchDetailActivity activity) {
        activity.constructor();
        return true;
    }

    /**
     * False tells the caller the activity has no back hook; mount, push, refresh and update below
     * answer the same way.
     */
    public boolean callBack(ChatLogSearchDetailActivity activity) {
        return false;
    }

    public boolean callMount(ChatLogSearchDetailActivity activity) {
        return false;
    }

    public boolean callPush(ChatLogSearchDetailActivity activity) {
        return false;
    }

    public boolean callRender(ChatLogSearchDetailActivity activity) {
        activity.render();
        return true;
    }

    public boolean callRefresh(ChatLogSearchDetailActivity activity) {
        return false;
    }

    public boolean callUpdate(ChatLogSearchDetailActivity activity) {
        return false;
    }

    /**
     * Gives each InjectService field a fresh instance and passes it, with the activity, to
     * FluxHandler.stateCopy before the next one is made. CommunicationSearchViewOper is autowired
     * again later by the activity's constructor hook.
     */
    public void autowired(ChatLogSearchDetailActivity activity) {
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
        activity.chatTeamMemberDao = new ChatTeamMemberDao();
        FluxHandler.stateCopy(activity, activity.chatTeamMemberDao);
        activity.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(activity, activity.searchViewOper);
        activity.communicationSearchViewOper = new CommunicationSearchViewOper();
        FluxHandler.stateCopy(activity, activity.communicationSearchViewOper);
    }
}
