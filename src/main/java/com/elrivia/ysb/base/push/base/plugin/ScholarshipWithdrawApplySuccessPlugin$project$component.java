/*
 * Fills the two DAO fields of a ScholarshipWithdrawApplySuccessPlugin. Each DAO is constructed,
 * assigned to the plugin's package-private field, and passed with the plugin to
 * FluxHandler.stateCopy. MedchatDao comes first, then CommunicationDao.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;

public class ScholarshipWithdrawApplySuccessPlugin$project$component implements InjectServiceConstraint<ScholarshipWithdrawApplySuccessPlugin> {
    @Override
    public void autowired(ScholarshipWithdrawApplySuccessPlugin injectObj) {
        injectObj.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(injectObj, injectObj.medchatDao);
        injectObj.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(injectObj, injectObj.communicationDao);
    }
}
