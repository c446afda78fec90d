/*
 * Supplies ArticleApplyErrorMessageOperPlugin with its three DAOs. Each is created, stored in the
 * plugin's field, and then passed with the plugin to FluxHandler.stateCopy, one after another in
 * this order.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class ArticleApplyErrorMessageOperPlugin$project$component implements InjectServiceConstraint<ArticleApplyErrorMessageOperPlugin> {
    @Override
    public void autowired(ArticleApplyErrorMessageOperPlugin m) {
        m.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(m, m.communicationDao);
        m.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(m, m.medchatDao);
        m.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(m, m.servIconDao);
    }
}
