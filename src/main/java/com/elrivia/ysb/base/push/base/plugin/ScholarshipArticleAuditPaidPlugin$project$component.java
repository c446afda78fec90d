/*
 * Fills the two @InjectService DAO fields of a ScholarshipArticleAuditPaidPlugin with new
 * instances. Each field is assigned before its FluxHandler.stateCopy call, which takes the field's
 * value.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class ScholarshipArticleAuditPaidPlugin$project$component implements InjectServiceConstraint<ScholarshipArticleAuditPaidPlugin> {
    @Override
    public void autowired(ScholarshipArticleAuditPaidPlugin instance) {
        instance.medchatDao=new MedchatDao();
        FluxHandler.stateCopy(instance,instance.medchatDao);
        instance.communicationDao=new CommunicationDao();
        FluxHandler.stateCopy(instance,instance.communicationDao);
    }
}
