/*
 * Gives AddDeleteFriendMessagePlugin its FriendDao. autowired creates the DAO, stores it in the
 * plugin's field, then calls FluxHandler.stateCopy with the plugin and that DAO.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.FriendDao;

public class AddDeleteFriendMessagePlugin$project$component implements InjectServiceConstraint<AddDeleteFriendMessagePlugin> {
    @Override
    public void autowired(AddDeleteFriendMessagePlugin m) {
        m.friendDao = new FriendDao();
        FluxHandler.stateCopy(m, m.friendDao);
    }
}
