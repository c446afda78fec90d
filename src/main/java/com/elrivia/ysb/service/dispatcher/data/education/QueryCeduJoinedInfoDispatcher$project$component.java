/*
 * Tells the framework how to drive QueryCeduJoinedInfoDispatcher. callDispatcherMethod invokes
 * function(), and each name-keyed lookup marks only "function" as intercepted, under the remote
 * key QUERY_CEDU_JOINED_INFO.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryCeduJoinedInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCeduJoinedInfoDispatcher>,AopRemoteConstraint{
@Override
public void callDispatcherMethod(QueryCeduJoinedInfoDispatcher self){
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
     				return "QUERY_CEDU_JOINED_INFO";
 			}
 					// Other names get an empty key, which fits getIntercept returning false for
 					// them.
 					default     :{
 							return "";
 					}
			}
 		}

		@Override
		public boolean getIgnoreError(String method){
				
    		// With no cases, every method name reports false.
    		switch (method){
 
 					default     :{
 								return false;
 					}
			}
		}
}
