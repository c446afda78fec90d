/*
 * Lets the framework call ExitTeamDispatcher's function() and read that method's remote key and
 * flags by name; any name other than "function" gets an empty key and false flags.
 */
package com.elrivia.ysb.service.dispatcher.data.reference;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ExitTeamDispatcher$project$component implements InjectDispatcherMethodConstraint<ExitTeamDispatcher>,AopRemoteConstraint {

	

	

	@Override
	public void callDispatcherMethod(ExitTeamDispatcher dispatcher){
		// Possible only from this package, because function() is declared without an access
		// modifier.
		dispatcher.function();
	}

	@Override
	public String getValue(String name){
		switch(name){
	
		case "function":
			// Same key as the @AopRemote value on ExitTeamDispatcher's function().
			return "EXIT_TEAM";
		
		}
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
