/*
 * Fills the two @InjectService DAO fields of PushCanAddFriendApplyOperPlugin, creating each with
 * new and passing it with the plugin to FluxHandler.stateCopy. This must happen before operation,
 * which calls both DAOs.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.FriendApplyDao;
import com.elrivia.ysb.dao.ServIconDao;

public class PushCanAddFriendApplyOperPlugin$project$component implements InjectServiceConstraint<PushCanAddFriendApplyOperPlugin> {

    @Override
    public void autowired(PushCanAddFriendApplyOperPlugin instance) {
                instance.friendApplyDao = new FriendApplyDao();
        FluxHandler.stateCopy(instance,instance.friendApplyDao) ;
                instance.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(instance,instance.servIconDao) ;
    }
}
