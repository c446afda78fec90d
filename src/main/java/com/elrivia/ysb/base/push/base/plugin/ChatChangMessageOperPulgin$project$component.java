/*
 * Fills the two DAO fields of a ChatChangMessageOperPulgin. Each DAO is created fresh, assigned to
 * its field, and then passed with the plugin to FluxHandler.stateCopy, so the field must be set
 * before its stateCopy call.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class ChatChangMessageOperPulgin$project$component implements InjectServiceConstraint<ChatChangMessageOperPulgin> {

    @Override
    public void autowired(ChatChangMessageOperPulgin bean) {
        bean.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(bean, bean.communicationDao);
        bean.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(bean, bean.medchatDao);
    }
}
