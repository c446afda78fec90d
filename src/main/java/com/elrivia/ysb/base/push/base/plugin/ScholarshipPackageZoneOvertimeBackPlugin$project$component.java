/*
 * Fills the two @InjectService DAO fields of ScholarshipPackageZoneOvertimeBackPlugin with a new
 * MedchatDao and a new CommunicationDao, and passes the plugin with each DAO to
 * FluxHandler.stateCopy.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class ScholarshipPackageZoneOvertimeBackPlugin$project$component implements InjectServiceConstraint<ScholarshipPackageZoneOvertimeBackPlugin> {


    @Override
    public void autowired(ScholarshipPackageZoneOvertimeBackPlugin impl) {

        //autowired InjectService
        //autowired field:medchatDao
        impl.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(impl,impl.medchatDao);

        //autowired field:communicationDao
        impl.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(impl,impl.communicationDao);

    }

}
