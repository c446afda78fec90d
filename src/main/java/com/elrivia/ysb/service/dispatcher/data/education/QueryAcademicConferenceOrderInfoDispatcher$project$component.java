/*
 * Lets the framework call function() on QueryAcademicConferenceOrderInfoDispatcher and look up the
 * remote key and interception flag by method name. It routes no custom errors and defines no
 * paging.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryAcademicConferenceOrderInfoDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceOrderInfoDispatcher>


    ,AopRemoteConstraint{

  
    @Override
    public void callDispatcherMethod(QueryAcademicConferenceOrderInfoDispatcher dispatcher) {
        dispatcher.function();
    }



    
        @Override
    public String getValue(String method) {
        switch (method){
          
          	// Same key as the dispatcher's @AopRemote; any other name returns an empty string.
          	case "function":return "QUERY_ACADEMIC_CONFERENCE_ORDER_INFO";
          
                default:return "";
        }
    }




        @Override
    public boolean getIntercept(String method) {

        switch (method) {

            
              // Only function is intercepted; a null method name throws before any case is tried.
              case "function": return true;
            
              default: return false;
        }
    }

          @Override
    public boolean getIgnoreError(String method) {

        switch (method) {

            
	           // No case, so every method gets false.
	           default: return false;
            
        }
    }
       
}
