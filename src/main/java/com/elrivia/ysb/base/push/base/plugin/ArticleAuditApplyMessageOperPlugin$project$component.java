/*
 * Fills the three DAO fields of ArticleAuditApplyMessageOperPlugin with new instances. Right after
 * each one is created, it passes the plugin and that DAO to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class ArticleAuditApplyMessageOperPlugin$project$component implements InjectServiceConstraint<ArticleAuditApplyMessageOperPlugin> {

	@Override
	public void autowired(ArticleAuditApplyMessageOperPlugin target) {
		target.communicationDao = new CommunicationDao();
		FluxHandler.stateCopy(target,target.communicationDao);
		target.medchatDao = new MedchatDao();
		FluxHandler.stateCopy(target,target.medchatDao);
		target.servIconDao = new ServIconDao();
		FluxHandler.stateCopy(target,target.servIconDao);
	}
}
