/*
 * Fills the plugin's two @InjectService fields with new DAO instances, and passes each one,
 * together with the plugin, to FluxHandler.stateCopy straight after assigning it.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class EduContentOperPlugin$project$component implements InjectServiceConstraint<EduContentOperPlugin> {
	public void autowired(EduContentOperPlugin caller) {
		caller.medchatDao = new MedchatDao();
		FluxHandler.stateCopy(caller, caller.medchatDao);
		caller.communicationDao = new CommunicationDao();
		FluxHandler.stateCopy(caller, caller.communicationDao);
	}
}
