/*
 * Gives an AuthPermissionMessageOperPlugin its three @InjectService DAO fields. Each new DAO is
 * assigned to the plugin and then handed, with the plugin, to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class AuthPermissionMessageOperPlugin$project$component implements InjectServiceConstraint<AuthPermissionMessageOperPlugin> {
    @Override
    public void autowired(final AuthPermissionMessageOperPlugin component) {
        // The field is set before stateCopy reads it. Swapping the two lines would pass null.
        component.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(component, component.medchatDao);
        component.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(component, component.communicationDao);
        component.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(component, component.servIconDao);
    }
}
