/*
 * Links IMUploadOssDispatcher to the framework so that callDispatcherMethod runs its fun step.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class IMUploadOssDispatcher$project$component implements InjectDispatcherMethodConstraint<IMUploadOssDispatcher>{ 
  	@Override
	public void  callDispatcherMethod(IMUploadOssDispatcher target) {
		target. fun();
	}}
