/*
 * Fills the two DAO fields of CommunicationTipsMessagePlugin. Each DAO is created fresh and then
 * passed with the plugin to FluxHandler.stateCopy, so the plugin gets its DAOs without
 * constructing them itself.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class CommunicationTipsMessagePlugin$project$component implements InjectServiceConstraint<CommunicationTipsMessagePlugin>{

    public CommunicationTipsMessagePlugin$project$component() {

    }

    @Override
    public void autowired(CommunicationTipsMessagePlugin obj) {
        obj.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(obj, obj.medchatDao);
        obj.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(obj, obj.communicationDao);
    }
}
