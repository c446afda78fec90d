/*
 * Sets up MemberInDispatcher. autowired creates a ChatTeamDao and a CommunicationDao and passes
 * each one, with the dispatcher, to FluxHandler.stateCopy. callDispatcherMethod runs function,
 * which uses both DAOs.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;

public class MemberInDispatcher$project$component implements InjectServiceConstraint<MemberInDispatcher>, InjectDispatcherMethodConstraint<MemberInDispatcher> {

    @Override
    public void autowired(MemberInDispatcher memberInDispatcher) {

        memberInDispatcher.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(memberInDispatcher, memberInDispatcher.chatTeamDao);
        // Each DAO goes to stateCopy right after it is assigned. A DAO that is added later would
        // need the same two steps.
        memberInDispatcher.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(memberInDispatcher, memberInDispatcher.communicationDao);
    }

    @Override
    public void callDispatcherMethod(MemberInDispatcher memberInDispatcher) {

        memberInDispatcher.function();
    }
}
