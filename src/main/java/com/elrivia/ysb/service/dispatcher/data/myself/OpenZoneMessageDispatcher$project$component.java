package com.elrivia.ysb.service.dispatcher.data.myself;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

/**
 * Binds OpenZoneMessageDispatcher to the framework for starting function and for remote-key
 * lookups. It has no error constraint, so there is no custom remote-error callback.
 */
public class OpenZoneMessageDispatcher$project$component implements 
InjectDispatcherMethodConstraint<OpenZoneMessageDispatcher>,
AopRemoteConstraint{
	@Override
	 public void callDispatcherMethod(OpenZoneMessageDispatcher instance) {
	  instance.function();
	 }
 	
	
	
	@Override
	 public String getValue(String key) {
	// Maps function to OPEN_ZONE_MESSAGE. Any other name returns an empty string.
	switch (key) {
	    case "function":
	     return "OPEN_ZONE_MESSAGE";
	   default:
	    break;
	  }
	return "";
	 }
 	
 	@Override
	public boolean getIntercept(String key){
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
