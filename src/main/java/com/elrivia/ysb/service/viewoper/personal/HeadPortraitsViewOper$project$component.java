/*
 * Sets up the two DAO fields of a HeadPortraitsViewOper. Each DAO is created and stored on the
 * target first, then passed with the target to FluxHandler.stateCopy, so the call always receives
 * a live instance.
 */
package com.elrivia.ysb.service.viewoper.personal;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamDao;
import com.elrivia.ysb.dao.ServIconDao;

public class HeadPortraitsViewOper$project$component implements InjectServiceConstraint<HeadPortraitsViewOper> {

    @Override
    public void autowired(HeadPortraitsViewOper target) {
        target.chatTeamDao = new ChatTeamDao();
        FluxHandler.stateCopy(target, target.chatTeamDao);
        target.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(target, target.servIconDao);
    }
}
