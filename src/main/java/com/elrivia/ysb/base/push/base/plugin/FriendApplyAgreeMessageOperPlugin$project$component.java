/*
 * Fills the four injected DAO fields of a FriendApplyAgreeMessageOperPlugin with new instances. It
 * passes the target and each DAO to FluxHandler.stateCopy right after that DAO is created.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.FriendApplyDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class FriendApplyAgreeMessageOperPlugin$project$component implements InjectServiceConstraint<FriendApplyAgreeMessageOperPlugin>{

        
  /**
     * 方法实现注入服务
     */
    
    @Override
    public void autowired(FriendApplyAgreeMessageOperPlugin target) {
        
        // operation uses all four DAOs. autowired must therefore run before any push is handled,
        // or the first DAO call dereferences null.
        target.friendApplyDao = new FriendApplyDao();
        FluxHandler.stateCopy(target,target.friendApplyDao);
        target.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(target,target.servIconDao);
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target,target.communicationDao);
        target.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(target,target.medchatDao);
        
        
    }


}
