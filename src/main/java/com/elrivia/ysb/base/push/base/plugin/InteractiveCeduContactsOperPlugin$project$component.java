/*
 * Creates the three DAOs for InteractiveCeduContactsOperPlugin and passes each one through
 * FluxHandler.stateCopy.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.InteractiveAssistantDao;
import com.elrivia.ysb.dao.ServIconDao;

public class InteractiveCeduContactsOperPlugin$project$component implements InjectServiceConstraint<InteractiveCeduContactsOperPlugin> {
    @Override
    public void autowired(InteractiveCeduContactsOperPlugin instance) {
        // Each DAO is assigned to its @InjectService field and then paired with the plugin in
        // stateCopy before the next DAO is built.
        instance.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(instance,instance.communicationDao);
        instance.interactiveAssistantDao = new InteractiveAssistantDao();
        FluxHandler.stateCopy(instance,instance.interactiveAssistantDao);
        instance.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(instance,instance.servIconDao);
    }
}
