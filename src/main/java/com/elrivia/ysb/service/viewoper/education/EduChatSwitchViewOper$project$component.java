/*
 * Fills both injected DAO fields of an EduChatSwitchViewOper with new instances, passing each one
 * with the operator to FluxHandler.stateCopy right after it is created. The operator's local
 * update methods dereference both fields.
 */
package com.elrivia.ysb.service.viewoper.education;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.CommunicationDao;

public class EduChatSwitchViewOper$project$component implements InjectServiceConstraint<EduChatSwitchViewOper> {
    @Override
    public void autowired(EduChatSwitchViewOper target) {
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target, target.communicationDao);
        target.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(target, target.chatTeamDao);
    }
}
