/*
 * Fills the plugin's three @InjectService DAO fields with new instances, passing each one with the
 * plugin to FluxHandler.stateCopy right after creating it. operation uses all three DAOs, so this
 * must run before any push reaches the plugin.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class ChangeServIdentityAuthMessageOperPlugin$project$component implements InjectServiceConstraint<ChangeServIdentityAuthMessageOperPlugin> {
    @Override
    public void autowired(ChangeServIdentityAuthMessageOperPlugin instance) {
        instance.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(instance, instance.communicationDao);
        instance.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(instance, instance.medchatDao);
        instance.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(instance, instance.servIconDao);
    }
}
