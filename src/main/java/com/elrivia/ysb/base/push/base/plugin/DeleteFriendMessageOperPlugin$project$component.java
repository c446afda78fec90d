/*
 * Fills the friend and icon DAO fields of DeleteFriendMessageOperPlugin by creating each one and
 * passing it, with the plugin, to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.FriendDao;
import com.elrivia.ysb.dao.ServIconDao;

public class DeleteFriendMessageOperPlugin$project$component implements InjectServiceConstraint<DeleteFriendMessageOperPlugin>{

    public DeleteFriendMessageOperPlugin$project$component() {

    }

    @Override
    public void autowired(DeleteFriendMessageOperPlugin obj) {
        obj.friendDao = new FriendDao();
        FluxHandler.stateCopy(obj, obj.friendDao);
        obj.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(obj, obj.servIconDao);
    }
}
