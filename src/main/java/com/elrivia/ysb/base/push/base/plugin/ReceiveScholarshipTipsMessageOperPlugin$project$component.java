/*
 * Fills the three @InjectService DAO fields of a ReceiveScholarshipTipsMessageOperPlugin with new
 * instances. Each field is assigned before its FluxHandler.stateCopy call, because that call takes
 * the field's value as its argument.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class ReceiveScholarshipTipsMessageOperPlugin$project$component implements InjectServiceConstraint<ReceiveScholarshipTipsMessageOperPlugin> {
    @Override
    public void autowired(ReceiveScholarshipTipsMessageOperPlugin instance) {
        instance.medchatDao=new MedchatDao();
        FluxHandler.stateCopy(instance,instance.medchatDao);
        instance.communicationDao=new CommunicationDao();
        FluxHandler.stateCopy(instance,instance.communicationDao);
        instance.servIconDao=new ServIconDao();
        FluxHandler.stateCopy(instance,instance.servIconDao);
    }
}
