/*
 * Fills the three @InjectService DAO fields of a ScanCodeJoinChatMessageOperPlugin with new
 * instances. Each field is assigned before its FluxHandler.stateCopy call, which takes the field's
 * value.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class ScanCodeJoinChatMessageOperPlugin$project$component implements InjectServiceConstraint<ScanCodeJoinChatMessageOperPlugin> {
    @Override
    public void autowired(ScanCodeJoinChatMessageOperPlugin instance) {
        instance.medchatDao=new MedchatDao();
        FluxHandler.stateCopy(instance,instance.medchatDao);
        instance.communicationDao=new CommunicationDao();
        FluxHandler.stateCopy(instance,instance.communicationDao);
        instance.servIconDao=new ServIconDao();
        FluxHandler.stateCopy(instance,instance.servIconDao);
    }
}
