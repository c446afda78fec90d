/*
 * Lets the framework call function() on QueryAcademicConferenceOrderPayInfoListDispatcher and look
 * up, by method name, its remote key and interception flag. It has no error routing and no paging.
 */
package com.elrivia.ysb.service.dispatcher.data.education;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class QueryAcademicConferenceOrderPayInfoListDispatcher$project$component implements InjectDispatcherMethodConstraint<QueryAcademicConferenceOrderPayInfoListDispatcher>


    ,AopRemoteConstraint{

  
    @Override
    public void callDispatcherMethod(QueryAcademicConferenceOrderPayInfoListDispatcher dispatcher) {
        dispatcher.function();
    }



    
        @Override
    public String getValue(String method) {
        switch (method){
          
          	// The parentheses around the label do not change matching; it still matches the plain
          	// string function.
          	case("function"):return "QUERY_ACADEMIC_CONFERENCE_ORDER_PAY_INFO_LIST";
          
                default:return "";
        }
    }




        @Override
    public boolean getIntercept(String method) {

        switch (method) {

            
              // Only function is intercepted; other names give false and a null name throws.
              case("function"): return true;
            
              default: return false;
        }
    }

          @Override
    public boolean getIgnoreError(String method) {

        switch (method) {

            
	           // Always false, since the switch has no cases.
	           default: return false;
            
        }
    }
       
}
