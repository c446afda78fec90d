/*
 * Fills the three @InjectService fields of a PushHelpAuthSuccessOperPlugin with new DAO instances
 * and passes each one, together with the plugin, to FluxHandler.stateCopy. It must run before
 * operation, whose body writes through all three.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class PushHelpAuthSuccessOperPlugin$project$component implements InjectServiceConstraint<PushHelpAuthSuccessOperPlugin> {
	@Override
	public void autowired(PushHelpAuthSuccessOperPlugin bean) {
		bean.medchatDao = new MedchatDao();
		FluxHandler.stateCopy(bean, bean.medchatDao);
		bean.communicationDao = new CommunicationDao();
		FluxHandler.stateCopy(bean, bean.communicationDao);
		bean.servIconDao = new ServIconDao();
		FluxHandler.stateCopy(bean, bean.servIconDao);
	}
}
