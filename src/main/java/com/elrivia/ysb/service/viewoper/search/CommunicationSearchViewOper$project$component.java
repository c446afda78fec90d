/*
 * Fills the two @InjectService fields of a CommunicationSearchViewOper. It creates a GroupChatOper
 * and a ChatTeamMemberDao and, right after each is constructed, passes the search oper and the new
 * object to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.service.viewoper.search;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.service.viewoper.im.GroupChatOper;

public class CommunicationSearchViewOper$project$component implements InjectServiceConstraint<CommunicationSearchViewOper> {
    public CommunicationSearchViewOper$project$component() {
    }

    @Override
    public void autowired(CommunicationSearchViewOper t) {
        t.groupChatOper = new GroupChatOper();
        FluxHandler.stateCopy(t, t.groupChatOper);
        t.chatTeamMemberDao = new ChatTeamMemberDao();
        FluxHandler.stateCopy(t, t.chatTeamMemberDao);
    }
}
