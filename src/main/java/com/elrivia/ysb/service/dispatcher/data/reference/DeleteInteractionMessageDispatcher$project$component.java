/*
 * Framework hook for DeleteInteractionMessageDispatcher: it invokes function() and answers
 * per-name lookups for the remote key, ignore-error flag and intercept flag, with "function" the
 * only name matched.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class DeleteInteractionMessageDispatcher$project$component implements InjectDispatcherMethodConstraint<DeleteInteractionMessageDispatcher>,AopRemoteConstraint {

	

	

	@Override
	public void callDispatcherMethod(DeleteInteractionMessageDispatcher dispatcher){
		// This works only from the same package, since function() has no access modifier.
		dispatcher.function();
	}

	@Override
	public String getValue(String name){
		switch(name){
	
		case "function":
			return "DELETE_INTERACTION_MESSAGE";
		
		}
		// Any unmatched name returns an empty key; the two boolean lookups below return false for
		// unmatched names.
		return "";
	}

	@Override
	public boolean getIgnoreError(String name){
		switch(name){
	
		case "function":
			return false;
		
		}
		return false;
	}

	@Override
	public boolean getIntercept(String name){
		switch(name){
	
		case "function":
			return true;
		
		}
		return false;
	}
}
