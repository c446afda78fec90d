package com.elrivia.ysb.service.dispatcher.data.Im;

import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectDispatcherMethodConstraint;

public class ConferenceTicketListDispatcher$project$component implements InjectDispatcherMethodConstraint<ConferenceTicketListDispatcher>, AopRemoteConstraint {


     public void callDispatcherMethod(ConferenceTicketListDispatcher instance){
         instance.function();
     }

     /**
      * Maps a method name to its remote channel. Any name but "function" gives "". The hashCode
      * test is only a quick filter; equals decides.
      */
     public String getValue(String methodName){
        return (methodName.hashCode() == 1380938712 && methodName.equals("function"))?"QUERY_ACADEMIC_CONFERENCE_TICKET_LIST": "";
     }

     public boolean getIntercept(String methodName){
        return methodName.hashCode() == 1380938712 && methodName.equals("function");
     }

     /**
      * Returns false for every name, so no error is ignored.
      */
     public boolean getIgnoreError(String methodName){
        return methodName.hashCode() == 1380938712 && methodName.equals("function")?false: false;
     }


}
