/*
 * Tells the framework how to drive QueryCeduInfoByRoleDispatcher. callDispatcherMethod invokes
 * function(), and each lookup is keyed by method name, so only "function" is intercepted and
 * mapped to the remote key QUERY_CEDU_INFO_BY_ROLE.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryCeduInfoByRoleDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCeduInfoByRoleDispatcher>,AopRemoteConstraint{
@Override
public void callDispatcherMethod(QueryCeduInfoByRoleDispatcher self){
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
     				return "QUERY_CEDU_INFO_BY_ROLE";
 			}
 					// Any other name gets an empty key, which matches getIntercept returning false
 					// for it.
 					default     :{
 							return "";
 					}
			}
 		}

		@Override
		public boolean getIgnoreError(String method){
				
    		// With no case labels, every method name, "function" included, reports false.
    		switch (method){
 
 					default     :{
 								return false;
 					}
			}
		}
}
