/*
 * Wires MemberOutActiveDispatcher into the flux framework: autowired gives it new ChatTeamDao,
 * MedchatDao and CommunicationDao instances, copying the dispatcher's state into each, and
 * callDispatcherMethod runs its function.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

/**
 *  成员主动退出群组
 */
public class MemberOutActiveDispatcher$project$component implements InjectServiceConstraint<MemberOutActiveDispatcher>,
        InjectDispatcherMethodConstraint<MemberOutActiveDispatcher> {

    @Override
    public void autowired(MemberOutActiveDispatcher self) {
        // function reads each DAO result from state right after making the call, so every DAO gets
        // the dispatcher's state copied in before it is used.
        self.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(self, self.chatTeamDao);   // 对象copy
        self.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(self, self.medchatDao);
        self.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(self, self.communicationDao);
    }

    @Override
    public void callDispatcherMethod(MemberOutActiveDispatcher self) {
        self.function();
    }
}
