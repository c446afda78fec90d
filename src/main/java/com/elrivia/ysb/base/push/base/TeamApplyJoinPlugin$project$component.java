/*
 * Wires a TeamApplyJoinPlugin by assigning a new MedchatDao and CommunicationDao to its fields.
 * Each is followed by FluxHandler.stateCopy on the plugin and that DAO, and operation relies on
 * both being set.
 */
package com.elrivia.ysb.base.push.base;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

/**
 * @description: TeamApplyJoinPlugin的构造约束
 */
public class TeamApplyJoinPlugin$project$component implements InjectServiceConstraint<TeamApplyJoinPlugin> {
    @Override
    public void autowired(TeamApplyJoinPlugin instance) {
        instance.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(instance, instance.medchatDao);

        instance.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(instance, instance.communicationDao);
    }
}
