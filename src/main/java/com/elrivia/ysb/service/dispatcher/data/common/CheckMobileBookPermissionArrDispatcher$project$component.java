/*
 * Lets the framework call CheckMobileBookPermissionArrDispatcher's package-private function from
 * the same package; that is the only hook this component provides.
 */
package com.elrivia.ysb.service.dispatcher.data.common;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
* describe:组件反射注入类
*/
public class CheckMobileBookPermissionArrDispatcher$project$component implements InjectDispatcherMethodConstraint<CheckMobileBookPermissionArrDispatcher>{


	@Override
	public void callDispatcherMethod(CheckMobileBookPermissionArrDispatcher object){
		object.function();
	}
	
	
}
