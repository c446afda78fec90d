/*
 * Creates a MedchatDao and a CommunicationDao for the pay-result plugin and passes each one
 * through FluxHandler.stateCopy from the plugin. The plugin's operation uses both, so this runs
 * first.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;

public class MessageAcademicConFerenceOrderPayResultOperPlugin$project$component implements InjectServiceConstraint<MessageAcademicConFerenceOrderPayResultOperPlugin> {

    @Override
    public void autowired(MessageAcademicConFerenceOrderPayResultOperPlugin bean) {
        bean.medchatDao = new com.elrivia.ysb.dao.MedchatDao();
        FluxHandler.stateCopy(bean, bean.medchatDao);

        bean.communicationDao = new com.elrivia.ysb.dao.CommunicationDao();
        FluxHandler.stateCopy(bean, bean.communicationDao);
    }
}
