/*
 * Links the chat search page's framework hooks to its activity. It gives the layout id and one
 * SearchDetailsViewBundle, creates three services and copies state into each, and runs the
 * framework's own service injection on the communication service. Only the constructor and render
 * lifecycle steps reach the activity.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.service.ServiceHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.SearchDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天消息搜索页
 */
public class CeduChatSearchDetailsActivity$project$component implements InjectLayoutConstraint<CeduChatSearchDetailsActivity,View>, InjectCycleConstraint<CeduChatSearchDetailsActivity>, InjectServiceConstraint<CeduChatSearchDetailsActivity> {


    @Override
    public int getLayoutResId() {
        return R.layout.activity_cedu_chat_search_details;
    }

    /**
     * Assigns the new bundle to the activity's public searchViewBundle field before returning it
     * as the only view in the list.
     */
    @Override
    public List fillViewBundle(CeduChatSearchDetailsActivity super_activity) {
        List views=new ArrayList<>();
        SearchDetailsViewBundle viewBundle=new SearchDetailsViewBundle();
        super_activity.searchViewBundle = new ViewBundle<>(viewBundle);
        views.add(viewBundle);
        return views;
    }

    @Override
    public void fillViewEvent(CeduChatSearchDetailsActivity activity,View parentView) {
        
    }

    /**
     * Returns true after calling constructor, as callRender does for render; the other five hooks
     * leave the activity untouched and return false.
     */
    @Override
    public boolean callConstructor(CeduChatSearchDetailsActivity activity) {

        activity.constructor();

        return true;
    }

    @Override
    public boolean callRender(CeduChatSearchDetailsActivity activity) {

        activity.render();

        return true;
    }

    @Override
    public boolean callPush(CeduChatSearchDetailsActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(CeduChatSearchDetailsActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(CeduChatSearchDetailsActivity activity) {
        return false;
    }

    @Override
    public boolean callBack(CeduChatSearchDetailsActivity activity) {
        return false;
    }

    @Override
    public boolean callMount(CeduChatSearchDetailsActivity activity) {
        return false;
    }

    @Override
    public void autowired(CeduChatSearchDetailsActivity activity) {
        activity.recyclerLayoutViewOper= new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity,activity.recyclerLayoutViewOper);
        activity.searchViewOper= new SearchViewOper();
        FluxHandler.stateCopy(activity,activity.searchViewOper);
        activity.communicationSearchViewOper= new CommunicationSearchViewOper();
        FluxHandler.stateCopy(activity,activity.communicationSearchViewOper);
        // Its own services (chatTeamMemberDao, groupChatOper) are filled by its component.
        ServiceHandler.INSTANCE.autowired(activity.communicationSearchViewOper);
    }
}
