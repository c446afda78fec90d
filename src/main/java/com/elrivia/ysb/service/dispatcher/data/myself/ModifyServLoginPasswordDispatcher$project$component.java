/*
 * Binds ModifyServLoginPasswordDispatcher to the framework's constraint interfaces through plain
 * direct calls. callDispatcherMethod starts function, and callCustomRemoteErrorMethod sends
 * MODIFY_SERV_LOGIN_PWD failures to errorFunction. The lookup methods tell the framework the
 * remote key, interception and error handling for each method name.
 */
package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.ysb.model.vo.BaseVo;

public class ModifyServLoginPasswordDispatcher$project$component implements 
InjectDispatcherMethodConstraint<ModifyServLoginPasswordDispatcher>,
InjectRemoteErrorConstraint<ModifyServLoginPasswordDispatcher>,
AopRemoteConstraint{
	@Override
	 public void callDispatcherMethod(ModifyServLoginPasswordDispatcher instance) {
	  instance.function();
	 }
 	
 	@Override
	 public void callCustomRemoteErrorMethod(ModifyServLoginPasswordDispatcher instance,String remoteKey,Object entityClass) {
 		
	  // Only the MODIFY_SERV_LOGIN_PWD key reaches errorFunction, and every other key does
	  // nothing. The entity is cast to BaseVo, so any other type throws ClassCastException.
	  switch (remoteKey) {
	  
	 case "MODIFY_SERV_LOGIN_PWD":
	  instance.errorFunction((BaseVo)entityClass);
	  break;
	  default:
	  break;
	  
	  }
	 }
	
	
	@Override
	 public String getValue(String key) {
	// Maps the method name function to its remote key. Any other name returns an empty string.
	switch (key) {
	    case "function":
	     return "MODIFY_SERV_LOGIN_PWD";
	   default:
	    break;
	  }
	return "";
	 }
 	
 	@Override
	public boolean getIntercept(String key){
		// Marks function, the method carrying @AopRemote, as intercepted. Every other name is not.
		switch(key){
			case "function":
			return true;
		}
		return false;
	}

	@Override
	public boolean getIgnoreError(String key){
		// The switch has no cases, so this returns false for every method name.
		switch(key){
			
		}
		return false;
	}
}
