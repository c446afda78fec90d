/*
 * Gives TeamArticleAuditRejectPlugin its two DAOs. Each DAO is created and stored in the plugin's
 * field, and only then passed with the plugin to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.base.push.base;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class TeamArticleAuditRejectPlugin$project$component implements InjectServiceConstraint<TeamArticleAuditRejectPlugin> {
    @Override
    public void autowired(TeamArticleAuditRejectPlugin m) {
        m.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(m, m.medchatDao);
        m.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(m, m.communicationDao);
    }
}
