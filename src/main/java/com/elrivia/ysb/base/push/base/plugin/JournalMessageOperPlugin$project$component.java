/*
 * Creates the MedchatDao, CommunicationDao and ServIconDao for a JournalMessageOperPlugin and runs
 * FluxHandler.stateCopy from the plugin to each one. This has to be done before the plugin's
 * operation reads those fields.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;

public class JournalMessageOperPlugin$project$component implements InjectServiceConstraint<JournalMessageOperPlugin> {

    @Override
    public void autowired(JournalMessageOperPlugin bean) {
        bean.medchatDao = new com.elrivia.ysb.dao.MedchatDao();
        FluxHandler.stateCopy(bean, bean.medchatDao);

        bean.communicationDao = new com.elrivia.ysb.dao.CommunicationDao();
        FluxHandler.stateCopy(bean, bean.communicationDao);

        bean.servIconDao = new com.elrivia.ysb.dao.ServIconDao();
        FluxHandler.stateCopy(bean, bean.servIconDao);
    }
}
