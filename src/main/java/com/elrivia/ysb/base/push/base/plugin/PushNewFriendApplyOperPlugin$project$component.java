/*
 * Fills the two @InjectService DAO fields of a PushNewFriendApplyOperPlugin with new instances,
 * passing each one with the plugin to FluxHandler.stateCopy; it must run before operation, which
 * uses both.
 */
package com.elrivia.ysb.base.push.base.plugin;

import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.dao.FriendApplyDao;
import com.elrivia.ysb.dao.ServIconDao;

public class PushNewFriendApplyOperPlugin$project$component implements InjectServiceConstraint<PushNewFriendApplyOperPlugin> {
	@Override
	public void autowired(PushNewFriendApplyOperPlugin bean) {
		bean.friendApplyDao = new FriendApplyDao();
		FluxHandler.stateCopy(bean, bean.friendApplyDao);
		bean.servIconDao = new ServIconDao();
		FluxHandler.stateCopy(bean, bean.servIconDao);
	}
}
