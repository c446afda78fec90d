/*
 * Sets up RefreshGroupInfoDispatcher and triggers its function. autowired creates three DAOs for
 * chat team, member and icon data, a communication DAO, and the team-sync operation, passing each
 * new instance with the dispatcher to FluxHandler.stateCopy. function dereferences all five
 * fields, so autowired must run before callDispatcherMethod.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.ServIconDao;
import com.elrivia.ysb.service.viewoper.im.SyncTeam2MemOper;

public class RefreshGroupInfoDispatcher$project$component implements InjectServiceConstraint<RefreshGroupInfoDispatcher>, InjectDispatcherMethodConstraint<RefreshGroupInfoDispatcher> {


    public RefreshGroupInfoDispatcher$project$component() {
    }

    @Override
    public void autowired(RefreshGroupInfoDispatcher dispatcher) {
        // Each field is assigned before its stateCopy call, so the copy receives the new instance
        // and never a null field.
        dispatcher.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.chatTeamDao);
        dispatcher.chatTeamMemberDao = new ChatTeamMemberDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.chatTeamMemberDao);
        dispatcher.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.servIconDao);
        dispatcher.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(dispatcher, dispatcher.communicationDao);
        dispatcher.syncTeam2MemOper = new SyncTeam2MemOper();
        FluxHandler.stateCopy(dispatcher, dispatcher.syncTeam2MemOper);
    }

    @Override
    public void callDispatcherMethod(RefreshGroupInfoDispatcher dispatcher) {
        dispatcher.function();
    }
}
