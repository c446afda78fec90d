/*
 * Wires MemberOutPassiveDispatcher: autowired creates its ChatTeamDao and CommunicationDao, copies
 * the dispatcher's state into both, and callDispatcherMethod invokes function.
 */
package com.elrivia.ysb.service.dispatcher.data.group;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;

/**
 *  成员被动退出群组
 */
public class MemberOutPassiveDispatcher$project$component implements InjectServiceConstraint<MemberOutPassiveDispatcher>,
        InjectDispatcherMethodConstraint<MemberOutPassiveDispatcher> {

    @Override
    public void autowired(MemberOutPassiveDispatcher self) {
        // The shared state is needed because function reads CHAT_TEAM_QUERY_SINGLE from it right
        // after calling querySingle.
        self.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(self, self.chatTeamDao);   // 对象copy
        self.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(self, self.communicationDao);
    }

    @Override
    public void callDispatcherMethod(MemberOutPassiveDispatcher self) {
        self.function();
    }
}
