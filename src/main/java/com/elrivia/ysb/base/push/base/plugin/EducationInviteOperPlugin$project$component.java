/*
 * Fills the three injected DAO fields of an EducationInviteOperPlugin with new instances. It
 * passes the target and each DAO to FluxHandler.stateCopy right after that DAO is created.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class EducationInviteOperPlugin$project$component implements InjectServiceConstraint<EducationInviteOperPlugin>{

        
  /**
     * 方法实现注入服务
     */
    
    @Override
    public void autowired(EducationInviteOperPlugin target) {
        
        // Each DAO is assigned to its field before stateCopy sees it. The plugin's DAO fields stay
        // null unless autowired runs.
        target.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(target,target.medchatDao);
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target,target.communicationDao);
        target.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(target,target.servIconDao);
        
        
    }


}
