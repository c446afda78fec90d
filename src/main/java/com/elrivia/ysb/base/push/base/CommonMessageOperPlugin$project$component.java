/*
 * Wires a CommonMessageOperPlugin by assigning a new MedchatDao, CommunicationDao and ServIconDao
 * to its package-visible fields. Each assignment is followed by a FluxHandler.stateCopy call on
 * the plugin and that DAO.
 */
package com.elrivia.ysb.base.push.base;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

/**
 * @description: CommonMessageOperPlugin的构造约束
 */
public class CommonMessageOperPlugin$project$component implements InjectServiceConstraint<CommonMessageOperPlugin> {
    /**
     * Must run before operation, which calls all three DAO fields directly.
     */
    @Override
    public void autowired(CommonMessageOperPlugin instance) {
        instance.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(instance, instance.medchatDao);

        instance.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(instance, instance.communicationDao);

        instance.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(instance, instance.servIconDao);
    }
}
