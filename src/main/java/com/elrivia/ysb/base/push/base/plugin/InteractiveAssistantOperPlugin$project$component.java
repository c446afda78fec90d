/*
 * Builds and wires the three DAOs that InteractiveAssistantOperPlugin declares with
 * @InjectService.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.InteractiveAssistantDao;
import com.elrivia.ysb.dao.ServIconDao;

public class InteractiveAssistantOperPlugin$project$component implements InjectServiceConstraint<InteractiveAssistantOperPlugin> {
    @Override
    public void autowired(InteractiveAssistantOperPlugin instance) {

        // The order is create, assign, then FluxHandler.stateCopy with the plugin, repeated for
        // the communication, assistant and icon DAOs.
        instance.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(instance,instance.communicationDao);
        instance.interactiveAssistantDao = new InteractiveAssistantDao();
        FluxHandler.stateCopy(instance,instance.interactiveAssistantDao);
        instance.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(instance,instance.servIconDao);
    }
}
