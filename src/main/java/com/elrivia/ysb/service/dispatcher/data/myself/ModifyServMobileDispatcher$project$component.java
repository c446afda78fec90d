package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodBeforeConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

/**
 * Binds ModifyServMobileDispatcher to the framework through direct calls. Besides starting
 * function and sending MODIFY_SERV_MOBILE errors to errorFunction, it also exposes before through
 * the before-method constraint. The lookup methods report the remote key, interception and error
 * handling for each method name.
 */
public class ModifyServMobileDispatcher$project$component implements 
InjectDispatcherMethodConstraint<ModifyServMobileDispatcher>,
InjectDispatcherMethodBeforeConstraint<ModifyServMobileDispatcher>,
InjectRemoteErrorConstraint<ModifyServMobileDispatcher>,
AopRemoteConstraint{
	@Override
	 public void callDispatcherMethod(ModifyServMobileDispatcher instance) {
	  instance.function();
	 }
 	@Override
	 public void callDispatcherMethodBefore(ModifyServMobileDispatcher instance) {
	  instance.before();
	 }
 	@Override
	 public void callCustomRemoteErrorMethod(ModifyServMobileDispatcher instance,String remoteKey,Object entityClass) {
 		
	  // Only MODIFY_SERV_MOBILE reaches errorFunction. The entity is cast to BaseVo, so any other
	  // type throws ClassCastException.
	  switch (remoteKey) {
	  
	 case "MODIFY_SERV_MOBILE":
	  instance.errorFunction((BaseVo)entityClass);
	  break;
	  default:
	  break;
	  
	  }
	 }
	
	
	@Override
	 public String getValue(String key) {
	// Maps function to its remote key. Any other name returns an empty string.
	switch (key) {
	    case "function":
	     return "MODIFY_SERV_MOBILE";
	   default:
	    break;
	  }
	return "";
	 }
 	
 	@Override
	public boolean getIntercept(String key){
		// Only function, the @AopRemote method, is intercepted.
		switch(key){
			case "function":
			return true;
		}
		return false;
	}

	@Override
	public boolean getIgnoreError(String key){
		// The switch has no cases, so errors are ignored for no method.
		switch(key){
			
		}
		return false;
	}
}
