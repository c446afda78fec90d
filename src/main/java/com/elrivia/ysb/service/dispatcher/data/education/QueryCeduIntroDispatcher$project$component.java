/*
 * Tells the framework how to drive QueryCeduIntroDispatcher. callDispatcherMethod invokes
 * function(), and the name-keyed lookups mark only "function" as intercepted, under the remote key
 * QUERY_CEDU_INTRO.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryCeduIntroDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCeduIntroDispatcher>,AopRemoteConstraint{
@Override
public void callDispatcherMethod(QueryCeduIntroDispatcher self){
			self.function();
}
		@Override
		public boolean getIntercept(String method){

				switch (method){
 					case "function" : {
     						return true;
 					}
 					default     :{
 								return false;
 					}
				}
		}

		@Override
		public String getValue(String method){
		
    		switch (method){
 			case "function" : {
     				return "QUERY_CEDU_INTRO";
 			}
 					// Names other than "function" get an empty key, which fits getIntercept
 					// returning false for them.
 					default     :{
 							return "";
 					}
			}
 		}

		@Override
		public boolean getIgnoreError(String method){
				
    		// There are no cases, so this returns false for every name.
    		switch (method){
 
 					default     :{
 								return false;
 					}
			}
		}
}
