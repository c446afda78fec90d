/*
 * Fills the four DAO fields of ArticleApplySuccessMessageOperPlugin with new instances. Right
 * after each one is created, it passes the plugin and that DAO to FluxHandler.stateCopy, one DAO
 * at a time, before operation can use them.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class ArticleApplySuccessMessageOperPlugin$project$component implements InjectServiceConstraint<ArticleApplySuccessMessageOperPlugin> {

	@Override
	public void autowired(ArticleApplySuccessMessageOperPlugin target) {
		target.communicationDao = new CommunicationDao();
		FluxHandler.stateCopy(target,target.communicationDao);
		target.medchatDao = new MedchatDao();
		FluxHandler.stateCopy(target,target.medchatDao);
		target.servIconDao = new ServIconDao();
		FluxHandler.stateCopy(target,target.servIconDao);
		target.chatTeamMemberDao = new ChatTeamMemberDao();
		FluxHandler.stateCopy(target,target.chatTeamMemberDao);
	}
}
