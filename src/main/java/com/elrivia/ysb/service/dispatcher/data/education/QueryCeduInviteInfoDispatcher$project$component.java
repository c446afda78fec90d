/*
 * Tells the framework how to drive QueryCeduInviteInfoDispatcher. callDispatcherMethod invokes
 * function(), and each name-keyed lookup makes only "function" intercepted and tied to the remote
 * key QUERY_CEDU_INVITE_INFO.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryCeduInviteInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCeduInviteInfoDispatcher>,AopRemoteConstraint{
@Override
public void callDispatcherMethod(QueryCeduInviteInfoDispatcher self){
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
     				return "QUERY_CEDU_INVITE_INFO";
 			}
 					// Any unknown name gets an empty key, which matches getIntercept returning
 					// false for it.
 					default     :{
 							return "";
 					}
			}
 		}

		@Override
		public boolean getIgnoreError(String method){
				
    		// Since no case exists, every method name yields false.
    		switch (method){
 
 					default     :{
 								return false;
 					}
			}
		}
}
