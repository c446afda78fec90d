/*
 * Gives an AuthFriendAgreeMessageOperPlugin its four @InjectService DAO fields. Each new DAO is
 * assigned to the plugin and then passed, together with the plugin, to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.FriendApplyDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.dao.ServIconDao;

public class AuthFriendAgreeMessageOperPlugin$project$component implements InjectServiceConstraint<AuthFriendAgreeMessageOperPlugin> {
    @Override
    public void autowired(final AuthFriendAgreeMessageOperPlugin component) {
        // Assignment has to come before each stateCopy call, because that call reads the field
        // just set. Reversing a pair would pass null.
        component.friendApplyDao = new FriendApplyDao();
        FluxHandler.stateCopy(component, component.friendApplyDao);
        component.servIconDao = new ServIconDao();
        FluxHandler.stateCopy(component, component.servIconDao);
        component.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(component, component.communicationDao);
        component.medchatDao = new MedchatDao();
        FluxHandler.stateCopy(component, component.medchatDao);
    }
}
