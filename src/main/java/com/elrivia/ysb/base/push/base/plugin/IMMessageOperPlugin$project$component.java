package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

/**
 * Gives the plugin the conversation and message tables, sharing its state.
 */
public class IMMessageOperPlugin$project$component implements InjectServiceConstraint<IMMessageOperPlugin> {
    @Override
    public void autowired(IMMessageOperPlugin instance) {
        instance.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(instance, instance.communicationDao);
        instance.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(instance, instance.medchatDao);
    }
}
