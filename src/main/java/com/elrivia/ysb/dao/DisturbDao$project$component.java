/*
 * Creates the CommunicationDao that DisturbDao's @InjectService field needs, then hands the target
 * and the new DAO to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.dao;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;

public class DisturbDao$project$component implements InjectServiceConstraint<DisturbDao> {

    @Override
    public void autowired(DisturbDao target) {
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target,target.communicationDao);
    }
}
