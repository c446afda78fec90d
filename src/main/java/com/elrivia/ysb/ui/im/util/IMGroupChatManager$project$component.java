package com.elrivia.ysb.ui.im.util;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ChatTeamMemberDao;

/**
 * Gives the manager its own DAOs, sharing the manager's state.
 */
public class IMGroupChatManager$project$component implements InjectServiceConstraint<IMGroupChatManager> {
    @Override
    public void autowired(IMGroupChatManager m) {
        m.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(m, m.chatTeamDao);
        m.chatTeamMemberDao = new ChatTeamMemberDao();
        FluxHandler.stateCopy(m, m.chatTeamMemberDao);
    }
}
