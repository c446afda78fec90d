/*
 * Fills the two DAO fields of a ScholarshipWithdrawApplyOverTimeBackPlugin. Each DAO is
 * constructed directly and assigned to the plugin's package-private field. It is then passed, with
 * the plugin, to FluxHandler.stateCopy before the next DAO is made.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class ScholarshipWithdrawApplyOverTimeBackPlugin$project$component implements InjectServiceConstraint<ScholarshipWithdrawApplyOverTimeBackPlugin> {
    @Override
    public void autowired(ScholarshipWithdrawApplyOverTimeBackPlugin injectObj) {
        injectObj.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(injectObj, injectObj.medchatDao);
        injectObj.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(injectObj, injectObj.communicationDao);
    }
}
