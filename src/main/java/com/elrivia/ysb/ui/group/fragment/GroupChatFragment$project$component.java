/*
 * Supplies the framework wiring for GroupChatFragment: its layout id, its four service fields, a
 * single view bundle and its lifecycle hooks. Only the refresh hook does work, by calling the
 * fragment's refresh(). Every other call* hook returns false, and fillViewEvent binds nothing.
 */
package com.elrivia.ysb.ui.group.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;
import com.elrivia.ysb.ui.group.bundle.GroupViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GroupChatFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<GroupChatFragment, View>, InjectCycleConstraint<GroupChatFragment>, InjectServiceConstraint<GroupChatFragment> {
    @Override
    public boolean isMarkRefresh() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_group_chat;
    }

    @Override
    public void autowired(GroupChatFragment target) {
        // Each service is created and handed to FluxHandler.stateCopy along with the fragment
        // before the next one is made, so all four fields are set once autowired returns. The
        // handler needs recyclerLayoutViewOper, and the long-press popup needs communicationDao
        // and chatTeamDao.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
        target.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(target, target.chatTeamDao);
        target.groupChatOper = new GroupChatOper();
        FluxHandler.stateCopy(target, target.groupChatOper);
    }

    @Override
    public void fillViewEvent(GroupChatFragment target, View view) {
    }

    /**
     * This hook and the ones below it through callMount do no work and return false, unlike
     * callRefresh.
     */
    @Override
    public boolean callConstructor(GroupChatFragment target) {
        return false;
    }

    @Override
    public boolean callRender(GroupChatFragment target) {
        return false;
    }

    @Override
    public boolean callBack(GroupChatFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(GroupChatFragment target) {
        return false;
    }

    @Override
    public boolean callPush(GroupChatFragment target) {
        return false;
    }

    @Override
    public boolean callMount(GroupChatFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(GroupChatFragment target) {
        // Runs the fragment's refresh(), which reads the QUERY_CHAT_ALL_LIST rows from state and
        // rebuilds the shown list.
        target.refresh();
        return true;
    }

    @Override
    public List fillViewBundle(GroupChatFragment target) {
        // Creates the one GroupViewBundle and wraps it in target.viewBundle, so the fragment's
        // handler can reach its views through getThis(). It is returned as a one-item list.
        List vbs = new ArrayList();
        GroupViewBundle groupViewBundle = new GroupViewBundle();
        target.viewBundle = new ViewBundle(groupViewBundle);
        vbs.add(groupViewBundle);
        return vbs;
    }

}
