/*
 * Tells the framework how to drive QueryCeduMeeting44Dispatcher. callDispatcherMethod invokes
 * function(), and the name-keyed lookups mark only "function" as intercepted, under the remote key
 * QUERY_CEDU_MEETINGPLACE_SERV_LIST, with a paging entity. callCustomRemoteErrorMethod sends
 * errors for that key to errorFunction.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectRemoteErrorConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.model.vo.BaseVo;

public class QueryCeduMeeting44Dispatcher$project$component implements InjectDispatcherMethodConstraint<QueryCeduMeeting44Dispatcher>,InjectRemoteErrorConstraint<QueryCeduMeeting44Dispatcher>,InjectPagingConstraint,AopRemoteConstraint{
@Override
public void callDispatcherMethod(QueryCeduMeeting44Dispatcher self){
			self.function();
}

		@Override
        public void callCustomRemoteErrorMethod(QueryCeduMeeting44Dispatcher self, String method, Object arg) {
            			// Only the QUERY_CEDU_MEETINGPLACE_SERV_LIST key is handled, and any other
            			// key falls through and does nothing. arg must be a BaseVo, or the cast
            			// throws ClassCastException.
            			switch (method){
					case "QUERY_CEDU_MEETINGPLACE_SERV_LIST" : {
						self.errorFunction((BaseVo) arg);
						break;
					}
			}
        }

        @Override
        public PagingEntity getPagingEntity(String method){

				switch (method){
					case "function" : {
						// The 49 here equals limit=49 on function()'s @InjectPaging, and the key
						// equals the one getValue returns for "function".
						return new PagingEntity("QUERY_CEDU_MEETINGPLACE_SERV_LIST",0,49);
					}
 					default     :{
 						// Any other method name gets null instead of a paging entity.
 						return null;
 					}
				}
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
     				return "QUERY_CEDU_MEETINGPLACE_SERV_LIST";
 			}
 					// An unknown name gets an empty key, which matches getIntercept returning
 					// false for it.
 					default     :{
 							return "";
 					}
			}
 		}

		@Override
		public boolean getIgnoreError(String method){
				
    		// No case exists, so this returns false for every name.
    		switch (method){
 
 					default     :{
 								return false;
 					}
			}
		}
}
