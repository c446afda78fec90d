/*
 * Fills the three @InjectService DAO fields of a JoinOrExitTeamMessageeOperPlugin: each DAO is
 * constructed, assigned to the plugin, and then passed with the plugin to FluxHandler.stateCopy
 * before the next one is built.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class JoinOrExitTeamMessageeOperPlugin$project$component implements InjectServiceConstraint<JoinOrExitTeamMessageeOperPlugin> {
public void autowired(JoinOrExitTeamMessageeOperPlugin bean){
bean.medchatDao = new MedchatDao();
FluxHandler.stateCopy(bean,bean.medchatDao);
bean.communicationDao = new CommunicationDao();
FluxHandler.stateCopy(bean,bean.communicationDao);
bean.servIconDao = new ServIconDao();
FluxHandler.stateCopy(bean,bean.servIconDao);
}
}
