/*
 * Gives the framework a same-package route to CheckMobileBookPermissionDispatcher's
 * package-private function, its single dispatcher hook.
 */
package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
* describe:组件反射注入类
*/
public class CheckMobileBookPermissionDispatcher$project$component implements InjectDispatcherMethodConstraint<CheckMobileBookPermissionDispatcher>{


	@Override
	public void callDispatcherMethod(CheckMobileBookPermissionDispatcher object){
		object.function();
	}
	
	
}
