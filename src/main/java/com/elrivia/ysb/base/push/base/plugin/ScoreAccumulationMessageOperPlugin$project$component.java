/*
 * Fills the three DAO fields of a ScoreAccumulationMessageOperPlugin. MedchatDao, CommunicationDao
 * and ServIconDao are constructed in that order. Each is assigned to its field and passed with the
 * plugin to FluxHandler.stateCopy right after creation.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class ScoreAccumulationMessageOperPlugin$project$component implements InjectServiceConstraint<ScoreAccumulationMessageOperPlugin> {
    @Override
    public void autowired(ScoreAccumulationMessageOperPlugin injectObj) {
        injectObj.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(injectObj, injectObj.medchatDao);
        injectObj.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(injectObj, injectObj.communicationDao);
        injectObj.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(injectObj, injectObj.servIconDao);
    }
}
